package com.app.xt.ui.act.fiat

import com.app.xt.weight.popup.PopupCoinSelect

private class PopupTypeSelectListener(private val activity: OtcBuyOrderDetailActivity) :
    PopupCoinSelect.OnPosSelectListener {
    override fun onSelect(pos: Int) {
        // A missing detail or pay list counts as size zero, so selection is ignored until pay
        // methods exist.
        if ((activity.viewModel.getOrderDetail().value?.pays?.size ?: 0) > 0) {
            val orderDetlResp = activity.viewModel.getOrderDetail().value?.pays?.get(pos)
            activity.selectedPayMethod = orderDetlResp
            // Columns and the shown method update only for a non-null entry.
            activity.selectedPayMethod?.let { payMethod ->
                activity.columnAdapter
                    .setColumns(payMethod.status, activity.getOrderDetail(), payMethod.columns)
                activity.showPayMethod(payMethod)
            }
        }
    }
}
