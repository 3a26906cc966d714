package com.app.xt.ui.act.contract

import app.util.DataState
import app.util.EmptyState

import com.app.xt.data.resp.ContractDealResp

class DealListCallback(private val activity: AdjustLeverActivity) : (List<ContractDealResp>) -> Unit {

    override fun invoke(deal: List<ContractDealResp>) {
        // Only a non-empty list sets the last price from the first deal and refreshes the position
        // panel.
        if (deal.isNotEmpty()) {
            activity.viewModel.lastPrice.value = deal.first().p

            activity.refreshPositionData()
            DataState(Unit)
        } else {
            EmptyState
        }
    }
}
