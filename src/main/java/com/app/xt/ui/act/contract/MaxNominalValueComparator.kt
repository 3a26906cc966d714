/*
 * Orders leverage brackets by maxNominalValue converted to BigDecimal, so comparison is numeric
 * and ignores scale: 2.0 equals 2.00.
 */
package com.app.xt.ui.act.contract

import com.app.xt.data.resp.BracketListResp

import java.math.BigDecimal
import java.util.Comparator

import kotlin.comparisons.compareValues

class MaxNominalValueComparator : Comparator<BracketListResp.LeverageBrackets> {

    override fun compare(left: BracketListResp.LeverageBrackets, right: BracketListResp.LeverageBrackets): Int {
        return compareValues(BigDecimal(left.maxNominalValue), BigDecimal(right.maxNominalValue))
    }
}
