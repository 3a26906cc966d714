/*
 * Models one page of a paged list: leader entries plus a flag saying whether another page exists.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class FollowerLeadersPageResp(
    val items: List<Items>,
    val hasNext: Boolean,
) {
    /**
     * Every field is nullable, so readers must handle absent values; amounts use BigDecimal to
     * keep exact decimals.
     */
    data class Items(
        val cancel: Boolean?,
        val followMarginU: BigDecimal?,
        val followProfitU: BigDecimal?,
        val leaderName: String?,
        val accountId: String?,
        val id: String?,
        val avatar: String?,
        val level: Int?,
        val levelName: String?,
    )
}
