/*
 * Holds one page of records, with flags for whether earlier or later pages exist; amounts, prices
 * and fees stay strings, while status is an Int.
 */
package com.app.xt.spot.data

data class SubscriptionRecordResp(
    val hasNext: Boolean,
    val hasPrev: Boolean,
    val items: List<Item>
) {
    data class Item(
        val count: String,
        val countUnit: String,
        val createTime: Long,
        val dealPair: String,
        val dealType: String,
        val fee: String,
        val feeRate: String,
        val feeUnit: String,
        val id: String,
        val netWorth: String,
        val orderDetails: List<OrderDetail>,
        val price: String,
        val priceUnit: String,
        val status: Int,
        val uid: String,
        val utype: String
    )

    /**
     * Each detail holds one did and one oid, listed per record in orderDetails.
     */
    data class OrderDetail(
        val did: String,
        val oid: String
    )
}
