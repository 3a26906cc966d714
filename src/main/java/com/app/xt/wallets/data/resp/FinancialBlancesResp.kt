/*
 * Models a wallet balance response: nullable BTC totals plus a nullable list of per-currency
 * assets, each with available, frozen, total and converted amounts as strings.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class FinancialBlancesResp(
    val assets: List<Asset>?,
    val totalBtcAmount: String?,
    val totalBtcNetAmount: String?
) {
    data class Asset(
        val availableAmount: String?,
        val convertAmount: String?,
        val currency: String?,
        val currencyId: Int?,
        val frozenAmount: String?,
        val totalAmount: String?
    )
}
