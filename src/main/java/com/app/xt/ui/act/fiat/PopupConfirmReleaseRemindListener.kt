package com.app.xt.ui.act.fiat

import com.app.xt.otc.p2p.ui.PopupConfirmReleaseRemind

private class PopupConfirmReleaseRemindListener(
    private val activity: OtcBuyOrderDetailActivity
) : PopupConfirmReleaseRemind.ConfirmListener {
    override fun onConfirm() {
        // Confirming the reminder sends the pending status, with an empty second argument.
        activity.changeOrderStatus(activity.pendingStatus, "")
    }
}
