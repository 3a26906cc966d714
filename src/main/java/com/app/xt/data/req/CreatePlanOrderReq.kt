/*
 * Plan-order request in which origQty and symbol may be null, and triggerPriceType defaults to
 * LATEST_PRICE when omitted.
 */
package com.app.xt.data.req

data class CreatePlanOrderReq(
    val entrustType: String,
    val orderSide: String,
    val origQty: String?,
    val positionSide: String,
    val symbol: String?,
    val price: String,
    val stopPrice: String,
    val timeInForce: String,
    val triggerPriceType: String = "LATEST_PRICE",
)
