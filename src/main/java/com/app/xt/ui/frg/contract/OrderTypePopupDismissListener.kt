/*
 * Resets the order-type arrow to the down icon whenever the order-type popup closes.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.R
import razerdp.basepopup.BasePopupWindow

class OrderTypePopupDismissListener(
    private val fragment: ContractCoinFragment
) : BasePopupWindow.OnDismissListener() {

    override fun onDismiss() {
        fragment.mBinding.ivOrderTypeArrow
            .setImageResource(R.drawable.svg_down)
    }
}
