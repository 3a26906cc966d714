/*
 * Holds one trade-rate level record; every field has a default, so any omitted value becomes zero
 * or null, while makerFee and takerFee are kept as strings.
 */
package com.app.xt.data.resp

data class TradeRateBean(
    val returnFundType: Int = 0,
    val commissionRatio: Double = 0.0,
    val monthlyLowestGMV: Double = 0.0,
    val takerFee: String? = null,
    val vipTime: Int = 0,
    val rechargeFundType: Int = 0,
    val level: Int = 0,
    val makerFee: String? = null,
    val effectiveUserNumber: Int = 0,
    val levelName: String? = null,
    val totalRecharge: Double = 0.0
) {

}
