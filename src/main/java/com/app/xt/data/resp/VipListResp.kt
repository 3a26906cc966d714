package com.app.xt.data.resp

/**
 * Amounts and fee rates are strings; every field is required and non-null, with no defaults.
 */
data class VipListResp(
    val balanceLeastAmount: String,//账户余额要求
    val makerFeeRate: String,//挂单费率
    val takerFeeRate: String,//吃单费率
    val tradeLeastAmount: String,//最小交易额要求
    val vipLevel: Int,//VIP等级
    val vipName: String//VIP等级名称
)
