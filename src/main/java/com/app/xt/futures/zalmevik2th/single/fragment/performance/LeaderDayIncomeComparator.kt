/*
 * Orders LeaderDayIncomeResp items by time ascending, nulls first, so income chart points follow
 * increasing time.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.performance

import com.app.xt.futures.zalmevik2th.single.data.LeaderDayIncomeResp

class LeaderDayIncomeComparator : Comparator<LeaderDayIncomeResp> {
    override fun compare(o1: LeaderDayIncomeResp?, o2: LeaderDayIncomeResp?): Int {
        return compareValues(o1?.time, o2?.time)
    }
}
