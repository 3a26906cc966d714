/*
 * Orders symbol preference items by count descending by swapping the arguments, so null counts are
 * placed last.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.performance

import com.app.xt.futures.zalmevik2th.single.data.LeaderSymbolPreferResp

class SymbolPreferCountComparator : Comparator<LeaderSymbolPreferResp> {
    override fun compare(o1: LeaderSymbolPreferResp?, o2: LeaderSymbolPreferResp?): Int {
        return compareValues(o2?.count, o1?.count)
    }
}
