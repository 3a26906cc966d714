package com.app.xt.data.resp

/**
 * Only a is var; the other fields are fixed after construction.
 */
data class ContractDealResp(
    var a: String,     //币种数量
    val m: String,     //交易方向
    val p: String,     //成交价
    val s: String,     //交易对
    val t: Long,       //毫秒时间戳

    )
