/*
 * Submits an ETF buy or redeem from the purchase popup: the amount and trade type go through the
 * kline view model for the selected pair, and each value the returned LiveData emits shows a
 * confirmation toast and hides the keyboard.
 */
package com.app.xt.ui.act

import app.format.KeyboardUtils
import app.util.showToast
import com.app.xt.R

class PurchaseSubmitHandler(
    private val activity: com.app.xt.ui.act.ETFIndexKlineActivity
) : com.app.xt.weight.popup.PopupPurchaseETF.SubmitListener {
    override fun onSubmit(amount: String, tradeType: Int) {
        val result = com.app.xt.ui.act.ETFIndexKlineActivity.getViewModelOf(activity)
            .etFBuyOrRedeem(
                com.app.xt.ui.act.ETFIndexKlineActivity.getViewModelOf(activity).selectedId.value,
                amount,
                tradeType
            )
        result.observe(activity) {
            showSubmitResult(activity, tradeType, it)
        }
    }

    fun showSubmitResult(
        activity: com.app.xt.ui.act.ETFIndexKlineActivity,
        tradeType: Int,
        result: Any?
    ) {
        // A tradeType of 0 picks the buy text; any other value shows the redeem text.
        showToast(
            activity.getString(if (tradeType == 0) R.string.etf_buy_commit else R.string.etf_redeem_commit)
        )
        KeyboardUtils.hideSoftInput(activity)
    }
}
