/*
 * Holds process-wide market data as companion vars that callers assign whole and read back: ETF
 * operations, lever markets, tickers, symbols, coins, precision maps and plates. Each setter swaps
 * the reference instead of changing the existing collection. The lookups scan whichever list is
 * current at call time.
 */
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
     * them. Callers reach it as MarketDataStore.accessor too.
     */
    companion object accessor {
        /**
         * Unlike the other fields this one is typed ArrayList, so anyone holding the reference can
         * mutate it in place.
         */
        var allEtfOperates: ArrayList<AllEtfOperateResp> = arrayListOf()
        var leverMarkets: List<LeverMarketResp> = emptyList()
        var leverMarketsBackup: List<LeverMarketResp> = emptyList()
        var tickers: List<TickerResp> = emptyList()
        var symbols: List<SymbolResp.Symbols> = emptyList()
        var spotCoins: List<SpotCoinResp> = emptyList()
        /**
         * Two-level map from a String key to String-keyed BigDecimal values; get on an unknown
         * outer key returns null.
         */
        var decimalMap: Map<String, Map<String, BigDecimal>> = emptyMap()
        var contractTickers: List<TickerResp> = emptyList()
        var plates: List<PlateResp> = emptyList()

        // All plates except the one with id 145
        fun filterPlates(): List<PlateResp> {
            // filter builds a new list, so plates itself is left unchanged; an empty plates gives
            // an empty result.
            return plates.filter {
                it.id != 145
            }
        }

        var contractSymbols: List<SymbolListResp> = emptyList()

        // The same state under the getter and setter forms callers use.
        @JvmName("symbolsList") fun getSymbols() = symbols
        /**
         * The property symbols already compiles to JVM methods getSymbols and setSymbols, so each
         * explicit function here needs its own JvmName to avoid a signature clash; the same holds
         * for the pairs below.
         */
        @JvmName("symbolsUpdate") fun setSymbols(value: List<SymbolResp.Symbols>) { symbols = value }
        @JvmName("tickersList") fun getTickers() = tickers
        @JvmName("tickersUpdate") fun setTickers(value: List<TickerResp>) { tickers = value }
        @JvmName("leverMarketsList") fun getLeverMarkets() = leverMarkets
        @JvmName("leverMarketsUpdate") fun setLeverMarkets(value: List<LeverMarketResp>) { leverMarkets = value }
        @JvmName("leverMarketsBackupList") fun getLeverMarketsBackup() = leverMarketsBackup
        @JvmName("leverMarketsBackupUpdate") fun setLeverMarketsBackup(value: List<LeverMarketResp>) { leverMarketsBackup = value }
        @JvmName("decimalMapValue") fun getDecimalMap() = decimalMap
        @JvmName("decimalMapUpdate") fun setDecimalMap(value: Map<String, Map<String, BigDecimal>>) { decimalMap = value }
        @JvmName("contractSymbolsList") fun getContractSymbols() = contractSymbols
        @JvmName("contractSymbolsUpdate") fun setContractSymbols(value: List<SymbolListResp>) { contractSymbols = value }
        @JvmName("contractTickersUpdate") fun setContractTickers(value: List<TickerResp>) { contractTickers = value }
        @JvmName("platesUpdate") fun setPlates(value: List<PlateResp>) { plates = value }
        @JvmName("spotCoinsUpdate") fun setSpotCoins(value: List<SpotCoinResp>) { spotCoins = value }
        @JvmName("allEtfOperatesUpdate") fun setAllEtfOperates(value: ArrayList<AllEtfOperateResp>) { allEtfOperates = value }

        /** Price and quantity precision of a spot symbol; null when the symbol is not known. */
        fun pricePrecisionBySymbol(symbol: String?): Int? = symbols.firstOrNull { it.symbol == symbol }?.pricePrecision
        fun quantityPrecisionBySymbol(symbol: String?): Int? = symbols.firstOrNull { it.symbol == symbol }?.quantityPrecision
    }
}
