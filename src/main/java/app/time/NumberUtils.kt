/*
 * Shared number helpers for display. They round or truncate decimal text with BigDecimal, then add
 * English-style thousands grouping to the integer part. formatAbbreviated builds on
 * truncateToScale and formatWithGrouping to shorten large values with K, M and B suffixes.
 */
package app.time

import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale

/**
 * A fixed English locale makes grouping use commas whatever the device locale is.
 */
@JvmField
val englishFormat: NumberFormat = NumberFormat.getInstance(Locale("en"))

/**
 * Dividing by 1 only applies the scale with HALF_UP, e.g. 1.26 at scale 1 gives 1.3. BigDecimal
 * rejects NaN and infinity with NumberFormatException, which yields 0.0.
 */
fun roundDouble(v: Double, scale: Int): Double {
    return try {
        // Building from the string form uses the printed decimal. For 0.1 that is exactly 0.1, not
        // the long binary expansion that the Double constructor would give.
        val b1 = BigDecimal(v.toString())
        val b2 = BigDecimal(1)
        b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toDouble()
    } catch (e: NumberFormatException) {
        0.0
    }
}

//把传入的字符串按照指定的小数位向下截取，不四舍五入
fun truncateToScale(v: String, scale: Int): String {
    return try {
        var s = v
        if (scale >= 0) {
            // ROUND_FLOOR rounds toward negative infinity, so 1.26 at scale 1 gives 1.2 but -1.26
            // gives -1.3. A negative scale returns the input unchanged.
            val b1 = BigDecimal(v).setScale(scale, BigDecimal.ROUND_FLOOR)
            s = b1.toString()
        }
        s
    } catch (e: NumberFormatException) {
        v
    }
}

//格式化数字,采用截断方式，保证展示正确
fun formatAbbreviated(
    num: String,
    dight: Int
): String {
    // Shortening only applies when dight is 8 or more. Exactly 1000 matches no range and is only
    // grouped. For 1234567, dividing by 1000000 gives 1.234567, which is truncated to 1.2, giving
    // 1.2M.
    return if (dight >= 8) {
        if ((num.toDouble() < 1000)) {
            //注意，这里特殊处理，如果小于1000，保留1位小数
            truncateToScale(num, 1).formatWithGrouping()
        } else if (num.toDouble()
                .compareTo(1000000) <= 0 && num.toDouble().compareTo(1000) > 0
        ) {//除以1000 带K
            truncateToScale((num.toDouble() / 1000).toString(), 1).formatWithGrouping() + "K"
        } else if (num.toDouble().compareTo(1000000000) <= 0 && num.toDouble()
                .compareTo(1000000) > 0
        ) {//除以100万 带M
            truncateToScale((num.toDouble() / 1000000).toString(), 1).formatWithGrouping() + "M"
        } else if (num.toDouble().compareTo(1000000000) > 0
        ) {//除以10亿 带B
            truncateToScale((num.toDouble() / 1000000000).toString(), 1).formatWithGrouping() + "B"
        } else num.formatWithGrouping()
    } else num.formatWithGrouping()
}

//格式化数字,国际格式每3位一个逗号,直接把精度带上
fun String.formatWithGrouping(isBackstageData: Boolean = true): String {
    var s: String? = null
    var newValue = this

    // The separator is a dot, or else the default locale's decimal separator. "1234,5" in a comma
    // locale becomes "1,234.5".
    if (this.contains(".")) {
        s = "."
    } else {
        val defaultFormat = DecimalFormat()
        val symbols = defaultFormat.decimalFormatSymbols
        val comma = symbols.decimalSeparator

        if (this.contains(comma.toString())) {
            s = comma.toString()
        }
    }

    val stringList = if (s == null) listOf(this) else this.split(s)
    try {
        // More than one separator, or an integer part that fails to parse, returns the text
        // unchanged. The fraction digits are appended as they are, never regrouped.
        if (stringList.size > 2) {
            return newValue
        }

        newValue = when (stringList.size) {
            1 -> {
                englishFormat.format(stringList[0].toDouble())
            }

            2 -> {
                englishFormat.format(stringList[0].toDouble()) + "." + stringList[1]
            }

            else -> {
                newValue
            }
        }
    } catch (_: Exception) {
    }

    return newValue
}

fun Any?.isValid(): Boolean {
    return if (DateChecks.instance.isValid(this)) true else false
}
