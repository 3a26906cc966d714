/*
 * Builds and shows styled toasts. createToast inflates a layout, picks a plain or colour-tinted
 * frame, optionally shows an icon and applies the text colour; the success, error, info and icon
 * variants just fix its icon and colours. It keeps one custom toast at a time in customToast and
 * cancels the previous one whenever a new one is built, while showSimpleToast reuses a separate
 * platform toast. The show helpers use the application context from AppContext and the short
 * duration.
 */
package app.toast2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.CheckResult
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

import com.tamsiree.rxkit.R

import app.format.AppContext

import kotlin.jvm.JvmStatic

object ToastUtils2 {

  @JvmStatic
  @ColorInt
  val WHITE: Int = Color.parseColor("#FFFFFF")
  @JvmStatic
  @ColorInt
  val RED: Int = Color.parseColor("#FD4C5B")
  @JvmStatic
  @ColorInt
  val BLUE: Int = Color.parseColor("#2196F3")
  @JvmStatic
  @ColorInt
  val GREEN: Int = Color.parseColor("#52BA97")
  @JvmStatic
  @ColorInt
  val ORANGE: Int = Color.parseColor("#FFA900")

  /**
   * 参数顺序: 上下文, 提示信息, 图标, 字体颜色, 背景颜色, 显示时长, 显示图标, 是否使用背景色
   */
  @JvmStatic
  @CheckResult
  fun createToast(
    context: Context,
    message: String,
    icon: Drawable?,
    @ColorInt textColor: Int,
    @ColorInt tintColor: Int,
    duration: Int,
    withIcon: Boolean,
    shouldTint: Boolean
  ): Toast? {
    // Only one custom toast exists: any earlier one is cancelled and dropped before a new one
    // replaces it, so building a toast hides the one on screen even if the new one is never shown.
    if (customToast == null) {
      customToast = Toast(context)
    } else {
      customToast?.cancel()
      customToast = null
      customToast = Toast(context)
    }

    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    // No parent is passed, so the root's layout params from the XML are not applied.
    @SuppressLint("InflateParams") val currentLayout = inflater.inflate(R.layout.toast_layout, null)
    val toastIcon: ImageView = currentLayout.findViewById(R.id.toast_icon)
    val textView: TextView = currentLayout.findViewById(R.id.toast_text)
    // shouldTint picks the frame recoloured with tintColor; otherwise the frame drawable is used
    // as is and tintColor is ignored.
    val frameLayout: Drawable? = if (shouldTint) {
      getTintedFrame(context, tintColor)
    } else {
      getDrawable(context, R.drawable.toast_frame)
    }
    setViewBackground(currentLayout, frameLayout)
    if (withIcon) {
      // Throws IllegalArgumentException when an icon is requested but none is given; the icon is
      // set as the image view's background, not its image.
      requireNotNull(icon) { "Avoid passing 'icon' as null if 'withIcon' is set to true" }
      setViewBackground(toastIcon, icon)
    } else {
      toastIcon.visibility = View.GONE
    }

    textView.setTextColor(textColor)
    textView.text = message
    textView.typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)

    customToast?.view = currentLayout
    customToast?.duration = duration
    // Returns the shared instance, which the next createToast call cancels.
    return customToast
  }

  @JvmStatic
  fun setViewBackground(view: View, drawable: Drawable?) {
    view.background = drawable
  }

  @JvmStatic
  fun getTintedFrame(context: Context, tintColor: Int): Drawable? {
    // The filter uses SRC_IN, so the frame keeps its shape and alpha while its pixels take
    // tintColor.
    val drawable = getDrawable(context, R.drawable.toast_frame) as NinePatchDrawable?
    drawable?.colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
    return drawable
  }

  @JvmStatic
  fun getDrawable(
    context: Context,
    @DrawableRes i: Int
  ): Drawable? {
    return context.getDrawable(i)
  }

  private var customToast: Toast? = null
  /**
   * Kept separate from customToast, so plain text toasts and styled ones do not cancel each other.
   */
  private var simpleToast: Toast? = null

  @JvmStatic
  fun showPlainToast(message: String) {
    // No icon and no tint: white text on the untinted frame.
    createIconToast(AppContext.getAppContext(), message, Toast.LENGTH_SHORT, null, false)?.show()
  }

  @JvmStatic
  fun showInfo(message: String) {
    createInfoToast(
      AppContext.getAppContext(),
      message, Toast.LENGTH_SHORT, true
    )?.show()
  }

  @JvmStatic
  fun showSuccess(message: String) {
    createSuccessToast(
      AppContext.getAppContext(),
      message, Toast.LENGTH_SHORT, true
    )?.show()
  }

  @SuppressLint("ShowToast")
  @JvmStatic
  fun showSimpleToast(context: Context?, msg: String?, duration: Int) {
    // The first call fixes the context and duration; later calls only swap the text and show the
    // same toast again.
    if (simpleToast == null) {
      simpleToast = Toast.makeText(context?.applicationContext, msg, duration)
    } else {
      simpleToast?.setText(msg)
    }
    simpleToast?.show()
  }

  /**
   * success toast
   */
  @JvmStatic
  @CheckResult
  fun createSuccessToast(
    context: Context,
    message: String,
    duration: Int,
    withIcon: Boolean
  ): Toast? {
    // Each preset passes white text and a fixed tint colour, with tinting on.
    return createToast(
      context,
      message,
      getDrawable(context, R.drawable.ic_check_white_48dp),
      WHITE, GREEN, duration, withIcon, true
    )
  }

  /**
   * error toast
   */
  @JvmStatic
  @CheckResult
  fun createErrorToast(context: Context, message: String): Toast? {
    // Short duration, with the icon shown.
    return createErrorToastWithOptions(context, message, Toast.LENGTH_SHORT, true)
  }

  /**
   * error toast with options
   */
  @JvmStatic
  @CheckResult
  fun createErrorToastWithOptions(
    context: Context,
    message: String,
    duration: Int,
    withIcon: Boolean
  ): Toast? {
    return createToast(
      context,
      message,
      getDrawable(context, R.drawable.ic_clear_white_48dp),
      WHITE, RED, duration, withIcon, true
    )
  }

  /**
   * info toast
   */
  @JvmStatic
  @CheckResult
  fun createInfoToast(
    context: Context, message: String, duration: Int,
    withIcon: Boolean
  ): Toast? {
    return createToast(
      context,
      message,
      getDrawable(context, R.drawable.ic_info_outline_white_48dp),
      WHITE, BLUE, duration, withIcon, true
    )
  }

  /**
   * toast without bg tint
   */
  @JvmStatic
  @CheckResult
  fun createToastWithoutTint(
    context: Context,
    message: String,
    icon: Drawable?,
    @ColorInt textColor: Int,
    duration: Int,
    withIcon: Boolean
  ): Toast? {
    // The -1 tint is never used because shouldTint is false.
    return createToast(context, message, icon, textColor, -1, duration, withIcon, false)
  }

  /**
   * icon toast
   */
  @JvmStatic
  @CheckResult
  fun createIconToast(
    context: Context,
    message: String,
    duration: Int,
    icon: Drawable?,
    withIcon: Boolean
  ): Toast? {
    // Fixes white text on the untinted frame.
    return createToastWithoutTint(context, message, icon, WHITE, duration, withIcon)
  }
}
