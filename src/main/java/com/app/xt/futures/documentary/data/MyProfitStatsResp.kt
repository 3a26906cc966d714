/*
 * Holds three profit totals as exact BigDecimal values, any of which may be null.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MyProfitStatsResp(
    val profitFuture: BigDecimal?,
    val profitTotal: BigDecimal?,
    val profitYesterday: BigDecimal?
)
