/*
 * Models a spot balance summary: nullable BTC and USDT totals plus an optional list of
 * per-currency asset entries, with every amount held as a string.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class SpotCoinHaveAmountResp(
    val assets: List<Asset>?,
    val totalBtcAmount: String?,
    val totalUsdtAmount: String?
){

    /**
     * Each entry holds one currency's balances, and every field is nullable.
     */
    data class Asset(
        val availableAmount: String?,
        val convertBtcAmount: String?,
        val convertUsdtAmount: String?,
        val currency: String?,
        val currencyId: String?,
        val frozenAmount: String?,
        val totalAmount: String?
    )
}
