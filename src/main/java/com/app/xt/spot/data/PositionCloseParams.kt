package com.app.xt.spot.data

/**
 * Not a BaseReq; orderType 0 is follow-buy and 1 is follow-sell.
 */
class PositionCloseParams(
    //买入时USDT的数量
    val amount: String,
    //订单类型0跟买 1跟卖
    val orderType: Int,
    //持仓订单号
    val positionNo: String,
    //币的数量
    val number: String,
    //用户mcode
    val userId: String)
