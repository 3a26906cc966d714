/*
 * Pairs a currency with its limit, both nullable strings with no parsing.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class AllSupportCoinResp(
    val currency: String?,
    val limit: String?
)
