/*
 * Holds one currency's spot balance; currencyId is a nullable Int here but a String in the asset
 * summary.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class SpotSingleCoinResp(
    val availableAmount: String?,
    val convertBtcAmount: String?,
    val currency: String?,
    val currencyId: Int?,
    val frozenAmount: String?,
    val totalAmount: String?
)
