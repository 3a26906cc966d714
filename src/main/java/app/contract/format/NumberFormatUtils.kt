package app.contract.format

import android.content.Context

import java.math.RoundingMode

import app.util.formatDecimal

fun formatNumber(context: Context, num: String): String = DecimalFormatter.formatPrice(context, num, 0, RoundingMode.HALF_DOWN)

/** A number string with its integer part grouped, as the amount texts show it. */
fun String.format(): String = formatDecimal()

/** The number with its integer part grouped by thousands, as [NumberFormatter.formatNumber]. */
fun String.formatNumber(): String = NumberFormatter.formatNumber(this)
