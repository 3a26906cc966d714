/*
 * Holds one risk-warning entry for a market; only content has a default, an empty string.
 */
package com.app.xt.spot.data

data class TradeRiskWaringItem(
    val content: String? = "",
    val id: Int?,
    val link: String?,
    val marketId: Int?,
    val marketName: String?,
    val tipsType: Int?
)
