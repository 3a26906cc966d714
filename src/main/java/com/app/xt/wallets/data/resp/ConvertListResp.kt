/*
 * Models one page of coin conversion records, with page and total counts alongside the items.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class ConvertListResp(
    val items: List<Item>,
    val pageCount: Int,
    val totalCount: Int
) {
    /**
     * One conversion record, whose amounts and fee are held as strings rather than numbers.
     */
    data class Item(
        val createTimes: Long,
        val fromAmount: String,
        val fromCoinId: Int,
        val fromCoinName: String,
        val id: String,
        val toAmount: String,
        val toFee: String,
        val userId: String
    )
}
