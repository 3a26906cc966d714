package com.app.xt.ui.frg.contract

import razerdp.basepopup.BasePopupWindow

/**
 * 订单类型监听器
 */
class OrderTypeDismissListener(
    private val fragment: ContractDemoFragment
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        // Resets the arrow icon whenever the order type popup closes.
        fragment.mBinding.ivOrderTypeArrow.setImageResource(2131231170)
    }
}
