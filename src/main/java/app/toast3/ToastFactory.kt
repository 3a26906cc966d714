package app.toast3

import android.view.View
import com.coder.vincent.smart_toast.compact.DialogToast
import oa.a_2
import oa.e_2
import qa.c_2

class ToastFactory {
    /**
     * Both branches wrap the same view and config; only the implementation differs.
     */
    fun createToast(toastView: View, config: e_2): a_2 {
        return if (ma.a_2.h()) {
            c_2(toastView, config)
        } else {
            DialogToast(toastView, config)
        }
    }
}
