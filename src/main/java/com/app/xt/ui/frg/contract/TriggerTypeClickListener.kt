/*
 * Applies a trigger price type chosen in the popup: it stores the type in the contract view model,
 * updates the label and then dismisses the popup.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.R
import com.app.xt.contract.TriggerPriceType
import com.app.xt.weight.popup.PopupContractTriggerType

class TriggerTypeClickListener(
    private val fragment: ContractCoinDemoFragment,
    private val popup: PopupContractTriggerType,
) : PopupContractTriggerType.OnItemClickListener {
    override fun onItemClick(triggerPriceType: TriggerPriceType) {
        fragment.contractViewModel.triggerPriceType = triggerPriceType
        // Any type other than MARK_PRICE shows the last-price label.
        fragment.mBinding.tvTriggerPriceType.text = fragment.getString(if (triggerPriceType == TriggerPriceType.MARK_PRICE) R.string.trigger_market_mark_price else R.string.trigger_market_last_price)
        popup.dismiss()
    }
}
