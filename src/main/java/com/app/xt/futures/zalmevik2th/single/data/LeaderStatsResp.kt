/*
 * Groups trading statistics for a leader: money amounts and rates are nullable BigDecimal values,
 * counts and times are nullable Long values, and pnlRate alone is a nullable String.
 */
package com.app.xt.futures.zalmevik2th.single.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class LeaderStatsResp(
    val avgHoldTime: BigDecimal?,
    val avgLossAmount: BigDecimal?,
    val avgProfitAmount: BigDecimal?,
    val followerTradeAmount: BigDecimal?,
    val followersEarnings: BigDecimal?,
    val lastTradeTime: Long?,
    val lossCount: Long?,
    val maxRetraction: BigDecimal?,
    val pnlRate: String?,
    val profitCount: Long?,
    val recentRate: BigDecimal?,
    val totalEarnings: BigDecimal?,
    val totalTransactions: Long?,
    val tradeDays: Long?,
    val updateTime: Long?,
    val weeklyTradeFrequency: Long?,
    val winRate: BigDecimal?
)
