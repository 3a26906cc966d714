/*
 * When a symbol is tapped in the market popup, asks the view model to select that market, then
 * closes the popup.
 */
package com.app.xt.ui.act.contract

import com.app.xt.weight.popup.PopupContractTypeMarket

class SymbolSelectListener(private val activity: ContractKLineActivity, private val market: PopupContractTypeMarket) : PopupContractTypeMarket.SymbolClickListener {
    override fun onSymbolClick(symbolName: String) {
        activity.provideViewModel().selectMarketBySymbol(symbolName)
        market.dismiss()
    }
}
