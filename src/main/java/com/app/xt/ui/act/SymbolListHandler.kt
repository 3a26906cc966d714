/*
 * Publishes received contract symbols in two places, CircuitConfig's main list and the market data
 * store, so both hold the same list.
 */
package com.app.xt.ui.act

import app.bootstrap.CircuitConfig
import app.marketdata.MarketDataStore
import com.app.xt.apiservices.contract.data.SymbolListResp

internal object SymbolListHandler : (List<SymbolListResp>) -> Unit {
    override fun invoke(symbols: List<SymbolListResp>) {
        CircuitConfig.symbolList = symbols
        MarketDataStore.accessor.setContractSymbols(symbols)
    }
}
