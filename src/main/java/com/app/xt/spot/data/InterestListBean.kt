/*
 * Holds a list of interest entries; in each entry only id and marketName can be reassigned, while
 * the other fields are read-only.
 */
package com.app.xt.spot.data

data class InterestListBean(
    val items: List<ItemBean>
) {
    data class ItemBean(

        // 	利息数量
        val amount: String,
        val coinName: String,
        val createTimeMs: Long,
        // 日利率
        val dailyRate: String,
        var id: String,

        // 交易对
        var marketName: String
    )
}
