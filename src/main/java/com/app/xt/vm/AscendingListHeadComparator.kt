/*
 * Sorts ArrayLists ascending by the decimal value of their first String element.
 */
package com.app.xt.vm

import java.math.BigDecimal

class AscendingListHeadComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // A non-ArrayList item or a non-numeric head throws.
        val decimalA = BigDecimal((a as ArrayList<*>)[0] as String)
        val decimalB = BigDecimal((b as ArrayList<*>)[0] as String)
        return compareValues(decimalA, decimalB)
    }
}
