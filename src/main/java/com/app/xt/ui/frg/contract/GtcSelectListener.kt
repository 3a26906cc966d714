/*
 * Stores the picked popup value as the view model's selectedIndex and shows the picked text in
 * tvGtc.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.weight.popup.PopupContractSelectGtc

class GtcSelectListener(private val fragment: ContractCoinFragment) :
    PopupContractSelectGtc.OnItemClickListener {
    override fun onItemClick(value: Int, text: String) {
        fragment.contractViewModel.selectedIndex = value
        fragment.mBinding.tvGtc.text = text
    }
}
