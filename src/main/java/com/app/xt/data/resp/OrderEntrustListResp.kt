/*
 * Models one page of order records from a paged listing, with page fields and the item list. Each
 * item keeps numbers as raw strings and converts them to BigDecimal only when a derived property
 * is read. The market-or-limit check feeds the displayed order price.
 */
package com.app.xt.data.resp

import java.io.Serializable
import java.math.BigDecimal

data class OrderEntrustListResp(
    val page: Int,
    val ps: Int,
    val total: Int,
    val items: List<Items>
) {
    /**
     * Serializable, so each item can be passed whole wherever Java serialization is used.
     */
    data class Items(
        val avgPrice: String,//成交均价
        val closePosition: Boolean,//是否是触发平仓
        val createdTime: Long,//	创建时间
        val updatedTime: Long?,//	更新时间
        val entrustOrderId: String?,//母单Id
        val entrustType: String,
        val executedQty: String?,//成交数量
        val id: String,//订单序号ID
        val isOrdinary: Boolean,//是否为普通单
        val forceClose: Boolean,
        val leverage: Int,//杠杆位数
        val marginFrozen: String?,//保证金金额
        val marketOrderLevel: Int,//市价分段
        val orderSide: String,//仓位方向
        val orderType: String,//委托类型:LIMIT 限价委托，其余按市价处理
        val origQty: String,//委托数量
        val positionSide: String,//持仓方向
        val price: String?,//委托价格
        val state: String,//	订单状态
        val stopPrice: String,//触发价
        val symbol: String,//交易对
        val timeInForce: String,
        val triggerPriceType: String,//触发价类型
        val triggerProfitPrice: String?,//止盈触发价
        val triggerStopPrice: String?,//止损触发价
        val type: String,//委托单类型，ENTRUST计划委托单
        val closeProfit: String?,//平仓盈亏金额
        val sourceType: String?,//DEFAULT普通平台单;ENTRUST计划单;PROFIT止盈止损;GRID网格单;COPY_TRADE_LEADER带单交易;COPY_TRADE_FOLLOWER跟单交易;REVERSE反转委托单
        val coin: String,
        //标记价钱
        val markPrice:String,
        //标称值
        val nominalValue: String,
        //仓位
        val positionSize: String,) : Serializable {

        /**
         * Plan orders (type "ENTRUST") count as market when entrustType contains "MARKET". Any
         * other order counts as market unless orderType is exactly "LIMIT", so "STOP" gives true.
         */
        fun isMarket():Boolean{
            return if(type == "ENTRUST"){
                entrustType.contains("MARKET")
            }else {
                orderType != "LIMIT"
            }

        }

        /**
         * Null for market orders or a missing price. A non-numeric price throws
         * NumberFormatException.
         */
        val wtPrice:BigDecimal? get() = if(!isMarket()) price?.let { BigDecimal(it) } else null

        /**
         * A missing executed quantity reads as zero instead of null.
         */
        val executedQty_2:BigDecimal get() = executedQty?.toBigDecimal()?:BigDecimal.ZERO

        /**
         * Parsed on every read and throws if avgPrice is not numeric.
         */
        val avgPrices:BigDecimal? get() = BigDecimal(avgPrice)


        /**
         * Parses markPrice on each read.
         */
        val JGPrice:BigDecimal? get() = BigDecimal(markPrice)


        enum class SourceType{
            DEFAULT,ENTRUST,PROFIT,GRID,COPY_TRADE_LEADER,COPY_TRADE_FOLLOWER,REVERSE
        }
    }
}
