/*
 * Handles picking an ETF index in the market popup: it clears the kline list, stores the chosen
 * deal pair as the selected id, raises the loading flag and closes the popup.
 */
package com.app.xt.ui.act

import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.weight.popup.PopupETFIndexTypeMarket

class MarketSelectHandler(
    private val activity: com.app.xt.ui.act.ETFIndexKlineActivity,
    private val market: PopupETFIndexTypeMarket
) : PopupETFIndexTypeMarket.ItemClickListener {
    override fun onItemClick(bean: ETFIndexBean) {
        com.app.xt.ui.act.ETFIndexKlineActivity.getKLineAdapterOf(activity).clearItems(false)
        market.mViewModel.selectedId.value = bean.dealPair
        market.mViewModel.loadingState.value = true
        market.dismiss()
    }
}
