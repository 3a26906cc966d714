/*
 * Gives position tabs their backgrounds. Index 0 gets the long background and every other index
 * gets the short one, each in a selected or unselected form.
 */
package com.app.xt.ui.frg.contract

import android.view.View
import com.angcyo.tablayout.DslTabLayoutConfig

private class TabBackgroundUpdater(
    private val config: DslTabLayoutConfig,
) : (View, Int, Boolean) -> Unit {
    override fun invoke(item: View, index: Int, isSelect: Boolean) {
        if (index == 0) {
            item.setBackgroundResource(
                if (isSelect) com.app.xt.R.drawable.ic_contract_long_position
                else com.app.xt.R.drawable.ic_contract_long_position_no
            )
        } else {
            item.setBackgroundResource(
                if (isSelect) com.app.xt.R.drawable.ic_contract_short_position
                else com.app.xt.R.drawable.ic_contract_short_position_no
            )
        }
        // The config's own item styling still runs after the background has been set.
        config.onUpdateItemStyle(item, index, isSelect)
    }
}
