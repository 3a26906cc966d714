/*
 * Models a totals response: overall BTC net and USDT amounts as strings, plus an Assets group
 * whose five entries each carry one nullable BTC net amount.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

/**
 * Keeps this class and its members from being removed or renamed by code shrinking.
 */
@Keep
data class UserTotalAmountResp(
    val assets: Assets?,
    val totalBtcNetAmount: String?,
    val totalUsdtAmount: String?
) {
    data class Assets(
        val FINANCE: FINANCE?,
        val FUTURES_C: FUTURESC?,
        val FUTURES_U: FUTURESU?,
        val LEVER: LEVER?,
        val SPOT: SPOT?
    )

    data class FINANCE(
        val netBtcAmount: String?
    )

    data class FUTURESC(
        val netBtcAmount: String?
    )

    data class FUTURESU(
        val netBtcAmount: String?
    )

    data class LEVER(
        val netBtcAmount: String?
    )

    data class SPOT(
        val netBtcAmount: String?
    )
}
