/*
 * Runs when the market picker popup closes: it marks the popup's view model as not subscribed,
 * clears the search and hides the soft keyboard.
 */
package com.app.xt.ui.act

import app.format.KeyboardUtils
import com.app.xt.weight.popup.PopupETFIndexTypeMarket
import razerdp.basepopup.BasePopupWindow

class MarketPopupDismissHandler(
    private val market: PopupETFIndexTypeMarket,
    private val activity: ETFIndexKlineActivity
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        market.mViewModel.subscribed = false
        market.clearSearch()
        KeyboardUtils.hideSoftInput(activity)
    }
}
