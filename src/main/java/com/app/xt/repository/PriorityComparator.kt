/*
 * Orders FA items by descending priority, because compareValues receives o2 before o1.
 * buildValidateItems sorts pick-one lists with it.
 */
package com.app.xt.repository

import com.app.xt.data.resp.PasswordByFaBeforeCheckResp
import kotlin.comparisons.compareValues

class PriorityComparator : Comparator<PasswordByFaBeforeCheckResp.FaItems> {
    override fun compare(
        o1: PasswordByFaBeforeCheckResp.FaItems,
        o2: PasswordByFaBeforeCheckResp.FaItems
    ): Int = compareValues(o2.priority, o1.priority)
}
