/*
 * Bridges ClassicToastRenderer and ToastFactory: createToast renders a fresh view and wraps it in
 * a CompactToast, while show renders into a view that already exists.
 */
package app.toast.classic

import android.view.View
import app.toast3.ToastFactory
import app.toast3.ToastRenderer
import com.coder.vincent.smart_toast.compact.CompactToast
import com.coder.vincent.smart_toast.factory.ToastConfig

/**
 * 经典的Toast
 */
object ClassicToastPresenter : ToastRenderer {
    private val renderer = ClassicToastRenderer()
    private val presenter = ToastFactory()

    override fun createToast(config: ToastConfig): CompactToast {
        // Passing any config other than ClassicToastConfig throws ClassCastException here and in
        // show.
        val view = renderer.render(null, config as ClassicToastRenderer.ClassicToastConfig)
        return presenter.createToast(view, config)
    }

    override fun show(toastView: View, config: ToastConfig) {
        // Re-renders into the existing view; the CompactToast from createToast is dropped.
        val view = renderer.render(toastView, config as ClassicToastRenderer.ClassicToastConfig)
        presenter.createToast(view, config)
    }
}
