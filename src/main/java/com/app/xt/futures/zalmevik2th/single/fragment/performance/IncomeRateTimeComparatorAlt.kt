/*
 * Orders IncomeBean items by time ascending, nulls first; the fragment sorts the rate series with
 * it and the income series with IncomeRateTimeComparator.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.performance

import com.app.xt.futures.zalmevik2th.single.data.LeaderDayIncomeRateResp

class IncomeRateTimeComparatorAlt : Comparator<LeaderDayIncomeRateResp.IncomeBean> {
    override fun compare(o1: LeaderDayIncomeRateResp.IncomeBean?, o2: LeaderDayIncomeRateResp.IncomeBean?): Int {
        return compareValues(o1?.time, o2?.time)
    }
}
