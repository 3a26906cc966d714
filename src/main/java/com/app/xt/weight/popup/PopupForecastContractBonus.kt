/*
 * Centered popup that only inflates the contract bonus layout and adds no views, listeners or
 * state.
 */
package com.app.xt.weight.popup

import com.app.xt.R
import com.app.xt.databinding.PopupContractReceiveBonusBinding
import com.app.xt.uikit.popup.BaseCenterPopup

class PopupForecastContractBonus protected constructor() :
    BaseCenterPopup<PopupContractReceiveBonusBinding>(null) {

    override fun getLayoutRes(): Int = R.layout.popup_contract_receive_bonus
}
