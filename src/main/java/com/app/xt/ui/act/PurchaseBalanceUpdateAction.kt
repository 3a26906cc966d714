/*
 * Stores a new spot balance's assets in the trade view model, then asks any existing purchase
 * popup to refresh its available amounts.
 */
package com.app.xt.ui.act

import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean

class PurchaseBalanceUpdateAction(
    private val activity: com.app.xt.ui.act.ETFIndexKlineActivity
) : (SpotCoinAmountBean) -> Unit {
    override fun invoke(balance: SpotCoinAmountBean) {
        com.app.xt.ui.act.ETFIndexKlineActivity.getTradeViewModelOf(activity).assetsLiveData.value = balance.assets
        val popup = com.app.xt.ui.act.ETFIndexKlineActivity.getPurchasePopupOf(activity)
        // The price and amount limits come from the kline view model at call time, not from the
        // balance passed in.
        popup?.updateAvailable(
            com.app.xt.ui.act.ETFIndexKlineActivity.getViewModelOf(activity).priceLimit,
            com.app.xt.ui.act.ETFIndexKlineActivity.getViewModelOf(activity).amountLimit
        )
    }
}
