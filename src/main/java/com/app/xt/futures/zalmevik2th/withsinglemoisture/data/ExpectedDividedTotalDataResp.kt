/*
 * Profit totals held as nullable strings; @Keep shields the class from shrinking and renaming.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.data

import androidx.annotation.Keep

@Keep
data class ExpectedDividedTotalDataResp(
    val profitFuture: String?,
    val profitRate: String?,
    val profitTotal: String?,
    val profitYesterday: String?
)
