/*
 * Holds one margin trading pair's balance snapshot, split into a base side and a quote side. Every
 * amount is a nullable string, so callers must parse it and handle missing values themselves.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class MarginSingleCoinResp(
    val base: Base?,
    val btcNetAmount: String?,
    val convert: String?,
    val quote: Quote?,
    val symbol: String?,
    val symbolId: String?
) {
    data class Base(
        val availableAmount: String?,
        val capitalAmount: String?,
        val currency: String?,
        val currencyId: String?,
        val frozenAmount: String?,
        val interestAmount: String?,
        val loanAmount: String?,
        val totalAmount: String?
    )

    /**
     * Quote has exactly the same fields as Base but is a separate type, so one side's value cannot
     * be passed where the other is expected.
     */
    data class Quote(
        val availableAmount: String?,
        val capitalAmount: String?,
        val currency: String?,
        val currencyId: String?,
        val frozenAmount: String?,
        val interestAmount: String?,
        val loanAmount: String?,
        val totalAmount: String?
    )
}
