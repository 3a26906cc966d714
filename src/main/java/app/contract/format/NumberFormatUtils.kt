package app.contract.format

import android.content.Context

import java.math.RoundingMode

fun formatNumber(context: Context, num: String): String = DecimalFormatter.formatPrice(context, num, 0, RoundingMode.HALF_DOWN)

/** The number with its integer part grouped by thousands, as [NumberFormatter.formatNumber]. */
fun String.formatNumber(): String = NumberFormatter.formatNumber(this)
