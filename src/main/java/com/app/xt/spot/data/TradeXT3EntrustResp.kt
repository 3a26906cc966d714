/*
 * Holds a list of entrust records, each with ids, market name, status strings and three
 * timestamps.
 */
package com.app.xt.spot.data

class TradeXT3EntrustResp(val items: List<Items>) {

    /**
     * Price, amount, value and the three trade figures come as nullable strings, not numbers.
     */
    class Items(
        val id: String,
        val marketId: String,
        val marketName: String,
        val action: String,
        val type: String,
        val price: String?,
        val amount: String?,
        val value: String?,
        val status: String,
        val displayStatus: String,
        val cancelStatus: String,
        val createTime: Long,
        val completeTime: Long,
        val revokeTime: Long,
        val tradeAvgPrice: String?,
        val tradeAmount: String?,
        val tradeValue: String?
    )
}
