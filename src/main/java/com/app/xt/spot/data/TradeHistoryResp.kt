/*
 * Holds a spot trade-history response: the total fee, given both as a String and as a BigDecimal,
 * plus a list of per-trade records.
 */
package com.app.xt.spot.data

import java.math.BigDecimal

data class TradeHistoryResp(
    val sumFeeView: String,
    val sumFee: BigDecimal,
    val items: List<Items>
) {
    /**
     * One trade record; its amounts, prices, counts, values and fees are all Strings, while
     * createTime and tradeTime are Long values.
     */
    data class Items(
        val createTime: Long,
        val fee: String,
        val feeView: String,
        val freezeId: String,
        val id: String,
        val marketId: String,
        val marketName: String,
        val matchId: String,
        val orderAction: String,
        val orderId: String,
        val orderSystem: String,
        val orderType: String,
        val partnerOrderId: Long,
        val partnerTradeId: String,
        val partnerUserId: String,
        val takerMaker: String,
        val tradeAmount: String,
        val tradeCount: String,
        val tradePrice: String,
        val tradeTime: Long,
        val tradeValue: String,
        val tradeValueView: String,
        val userId: String
    )

}
