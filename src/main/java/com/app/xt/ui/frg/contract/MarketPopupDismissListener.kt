/*
 * When the market popup closes, clears its search text and hides the soft keyboard. The keyboard
 * step is skipped if the fragment has no activity.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.weight.popup.PopupContractTypeMarket
import androidx.fragment.app.Fragment
import razerdp.basepopup.BasePopupWindow
import app.format.KeyboardUtils

class MarketPopupDismissListener(
    private val market: PopupContractTypeMarket,
    private val fragment: Fragment
) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        market.clearSearchText()
        fragment.activity?.let { KeyboardUtils.hideKeyboard(it) }
    }
}
