package com.app.xt.ui.act.fiat

import android.content.Intent

private class OrderExtrasIntent6B(
    private val activity: OtcBuyOrderDetailActivity
) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        // The type extra is null while orderDetail holds no detail.
        it.putExtra("orderId", activity.orderId)
        it.putExtra("type", activity.orderDetail?.type)
    }
}
