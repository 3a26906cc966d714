/*
 * Applies an order-type choice: the index goes into the badge-count LiveData, the label into
 * tvOrderType, and then the popup closes.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.weight.popup.PopupContractOrderType

class OrderTypeSelectCallback(
    private val fragment: ContractCoinFragment,
    private val type: PopupContractOrderType
) : PopupContractOrderType.OnTypeSelectListener {

    override fun onTypeSelected(index: Int, textName: String) {
        fragment.contractViewModel.getBadgeCount().value = index
        fragment.mBinding.tvOrderType.setText(textName)
        type.dismiss()
    }
}
