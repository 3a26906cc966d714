/*
 * Ticker values kept as strings, where last is the only nullable field.
 */
package com.app.xt.data

class TickerBean(
    val instrumentId: String,
    val last: String?,
    val high24h: String,
    val low24h: String,
    val volume24h: String,
    val open24h: String
)
