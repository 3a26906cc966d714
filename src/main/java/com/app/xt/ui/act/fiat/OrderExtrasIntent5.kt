/*
 * Fills an Intent with the activity's orderId and order type; the type is null while orderDetail
 * is null.
 */
package com.app.xt.ui.act.fiat

import android.content.Intent

private class OrderExtrasIntent5(
    private val activity: OtcBuyOrderDetailActivity
) : (Intent) -> Unit {
    override fun invoke(it: Intent) {
        it.putExtra("orderId", activity.orderId)
        it.putExtra("type", activity.orderDetail?.type)
    }
}
