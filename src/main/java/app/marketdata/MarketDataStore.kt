package app.marketdata

import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.spot.data.AllEtfOperateResp
import com.app.xt.spot.data.xt4.PlateResp
import java.math.BigDecimal

class MarketDataStore {
    /**
     * Process-wide state that starts empty; readers see empty collections until something assigns
     * them.
     */
    companion object {
        var allEtfOperates: ArrayList<AllEtfOperateResp> = arrayListOf()
        var leverMarkets: List<LeverMarketResp> = emptyList()
        var leverMarketsBackup: List<LeverMarketResp> = emptyList()
        var tickers: List<TickerResp> = emptyList()
        var symbols: List<SymbolResp.Symbols> = emptyList()
        var spotCoins: List<SpotCoinResp> = emptyList()
        var decimalMap: Map<String, Map<String, BigDecimal>> = emptyMap()
        var contractTickers: List<TickerResp> = emptyList()
        var plates: List<PlateResp> = emptyList()

        // All plates except the one with id 145
        fun filterPlates(): List<PlateResp> {
            // Builds a new list on every call; plates itself is left unchanged.
            return plates.filter {
                it.id != 145
            }
        }

        var contractSymbols: List<SymbolListResp> = emptyList()
    }
}
