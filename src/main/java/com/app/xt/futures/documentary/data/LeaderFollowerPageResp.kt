/*
 * Holds one page of entries together with a flag saying whether a further page exists.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Stops code shrinking from removing or renaming this class, so reflection that matches property
 * names still finds them.
 */
@Keep
data class LeaderFollowerPageResp(
        val items: List<Items>,
        val hasNext: Boolean) {
    /**
     * Every field but pageId is nullable, so callers must handle missing values.
     */
    data class Items(
            val followProfitU: BigDecimal?,
            val followerName: String?,
            val avatar: String?,
            val accountId: String?,
            val id: String?,
            val days: Int?,
            val followMarginU: BigDecimal?,
            val followProfitRate: BigDecimal?,
            val pageId: String)
}
