/*
 * Per-user profit record shared by both adapters; @Keep stops shrinking tools from removing or
 * renaming it.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.data

import androidx.annotation.Keep

@Keep
data class ExpectedDividedResp(
    val avatar: String?,
    val coin: String?,
    val id: String?,
    val name: String?,
    var profit: String?,
    val profitTime: Long?,
    var changeTime: String?
)
