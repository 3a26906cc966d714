package com.app.xt.ui.frg.contract

import android.view.View
import com.angcyo.tablayout.DslTabLayoutConfig
import com.app.xt.R

class ContractDemoFragmentTabStyleLambda(
    private val config: DslTabLayoutConfig,
) : (View, Int, Boolean) -> Unit {
    override fun invoke(p1: View, p2: Int, p3: Boolean) {
        // Tab 0 is the buy tab; every other index uses the sell drawables.
        val isBuy = p2 == 0
        val res = if (isBuy) {
            if (p3) R.drawable.contract_buy_select else R.drawable.contract_buy_unselect
        } else {
            if (p3) R.drawable.contract_sell_select else R.drawable.contract_sell_unselect
        }
        p1.setBackgroundResource(res)

        config.onUpdateItemStyle(p1, p2, p3)
    }
}
