/*
 * When an order type is picked, writes its index into the view model's badge-count value, shows
 * its name in the order-type label and then dismisses the popup.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.weight.popup.PopupContractOrderType

internal class OrderTypeSelectListener(
    private val fragment: ContractCoinDemoFragment,
    private val type: PopupContractOrderType
) : PopupContractOrderType.OnTypeSelectListener {
    override fun onTypeSelected(index: Int, textName: String) {
        fragment.contractViewModel.getBadgeCount().value = index
        fragment.mBinding.tvOrderType.text = textName
        type.dismiss()
    }
}
