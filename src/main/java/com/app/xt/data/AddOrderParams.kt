package com.app.xt.data

/**
 * @param marketId 市场ID
 * @param amount 数量
 * @param orderType 委托类型
 * @param leverage 杠杆
 * @param price 价格
 */
class AddOrderParams(
    var marketId: String?,
    var amount: String,
    var orderType: Int,
    var leverage: Int,
    var price: String,
    var long: Boolean,
    var trace: String = System.currentTimeMillis().toString()
)
