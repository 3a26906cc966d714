/*
 * Carries the inputs for creating an order. Only methodId and sourceAmount are required; every
 * other field may be null.
 */
package com.app.xt.spot.data

class CreateOrderParam(
    val methodId: String,
    val source: String?,
    val accountReference: String?,
    val target: String?,
    val sourceAmount: String,
    val type: String?,
    val tradeType: Int?,
    val feeId: String?,
    val targetAmount: String?,
    val quoteId: String?,
)
