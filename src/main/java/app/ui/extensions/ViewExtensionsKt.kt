/*
 * Kotlin extensions for Android views and contexts: a debounced click listener, clipboard and
 * soft-keyboard helpers, decimal string formatting, visibility toggles and dp/sp-to-pixel
 * conversion. The debounce keeps its state on the view itself. setSafeOnClickListener stores the
 * delay in a view tag, and each click compares the current time with the last click time held in a
 * second tag. Each view therefore keeps its own timer, with no shared map.
 */
package app.ui.extensions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import java.math.RoundingMode

/**
 * The delay is written to the view's tag before the listener is set, so it is in place for the
 * first click; calling this again on the same view replaces both.
 */
fun <T : View> T.setSafeOnClickListener(selfClick: Boolean = false, delay: Long = 500L, block: (T) -> Unit) {
    triggerDelay = delay
    setOnClickListener { this.onDebouncedClick(selfClick, block, it) }
}


private fun <T : View> T.onDebouncedClick(self: Boolean, block: (T) -> Unit, it: View?) {
    // With selfClick true the block runs on every click and no time is recorded; otherwise
    // shouldTriggerClick decides.
    if (self) block(this) else if (shouldTriggerClick()) block(this)
}

private fun <T : View> T.shouldTriggerClick(): Boolean {
    val currentTime = System.currentTimeMillis()
    val triggerDelay = triggerDelay
    val lastTime = triggerLastTime
    val shouldTrigger = currentTime - lastTime >= triggerDelay
    // The last time is updated even when a click is rejected, so rapid taps keep pushing the
    // window out. With a 500 ms delay, taps at 0, 300 and 600 ms fire only at 0, because each gap
    // is 300 ms.
    this.triggerLastTime = currentTime
    return shouldTrigger
}

/**
 * Reads 0 when no tag is set, so a view's first click is measured against time zero and passes for
 * any ordinary delay.
 */
internal var <T : View> T.triggerLastTime: Long
    get() = if (getTag(com.app.xt.uikit.R.id.triggerLastTimeKey) != null)
        getTag(com.app.xt.uikit.R.id.triggerLastTimeKey) as Long
    else 0
    set(value) {
        setTag(com.app.xt.uikit.R.id.triggerLastTimeKey, value)
    }

/**
 * Reads -1 when setSafeOnClickListener has not stored a delay on this view.
 */
internal var <T : View> T.triggerDelay: Long
    get() = if (getTag(com.app.xt.uikit.R.id.triggerDelayKey) != null)
        getTag(com.app.xt.uikit.R.id.triggerDelayKey) as Long
    else -1
    set(value) {
        setTag(com.app.xt.uikit.R.id.triggerDelayKey, value)
    }

val Context.clipboardText: CharSequence?
    get() = (this.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager)
        .primaryClip?.let {
            // Only the first clip item is read, coerced to text; with no primary clip or no items,
            // the result is null.
            if (it.itemCount > 0) it.getItemAt(0).coerceToText(this) else null
        }

fun View.hideKeyboard() {
    // The view's window token selects the window whose soft keyboard is hidden.
    val imm = context.applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun AppCompatEditText.showKeyboard(context: Context) {
    isFocusable = true
    isFocusableInTouchMode = true
    // The focusable flags are set before requestFocus so the view can take focus; the keyboard is
    // then requested for this view.
    requestFocus()
    val inputMethodManager =
        (context.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager
    inputMethodManager.showSoftInput(this, 0)
}

/**
 * 格式化保留小数位数
 * @param scale 保留位数
 * @param mode 四舍五入模式
 * @param keepZero 是否保留末尾0 true 保留 false 不保留
 */
fun String.formatDecimal(
    scale: Int,
    mode: RoundingMode,
    keepZero: Boolean
): String = this.toBigDecimal().setScale(scale, mode).let {
    // For example, "1.50" with scale 2 is "1.50" when keeping zeros and "1.5" when stripping them.
    // Stripping "100.00" gives 1E+2, and toPlainString prints it as "100". The string must parse
    // as a number.
    if (!keepZero)
        it.stripTrailingZeros().toPlainString()
    else
        it.toPlainString()
}


fun View.setVisibleOrGone(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

// The same, called with the view as the first argument.
@JvmName("setVisibleOrGoneOf")
fun setVisibleOrGone(view: View, isVisible: Boolean) = view.setVisibleOrGone(isVisible)

@JvmName("setVisibleOrInvisibleOf")
fun setVisibleOrInvisible(view: View, isVisible: Boolean) = view.setVisibleOrInvisible(isVisible)

/**
 * Adds 0.5 before truncating, which rounds positive values to the nearest pixel. For example, 10f
 * at density 2.75 gives 27.5 + 0.5 = 28. The result is an Int.
 */
fun Float.dpToPxFloat(context: Context) = (this * context.resources.displayMetrics.density + 0.5f).toInt()

/** The same conversion called as a function. */
@JvmName("dpToPxFloatOf")
fun dpToPxFloat(value: Float, context: Context) = value.dpToPxFloat(context)

/**
 * Same rounding as dpToPxFloat, starting from an Int dp value.
 */
fun Context.dpToPxInt(dpValue: Int): Int {
        val scale = resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }


/** Convert SP units to pixels. */
fun Context.spToPx(spValue: Float): Int {
    // Uses scaledDensity, which includes the user's font scale, rather than plain density.
    val density = resources.displayMetrics.scaledDensity
    return (spValue * density + 0.5f).toInt()
}
