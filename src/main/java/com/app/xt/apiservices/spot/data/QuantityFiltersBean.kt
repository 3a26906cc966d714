/*
 * Holds optional tick size and min/max quantity bounds, each a nullable BigDecimal.
 */
package com.app.xt.apiservices.spot.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class QuantityFiltersBean(
    val tickSize: BigDecimal?,
    val maxQuantity: BigDecimal?,
    val minQuantity: BigDecimal?,
)
