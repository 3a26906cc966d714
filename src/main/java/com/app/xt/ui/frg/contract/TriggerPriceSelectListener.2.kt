package com.app.xt.ui.frg.contract

import com.app.xt.R
import com.app.xt.contract.TriggerPriceType
import com.app.xt.weight.popup.PopupContractTriggerType

private class TriggerPriceSelectListener(
    private val fragment: ContractFragment,
    private val popup: PopupContractTriggerType,
) : PopupContractTriggerType.OnItemClickListener {

    override fun onItemClick(itemType: TriggerPriceType) {
        fragment.viewModel.setTriggerPriceType(itemType)
        // Any type other than MARK_PRICE is labelled as last price.
        fragment.binding.tvTriggerPriceType.text = fragment.getString(
            if (itemType == TriggerPriceType.MARK_PRICE) R.string.mark_price
            else R.string.last_price,
        )
        // The popup closes only after the view model and label are both updated.
        popup.dismiss()
    }
}
