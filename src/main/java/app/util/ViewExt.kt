/*
 * Android view helpers: keyword-based span styling for a TextView, compound drawables, visibility
 * shortcuts, margin access and layout inflation. setStyledText chooses the base text, builds a
 * SpannableStringBuilder, lays spans over every match of each keyword, and sets the result on the
 * view in one call. The receiver form only forwards to it.
 */
package app.util

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat

/**
 * 按关键字给文字设置大小、颜色、点击事件和下划线
 */
fun setStyledText(
    textView: TextView,
    text: String,
    items: Array<String>?,
    colors: Array<Int>?,
    sizes: Array<Float>?,
    clickableSpans: Array<ClickableSpan>?,
    underLine: Boolean? = false
) {
    // Any exception during styling falls through to the catch block, which shows the unstyled
    // text.
    try {
        // When isEmptyString is true for the passed text, the view's current text is styled
        // instead. Otherwise the passed text is shown first and becomes the text that is searched.
        val keyWordString = if (text.isEmptyString()) {
            textView.getText().toString()
        } else {
            textView.setText(text)
            text
        }
        // With no keywords, the text set above stays unstyled.
        if (items.isNullOrEmpty()) return
        val textStyle = SpannableStringBuilder(keyWordString)
        // The keyword at index k takes colors[k], sizes[k] and clickableSpans[k] only when that
        // array reaches index k. For example, with items ["a","b"] and colors [red], only matches
        // of "a" are coloured.
        items.forEachIndexed { index, s ->
            if (s.isEmpty()) return@forEachIndexed
            var i = keyWordString.indexOf(s, 0)
            val nameLength = s.length
            //设置超链接方法
            if (clickableSpans != null && index < clickableSpans.size) {
                // ClickableSpan only receives taps when the TextView uses LinkMovementMethod.
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            // Every match of the keyword is styled, not just the first one.
            while (i >= 0) {
                val start: Int = i
                val end = i + nameLength
                //设置字体大小
                if (!sizes.isNullOrEmpty() && index < sizes.size) {
                    textStyle.setSpan(
                        RelativeSizeSpan(sizes[index]),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                //设置字体颜色
                if (!colors.isNullOrEmpty() && index < colors.size) {
                    textStyle.setSpan(
                        ForegroundColorSpan(colors[index]),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                //添加点击事件
                if (!clickableSpans.isNullOrEmpty() && index < clickableSpans.size) {
                    textStyle.setSpan(
                        clickableSpans[index],
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // The underline applies to every keyword's matches, whatever its index.
                if (underLine == true) {
                    //设置下划线
                    textStyle.setSpan(UnderlineSpan(), start, end, 0)
                }
                // The search resumes at the end of the previous match, so matches never overlap.
                // For example, "aa" in "aaa" matches only once, at 0.
                i = keyWordString.indexOf(s, end, false)
            }
        }
        textView.setText(textStyle)
    } catch (ex: Exception) {
        // Falls back to the raw text argument, even when the view's own text was the one being
        // styled.
        textView.setText(text)
    }
}

/**
 * The receiver form of [setStyledText], used where the text view is at hand.
 */
@JvmName("setStyledTextOn")
fun TextView.setStyledText(
    text: String,
    items: Array<String>?,
    colors: Array<Int>?,
    sizes: Array<Float>?,
    clickableSpans: Array<ClickableSpan>?,
    underLine: Boolean? = false
) = setStyledText(this, text, items, colors, sizes, clickableSpans, underLine)

fun TextView.setRightDrawable(@DrawableRes resId: Int) {
    // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to its
    // minimum size first. A resource that cannot be resolved throws at the !!.
    val drawable = ContextCompat.getDrawable(context, resId)!!
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(null, null, drawable, null)
}

fun TextView.setLeftDrawable(@DrawableRes resId: Int) {
    val drawable = ContextCompat.getDrawable(context, resId)!!
    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
    setCompoundDrawables(drawable, null, null, null)
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

var View.topMargin: Int
    get() {
        // Throws ClassCastException when the view's layout params are not MarginLayoutParams, and
        // the setter below does the same.
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        return lp.topMargin
    }
    set(value) {
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = value
    }

var View.rightMargin: Int
    get() {
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        return lp.rightMargin
    }
    set(value) {
        val lp = layoutParams as ViewGroup.MarginLayoutParams
        lp.rightMargin = value
    }

/**
 * Both INVISIBLE and GONE count as not visible.
 */
fun View.isVisible(): Boolean = this.visibility == View.VISIBLE

/**
 * @LayoutRes传-1时直接返回当前ViewGroup
 */
fun ViewGroup.inflateLayout(@LayoutRes layoutId: Int, attachToRoot: Boolean): View {
    // Passing -1 inflates nothing and returns this group itself. Otherwise LayoutInflater returns
    // the group when attachToRoot is true, or the new view when it is false.
    if (layoutId == -1) return this
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

/** The alpha of an ARGB colour as a fraction, 0 (transparent) to 1 (opaque). */
val Int.alphaFraction: Float get() = android.graphics.Color.alpha(this) / 255f

/** Sets the view's top margin, in pixels (a fraction is dropped). */
fun View.setTopMargin(margin: Number) {
    // Unlike the topMargin property, this does nothing when the params are not MarginLayoutParams.
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.topMargin = margin.toInt()
    // Assigning layoutParams back makes the view request a layout, so the new margin is applied.
    layoutParams = params
}
