/*
 * Holds one page of leader entries, along with total, page and ps counts; each entry has a
 * required account id and optional profile, follower and recent profit or win-rate figures.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class LeaderListResp(
    val items: List<Items>,
    val total: Int,
    val page: Int,
    val ps: Int
) {
    /**
     * The two flags default to false and are vars, so they can be changed after an entry is built.
     */
    data class Items(
        val accountId: String,
        val avatar: String?,
        val followerCount: Int?,
        val followNumber: Int?,
        val lastTradeTime: Long?,
        val label: List<String>?,
        val level: Int?,
        val levelName: String?,
        val nickName: String?,
        val followers: List<String>?,
        val maxFollowerSize: Int?,
        val recentMonthWinRate: BigDecimal?,
        val recentWeekFollowerProfit: BigDecimal?,
        val recentWeekProfit: BigDecimal?,
        val recentWeekWinRate: BigDecimal?,
        val totalRights: BigDecimal?,
        val totalProfitRate: BigDecimal?,
        var isMySelf: Boolean = false,
        var isFollowing: Boolean = false,
    )
}
