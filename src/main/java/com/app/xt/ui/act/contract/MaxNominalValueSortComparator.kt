/*
 * Sorts leverage brackets ascending by maxNominalValue as BigDecimal, comparing by numeric value
 * regardless of scale, so 5.0 and 5.00 tie.
 */
package com.app.xt.ui.act.contract

import com.app.xt.data.resp.BracketListResp

import java.math.BigDecimal
import java.util.Comparator

import kotlin.comparisons.compareValues

class MaxNominalValueSortComparator : Comparator<BracketListResp.LeverageBrackets> {

    override fun compare(left: BracketListResp.LeverageBrackets, right: BracketListResp.LeverageBrackets): Int {
        return compareValues(BigDecimal(left.maxNominalValue), BigDecimal(right.maxNominalValue))
    }
}
