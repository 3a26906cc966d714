package com.app.xt.vm

import java.math.BigDecimal

// Orders lists by their first element read as a decimal
class AscendingDecimalComparator<T> : Comparator<T> {
    /**
     * Compares numerically, so "10" sorts after "9"; non-list items throw.
     */
    override fun compare(a: T, b: T): Int {
        val decimalA = BigDecimal((a as List<*>)[0] as String)
        val decimalB = BigDecimal((b as List<*>)[0] as String)
        return compareValues(decimalA, decimalB)
    }
}
