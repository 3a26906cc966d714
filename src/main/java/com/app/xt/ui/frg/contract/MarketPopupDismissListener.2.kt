package com.app.xt.ui.frg.contract

import app.format.KeyboardUtils
import com.app.xt.weight.popup.PopupContractTypeMarket
import razerdp.basepopup.BasePopupWindow

class MarketPopupDismissListener(
    private val market: PopupContractTypeMarket,
    private val fragment: ContractDemoFragment
) :
    BasePopupWindow.OnDismissListener() {
    /**
     * Clears the search text so the popup reopens empty; the keyboard is hidden only while
     * attached to an activity.
     */
    override fun onDismiss() {
        market.clearSearchText()
        fragment.activity?.let { KeyboardUtils.hideKeyboard(it) }
    }

}
