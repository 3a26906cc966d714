package com.app.xt.ui.frg.contract

import com.app.xt.weight.popup.PopupContractTypeMarket
import app.contract.format.ContractFormatter

class MarketSymbolSelectCallback(
    private val fragment: ContractCoinFragment,
    private val market: PopupContractTypeMarket
) : PopupContractTypeMarket.SymbolClickListener {

    override fun onSymbolClick(symbolName: String) {
        // active is cleared before the market switch; tracking runs after it and before the
        // popup closes.
        fragment.contractViewModel.active = false
        fragment.contractViewModel.selectMarketBySymbol(symbolName)

        ContractFormatter.trackCoinDetailView(
            fragment.contractViewModel.getSymbolMap().get(symbolName)
        )

        market.dismiss()
    }
}
