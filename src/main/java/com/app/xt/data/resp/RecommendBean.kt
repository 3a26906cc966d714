/*
 * Holds referral statistics as nullable strings, each defaulting to null so none is required.
 */
package com.app.xt.data.resp

class RecommendBean(
    val monthlyRevenue: String? = null,
    val recommendSize: String? = null,
    val effectiveSize: String? = null,
    val totalRevenue: String? = null,
    val recommendCode: String? = null,
)
