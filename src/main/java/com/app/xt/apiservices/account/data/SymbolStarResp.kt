/*
 * Describes one starred symbol by record id, symbol id and symbol, each nullable.
 */
package com.app.xt.apiservices.account.data

import androidx.annotation.Keep

@Keep
data class SymbolStarResp(
    val id: String?,
    val symbolId: String?,
    val symbol: String?
)
