/*
 * Pairs a nullable trading date with its traded volume.
 */
package com.app.xt.futures.zalmevik2th.single.data

import androidx.annotation.Keep

@Keep
data class LeaderTradingVolumeResp(
    val tradingDate: Long?,
    val volume: Double,
)
