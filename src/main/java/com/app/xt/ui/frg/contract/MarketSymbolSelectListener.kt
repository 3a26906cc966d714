/*
 * Handles a symbol tap in the market popup by clearing the view model's isActive flag, selecting
 * the tapped symbol's market, and then dismissing the popup.
 */
package com.app.xt.ui.frg.contract

import com.app.xt.weight.popup.PopupContractTypeMarket

/**
 * 市场符号选择监听器
 */
class MarketSymbolSelectListener(
    private val fragment: ContractCoinDemoFragment,
    private val market: PopupContractTypeMarket
) : PopupContractTypeMarket.SymbolClickListener {
    override fun onSymbolClick(symbolName: String) {
        fragment.contractViewModel.isActive = false
        fragment.contractViewModel.selectMarketBySymbol(symbolName)
        market.dismiss()
    }
}
