/*
 * Number-text helpers shared across the app: grouping with thousands separators, exact BigDecimal
 * arithmetic on doubles and strings, rounding or truncating to a scale in plain notation,
 * converting a price into a reference currency, fastjson conversion, and a date a given number of
 * days from today. Most scaling helpers end in String.scaleToPlainString or BigDecimal.setScale,
 * and rounding is DOWN unless a function picks another mode. Values travel as strings so that
 * BigDecimal reads the decimal text exactly; helpers that go through Double first carry its binary
 * error. Emptiness checks go to DecimalUtils, and grouping uses one shared English-locale
 * NumberFormat.
 */
@file:JvmName("DecimalUtilsKt")

package app.util

import android.text.TextUtils
import app.format.DecimalUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.alibaba.fastjson.serializer.SerializerFeature
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

/**
 * The English locale groups with "," and uses "." as the decimal point whatever the device locale
 * is; only integer parts are passed to it, so its default limit on fraction digits never applies.
 */
val numberFormat: NumberFormat = NumberFormat.getInstance(Locale("en"))

fun Number.toFormattedString(): String {
    return this.toString().formatDecimal()
}

/**
 * Splits on the decimal separator, groups the integer part with commas and appends the fraction
 * text unchanged, e.g. "1234567.891" gives "1,234,567.891" and "1234567" gives "1,234,567".
 */
fun String.formatDecimal(): String {
    val decimalSymbol = when {
        contains(".") -> "."
        // With no "." present, the default locale's separator is tried, so on a comma-decimal
        // locale "1234,5" splits into "1234" and "5" and comes back as "1,234.5".
        contains(DecimalFormat().decimalFormatSymbols.decimalSeparator.toString()) -> DecimalFormat().decimalFormatSymbols.decimalSeparator.toString()
        else -> null
    }

    val parts = decimalSymbol?.let { split(it) } ?: listOf(this)

    return try {
        // Text with more than one separator, such as "1.2.3", is returned as is rather than
        // guessed at.
        if (parts.size > 2) return this

        when (parts.size) {
            1 -> numberFormat.format(parts[0].toDouble())
            2 -> "${numberFormat.format(parts[0].toDouble())}.${parts[1]}"
            else -> this
        }
    } catch (e: Exception) {
        // Any part that does not parse as a number, e.g. already-grouped "1,234" on a "." locale,
        // returns the input untouched.
        this
    }
}

/** The same grouping called as a function. */
@JvmName("formatDecimalOf")
fun formatDecimal(value: String): String = value.formatDecimal()

fun Any?.isEmptyObject(): Boolean = DecimalUtils.isEmptyObject(this)

fun Any?.isNotEmptyObject(): Boolean = !DecimalUtils.isEmptyObject(this)

fun Any?.isNotNull(): Boolean = this != null

fun String?.isEmptyString(): Boolean = DecimalUtils.isEmptyString(this)

fun String?.isNotEmptyString(): Boolean = !this.isEmptyString()

fun defaultZeroIfEmpty(str: String): String {
    // Lets the BigDecimal-based helpers receive "0" instead of empty text, which BigDecimal would
    // reject.
    return if (str.isEmptyString()) "0" else str
}

/**
 * Removes every comma, undoing the grouping from formatDecimal: "1,234,567.8" becomes "1234567.8".
 */
fun String.removeThousandsSeparator(): String {
    return if (contains(",")) {
        replace(",", "")
    } else {
        this
    }
}

/**
 * Going through toString makes BigDecimal use the short decimal form of each double, so 0.1 × 0.2
 * gives 0.02 instead of the 0.020000000000000004 of plain double multiplication.
 */
fun multiplyDouble(v1: Double, v2: Double): Double {
    return BigDecimal(v1.toString()).multiply(BigDecimal(v2.toString())).toDouble()
}

/**
 * The quotient is cut to v3 places toward zero: 10 / 3 at 2 places gives 3.33 and -10 / 3 gives
 * -3.33; a zero divisor makes BigDecimal.divide throw ArithmeticException.
 */
fun divideDouble(v1: Double, v2: Double, v3: Int): Double {
    return BigDecimal(v1.toString()).divide(
        BigDecimal(v2.toString()),
        v3,
        BigDecimal.ROUND_DOWN
    ).toDouble()
}

/**
 * A null operand counts as "0"; empty or non-numeric text makes the BigDecimal constructor throw
 * NumberFormatException.
 */
fun addStrings(v1: String?, v2: String?): Double {
    return BigDecimal(v1 ?: "0").add(BigDecimal(v2 ?: "0")).toDouble()
}

/**
 * Same toString route as multiplyDouble, so 0.1 + 0.2 gives 0.3 rather than 0.30000000000000004.
 */
fun addDouble(v1: Double, v2: Double): Double {
    return BigDecimal(v1.toString()).add(BigDecimal(v2.toString())).toDouble()
}

fun subtractStrings(v1: String, v2: String): Double {
    // Both strings must be numeric text; the BigDecimal constructor throws NumberFormatException
    // otherwise.
    return BigDecimal(v1).subtract(BigDecimal(v2)).toDouble()
}

/**
 * Returns today shifted by distanceDay days as "yyyy/MM/dd", using the default time zone and
 * locale.
 */
fun getDateOffset(distanceDay: Int): String? {
    val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd")
    val date = Date()
    val calendar = Calendar.getInstance()
    calendar.time = date
    // The Calendar is lenient, so overflow rolls into the next month or year (January 31 plus 1
    // gives February 1) and a negative offset counts back.
    calendar[Calendar.DATE] = calendar[Calendar.DATE] + distanceDay
    var lastDate: Date? = null
    try {
        // Formatting then parsing keeps only the calendar day; the result is formatted again for
        // the return value.
        lastDate = simpleDateFormat.parse(simpleDateFormat.format(calendar.time))
    } catch (e: ParseException) {
        e.printStackTrace()
    }
    return simpleDateFormat.format(lastDate)
}

fun String.stripTrailingZeros(): String {
    var result = defaultZeroIfEmpty(this)
    // Only text with a "." after its first character is touched, so integers keep their zeros:
    // "100" stays "100" instead of becoming "1".
    if (result.indexOf(".") > 0) {
        // Removes the whole run of trailing zeros, then a dot left at the end: "12.500" becomes
        // "12.5" and "12.000" becomes "12".
        result = result.replace("0+?$".toRegex(), "")
        result = result.replace("[.]$".toRegex(), "")
    }
    return result
}

fun String.hasDigit(): Boolean {
    // matches() needs the whole string to fit, and "." does not cross line breaks, so text
    // containing a newline gives false even when it has digits.
    val p = Pattern.compile(".*\\d+.*")
    return p.matcher(this).matches()
}

fun roundValueString(value: String, digit: Int): String {
    if (DecimalUtils.isEmptyString(value)) return "0"
    val bigDecimal = BigDecimal(value.toDouble())
    // The double's exact binary value is rounded, so "2.675" at 2 digits gives "2.67".
    val roundValue = bigDecimal.setScale(digit, RoundingMode.HALF_UP)
    // BigDecimal.toString can switch to an exponent for small values: "0.0000001" at 10 digits
    // gives "1.000E-7".
    return roundValue.toString()
}

/** [priceInReferCoin] with the price map as receiver. */
@JvmName("priceInReferCoinOf")
fun Map<out String?, Map<out String?, BigDecimal?>?>?.priceInReferCoin(
    price: String?,
    sellCoin: String?,
    referCoin: String,
    isMarket: Boolean = false,
): String = priceInReferCoin(this, price, sellCoin, referCoin, isMarket)

fun priceInReferCoin(
    priceMap: Map<out String?, Map<out String?, BigDecimal?>?>?,
    price: String?,
    sellCoin: String?,
    referCoin: String,
    isMarket: Boolean = false,
): String {
    // An empty price map, as DecimalUtils judges it, gives "0".
    if (priceMap.isEmptyObject()) {
        return "0"
    }
    val map = priceMap?.get(sellCoin)
    val ref = map?.get(referCoin.lowercase(Locale.ROOT))?.toDouble() ?: 0.0000000
    if (ref == 0.0 || price == null || price.isEmptyString()) {
        // A missing or zero rate, or a null or empty price, gives "0.0", which is different text
        // from the "0" of an empty map.
        return 0.0.toString()
    }

    val refCount = price.toDouble() * ref
    // The currency code is matched case-sensitively in upper case, while the map is read with the
    // lower-case key; any code not listed, "usd" included, gives "0".
    return when (referCoin) {
        "USD", "CNY" -> {
            if (isMarket) {
                when {
                    refCount == 0.0 -> {
                        "0.00"
                    }

                    // The tiers are checked from the smallest threshold up, so the first match
                    // gives the most places: below 1e-16 gets 18, then 16, 14, 12 and 10 places,
                    // below 1e-4 gets 8, below 0.01 gets 4, and anything else gets 2. A negative
                    // product falls into the first tier.
                    refCount < 0.0000000000000001 -> {
                        // Double.toString writes small values with an exponent, e.g. "6.0E-5";
                        // BigDecimal parses that form and toPlainString writes it out in full.
                        refCount.toString().scaleToPlainString(18)
                    }

                    refCount < 0.00000000000001 -> {
                        refCount.toString().scaleToPlainString(16)
                    }

                    refCount < 0.000000000001 -> {
                        refCount.toString().scaleToPlainString(14)
                    }

                    refCount < 0.0000000001 -> {
                        refCount.toString().scaleToPlainString(12)
                    }

                    refCount < 0.00000001 -> {
                        refCount.toString().scaleToPlainString(10)
                    }

                    refCount < 0.0001 -> {
                        refCount.toString().scaleToPlainString(8)
                    }

                    refCount < 0.01 -> {
                        refCount.toString().scaleToPlainString(4)
                    }

                    else -> {
                        refCount.toString().scaleToPlainString(2)
                    }
                }
            } else {
                refCount.toString().scaleToPlainString(2)
            }
        }

        "KRW" -> {
            // KRW is rounded half up to whole units from the double's exact value and printed
            // without an exponent: 1234.5 gives "1235".
            toScaledDecimal(refCount, 0).toString()
        }

        "IDR" -> {
            // IDR and INR are cut to 2 places toward zero, the same as non-market USD and CNY.
            refCount.toString().scaleToPlainString(2)
        }

        "INR" -> {
            refCount.toString().scaleToPlainString(2)
        }

        "BTC" -> {
            // BTC uses the same small-value tiers as market USD, but everything from 1e-8 up gets
            // 8 places.
            when {
                refCount == 0.0 -> {
                    "0.00"
                }

                refCount < 0.0000000000000001 -> {
                    refCount.toString().scaleToPlainString(18)
                }

                refCount < 0.00000000000001 -> {
                    refCount.toString().scaleToPlainString(16)
                }

                refCount < 0.000000000001 -> {
                    refCount.toString().scaleToPlainString(14)
                }

                refCount < 0.0000000001 -> {
                    refCount.toString().scaleToPlainString(12)
                }

                refCount < 0.00000001 -> {
                    refCount.toString().scaleToPlainString(10)
                }

                else -> {
                    refCount.toString().scaleToPlainString(8)
                }
            }
        }

        else -> "0"
    }
}

fun Any.toJsonObject(): JSONObject {
    // Converts by writing fastjson text and parsing it back, so only properties fastjson
    // serializes end up in the object, and null fields are left out by default.
    return JSON.parseObject(JSON.toJSONString(this))
}

fun Any.toJsonWithNulls(): String {
    // WriteMapNullValue keeps null properties as explicit null entries instead of dropping them.
    return JSON.toJSONString(this, SerializerFeature.WriteMapNullValue)
}

fun Any.toStringMap(): MutableMap<String, String> {
    val jsonString = toJsonWithNulls()
    val type = object : TypeReference<MutableMap<String, String>>() {}
    // Because the text comes from toJsonWithNulls, null properties still appear as keys in the
    // map, and fastjson turns each value into a String.
    return JSON.parseObject(jsonString, type)
}

// The same map under the name the request builders call.
fun Any.toMapStr(): Map<String, String> = toStringMap()

/**
 * FLOOR rounds toward negative infinity: "1.239" at 2 gives "1.23" and "-1.231" gives "-1.24". A
 * negative scale or text that does not parse returns the input unchanged.
 */
fun floorToScale(v: String, scale: Int): String {
    return try {
        when {
            // toString can use an exponent: "0.00000001" at scale 10 gives "1.00E-8".
            scale >= 0 -> BigDecimal(v)
                .setScale(scale, RoundingMode.FLOOR)
                .toString()

            else -> v
        }
    } catch (e: NumberFormatException) {
        v
    }
}

// 按 RoundingMode.UP（远离零方向）保留 scale 位小数
fun ceilToScale(v: String, scale: Int): String {
    // Unlike floorToScale, non-numeric text is not caught and throws NumberFormatException.
    // "1.231" at 2 gives "1.24", and "-1.231" also gives "-1.24", the same as floorToScale.
    return when {
        scale >= 0 -> BigDecimal(v)
            .setScale(scale, RoundingMode.UP)
            .toString()

        else -> v
    }
}

fun scaleWithMode(v: String, scale: Int, type: Boolean): String {
    // true selects FLOOR and false selects UP, so the two choices differ only for positive values.
    return if (type) {
        floorToScale(v, scale)
    } else {
        ceilToScale(v, scale)
    }
}

/** The same rounding called on the value. */
@JvmName("scaleWithModeOf")
fun String.scaleWithMode(scale: Int, type: Boolean = true): String = scaleWithMode(this, scale, type)

fun toScaledDecimal(v: Double, scale: Int): BigDecimal {
    // new BigDecimal(Double) keeps the exact binary value, so 0.125 rounds to 0.13. NaN or
    // infinity make the constructor throw, and the result is then 0 at scale 0.
    return try {
        BigDecimal(v)
            .setScale(scale, BigDecimal.ROUND_HALF_UP)
    } catch (e: NumberFormatException) {
        BigDecimal(0)
    }
}

fun toPlainString2(value: String): String {
    val bigDecimal = BigDecimal(value)
    // Writes the value without an exponent: "1E+3" gives "1000" and "1.5E-7" gives "0.00000015".
    return bigDecimal.toPlainString()
}

fun String.roundHalfUpString(scale: Int): String {
    // Empty text comes back as is. The string is read exactly, so "1.005" at 2 gives "1.01",
    // unlike roundValueString, which goes through a double.
    return if (TextUtils.isEmpty(this)) this else this.scaleToPlainString(scale, RoundingMode.HALF_UP)
}

fun String.truncateToScale(scale: Int): String {
    // Empty text comes back as is; other text is cut toward zero, e.g. "-1.239" at 2 gives
    // "-1.23".
    return if (TextUtils.isEmpty(this)) this else this.scaleToPlainString(scale)
}

/** The value at [scale] places ([mode], down by default), as plain text. */
fun BigDecimal.scaleBigDecimal(scale: Int, mode: RoundingMode = RoundingMode.DOWN): String = setScale(scale, mode).toPlainString()

/** [scale] places, rounded down, as plain text; [removeTailZero] drops the trailing zeros. */
fun String.scaleDecimalString(scale: Int, removeTailZero: Boolean = false): String {
    val r = scaleToPlainString(scale, RoundingMode.DOWN, true)
    return if (removeTailZero) r.stripTrailingZeros() else r
}

/** [value] at [scale] places, rounded down, as plain text; trailing zeros dropped unless [keepTrailingZero]. */
fun formatScaled(value: String, scale: Int, keepTrailingZero: Boolean = false): String {
    val r = value.scaleToPlainString(scale, RoundingMode.DOWN, true)
    // With the default, "1.50000" at scale 4 becomes "1.5000" and then "1.5".
    return if (keepTrailingZero) r else r.stripTrailingZeros()
}

/** The same for a price that may be unset: a zero price gives null. */
fun formatScaledOrNull(value: BigDecimal, scale: Int): String? =
    if (value.signum() == 0) null else formatScaled(value.toPlainString(), scale)

/** [scale] places, half up (see DecimalUtils.scaleValue); text that is not a number comes back as is. */
fun String.scaleValue(scale: Int): String = DecimalUtils.scaleValue(this, scale)

/** [scale] places, rounded down; [isPlain] gives the plain form where toString could give an exponent. */
fun String.scaleString(scale: Int, isPlain: Boolean = false): String {
    val r = BigDecimal(this).setScale(scale, RoundingMode.DOWN)
    return if (isPlain) r.toPlainString() else r.toString()
}

/**
 * The common end point for most string scaling here. Non-numeric text throws
 * NumberFormatException. When keepZero is false, trailing zeros are removed after rounding, and
 * toPlainString keeps "100" from printing as "1E+2" once they are gone.
 */
fun String.scaleToPlainString(scale: Int, mode: RoundingMode = RoundingMode.DOWN, keepZero: Boolean = true): String {
    var bigDecimal = BigDecimal(this)
    bigDecimal = bigDecimal.setScale(scale, mode)
    if (!keepZero) {
        bigDecimal = bigDecimal.stripTrailingZeros()
    }
    return bigDecimal.toPlainString()
}

fun BigDecimal.scaleToPlainString(scale: Int, mode: RoundingMode = RoundingMode.DOWN, keepZero: Boolean = true): String {
    // Same steps as the String version, for values that are already BigDecimal.
    val r = this.setScale(scale, mode)
    if (!keepZero) {
        return r.stripTrailingZeros().toPlainString()
    }
    return r.toPlainString()
}

/**
 * The number rounded half up to [scale] decimals, in plain notation; with [stripZeros] the
 * trailing zeros go. Text that does not parse comes back unchanged.
 */
@JvmName("formatScaledText")
fun String.formatScaled(scale: Int, stripZeros: Boolean = false): String {
    val scaled = DecimalUtils.scale(this, scale)
    return if (stripZeros) scaled.stripTrailingZeros() else scaled
}

/** The value without its sign at [precision] places, rounded down, as plain text (callers put the sign in front). */
fun String.scaleToPrecision(precision: Int): String = BigDecimal(this).abs().setScale(precision, RoundingMode.DOWN).toPlainString()

/** [scale] places, rounded down, grouped with thousands separators as [String.formatDecimal] does. */
fun BigDecimal.formatDecimal(scale: Int): String = setScale(scale, RoundingMode.DOWN).toPlainString().formatDecimal()

/** [scale] places, rounded down, as plain text; null when the text is not a number. */
fun String.scaleToPlainStringOrNull(scale: Int): String? = toBigDecimalOrNull()?.setScale(scale, RoundingMode.DOWN)?.toPlainString()
