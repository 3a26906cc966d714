/*
 * Pairs an optional order side code with an optional BigDecimal price.
 */
package com.app.xt.data.resp

import java.math.BigDecimal

data class OrderListActiveResp(
        val orderSide: Int?,
        val price: BigDecimal?)
