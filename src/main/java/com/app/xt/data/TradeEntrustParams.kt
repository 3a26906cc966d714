/*
 * Order parameters where amount, price and value are optional, and code defaults to
 * System.currentTimeMillis() as text, read when each instance is built.
 */
package com.app.xt.data

class TradeEntrustParams(
    val action: String,
    var amount: String? = null,
    val system: String,
    var price: String? = null,
    val type: String,
    var value: String? = null,
    val code: String = System.currentTimeMillis().toString()
)
