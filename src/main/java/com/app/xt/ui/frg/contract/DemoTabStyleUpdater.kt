/*
 * Styles each trading-panel tab. Index 0 gets the buy background and any other index the sell
 * background, each in its selected or unselected form.
 */
package com.app.xt.ui.frg.contract

import android.view.View
import com.angcyo.tablayout.DslTabLayoutConfig
import com.app.xt.R

class DemoTabStyleUpdater(
    private val config: DslTabLayoutConfig,
) : (View, Int, Boolean) -> Unit {
    override fun invoke(itemView: View, index: Int, select: Boolean) {
        // Tab 0 is the buy tab; every other index uses the sell drawables.
        val isBuy = index == 0
        val res = if (isBuy) {
            if (select) R.drawable.contract_buy_select else R.drawable.contract_buy_unselect
        } else {
            if (select) R.drawable.contract_sell_select else R.drawable.contract_sell_unselect
        }
        itemView.setBackgroundResource(res)

        // This runs after setBackgroundResource, so whatever the config applies to the same view
        // comes after the background.
        config.onUpdateItemStyle(itemView, index, select)
    }
}
