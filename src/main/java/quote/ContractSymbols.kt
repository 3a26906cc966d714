package quote

import app.marketdata.MarketDataStore
import com.app.xt.apiservices.contract.data.SymbolListResp

/** The futures contract traded under the spot pair [pair] among the loaded contract symbols; null when there is none. */
fun contractSymbolOf(pair: String): SymbolListResp? =
    MarketDataStore.contractSymbols.find { it.symbol == pair }
