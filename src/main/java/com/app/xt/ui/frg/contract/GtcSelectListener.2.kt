package com.app.xt.ui.frg.contract

import com.app.xt.weight.popup.PopupContractSelectGtc

private class GtcSelectListener(
    private val fragment: ContractFragment,
) : PopupContractSelectGtc.OnItemClickListener {

    /**
     * The index goes to the view model; the name only to the label.
     */
    override fun onItemClick(index: Int, name: String) {
        fragment.viewModel.setIndex(index)
        fragment.binding.tvGtc.text = name
    }
}
