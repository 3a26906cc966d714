/*
 * Each check flag pairs with optional trigger and stop strings defaulting to null.
 */
package com.app.xt.data.req

class ContractSenior(
    val priceType: Int,
    val priceTypeString: String,
    val positionSide: String,
    val checkProfit: Boolean, val triggerProfit: String? = null, val stopProfit: String? = null,
    val checkLoss: Boolean, val triggerLoss: String? = null, val stopLoss: String? = null
)
