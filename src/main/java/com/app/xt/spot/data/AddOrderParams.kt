/*
 * Mutable order fields; trace defaults to the creation time in epoch milliseconds, as text.
 */
package com.app.xt.spot.data

class AddOrderParams(
//    交易对
    var marketId: String?,
//    交易数量,
    var amount: String,
    var orderType: Int,
    var leverage: Int,
    var price: String,
    var long: Boolean,
// 追踪字段
    var trace: String = System.currentTimeMillis().toString()
)
