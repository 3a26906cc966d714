package com.app.xt.data

/**
 * Desc: 法币行情参数
 */
class OrderPriceParam(
    val source: String?,
    val target: String?,
    val sourceAmount: String,
    val methodId: String,
    val type: String?,
    val feeId:String?,
    val tradeType:Int?
) : BaseReq() {

}
