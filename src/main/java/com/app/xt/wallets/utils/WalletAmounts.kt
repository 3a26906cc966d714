package com.app.xt.wallets.utils

import app.lang.AppTextUtil
import java.math.BigDecimal
import java.math.RoundingMode

/** What the wallet screens show in place of an amount while amounts are hidden. */
private const val HIDDEN_AMOUNT = "******"

/** BTC totals are shown with 8 decimals, fiat values with 2. */
private const val BTC_SCALE = 8
private const val FIAT_SCALE = 2

fun hiddenAmount(): String = HIDDEN_AMOUNT

fun hiddenAmountText(): String = hiddenAmount()

fun hiddenAssetText(): String = hiddenAmount()

fun getHiddenAmount(): String = hiddenAmount()

/** Rows of hidden amounts in the finance list. */
fun getDefaultAmount(): String = hiddenAmount()

/** Rows of hidden amounts in the spot and margin lists. */
fun placeholderText(): String = hiddenAmount()

/** A BTC total of nothing: zero at 8 decimals, the same text formatBalance gives for "0". */
fun emptyAmount(): String = formatBalance("0", BTC_SCALE)

fun emptyAmountText(): String = emptyAmount()

/** A fiat value of nothing. */
fun zeroAmount(): String = formatBalance("0", FIAT_SCALE)

fun getZeroTwoDecimals(): String = zeroAmount()

/** [value] cut (not rounded) to [scale] decimals; text that is not a number counts as zero. */
fun formatBalance(value: String?, scale: Int): String =
    (value?.replace(",", "")?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
        .setScale(scale, RoundingMode.DOWN).toPlainString()

fun String.formatScale(scale: Int): String = formatBalance(this, scale)

fun String.convertDecimal(scale: Int): String = formatBalance(this, scale)

fun String.scaleAmount(scale: Int): String = formatBalance(this, scale)

fun String.toScaledString(scale: Int): String = formatBalance(this, scale)

/** A coin amount at the coin's precision. */
fun String.formatAmount(precision: Int): String = formatBalance(this, precision)

@JvmName("formatAmountOf")
fun formatAmount(value: String?, precision: Int): String = formatBalance(value, precision)

fun formatWithPrecision(value: String, precision: Int): String = value.formatAmount(precision)

/** A value in the assist currency, at 2 decimals, without its symbol. */
fun toDisplayAmount(value: String?): String = formatBalance(value, FIAT_SCALE)

fun dealAmount(value: String?): String = toDisplayAmount(value)

fun String.toMoneyPrice(): String = toDisplayAmount(this)

/** The assist currency's symbol, e.g. "$" for USD. */
private fun assistSymbol(): String = AppTextUtil.getCurrencySymbol(AppTextUtil.getAssistCurrency())

/** "≈" and the assist currency's symbol before [value] (a masked value stays masked). */
fun toConvertText(value: String?): String = "≈" + assistSymbol() + (value ?: zeroAmount())

fun approxFiatValue(value: String?): String = toConvertText(value)

fun convertedAmountText(value: String?): String = toConvertText(value)

fun formatConvertText(value: String?): String = toConvertText(value)

fun getConvertedAmountText(value: String?): String = toConvertText(value)

fun emptyConvertText(): String = toConvertText(zeroAmount())

/** A value already in the assist currency, at 2 decimals, as convert text. */
fun String.formatConvertValue(): String =
    if (this == hiddenAmount()) toConvertText(this) else toConvertText(toDisplayAmount(this))

fun String.formatConvertAmount(): String = formatConvertValue()

fun String.formatConvert(): String = formatConvertValue()

fun String.getAssistSymbol(): String = formatConvertValue()

/** The unit the wallet totals are counted in. */
fun valuationUnit(): String = "BTC"
