/*
 * Parameters are swapped, so entries sort descending by the price string at index 0.
 */
package com.app.xt.ui.frg.contract

import java.math.BigDecimal

class DescendingPriceComparator<T> : Comparator<T> {
    override fun compare(o2: T, o1: T): Int {
        return compareValues(BigDecimal((o1 as ArrayList<*>)[0] as String), BigDecimal((o2 as ArrayList<*>)[0] as String))
    }

}
