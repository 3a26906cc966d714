/*
 * Wraps one page of OpenOrderResp items, with flags for whether earlier or later pages exist.
 */
package com.app.xt.spot.data.xt4

data class HistoryTradeEntrustResp(
    val hasPrev: Boolean,
    val hasNext: Boolean,
    val items: List<OpenOrderResp>
)
