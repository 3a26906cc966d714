package com.app.xt.spot.trade.ui.trade

import app.format.KeyboardUtils
import razerdp.basepopup.BasePopupWindow

/**
 * Cleans up after the market popup is dismissed.
 */
class MarketDismissListener(
    private val fragment: SpotTradeFragment
) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        // Drops the current symbol's public channels.
        fragment.tradeViewModel.unsubscribePublicMarket()
        // The activity is null once detached; then the keyboard is left alone.
        fragment.activity?.let (KeyboardUtils::hideSoftInput)
    }

}
