/*
 * Keeps the toast last created and decides whether a new request reuses it or replaces it. show
 * picks the toast; display takes down whatever was up and puts it on screen, either as a system
 * Toast or as a PopupWindow over the top activity. The three fields are state shared between show
 * and display.
 */
package app.toastdisplay

import android.view.View
import android.widget.PopupWindow
import android.widget.Toast
import app.device2.AppGlobals
import app.toast3.ToastRenderer
import com.coder.vincent.series.common_lib.lifecycle.ActivityStack
import com.coder.vincent.smart_toast.compact.CompactToast
import com.coder.vincent.smart_toast.compact.SystemToast
import com.coder.vincent.smart_toast.factory.ToastConfig

/**
 * Shows one toast at a time: a toast of the same kind at the same place takes the new message in
 * its view; any other replaces the one on screen.
 */
object ToastDisplay {
    /**
     * Kept after the toast leaves the screen, so a later request of the same kind reuses its view.
     */
    private var current: CompactToast? = null
    private var systemToast: Toast? = null
    private var windowToast: PopupWindow? = null

    fun show(config: ToastConfig, renderer: ToastRenderer) {
        val shown = current
        // Reuse needs both the same alias and the same location; the same alias at another
        // location builds a new toast.
        if (shown != null && shown.config.alias() == config.alias() && shown.config.isSameLocation(config)) {
            // The renderer writes the new message into the existing view before it is shown again.
            renderer.show(shown.view, config)
            display(shown, config)
            return
        }
        // When the renderer gives no toast, nothing is shown and the earlier toast stays current.
        val toast = renderer.createToast(config) ?: return
        current = toast
        display(toast, config)
    }

    private fun display(toast: CompactToast, config: ToastConfig) {
        // Both kinds are taken down first, so only one toast is visible even when switching
        // between system and window toasts.
        systemToast?.cancel()
        windowToast?.dismiss()
        val location = config.location
        // Milliseconds for the window path; any duration other than LENGTH_LONG counts as short.
        val duration = if (config.duration == Toast.LENGTH_LONG) 3500L else 2000L
        if (toast is SystemToast) {
            systemToast = Toast(AppGlobals.application).apply {
                @Suppress("DEPRECATION")
                view = toast.view
                setDuration(if (config.duration == Toast.LENGTH_LONG) Toast.LENGTH_LONG else Toast.LENGTH_SHORT)
                setGravity(location.gravity, location.xOffset, location.yOffset)
                show()
            }
        } else {
            // Without notification permission the toast shows in a window over the top activity.
            val anchor: View = ActivityStack.top()?.window?.decorView ?: return
            (toast.view.parent as? android.view.ViewGroup)?.removeView(toast.view)
            // The view was detached above because it can have only one parent, and a reused view
            // may still be in the earlier window.
            val window = PopupWindow(toast.view, android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT)
            windowToast = window
            window.showAtLocation(anchor, location.gravity, location.xOffset, location.yOffset)
            // The identity check skips a window already replaced, since the newer display
            // dismissed it.
            anchor.postDelayed({ if (windowToast === window) window.dismiss() }, duration)
        }
    }
}
