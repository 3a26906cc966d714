/*
 * Orders trading volume items by tradingDate ascending, nulls first, so volume chart points follow
 * increasing date.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.performance

import com.app.xt.futures.zalmevik2th.single.data.LeaderTradingVolumeResp

class TradingVolumeDateComparator : Comparator<LeaderTradingVolumeResp> {
    override fun compare(o1: LeaderTradingVolumeResp?, o2: LeaderTradingVolumeResp?): Int {
        return compareValues(o1?.tradingDate, o2?.tradingDate)
    }
}
