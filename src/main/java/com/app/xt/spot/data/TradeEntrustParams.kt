/*
 * Order request whose code defaults to creation time in epoch milliseconds, with amount, price and
 * value optional.
 */
package com.app.xt.spot.data

class TradeEntrustParams(
    val action: String,
    var amount: String? = null,
    val system: String,
    var price: String? = null,
    val type: String,
    var value: String? = null,
    val code: String = System.currentTimeMillis().toString()
)
