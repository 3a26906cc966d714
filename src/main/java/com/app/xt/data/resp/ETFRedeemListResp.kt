/*
 * Holds one page of ETF redeem records together with the page position, page count, size, total
 * and sort orders. The nested OrderBean and Record types make up its two lists. All properties are
 * read-only vals, and equality comes from the data class.
 */
package com.app.xt.data.resp

data class ETFRedeemListResp(
    val current: Int,
    val hitCount: Boolean,
    val optimizeCountSql: Boolean,
    val orders: List<OrderBean>,
    val pages: Int,
    val records: List<Record>,
    val searchCount: Boolean,
    val size: Int,
    val total: Int
) {
    /**
     * Each entry pairs a column name with an asc flag.
     */
    data class OrderBean(
        val asc: Boolean,
        val column: String
    )

    /**
     * Amounts, prices and fees are strings, createTime is a Long, and dealType and status are
     * integer codes.
     */
    data class Record(
        val coinDetail: String,
        val count: String,
        val countUnit: String,
        val createTime: Long,
        val dealPair: String,
        val dealType: Int,
        val fee: String,
        val feeRate: String,
        val feeUnit: String,
        val id: String,
        val name: String,
        val netWorth: String,
        val price: String,
        val priceUnit: String,
        val status: Int,
        val uid: String,
        val utype: String
    )
}
