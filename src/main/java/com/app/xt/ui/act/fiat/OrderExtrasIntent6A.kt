/*
 * Puts orderId and the order's type into an Intent, reading both from the activity when invoked.
 */
package com.app.xt.ui.act.fiat

import android.content.Intent

private class OrderExtrasIntent6A(
    private val activity: OtcBuyOrderDetailActivity
) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra("orderId", activity.orderId)
        it.putExtra("type", activity.orderDetail?.type)
    }
}
