/*
 * Puts the drop-down arrow icon back on the order-type selector when the order-type popup is
 * dismissed.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.R
import razerdp.basepopup.BasePopupWindow

internal class OrderTypeDismissListener(
    private val fragment: ContractCoinDemoFragment
) : BasePopupWindow.OnDismissListener() {
    override fun onDismiss() {
        fragment.mBinding.ivOrderTypeArrow.setImageResource(R.drawable.icon_drop_down_arrow)
    }
}
