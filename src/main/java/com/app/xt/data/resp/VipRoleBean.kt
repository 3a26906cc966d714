/*
 * Carries one VIP tier's thresholds and fee rates, all kept as nullable strings.
 */
package com.app.xt.data.resp

/**
 * Every parameter has a default, so a no-argument instance is possible.
 */
class VipRoleBean(
    val levelName: String? = null,
    val effectiveUserNumber: String? = null,
    val monthlyLowestGMV: String? = null,
    val takerFee: String? = null,
    val makerFee: String? = null,
    val commissionRatio: String? = null,
    val numberOfEffectiveUsers: String? = null,
    val monthlyCumulativeMinimumTradingVolume: String? = null,
    val rateOfCommissionRebate: String? = null,
    val currentLevel: Int = 0
)
