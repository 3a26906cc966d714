/*
 * Groups market ranking lists into six categories, each a list of RateBean rows.
 */
package com.app.xt.spot.data

data class TopResp(
    val hot: List<RateBean>,
    val newCoin: List<RateBean>,
    val upSpot: List<RateBean>,
    val upEtf: List<RateBean>,
    val downSpot: List<RateBean>,
    val downEtf: List<RateBean>
) {
    /**
     * Prices, amounts and values arrive as strings, and only changeRange may be null.
     */
    data class RateBean(
        val changeRange: String?,
        val latestPrice: String,
        val marketName: String,
        val tradeAmount: String,
        val tradeValue: String,
    )
}
