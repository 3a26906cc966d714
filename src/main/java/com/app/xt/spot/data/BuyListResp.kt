/*
 * Response holding a list of buy records, each keeping its amounts, prices and fees as strings
 * next to their unit strings.
 */
package com.app.xt.spot.data

data class BuyListResp(
        val records: List<RecordsBean>
) {
    /**
     * Only createTime, dealType and status are numeric; every other field, amounts included, is a
     * non-null string.
     */
    data class RecordsBean(
            val count: String,
            val countUnit: String,
            val createTime: Long,
            val dealPair: String,
            val dealType: Int,
            val fee: String,
            val feeRate: String,
            val feeUnit: String,
            val id: String,
            val netWorth: String,
            val price: String,
            val priceUnit: String,
            val status: Int,
            val uid: String,
            val utype: String
    )
}
