package com.app.xt.vm

import org.junit.Assert.assertEquals
import org.junit.Test

/** The order book's best price is the head of the bids sorted high to low and the asks low to high. */
class DepthLevelOrderTest {

    private fun level(price: String, amount: String) = arrayListOf(price, amount)

    @Test
    fun bidsSortHighestPriceFirstAndAsksLowestFirstByValueNotText() {
        val levels = mutableListOf(level("9.5", "1"), level("10", "2"), level("10.25", "3"), level("9", "4"))

        val bids = levels.sortedWith(DescendingListHeadComparator())
        assertEquals(listOf("10.25", "10", "9.5", "9"), bids.map { it[0] })

        val asks = levels.sortedWith(AscendingListHeadComparator())
        assertEquals(listOf("9", "9.5", "10", "10.25"), asks.map { it[0] })
    }
}
