/*
 * Builds classic toasts with a message colour, a background colour and an optional icon. showToast
 * goes through createStyledToast, which delegates to createToast. A null message shows nothing.
 */
package app.toast

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.toast.classic.ToastBuilder
import app.toast.config.ClassicToast

object ToastHelper {
    /**
     * 创建Toast构建器的通用方法
     */
    fun ClassicToast.createToast(
        @DrawableRes mIcon: Int?,
        @ColorInt messageColor: Int,
        @ColorInt backgroundColor: Int
    ): ToastBuilder {
        // The builder always comes from ClassicToast.create(), not from the receiver, so the
        // receiver only scopes the call.
        return ClassicToast.create().builder()
            .withMessageColor(messageColor)
            .withBackgroundColor(backgroundColor)
            .apply {mIcon?.let { withIcon(it) } }
    }

    /**
     * 创建样式化的Toast构建器
     */
    fun ClassicToast.createStyledToast(
        @DrawableRes icon: Int?,
        @ColorInt messageColor: Int,
        @ColorInt backgroundColor: Int
    ): ToastBuilder {
        // Pure delegation, with the same arguments, to createToast.
        return createToast(icon, messageColor, backgroundColor)
    }



    /**
     * 显示Toast，可带图标
     */
    fun showToast(msg: String?, @DrawableRes icon: Int? = null, @ColorInt messageColor: Int, @ColorInt backgroundColor: Int) {
        // Called on the ClassicToast type itself as the receiver. A null msg skips building a
        // toast entirely.
        if (msg != null)ClassicToast.createStyledToast(icon, messageColor,backgroundColor).apply().showMessage(msg)
    }
}
