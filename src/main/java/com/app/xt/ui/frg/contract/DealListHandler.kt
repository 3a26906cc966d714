package com.app.xt.ui.frg.contract

import com.app.xt.data.resp.ContractDealResp

private class DealListHandler(
    private val fragment: ContractCoinFragment,
) : Function1<List<ContractDealResp>, Unit> {
    override fun invoke(list: List<ContractDealResp>) {
        // An empty list leaves the last price unchanged; otherwise the first deal's price is used.
        if (list.isNotEmpty()) {
            fragment.contractViewModel.lastPrice.value = list[0].p
        }
    }
}
