package com.app.xt.ui.act.fiat

import com.app.xt.weight.popup.PopupCoinSelect

private class PopupTypeSelectListener(private val activity: OtcBuyOrderDetailActivity) :
    PopupCoinSelect.OnPosSelectListener {
    override fun onSelected(pos: Int) {
        // A missing detail or pay list counts as size zero, so selection is ignored until pay
        // methods exist.
        if ((activity.getViewModel().orderDetail.value?.pays?.size ?: 0) > 0) {
            val orderDetlResp = activity.getViewModel().orderDetail.value?.pays?.get(pos)
            activity.payMethod = orderDetlResp
            // Columns and the shown method update only for a non-null entry.
            activity.payMethod?.let { payMethod ->
                activity.columnAdapter
                    .updateData(payMethod.status, activity.orderDetail, payMethod.columns)
                activity.showPayMethod(payMethod)
            }
        }
    }
}
