package app.contract.format

import android.content.Context
import app.util.formatDecimal

import java.math.RoundingMode

fun formatNumber(context: Context, num: String): String = DecimalFormatter.formatPrice(context, num, 0, RoundingMode.HALF_DOWN)

/** The number with its decimals as formatDecimal writes them (NumberFormatter.formatNumber as an extension). */
fun String.formatNumber(): String = formatDecimal()
