/*
 * Nullable strategy statistics record: counts come as strings, and prices and profit as exact
 * BigDecimal values.
 */
package com.app.xt.data.resp

import java.math.BigDecimal

data class StatisticsResp(
    val strategyId: String?,
    val totalMatchCount: String?,
    val totalMatchProfit: BigDecimal?,
    val matchCount24h: String?,
    val firstOrderPrice: BigDecimal?,
    val firstOrderQty: BigDecimal?,
    val firstOrderAvgPrice: BigDecimal?
)
