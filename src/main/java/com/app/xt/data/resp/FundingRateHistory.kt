/*
 * A page of funding-rate items, with flags telling whether earlier or later pages exist.
 */
package com.app.xt.data.resp

data class FundingRateHistory(
    val hasNext: Boolean,
    val hasPrev: Boolean,
    val items: List<ItemsBean>
) {
    /**
     * One entry; the rate stays a string and is never parsed here.
     */
    data class ItemsBean(
        val collectionInternal: Int,
        val createdTime: Long,
        val fundingRate: String,
        val id: String,
        val symbol: String
    )
}
