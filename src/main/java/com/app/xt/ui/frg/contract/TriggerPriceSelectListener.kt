/*
 * Records the picked trigger price type in the view model, labels tvTriggerPrice with
 * trigger_price_type_2 for MARK_PRICE and trigger_price_type_1 for any other type, then dismisses
 * the popup it was given.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.R
import com.app.xt.contract.TriggerPriceType
import com.app.xt.weight.popup.PopupContractTriggerType

class TriggerPriceSelectListener(
    private val fragment: ContractCoinFragment,
    private val popUp: PopupContractTriggerType
) : PopupContractTriggerType.OnItemClickListener {
    override fun onItemClick(type: TriggerPriceType) {
        fragment.contractViewModel.triggerPriceType = type
        fragment.mBinding.tvTriggerPrice.text = if (type == TriggerPriceType.MARK_PRICE) {
            fragment.getString(R.string.trigger_price_type_2)
        } else {
            fragment.getString(R.string.trigger_price_type_1)
        }
        popUp.dismiss()
    }
}
