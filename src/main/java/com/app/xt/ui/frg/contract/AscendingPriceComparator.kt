/*
 * Orders depth entries ascending by their first element, a price string parsed as BigDecimal.
 */
package com.app.xt.ui.frg.contract

import java.math.BigDecimal

class AscendingPriceComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues(BigDecimal((o1 as ArrayList<*>)[0] as String), BigDecimal((o2 as ArrayList<*>)[0] as String))
    }

}
