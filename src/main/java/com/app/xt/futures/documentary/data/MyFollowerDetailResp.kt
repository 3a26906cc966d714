/*
 * Holds one detail record as an immutable value, with every field nullable, amounts and rates
 * stored as BigDecimal for exact decimals, and lists stored as plain strings.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MyFollowerDetailResp(
    val avatar: String?,
    val currentFollowNumber: Int?,
    val displayEquity: Boolean?,
    val displayPosition: Boolean?,
    val followNumber: Int?,
    val label: List<String>?,
    val leadDays: Long?,
    val level: Int?,
    val levelName: String?,
    val maxFollowerSize: Int?,
    val nickName: String?,
    val profitRate: BigDecimal?,
    val totalRights: BigDecimal?,
    val availableBalance: BigDecimal?,
    val lossCount: Int?,
    val profitCount: Int?,
    val openMargin: BigDecimal?,
    val profit: BigDecimal?,
    val totalProfitRate: BigDecimal?,
    val tradeAmount: BigDecimal?,
    val divideProfit: BigDecimal?,
    val leadSymbols: List<String>?,
    val recentFollowTime: Long?,
    val followerProfit: BigDecimal?,
    val winRate: BigDecimal?,
)
