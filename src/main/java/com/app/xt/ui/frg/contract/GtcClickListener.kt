/*
 * Handles a GTC popup choice by storing its id as the view model's selected index and showing its
 * text in tvGtc.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.weight.popup.PopupContractSelectGtc

class GtcClickListener(private val fragment: ContractCoinDemoFragment) : PopupContractSelectGtc.OnItemClickListener {
    override fun onItemClick(id: Int, text: String) {
        fragment.contractViewModel.selectedIndex = id
        fragment.mBinding.tvGtc.text = text
    }
}
