/*
 * Picks a tab's background from its position and selection state, then passes the tab on to the
 * layout config's own item styling.
 */
package com.app.xt.ui.frg.contract

import android.view.View
import com.angcyo.tablayout.DslTabLayoutConfig
import com.app.xt.R

private class TabBackgroundAction(
    private val config: DslTabLayoutConfig,
) : Function3<View, Int, Boolean, Unit> {
    override fun invoke(tab: View, index: Int, select: Boolean) {
        // For example, index 0 with select true gives tabs_green_selected, and index 2 with select
        // false gives tabs_red_unselected.
        val isLeftTab = if (index == 0) 1 else 0
        val backgroundRes = if (isLeftTab == 1) {
            if (select) R.drawable.tabs_green_selected else R.drawable.tabs_green_unselected
        } else {
            if (select) R.drawable.tabs_red_selected else R.drawable.tabs_red_unselected
        }
        tab.setBackgroundResource(backgroundRes)
        config.onUpdateItemStyle(tab, index, select)
    }
}
