/*
 * Handles a symbol tap in the market popup: it clears the view model's active flag, selects the
 * market for that symbol name and then dismisses the popup.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.weight.popup.PopupContractTypeMarket

internal class MarketSymbolClickListener(
    private val fragment: ContractCoinDemoFragment,
    private val market: PopupContractTypeMarket,
) : PopupContractTypeMarket.SymbolClickListener {
    override fun onSymbolClick(symbolName: String) {
        fragment.contractViewModel.active = false
        fragment.contractViewModel.selectMarketBySymbol(symbolName)
        market.dismiss()
    }
}
