package com.app.xt.ui.frg.contract

import com.app.xt.weight.popup.PopupContractOrderType

/**
 * 订单类型选择监听器
 */
class OrderTypeSelectListener(
    private val fragment: ContractDemoFragment,
    private val popup: PopupContractOrderType
) : PopupContractOrderType.OnTypeSelectListener {
    override fun onTypeSelected(index: Int, name: String) {
        // The selected index is stored in badgeCount and the chosen name becomes the label.
        fragment.contractVm.badgeCount.value = index
        fragment.mBinding.tvOrderType.text = name
        popup.dismiss()
    }
}
