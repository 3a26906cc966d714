/*
 * Orders IncomeBean items by time ascending; compareValues puts a null item or a null time before
 * any non-null time.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.performance

import com.app.xt.futures.zalmevik2th.single.data.LeaderDayIncomeRateResp

class IncomeRateTimeComparator : Comparator<LeaderDayIncomeRateResp.IncomeBean> {
    override fun compare(o1: LeaderDayIncomeRateResp.IncomeBean?, o2: LeaderDayIncomeRateResp.IncomeBean?): Int {
        return compareValues(o1?.time, o2?.time)
    }
}
