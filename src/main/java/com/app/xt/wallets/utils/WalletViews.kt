package com.app.xt.wallets.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.angcyo.widget.DslButton

/**
 * A market name such as "btc_usdt" as "BTC/USDT", the quote part from the "/" on drawn in
 * [quoteColor] at [quoteSizeSp]; [type] 0 is a spot market name.
 */
fun styleMarketName(context: Context, marketName: String, type: Int, @ColorRes quoteColor: Int, quoteSizeSp: Float): CharSequence {
    val text = SpannableString(marketName.uppercase().replace("_", "/"))
    val start = text.indexOf("/")
    if (type != 0 || start < 0) return text
    text.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, quoteColor)), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    text.setSpan(AbsoluteSizeSpan(quoteSizeSp.toInt(), true), start, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    return text
}

/** Shows [text] with its first [highlight] drawn in [color]. */
fun TextView.setHighlightText(text: String, highlight: String, color: Int) {
    val styled = SpannableString(text)
    val start = text.indexOf(highlight)
    if (highlight.isNotEmpty() && start >= 0) {
        styled.setSpan(ForegroundColorSpan(color), start, start + highlight.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = styled
}

/** Fills [button] with [solidColor] and writes its text in [textColor]. */
fun setButtonColors(@ColorRes solidColor: Int, @ColorRes textColor: Int, button: DslButton) {
    button.buttonSolidColor = ContextCompat.getColor(button.context, solidColor)
    button.buttonTextColor = ContextCompat.getColor(button.context, textColor)
    button.updateDrawable()
}
