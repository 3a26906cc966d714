/*
 * When the popup is dismissed, clears the market popup's search text and then hides the keyboard,
 * but only while the fragment is still attached to an activity.
 */
package com.app.xt.ui.frg.contract

import app.format.KeyboardUtils
import com.app.xt.weight.popup.PopupContractTypeMarket
import razerdp.basepopup.BasePopupWindow

internal class MarketDismissListener(
    private val market: PopupContractTypeMarket,
    private val fragment: ContractCoinDemoFragment,
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        market.clearSearchText()
        fragment.activity?.let(KeyboardUtils::hideKeyboard)
    }
}
