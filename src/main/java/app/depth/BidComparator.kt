/*
 * Orders depth rows by the decimal price in element 0, descending, by swapping the operands.
 */
package app.depth

import java.math.BigDecimal

/**
 * 买盘
 */
class BidComparator : Comparator<ArrayList<String>>{
    override fun compare(o1: ArrayList<String>, o2: ArrayList<String>): Int {
        val big1 = BigDecimal(o2[0])
        val big2 = BigDecimal(o1[0])
        return big1.compareTo(big2)
    }
}
