/*
 * Orders symbol configs by display weight, highest first, with null weights after all set ones.
 */
package com.app.xt.spot.bizservice

import com.app.xt.apiservices.account.data.SymbolResp
import kotlin.comparisons.compareValues

class DisplayWeightComparator : Comparator<SymbolResp.Symbols> {
    override fun compare(o1: SymbolResp.Symbols, o2: SymbolResp.Symbols): Int {
        return compareValues(o2.displayWeight, o1.displayWeight)
    }
}
