package com.app.xt.data.resp

/**
 * 描述：交易手续费实体返回
 */
data class FeeRateResp(
    val balanceLeastAmount: String,
    val makerFeeRate: String,
    val takerFeeRate: String,
    val tradeLeastAmount: String,
    val userId: String,
    val vipLevel: Int?,
    val type: Int,
    val vipName: String
)
