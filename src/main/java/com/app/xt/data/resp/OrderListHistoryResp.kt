/*
 * Describes a position with an optional start time, matched profit and order id, plus a non-null
 * list of order items.
 */
package com.app.xt.data.resp

import java.math.BigDecimal

/**
 * 持仓订单
 */
data class OrderListHistoryResp(
    val positionBeginTime: Long?,
    val matchedProfit: BigDecimal?,
    val orderId: String?,
    val orders : List<Items>) {

    /**
     * Every item field is nullable.
     */
    data class Items(
        val createdTime: Long?,
        val orderSide: Int?,
        val orderType: Int?,
        val avgPrice: BigDecimal?,
        val cumQuote: BigDecimal?,
        val price: BigDecimal?,
        val fee: BigDecimal?
    )
}
