/*
 * Picks the toast implementation: a system toast when notifications are permitted, otherwise a
 * dialog-based toast, with both built from the same view and config.
 */
package app.toast3

import android.view.View
import com.coder.vincent.smart_toast.compact.DialogToast
import com.coder.vincent.series.common_lib.Toolkit
import com.coder.vincent.smart_toast.compact.CompactToast
import com.coder.vincent.smart_toast.compact.SystemToast
import com.coder.vincent.smart_toast.factory.ToastConfig

class ToastFactory {
    fun createToast(toastView: View, config: ToastConfig): CompactToast {
        return if (Toolkit.isNotificationPermitted()) {
            SystemToast(toastView, config)
        } else {
            DialogToast(toastView, config)
        }
    }
}
