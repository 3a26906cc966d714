/*
 * Wraps a list of trade responses with a nullable isFull flag, which getIsFull returns unchanged.
 */
package com.app.xt.spot.data

class TradeWsResp(
    val isFull: Boolean?,
    val resultMap: List<TradeResp>
) {
    fun getIsFull(): Boolean? = isFull
}
