/*
 * When the market popup closes, clears its search text and hides the soft keyboard so the next
 * opening starts empty.
 */
package com.app.xt.ui.act.contract

import app.format.KeyboardUtils
import com.app.xt.weight.popup.PopupContractTypeMarket
import razerdp.basepopup.BasePopupWindow

class MarketPopupDismissListener(private val market: PopupContractTypeMarket,private val activity: ContractKLineActivity) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        market.clearSearchText()
        KeyboardUtils.hideKeyboard(activity)
    }
}
