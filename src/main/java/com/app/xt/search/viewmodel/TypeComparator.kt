/*
 * Orders search results by their type strings using compareValues, where null sorts before any
 * string.
 */
package com.app.xt.search.viewmodel

import com.app.xt.data.SearchItemBean
import kotlin.comparisons.compareValues

class TypeComparator : Comparator<SearchItemBean> {
    override fun compare(left: SearchItemBean, right: SearchItemBean): Int {
        return compareValues(left.type, right.type)
    }
}
