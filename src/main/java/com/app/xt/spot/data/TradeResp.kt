package com.app.xt.spot.data

/**
 * Only time, price and number may be null; coin, type and tradeId must always be supplied.
 */
class TradeResp constructor(
    val coin: String, // 币对
    val time: Long?,
    val price: String?,
    val number: String?,
    val type: Boolean, // true buy， false sell
    val tradeId: String// 成交单的id
)
