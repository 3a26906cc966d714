/*
 * Response wrapping a mutable ArrayList of Items whose market fields are all nullable.
 */
package com.app.xt.spot.data

import java.util.ArrayList

data class AppRecommendResp(
    val items: ArrayList<Items>
) {

    /**
     * Only convertPrice is mutable and defaults to null, so it can be set after construction.
     */
    data class Items(
        val changeRange: String?,
        val latestPrice: String?,
        val marketName: String?,
        val tradeAmount: String?,
        val id: Int?,
        var convertPrice: String? = null,
    )
}
