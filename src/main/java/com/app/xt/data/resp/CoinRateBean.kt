/*
 * Per-coin fee and limit settings; every property has a default (0 for flags, null otherwise), so
 * a no-argument instance can be built.
 */
package com.app.xt.data.resp

import java.math.BigDecimal

/**
 * 个人费率
 */
data class CoinRateBean (
    val isPayIn: Int = 0,  //币是否允许入账
    val dayLimit: String?=null,  //24小时出账笔数
    val payInRate: BigDecimal?=null,  //入账费率
    val isPayOut: Int = 0,  //币是否允许出账
    val payOutEveryRate: String?=null,     //提币固定手续费
    val coinName: String?=null,   //币显示名称
    val payOutRate: BigDecimal?=null,  //出账费率
    val everyLimit: String?=null,   //每笔出账限制
) {
    /**
     * Returns the raw integer flag, not a boolean.
     */
    fun getIsPayIn() = isPayIn

    fun getIsPayOut() = isPayOut
}
