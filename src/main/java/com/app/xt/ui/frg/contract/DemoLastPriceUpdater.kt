package com.app.xt.ui.frg.contract

import com.app.xt.data.resp.ContractDealResp

class DemoLastPriceUpdater(
    private val fragment: ContractCoinDemoFragment,
) : (List<ContractDealResp>) -> Unit {
    override fun invoke(deals: List<ContractDealResp>) {
        // Only the first deal's price is used; an empty list leaves the last price unchanged.
        if (deals.isNotEmpty()) {
            fragment.contractViewModel.lastPrice.value = deals[0].p
        }
    }
}
