/*
 * Order-creation request whose constructor fields are all required strings, while take-profit,
 * stop-loss and trigger settings stay null unless assigned afterwards.
 */
package com.app.xt.data.req

data class CreateOrderReq(
    val orderSide: String,
    val orderType: String,
    val origQty: String,
    val positionSide: String,
    val symbol: String,
    val price: String,
    val timeInForce:String
) {
    /**
     * These fields are declared outside the constructor, so the data class equals, hashCode,
     * toString and copy ignore them.
     */
    var sourceType:String? = null
    //止盈
    var triggerProfitPrice:String? = null
    var profitDelegateOrderType:String? = null
    var profitDelegatePrice:String? = null
    var profitDelegateTimeInForce:String? = null
    //止损
    var triggerStopPrice:String? = null
    var stopDelegateOrderType:String? = null
    var stopDelegatePrice:String? = null
    var stopDelegateTimeInForce:String? = null

    var triggerPriceType:String? = null
}
