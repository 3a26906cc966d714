package priceformat

import java.math.BigDecimal
import java.math.RoundingMode

/** A price at [scale] places, rounded down, as plain text; [stripZeros] drops the trailing zeros. */
fun BigDecimal.formatBigDecimalPrice(scale: Int, stripZeros: Boolean = false): String {
    val r = setScale(scale, RoundingMode.DOWN)
    return (if (stripZeros) r.stripTrailingZeros() else r).toPlainString()
}

/** The same for a price sent as text; text that is not a number comes back as is. */
fun String.formatStringPrice(scale: Int, stripZeros: Boolean = false): String =
    toBigDecimalOrNull()?.formatBigDecimalPrice(scale, stripZeros) ?: this

fun String.formatPrice(scale: Int): String = formatStringPrice(scale)
