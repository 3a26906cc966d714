/*
 * Holds one contract position, with its sizes, prices and margins kept as strings. profitId is its
 * only mutable and only nullable field, so callers can set or clear it after the object is built.
 */
package com.app.xt.apiservices.contract.data

import androidx.annotation.Keep

@Keep
data class PositionListResp(
    val autoMargin: Boolean,//是否自动增加保证金
    val closeOrderSize: String,//平仓委托数量
    val entryPrice: String,//开仓价格
    val isolatedMargin: String,//仓位保证金
    val leverage: Int,
    val liquidationPrice: String,//强平价格
    val positionSide: String,//持仓方向，LONG-多，SHORT-空
    val positionSize: String,//持仓数量（为0时代表没仓位）
    val positionType: String,
    val realizedProfit: String,//已实现盈亏（仅逐仓）
    val state: Int,
    val openOrderMarginFrozen: String,//开仓委托保证金（仅全仓）
    val openOrderSize: String,//开仓委托数量
    val symbol: String,
    val availableCloseSize: String,//可平仓数量
    var profitId: String?,
    val triggerPriceType: String,
    val triggerProfitPrice: String,//止盈
    val triggerStopPrice: String//止损
)
