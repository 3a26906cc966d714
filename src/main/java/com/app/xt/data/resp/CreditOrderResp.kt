/*
 * Represents one page of credit orders, holding the listed items with page and total counts, all
 * nullable.
 */
package com.app.xt.data.resp

data class CreditOrderResp(
    val items: List<Item>?,
    val pageCount: Int?,
    val totalCount: Int?
) {
    data class Item(
        val createdTime: Long?,
        val crypto: String?,
        val cryptoAmount: Float?,
        val fiat: String?,
        val fiatAmount: Float?,
        val id: Long?,
        val orderType: String?,
        val status: String?
    )
}
