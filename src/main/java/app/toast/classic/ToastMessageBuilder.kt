/*
 * Shows classic toasts through ToastDisplay, with one config object per instance. builder() and
 * apply() return the same instance, so styling set by the with-calls stays on that config for
 * every later message.
 */
package app.toast.classic

import android.view.Gravity
import android.widget.Toast
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.coder.vincent.smart_toast.factory.ToastLocation
import app.toastdisplay.ToastDisplay

/**
 * Shows a classic toast message; the default location is top, horizontally centered.
 */
class ToastMessageBuilder : ToastBuilderEntry, ToastBuilder {

    private val config = ClassicToastRenderer.ClassicToastConfig()

    /**
     * Short duration at top center with zero offsets; only message, location and duration change
     * per call.
     */
    override fun showMessage(msg: CharSequence) = showWithConfig(msg, duration = Toast.LENGTH_SHORT,
        location = ToastLocation(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0))

    override fun builder() = this

    fun showWithConfig(msg: CharSequence, duration: Int, location: ToastLocation) {
        config.message = msg
        config.location = location
        config.duration = duration
        // ClassicToastPresenter is passed as the renderer that builds and shows the view from this
        // config.
        ToastDisplay.show(config, ClassicToastPresenter)
    }

    override fun withBackgroundColor(@ColorInt backgroundColor: Int): ToastBuilder {
        config.backgroundColor = backgroundColor
        return this
    }

    override fun withMessageColor(@ColorInt messageColor: Int): ToastBuilder {
        config.textColor = messageColor
        return this
    }

    override fun withIcon(@DrawableRes icon: Int): ToastBuilder {
        config.iconRes = icon
        return this
    }

    override fun apply() = this
}
