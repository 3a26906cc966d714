/*
 * One trade record whose id, price, size, side and timestamp are all strings.
 */
package com.app.xt.data

class TradeBean(
    val trade_id: String,
    val price: String,
    val size: String,
    val side: String,
    val timestamp: String
)
