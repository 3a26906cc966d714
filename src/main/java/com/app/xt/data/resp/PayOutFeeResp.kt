/*
 * Carries a fee as text, an ID and a nullable fee rate.
 */
package com.app.xt.data.resp

class PayOutFeeResp(
    val fee: String? = null,
    val id: String? = null,
    val feeRate: Double? = null
)
