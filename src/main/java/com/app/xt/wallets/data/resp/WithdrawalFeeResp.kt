/*
 * Holds a currency's withdrawal fee and fee rate on one chain as strings; precision is 0 when not
 * passed but stays nullable.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class WithdrawalFeeResp(
    val chain: String?,
    val chainId: String?,
    val currency: String?,
    val fee: String?,
    val feeRate: String?,
    val precision: Int? = 0,
)
