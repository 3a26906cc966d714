/*
 * Describes one currency and chain entry with its statuses, confirmations, memo requirement and
 * weight as nullable Ints, and its minimum withdraw amount as a string.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class SpotCoinTransferResp(
    val chain: String?,
    val chainId: String?,
    val confirmations: Int?,
    val currency: String?,
    val currencyId: String?,
    val depositStatus: Int?,
    val id: String?,
    val isNeedMemo: Int?,
    val protocol: String?,
    val weight: Int?,
    val withdrawMinAmount: String?,
    val withdrawStatus: Int?
)
