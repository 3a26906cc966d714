/*
 * Orders chart points by ascending time using compareValues, so LeaderAdapter can draw sparklines
 * in chronological order.
 */
package com.app.xt.futures.zalmevik2th.main

import com.app.xt.futures.zalmevik2th.main.data.LeaderListRespV2

class ChartTimeComparator : Comparator<LeaderListRespV2.Items.Chart> {
    override fun compare(a: LeaderListRespV2.Items.Chart, b: LeaderListRespV2.Items.Chart): Int {
        return compareValues(a.time, b.time)
    }
}
