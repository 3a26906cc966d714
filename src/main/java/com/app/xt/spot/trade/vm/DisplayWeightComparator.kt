/*
 * Orders SymbolResp.Symbols by displayWeight, highest first, because o2's weight is the left
 * operand of compareValues.
 */
package com.app.xt.spot.trade.vm

import com.app.xt.apiservices.account.data.SymbolResp
import java.util.Comparator

//按displayWeight降序排序比较器
class DisplayWeightComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o2 as SymbolResp.Symbols).displayWeight, (o1 as SymbolResp.Symbols).displayWeight)
    }
}
