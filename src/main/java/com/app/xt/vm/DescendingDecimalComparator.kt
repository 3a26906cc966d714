/*
 * Orders lists descending by their first element read as a decimal.
 */
package com.app.xt.vm

import java.math.BigDecimal

class DescendingDecimalComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // b is read before a here, which reverses the order.
        val decimalA = BigDecimal((b as List<*>)[0] as String)
        val decimalB = BigDecimal((a as List<*>)[0] as String)
        return compareValues(decimalA, decimalB)
    }
}
