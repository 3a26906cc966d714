/*
 * Pairs an address and chain id with a nullable match flag and weight.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class WithdrawalAddressChainResp(
    val address: String?,
    val chainId: String?,
    val isMatch: Boolean?,
    val weight: Int?
)
