// Stand-in for RxTool's data helpers (com.tamsiree.rxkit.RxDataTool), which no registry serves: only the percent
// conversion that the contract fee popup calls.
package com.tamsiree.rxkit

import java.math.BigDecimal
import java.math.RoundingMode

object RxDataTool {
    /** The rate as a percentage (value x 100), rounded half up to [scale] decimals. */
    @JvmStatic
    fun getPercentValue(value: BigDecimal, scale: Int): Double =
        value.multiply(BigDecimal(100)).setScale(scale, RoundingMode.HALF_UP).toDouble()
}
