/*
 * Nullable buy and sell maximum deviation limits, stored as Double.
 */
package com.app.xt.apiservices.spot.data

import androidx.annotation.Keep

@Keep
data class ProtectionFiltersBean (
        val buyMaxDeviation:Double?,
        val sellMaxDeviation:Double?,
)
