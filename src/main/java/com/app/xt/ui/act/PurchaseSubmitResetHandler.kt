/*
 * Submits an ETF buy or redeem from the purchase popup for the selected pair through the kline
 * view model; on every emission of the returned LiveData it reloads that pair's redemption info,
 * shows a buy or redeem toast and hides the soft keyboard.
 */
package com.app.xt.ui.act

import app.format.KeyboardUtils
import app.util.showToast
import com.app.xt.R

class PurchaseSubmitResetHandler(
    private val activity: com.app.xt.ui.act.ETFIndexKlineActivity
) : com.app.xt.weight.popup.PopupPurchaseETF.SubmitListener {
    override fun onSubmit(amount: String, tradeType: Int) {
        val result = com.app.xt.ui.act.ETFIndexKlineActivity.getViewModelOf(activity)
            .etFBuyOrRedeem(
                com.app.xt.ui.act.ETFIndexKlineActivity.getViewModelOf(activity).selectedId.value,
                amount,
                tradeType
            )
        // Observing with the activity as owner means callbacks arrive only while it is active and
        // stop once it is destroyed.
        result.observe(activity) {
            showSubmitResult(activity, tradeType, it)
        }
    }

    fun showSubmitResult(
        activity: com.app.xt.ui.act.ETFIndexKlineActivity,
        tradeType: Int,
        result: Any?
    ) {
        // Reload the redemption info of the selected pair after the submit
        com.app.xt.ui.act.ETFIndexKlineActivity.getViewModelOf(activity).redemptionInfo(
            com.app.xt.ui.act.ETFIndexKlineActivity.getViewModelOf(activity).selectedId.value
        )
        showToast(
            activity.getString(
                if (tradeType == 0) {
                    R.string.etf_buy_commit
                } else {
                    R.string.etf_redeem_commit
                }
            )
        )
        KeyboardUtils.hideSoftInput(activity)
    }
}
