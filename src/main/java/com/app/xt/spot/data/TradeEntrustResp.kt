/*
 * One entrust row in which price and num are required and the other fields have defaults.
 */
package com.app.xt.spot.data

class TradeEntrustResp(
    var coin: String? = "",
    val depth: Double = 0.0,
    val length: Int = 0,
    var price: String,
    var num: String,
    var type: String = ""
)
