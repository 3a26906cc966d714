package app.contract.format

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.ContextCompat
import app.format.ImageUtils
import com.angcyo.widget.DslButton
import com.app.xt.R

/**
 * Shared button styling helpers for DslButton and similar views.
 */
object ButtonStyles {

    /**
     * Apply solid-color background and text color to a [DslButton].
     */
    fun styleButton(bgColor: Int, textColor: Int, dbItemType: DslButton) {
        // bgColor and textColor are color resource IDs, not color ints.
        dbItemType.setButtonSolidColor(ContextCompat.getColor(dbItemType.context, bgColor))
        dbItemType.setButtonTextColor(ContextCompat.getColor(dbItemType.context, textColor))

        dbItemType.updateDrawable()
    }

    /**
     * Build a styled market-pair spannable string.
     *
     * For type 0: converts "BTC_USDT" → "BTC /USDT", colours and resizes the second part,
     *             and keeps the first part in normal style.
     * For type != 0: plain uppercase without underscores.
     */
    fun buildMarketSpan(
        context: Context,
        marketName: String,
        type: Int,
        changeColor: Int? = R.color.color958E99,
        changeSize: Float? = 12f,
    ): SpannableString {
        return if (type == 0) {
            // "btc_usdt" becomes "BTC /USDT". Without "_" there is no "/", indexOf returns -1 and
            // setSpan throws IndexOutOfBoundsException.
            val newName = marketName.replace("_", " /").uppercase()
            val str = SpannableString(newName)
            str.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, changeColor!!)),
                str.indexOf("/"),
                str.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
            str.setSpan(
                AbsoluteSizeSpan(ImageUtils.dpToPx(context, changeSize!!)),
                str.indexOf("/"),
                str.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE,
            )
            // The colored and resized spans start at the "/" itself, and only the first "/" is
            // used.
            str.setSpan(StyleSpan(Typeface.NORMAL), 0, str.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            str
        } else {
            // "btc_usdt" becomes "BTCUSDT" with no styling.
            val newName = marketName.replace("_", "").uppercase()
            SpannableString(newName)
        }
    }
}
