package app.toast3

import android.view.View
import oa.a_2
import oa.e_2

interface ToastRenderer {
    /**
     * May return null, so callers must handle a missing toast.
     */
    fun createToast(config:e_2):a_2?
    fun show(view: View, config:e_2)
}
