package com.app.xt.ui.frg.contract

import com.app.xt.data.resp.ContractDealResp

class ContractDemoFragmentInitData15Lambda2(
    private val fragment: ContractCoinDemoFragment,
) : (List<ContractDealResp>) -> Unit {
    override fun invoke(p1: List<ContractDealResp>) {
        // Only the first deal's price is used; an empty list leaves the last price unchanged.
        if (p1.isNotEmpty()) {
            fragment.contractViewModel.lastPrice.value = p1[0].p
        }
    }
}
