/*
 * Orders pie entries by value descending, because o2 is compared before o1; null values sort last.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.performance

import com.app.xt.uikit.view.PieDataEntity

class PieDataValueComparator : Comparator<PieDataEntity> {
    override fun compare(o1: PieDataEntity?, o2: PieDataEntity?): Int {
        return compareValues(o2?.value, o1?.value)
    }
}
