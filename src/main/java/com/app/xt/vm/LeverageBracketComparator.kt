/*
 * Orders leverage brackets ascending by maxLeverage, compared as BigDecimals built from toLong.
 */
package com.app.xt.vm

import com.app.xt.data.resp.BracketListResp
import java.math.BigDecimal

class LeverageBracketComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int {
        // Any item that is not a LeverageBrackets throws ClassCastException.
        val decimalA = BigDecimal.valueOf((a as BracketListResp.LeverageBrackets).maxLeverage.toLong())
        val decimalB = BigDecimal.valueOf((b as BracketListResp.LeverageBrackets).maxLeverage.toLong())
        return compareValues(decimalA, decimalB)
    }
}
