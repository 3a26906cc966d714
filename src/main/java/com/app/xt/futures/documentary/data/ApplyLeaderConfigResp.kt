/*
 * Immutable response pairing a leader authorization level with a BigDecimal equity threshold.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class ApplyLeaderConfigResp(
    val leaderAuthLevel:Int,
    val leaderEquityThreshold:BigDecimal
) {
}
