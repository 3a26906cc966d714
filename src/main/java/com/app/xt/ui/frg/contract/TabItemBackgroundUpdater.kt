/*
 * Tab item style callback that sets one of four backgrounds, with index 0 counting as long and any
 * other index as short, then delegates to the config's onUpdateItemStyle.
 */
package com.app.xt.ui.frg.contract

import android.view.View
import com.angcyo.tablayout.DslTabLayoutConfig
import com.app.xt.R

internal class TabItemBackgroundUpdater(
    private val dslTabLayoutConfig: DslTabLayoutConfig
) : (View, Int, Boolean) -> Unit {
    override fun invoke(view: View, index: Int, negativeOrder: Boolean) {
        val isLong = index == 0
        val backgroundResId = if (isLong) {
            // A true negativeOrder picks the positive drawable: index 0 with true gets
            // bg_tab_long_positive, index 2 with false gets bg_tab_short_negative.
            if (negativeOrder) {
                R.drawable.bg_tab_long_positive
            } else {
                R.drawable.bg_tab_long_negative
            }
        } else {
            if (negativeOrder) {
                R.drawable.bg_tab_short_positive
            } else {
                R.drawable.bg_tab_short_negative
            }
        }
        view.setBackgroundResource(backgroundResId)
        dslTabLayoutConfig.onUpdateItemStyle(view, index, negativeOrder)
    }
}
