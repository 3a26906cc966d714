/*
 * Handles a trigger price type choice by saving it in the view model, updating the trigger type
 * label and then dismissing the popup.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.contract.TriggerPriceType
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.weight.popup.PopupContractTriggerType

private class TriggerTypeHandler(
    private val fragment: ContractCoinDemoFragment,
    private val popup: PopupContractTriggerType,
) : PopupContractTriggerType.OnItemClickListener {
    override fun onItemClick(type: TriggerPriceType) {
        fragment.contractViewModel.setTriggerPriceType(type)
        val binding = fragment.mBinding as FragmentContractLayoutBinding
        // MARK_PRICE shows the a36 string resource, and every other type shows a35.
        binding.triggerPriceTypeText.text = fragment.getString(if (type == TriggerPriceType.MARK_PRICE) com.app.xt.R.string.xtdk_symbol_lx_name_a36 else com.app.xt.R.string.xtdk_symbol_lx_name_a35)
        popup.dismiss()
    }
}
