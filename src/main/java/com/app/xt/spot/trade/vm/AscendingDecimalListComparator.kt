/*
 * Sorts string lists ascending by their first element read as BigDecimal, so "10" sorts after "9".
 */
package com.app.xt.spot.trade.vm

import java.math.BigDecimal
import java.util.ArrayList
import java.util.Comparator

//升序比较
class AscendingDecimalListComparator<T>: Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val rate1 = BigDecimal((o1 as ArrayList<String>)[0])
        val rate2 = BigDecimal((o2 as ArrayList<String>)[0])
        return compareValues(rate1, rate2)
    }
}
