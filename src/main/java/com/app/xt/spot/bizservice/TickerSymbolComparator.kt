/*
 * Orders tickers by display weight, highest first, looking up each symbol's weight in the shared
 * MarketDataStore symbol list on every comparison.
 */
package com.app.xt.spot.bizservice

import com.app.xt.apiservices.account.data.TickerResp
import app.spot.market2.SymbolUtils
import app.marketdata.MarketDataStore
import kotlin.comparisons.compareValues

class TickerSymbolComparator : Comparator<TickerResp> {
    override fun compare(o1: TickerResp, o2: TickerResp): Int {
        return compareValues(
            SymbolUtils.displayWeightBySymbol(MarketDataStore.accessor.symbols, o2.s),
            SymbolUtils.displayWeightBySymbol(MarketDataStore.accessor.symbols, o1.s)
        )
    }
}
