/*
 * Immutable credit partner record; only tag has a default, an empty string.
 */
package com.app.xt.data.resp

data class CreditPartnerResp(
    val channel: String?,
    val channelId: String?,
    val disclaimer: String?,
    val iconUrl: String?,
    val process: Int?,
    val tag: String?=""
)
