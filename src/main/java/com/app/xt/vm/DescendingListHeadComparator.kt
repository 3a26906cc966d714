/*
 * Orders ArrayLists descending by their first String element read as a decimal.
 */
package com.app.xt.vm

import java.math.BigDecimal

class DescendingListHeadComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Reading b first reverses the comparison.
        val decimalA = BigDecimal((b as ArrayList<*>)[0] as String)
        val decimalB = BigDecimal((a as ArrayList<*>)[0] as String)
        return compareValues(decimalA, decimalB)
    }
}
