/*
 * Holds one page of a paged listing of take-profit and stop-loss plan records, where each record
 * in items carries trigger prices, delegate order settings, position details and state.
 */
package com.app.xt.data.resp

import java.io.Serializable

/**
 * Unlike Items, this wrapper does not implement Serializable, so a single record can go through
 * Java serialization but the page object cannot.
 */
data class EntrustProfitListResp(
    val page: Int,
    val ps: Int,
    val total: Int,
    val items: List<Items>
) {
    /**
     * Prices and quantities are kept as strings, so they must be parsed before any arithmetic;
     * nullable fields may be absent from a record, while createdTime is always present.
     */
    data class Items(
        val avgPrice: String?,//平均成交价格
        val closeType: String?,//平仓类型
        val createdTime: Long,// 创建时间
        val desc: String?,
        val entryPrice: String,//持仓均价
        val executedQty: String,//已成交数量
        val isolatedMargin: String,//仓位保证金(逐仓保证金)
        val origQty: String?,//委托数量
        val positionSide: String,//持仓方向
        val positionSize: String,//委托张数
        val positionType: String,//持仓类型
        val profitDelegateOrderType: String?,//止盈触发后委托单类型
        val profitDelegatePrice: String?,//止盈触发后委托单委托价格
        val profitDelegateTimeInForce: String?,
        val profitId: String,
        val state: String,//计划状态
        val stopDelegateOrderType: String?,
        val stopDelegatePrice: String?,
        val stopDelegateTimeInForce: String?,
        val symbol: String,
        val triggerPriceType: String?,//触发价格类型
        val triggerProfitPrice: String?,//止盈触发价格
        val triggerStopPrice: String?,//止损触发价格
        val triggerPriceSide: String?,//止盈止损触发方向
        val updatedTime: Long?,
        val delegateQty: String?,//委托数量
        val delegatePrice: String?,
        val liquidationPrice: String?,
        val leverage: String
    ) : Serializable
}
