/*
 * Sets the view model's last price from the p value of the first deal in each received list.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.data.resp.ContractDealResp

internal class LatestDealHandler(
    private val fragment: ContractCoinDemoFragment,
) : (List<ContractDealResp>) -> Unit {
    override fun invoke(dataList: List<ContractDealResp>) {
        // An empty list leaves the last price as it was.
        if (dataList.isNotEmpty())
            fragment.contractViewModel.lastPrice.value = dataList[0].p
    }
}
