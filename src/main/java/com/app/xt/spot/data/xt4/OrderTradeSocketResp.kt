package com.app.xt.spot.data.xt4

/**
 * Price, quantity and volume stay strings, while ids and timestamp are Long.
 */
data class OrderTradeSocketResp(
    val s: String,   // symbol
    val t: Long,     // timestamp
    val i: Long,     // id
    val oi: Long,    // order id
    val p: String,   // price
    val q: String,   // quantity
    val v: String    // volume
)
