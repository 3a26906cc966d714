/*
 * Fills a given Intent with type-2 leverage-adjustment extras for the grid screen, reading the
 * symbol from bean and the current leverage and coverageType from the fragment.
 */
package com.app.xt.ui.act.contract.grid.ui

import android.content.Intent
import com.app.xt.apiservices.contract.data.SymbolListResp

/**
 * 从创建合约网格页面调整杠杆 - 空仓
 */
class AdjustLeverEmptyIntent(
    private val bean: SymbolListResp,
    private val fragment: CreateManuallyFragment
) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.apply {
            putExtra("market", bean.symbol)
            putExtra("type", 2)
            putExtra("contract_type", 0)
            putExtra("grid", true)
            // A label of "20X" becomes 20; text that is not an integer after removing uppercase X
            // makes toInt throw.
            putExtra(
                "gridLever",
                fragment.binding.seventhLabel.text.toString().replace("X", "").trim().toInt()
            )
            putExtra(
                "gridLeverType", fragment.getCreateViewModel().coverageType
            )
        }
    }
}
