/*
 * Contract for creating a toast from a config, which may yield null, and for showing a view.
 */
package app.toast3

import android.view.View
import com.coder.vincent.smart_toast.compact.CompactToast
import com.coder.vincent.smart_toast.factory.ToastConfig

interface ToastRenderer {
    fun createToast(config: ToastConfig): CompactToast?
    fun show(view: View, config: ToastConfig)
}
