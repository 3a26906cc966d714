/*
 * Four required constructor strings are fixed at creation; the remaining nine fields start null
 * and are filled in afterwards through mutable properties.
 */
package com.app.xt.data.req

class ContractStop(
    val positionSide: String,
    val symbol: String,
    val origQty: String,
    val closeType: String
) {
    var triggerPriceType: String? = null
    var profitDelegateOrderType: String? = null
    var profitDelegatePrice: String? = null
    var profitDelegateTimeInForce: String? = null
    var stopDelegateOrderType: String? = null
    var stopDelegatePrice: String? = null
    var stopDelegateTimeInForce: String? = null
    var triggerProfitPrice: String? = null
    var triggerStopPrice: String? = null
}
