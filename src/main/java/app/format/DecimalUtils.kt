package app.format

import android.text.TextUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Emptiness checks and the number formats the screens show: plain values kept at a scale, and
 * rates (ratios such as 0.0123) shown as percents ("1.23").
 */
object DecimalUtils {
    private val HUNDRED = BigDecimal(100)

    /** Null, blank or "null" text, an empty collection, map or array. */
    @JvmStatic
    fun isEmptyObject(obj: Any?): Boolean = when (obj) {
        null -> true
        is CharSequence -> isEmptyString(obj.toString())
        is Collection<*> -> obj.isEmpty()
        is Map<*, *> -> obj.isEmpty()
        is Array<*> -> obj.isEmpty()
        else -> false
    }

    @JvmStatic
    fun isEmptyString(str: String?): Boolean = str == null || str.trim().isEmpty() || str == "null"

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = TextUtils.isEmpty(str)

    @JvmStatic
    fun isNullOrEmpty(str: CharSequence?): Boolean = TextUtils.isEmpty(str)

    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String {
        if (bytes == null) return ""
        val sb = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            sb.append(String.format("%02x", b.toInt() and 0xff))
        }
        return sb.toString()
    }

    /** A ratio as a percent at [scale] places: 0.12345 gives "12.35". */
    @JvmStatic
    @JvmOverloads
    fun format(ratio: Double, scale: Int = 2): String = format(BigDecimal(ratio.toString()), scale)

    @JvmStatic
    fun format(ratio: BigDecimal, scale: Int): String =
        ratio.multiply(HUNDRED).setScale(scale, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun toPercent(ratio: BigDecimal, scale: Int): String = format(ratio, scale)

    @JvmStatic
    fun formatRate(ratio: Double): String = format(ratio, 2)

    @JvmStatic
    fun ratioToPercent(ratio: Double): String = BigDecimal(ratio.toString()).multiply(HUNDRED).toPlainString()

    @JvmStatic
    fun formatPercent(ratio: Double): String = ratioToPercent(ratio)

    /** The value itself kept at [scale] places (half up), as plain text. */
    @JvmStatic
    fun formatDecimal(value: BigDecimal, scale: Int): String = value.setScale(scale, RoundingMode.HALF_UP).toPlainString()

    @JvmStatic
    fun formatDecimal(value: String, scale: Int): String = scale(value, scale)

    @JvmStatic
    fun formatDecimal(value: Double, scale: Int): String = formatDecimal(BigDecimal(value.toString()), scale)

    @JvmStatic
    fun scale(value: String, scale: Int): String = try {
        formatDecimal(BigDecimal(value), scale)
    } catch (e: NumberFormatException) {
        value
    }

    @JvmStatic
    fun formatScale(value: String, scale: Int): String = scale(value, scale)

    @JvmStatic
    fun formatScale(value: BigDecimal, scale: Int): String = formatDecimal(value, scale)

    @JvmStatic
    fun scaleValue(value: String, scale: Int): String = scale(value, scale)

    @JvmStatic
    fun toFixedString(value: String, scale: Int): String = scale(value, scale)

    @JvmStatic
    fun formatFixed(value: Double, scale: Int): String = formatDecimal(value, scale)

    @JvmStatic
    @JvmOverloads
    fun formatDouble(value: Double, scale: Int = 2): String = formatDecimal(value, scale)

    @JvmStatic
    fun formatBigDecimal(value: BigDecimal, scale: Int): String = formatDecimal(value, scale)

    /** The value as plain text, without exponent and without scaling. */
    @JvmStatic
    fun doubleToString(value: Double): String = BigDecimal(value.toString()).toPlainString()
}
