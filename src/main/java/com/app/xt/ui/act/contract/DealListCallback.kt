package com.app.xt.ui.act.contract

import app.util.DataState
import app.util.EmptyState

import com.app.xt.data.resp.ContractDealResp

class DealListCallback(private val activity: AdjustLeverActivity) : (List<ContractDealResp>) -> Unit {

    override fun invoke(deal: List<ContractDealResp>) {
        // Only a non-empty list sets symbol3 from the first deal and refreshes both position
        // panels.
        if (deal.isNotEmpty()) {
            activity.viewModel.symbol3.value = deal.first().p

            activity.refreshLongPositionInfo()
            activity.refreshShortPositionInfo()
            DataState(Unit)
        } else {
            EmptyState
        }
    }
}
