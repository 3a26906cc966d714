/*
 * Describes balances for one margin symbol, where the base and quote sides each hold one
 * currency's amounts next to symbol-level BTC net and conversion values.
 */
package com.app.xt.apiservices.wallet.data

import androidx.annotation.Keep

@Keep
class MarginCoinAmountBean(
    val base: MarginCoinBean?,
    val btcNetAmount: String?,
    val convert: String?,
    val convertAmount: String?,
    val quote: MarginCoinBean?,
    val symbol: String?,
    val symbolId: String?
) {
    /**
     * Holds the amounts for one side of the pair; the last five fields are var so they can be set
     * after creation, and precision is the only non-nullable field.
     */
    data class MarginCoinBean(
        val availableAmount: String?,
        val capitalAmount: String?,
        val currency: String?,
        val currencyId: Int?,
        val frozenAmount: String?,
        val interestAmount: String?,
        val loanAmount: String?,
        val totalAmount: String?,
        var convertAmount: String?,
        var logo: String?,
        var fullName: String?,
        var convert: String?,
        var precision: Int
    )
}
