package com.app.xt.ui.frg.contract

import com.app.xt.data.resp.ContractDealResp

internal class LatestDealListener(private val fragment: ContractCoinFragment) :
    (List<ContractDealResp>) -> Unit {
    override fun invoke(list: List<ContractDealResp>) {
        // An empty batch leaves the last price unchanged; otherwise the first deal's p is stored.
        if (list.isNotEmpty()) {
            fragment.contractViewModel.lastPrice.value = list[0].p
        }
    }
}
