/*
 * Nullable price bounds and tick size, held as BigDecimal to keep decimal values exact.
 */
package com.app.xt.apiservices.spot.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PriceFiltersBean(
        val maxPrice: BigDecimal?,
        val minPrice: BigDecimal?,
        val tickSize: BigDecimal?,
)
