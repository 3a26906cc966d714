/*
 * Carries trader and follower symbol lists, display symbols, and two trigger rates as strings;
 * only showSymbolList is reassignable.
 */
package com.app.xt.futures.zalmevik2th.copysetting.advance.data

import androidx.annotation.Keep

@Keep
data class TransmitBean constructor(
    val traderSymbol: List<String>?,
    val followSymbols: List<String>?,
    var showSymbolList: List<String>?,
    val triggerProfitRate: String?,
    val triggerStopRate: String?
)
