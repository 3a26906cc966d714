/*
 * Data class pairing nullable buy and sell prices as BigDecimal.
 */
package com.app.xt.data

import java.math.BigDecimal

data class RunningAdapterBean(
    val buyPrice: BigDecimal?,
    val sellPrice: BigDecimal?
)
