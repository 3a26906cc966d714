/*
 * Response holding a timestamp, a version string and a list of coin entries.
 */
package com.app.xt.apiservices.spot.data

import androidx.annotation.Keep

@Keep
data class CoinResp(
    val time: Long,
    val version: String,
    val currencies: List<SpotCoinResp>
)
