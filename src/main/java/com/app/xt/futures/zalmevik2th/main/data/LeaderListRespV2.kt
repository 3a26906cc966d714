/*
 * Models a list response as a non-null hasNext flag plus items, where each item carries nullable
 * leader stats, labels and chart points.
 */
package com.app.xt.futures.zalmevik2th.main.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class LeaderListRespV2(
    val hasNext: Boolean,
    val items: List<Items>
) {
    /**
     * isMySelf and isFollowing are vars defaulting to false, so they can be reassigned after the
     * object is built, unlike every other field here.
     */
    @Keep
    data class Items(
        val accountId: String?,
        val avatar: String?,
        val chart: List<Chart>?,
        val days: Int?,
        val followNumber: Int?,
        val followerCount: Int?,
        val followerProfit: BigDecimal?,
        val followerTrade: BigDecimal?,
        val totalFollowerTrade: BigDecimal?,
        val income: BigDecimal?,
        val incomeRate: BigDecimal?,
        val label: List<String>?,
        val level: Int?,
        val levelName: String?,
        val maxFollowerSize: Int?,
        val nickName: String?,
        val totalFollowerProfit: BigDecimal?,
        val winRate: BigDecimal?,
        val maxRetraction: BigDecimal?,

        var isMySelf: Boolean = false,
        var isFollowing: Boolean = false,
        val followerCount_show: String?,
        val maxFollowerSize_show: String?
    ) {
        /**
         * Each chart point pairs a nullable Double amount with a nullable Long time.
         */
        @Keep
        data class Chart(
            val amount: Double?,
            val time: Long?
        )
    }
}
