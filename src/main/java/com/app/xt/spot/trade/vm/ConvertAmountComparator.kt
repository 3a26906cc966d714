/*
 * Parses each asset's convertAmount into a BigDecimal so amounts compare numerically, and a
 * missing amount becomes null.
 */
package com.app.xt.spot.trade.vm

import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import java.math.BigDecimal

// Orders assets by converted amount, largest first
internal class ConvertAmountComparator : Comparator<SpotCoinAmountBean.Asset> {
    override fun compare(
        o1: SpotCoinAmountBean.Asset,
        o2: SpotCoinAmountBean.Asset,
    ): Int {
        val s1 = if (o1.convertAmount != null) {
            BigDecimal(o1.convertAmount)
        } else {
            null
        }
        val s2 = if (o2.convertAmount != null) {
            BigDecimal(o2.convertAmount)
        } else {
            null
        }
        // The arguments are swapped to get descending order, and compareValues ranks null below
        // any value, so assets without an amount sort last.
        return compareValues(s2, s1)
    }
}
