/*
 * Holds one open spot order as parsed from a response: prices, quantities and fees stay as
 * nullable text, and only time is a required non-null Long.
 */
package com.app.xt.spot.data.xt4

data class OpenOrderResp(
    val baseCurrency: String?,
    val quoteCurrency: String?,
    val symbol: String?,
    val orderId: String?,          // 订单ID
    val clientOrderId: String?,    // 客户端订单ID
    val side: String?,             // 买卖方向
    val type: String?,             // 订单类型
    val timeInForce: String?,      // 有效期
    val price: String?,            // 价格
    val origQty: String?,          // 原始数量
    val origQuoteQty: String?,     // 原始Quote数量（如BTC/USDT中的USDT数量）
    val executedQty: String?,      // 已执行数量
    val leavingQty: String?,       // 剩余数量
    val tradeQuote: String?,       // 成交Quote数量
    val tradeBase: String?,        // 成交Base数量
    val fee: String?,              // 手续费
    val feeCurrency: String?,      // 手续费币种
    val avgPrice: String?,         // 平均成交价
    val state: String?,            // 订单状态
    val time: Long,              // 下单时间戳
    val updatedTime: Long?        // 状态更新时间戳
) {
    /**
     * Returns quoteCurrency in upper case, so "usdt" becomes "USDT"; a null quoteCurrency gives
     * null instead of throwing.
     */
    fun toQuoteCurrency(): String? {
        return quoteCurrency?.uppercase()
    }
}
