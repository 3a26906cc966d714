/*
 * Describes one order: market, integer trade and entrust types, a string status, amounts, prices,
 * totals and fee kept as strings, and submit and make times as Long.
 */
package com.app.xt.data.resp

class CacheEntrustResp(
    val id: String,
    val market: String,
    val tradeType: Int,
    val tradeStatus: String,
    val submitTime: Long,
    val entrustNumber: String,
    val completeNumber: String,
    val unitPrice: String,
    val averagePrice: String,
    val totalMoney: String,
    val completeTotalMoney: String,
    val source: String,
    val entrustType: Int,
    val triggerPrice: String,
    val fee: String,
    val makeTime: Long,
)
