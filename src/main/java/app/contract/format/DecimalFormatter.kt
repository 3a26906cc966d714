package app.contract.format

import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import app.contract.format.NumberFormatter.encodeForBackstage
import app.lang.AppSettings
import app.util.scaleToPlainString
import com.app.xt.R
import java.math.BigDecimal
import java.math.RoundingMode

object DecimalFormatter {

    // =========================================================
    // Rounding
    // =========================================================

    /**
     * Round a Double to [scale] decimal places using HALF_UP.
     */
    fun roundDouble(v: Double, scale: Int): Double {
        return try {
            // The decimal text of v is rounded, so 2.675 gives 2.68. NaN or infinity throws
            // NumberFormatException and yields 0.0.
            BigDecimal(v.toString()).divide(BigDecimal(1), scale, BigDecimal.ROUND_HALF_UP).toDouble()
        } catch (ignored: NumberFormatException) {
            0.0
        }
    }

    /**
     * Round (down) a decimal-string to [scale] places using ROUND_DOWN.
     */
    fun roundDownString(v: String, scale: Int): String {
        return if (scale >= 0) {
            // Truncates, e.g. "1.999" at scale 2 gives "1.99". A negative scale returns the input
            // untouched, and a non-numeric string throws.
            BigDecimal(v).setScale(scale, BigDecimal.ROUND_DOWN).toString()
        } else {
            v
        }
    }

    // =========================================================
    // EditText decimal-input filter
    // =========================================================

    /**
     * Limit a [tv] EditText so its content has at most [digits] digits after the decimal point.
     * Also prepends "0" when the user types a leading ".".
     */
    fun limitDecimalInput(s: String, tv: EditText, digits: Int, isReset: Boolean) {
        try {
            // Blank input is left alone.
            if (TextUtils.isEmpty(s.trim())) return

            // Only input that is exactly "." gets the "0" prefix.
            if (s.trim().equals(".")) {
                tv.setText("0$s")
            }

            // A leading zero not followed by "." collapses to "0", e.g. "05" becomes "0".
            if (s.startsWith("0") && s.trim().length > 1) {
                val secondChar = s.substring(1, 2)
                if (!secondChar.equals(".")) {
                    tv.setText(s.subSequence(0, 1))
                }
            }

            // Truncates extra decimals, e.g. "1.2345" with digits 2 becomes "1.23", then moves the
            // cursor to the end.
            if (s.contains(".") && s.length - 1 - s.indexOf(".") > digits) {
                tv.setText(s.subSequence(0, s.indexOf(".") + digits + 1))
                tv.setSelection(tv.text.toString().length)
            }

            if (isReset) {
                tv.setSelection(tv.text.toString().length)
            }
        } catch (e: Exception) {
            // silently ignore
        }
    }

    // =========================================================
    // Price formatting (unit display)
    // =========================================================

    /**
     * Format a price string with a unit suffix.
     *
     * For "cn" / "hk":
     *   > 1E8  → divided by 1E8, [R.string.billion]
     *   > 1E4  → divided by 1E4, [R.string.million]
     *
     * For other languages:
     *   > 1E6  → divided by 1E6, [R.string.fm]
     *   > 1000 → divided by 1000, [R.string.fk]
     */
    fun formatPrice(
        context: Context,
        price: String?,
        scale: Int = 1,
        mode: RoundingMode = RoundingMode.HALF_UP,
    ): String {
        // A non-numeric price throws NumberFormatException here.
        val priceV = price?.toDouble() ?: 0.0
        return when (AppSettings.language) {
            "cn", "hk" -> when {
                // Thresholds are strict, so exactly 1E4 stays unscaled. For example, 123456
                // becomes 12.3456, which is shown as "12.3" plus the million string at scale 1.
                priceV > 1E8  -> "${(priceV / 1E8).toString().scaleToPlainString(scale, mode).encodeForBackstage()}${context.getString(R.string.billion)}"
                priceV > 1E4  -> "${(priceV / 1E4).toString().scaleToPlainString(scale, mode).encodeForBackstage()}${context.getString(R.string.million)}"
                else          -> (price ?: "0").scaleToPlainString(scale, mode).encodeForBackstage(false)
            }
            else -> when {
                // For example, 2500 becomes 2.5, which is shown with the fk string.
                priceV > 1E6  -> "${(priceV / 1E6).toString().scaleToPlainString(scale, mode).encodeForBackstage()}${context.getString(R.string.fm)}"
                priceV > 1000 -> "${(priceV / 1000).toString().scaleToPlainString(scale, mode).encodeForBackstage()}${context.getString(R.string.fk)}"
                else          -> (price ?: "0").scaleToPlainString(scale, mode).encodeForBackstage(false)
            }
        }
    }
}
