/*
 * Handles a choice in the GTC selection popup by storing the chosen id in the view model and
 * showing the chosen text in the fragment's gtc label.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.weight.popup.PopupContractSelectGtc

private class GtcSelectHandler(
    private val fragment: ContractCoinDemoFragment,
) : PopupContractSelectGtc.OnItemClickListener {
    override fun onItemClick(id: Int, text: String) {
        fragment.contractViewModel.setIndex(id)
        val binding = fragment.mBinding as FragmentContractLayoutBinding
        binding.gtcText.text = text
    }
}
