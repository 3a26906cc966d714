/*
 * Nullable fields for an amount, channel, icon, chain id and best flag.
 */
package com.app.xt.data.resp

data class BestChoiceResp(
    val amount: Double?,
    val best: Boolean?,
    val channel: String?,
    val channelId: Int?,
    val iconUrl: String?,
    val chainId: Long?
)
