/*
 * Models a margin wallet response: a list of per-symbol assets, each pairing a base and a quote
 * currency balance, plus account totals in BTC and USDT. Every field is nullable and amounts are
 * strings, so callers must handle missing values and parse numbers themselves.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class MarginCoinHaveAmountResp(
    val assets: List<Asset?>?,
    val convert: String?,
    val totalBtcLoanAmount: String?,
    val totalBtcNetAmount: String?,
    val totalUsdtLoanAmount: String?,
    val totalUsdtNetAmount: String?
) {
    /**
     * An entry of assets, with base and quote holding the two sides of the symbol.
     */
    data class Asset(
        val base: Base?,
        val btcNetAmount: String?,
        val usdtNetAmount: String?,
        val convert: String?,
        val quote: Quote?,
        val symbol: String?,
        val symbolId: Int?
    )

    data class Base(
        val availableAmount: String?,
        val capitalAmount: String?,
        val currency: String?,
        val currencyId: Int?,
        val frozenAmount: String?,
        val interestAmount: String?,
        val loanAmount: String?,
        val totalAmount: String?
    )

    /**
     * Quote has the same fields as Base but is a separate type.
     */
    data class Quote(
        val availableAmount: String?,
        val capitalAmount: String?,
        val currency: String?,
        val currencyId: Int?,
        val frozenAmount: String?,
        val interestAmount: String?,
        val loanAmount: String?,
        val totalAmount: String?
    )
}
