/*
 * Orders leverage brackets by maxLeverage, ascending, for sorting or for picking a minimum or
 * maximum.
 */
package com.app.xt.ui.act.contract

import com.app.xt.data.resp.BracketListResp

import java.util.Comparator

import kotlin.comparisons.compareValues

class MaxLeverageComparator : Comparator<BracketListResp.LeverageBrackets> {

    override fun compare(left: BracketListResp.LeverageBrackets, right: BracketListResp.LeverageBrackets): Int {
        return compareValues(left.maxLeverage, right.maxLeverage)
    }
}
