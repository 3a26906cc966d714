/*
 * Holds one product record as immutable values: prices, amounts, limits and fee rates are kept as
 * Strings, times as Long, and two nested types carry the constituent coin list and per-language
 * names.
 */
package com.app.xt.data.resp

/**
 * As a data class it gets value equality, copy and componentN over all constructor fields; none
 * are nullable, so every field must be supplied.
 */
data class ETFProductInfo(
    val buyMinPrice: String,
    val coinAmountTrade: String,
    val coinAmountValuation: String,
    val createTime: Long,
    val createUser: String,
    val dayBuyLimitGlobal: String,
    val dayBuyLimitPersonal: String,
    val dayRedeemLimitGlobal: String,
    val dayRedeemLimitPersonal: String,
    val dealPair: String,
    val feeMangeActual: String,
    val feeMangeExpect: String,
    val feeRateBuy: String,
    val feeRateRedeem: String,
    val icon: String,
    val id: String,
    val Stringernational: String,
    val isRelease: Boolean,
    val issueTime: Long,
    val marketMakerIds: List<String>,
    val names: Names,
    val netWorthNew: String,
    val operUser: String,
    val priceNetInit: String,
    val redeemMinPrice: String,
    val sort: String,
    val subjectCurrency: List<SubjectCurrency>,
    val switchBuyRedemption: Boolean,
    val thresholdNetPrice: String,
    val thresholdTradeCoin: String,
    val thresholdValuationCoin: String,
    val timeBalancePeriod: String,
    val timeEquilibrium: String,
    val totalIssueAmount: String,
    val updateTime: Long,
    val userBuyTotalAmount: String,
    val usersAllMaximumHold: String,
    val international: String
) {
    /**
     * One entry of subjectCurrency, pairing a coin name with its weight, both held as Strings.
     */
    data class SubjectCurrency(
        val coinName: String,
        val weightVal: String
    )

    /**
     * Names keyed by language code; `in` needs backticks because it is a Kotlin keyword.
     */
    data class Names(
        val en: String,
        val es: String,
        val hk: String,
        val `in`: String,
        val ja: String,
        val ko: String,
        val ru: String,
        val zh: String
    )
}
