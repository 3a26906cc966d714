/*
 * A centre popup whose content comes from the contract receive-bonus layout.
 */
package com.app.xt.weight.popup

import com.app.xt.R
import com.app.xt.databinding.PopupContractReceiveBonusBinding
import com.app.xt.uikit.popup.BaseCenterPopup

class PopupContractBonus protected constructor() :
    BaseCenterPopup<PopupContractReceiveBonusBinding>(null) {
    override fun getLayoutRes(): Int = R.layout.popup_contract_receive_bonus
}
