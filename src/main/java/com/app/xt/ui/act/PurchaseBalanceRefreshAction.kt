/*
 * Applies a fresh spot balance: the assets go into the trade view model's LiveData, then, if a
 * purchase popup exists, its available amounts are updated from the kline view model's price and
 * amount limits.
 */
package com.app.xt.ui.act

import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean

class PurchaseBalanceRefreshAction(
    private val activity: ETFIndexKlineActivity
) : (SpotCoinAmountBean) -> Unit {
    override fun invoke(coinAmountBean: SpotCoinAmountBean) {
        ETFIndexKlineActivity.getTradeViewModelOf(activity).assetsLiveData.value =
            coinAmountBean.assets
        val pop = ETFIndexKlineActivity.getPurchasePopupOf(activity)
        pop?.updateAvailable(
            ETFIndexKlineActivity.getViewModelOf(activity).priceLimit,
            ETFIndexKlineActivity.getViewModelOf(activity).amountLimit
        )
    }
}
