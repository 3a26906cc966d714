package app.spot.market2

import app.route.ProviderRegistry
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.apiservices.spot.data.SpotCoinResp

/**
 * Every call is forwarded unchanged to the spot service looked up from the registry.
 */
class MarketDataSource2 : MarketDataSource {
    val realProviderRegistry = ProviderRegistry()
    /**
     * If the registry returns null or a type that does not implement MarketDataSource, this cast
     * throws while the object is built, not at the first call.
     */
    val realSpotService = realProviderRegistry.getService("/spot/service") as MarketDataSource

    override suspend fun loadLeverMarkets(): List<LeverMarketResp>? {
        return realSpotService.loadLeverMarkets()
    }

    override suspend fun mergeTickers(
        marketConfig: List<SymbolResp.Symbols>?,
        tickers: List<TickerResp>?
    ): List<TickerResp> {
        return realSpotService.mergeTickers(marketConfig, tickers)
    }

    override suspend fun loadSpotCoins(): List<SpotCoinResp>? {
        return realSpotService.loadSpotCoins()
    }

    override val spotCoins: MutableList<SpotCoinResp>?
        get() = realSpotService.spotCoins

    override suspend fun loadTickers(
        coin: String?,
        marketConfig: List<SymbolResp.Symbols>?
    ): List<TickerResp> {
        return realSpotService.loadTickers(coin, marketConfig)
    }

    /*
     * The same calls under the names the wallet, search, home and K-line screens use.
     */
    // The coins loaded so far.
    fun spotCoins(): List<SpotCoinResp>? = spotCoins
    fun getLocalSpotCoins(): List<SpotCoinResp>? = spotCoins
    fun getCoinList(): List<SpotCoinResp>? = spotCoins

    // The coins requested from the server.
    suspend fun load(): List<SpotCoinResp>? = loadSpotCoins()
    suspend fun getSpotCoinList(): List<SpotCoinResp>? = loadSpotCoins()
    suspend fun fetchSpotCoins(): List<SpotCoinResp>? = loadSpotCoins()
    suspend fun getNetWorkSpotCoins(): List<SpotCoinResp>? = loadSpotCoins()

    // The margin (lever) markets.
    suspend fun fetchLeverMarkets(): List<LeverMarketResp>? = loadLeverMarkets()
    suspend fun getLeverMarkets(): List<LeverMarketResp>? = loadLeverMarkets()
    suspend fun getLeverMarketList(): List<LeverMarketResp>? = loadLeverMarkets()

    // Tickers of a coin's markets, or of every market when coin is null.
    suspend fun getTickers(coin: String?, marketConfig: List<SymbolResp.Symbols>?): List<TickerResp> =
        loadTickers(coin, marketConfig)
    suspend fun fetchTickerList(coin: String?, marketConfig: List<SymbolResp.Symbols>?): List<TickerResp> =
        loadTickers(coin, marketConfig)
    suspend fun loadContractTickers(coin: String?, marketConfig: List<SymbolResp.Symbols>?): List<TickerResp> =
        loadTickers(coin, marketConfig)

    // Tickers joined with the market configuration.
    suspend fun mergeMarketData(marketConfig: List<SymbolResp.Symbols>?, tickers: List<TickerResp>?): List<TickerResp> =
        mergeTickers(marketConfig, tickers)
    suspend fun collectMarkets(marketConfig: List<SymbolResp.Symbols>?, tickers: List<TickerResp>?): List<TickerResp> =
        mergeTickers(marketConfig, tickers)
    suspend fun buildSymbolList(marketConfig: List<SymbolResp.Symbols>?, tickers: List<TickerResp>?): List<TickerResp> =
        mergeTickers(marketConfig, tickers)
    suspend fun buildRows(marketConfig: List<SymbolResp.Symbols>?, tickers: List<TickerResp>?): List<TickerResp> =
        mergeTickers(marketConfig, tickers)
    suspend fun buildOptionalGroupTickers(marketConfig: List<SymbolResp.Symbols>?, tickers: List<TickerResp>?): List<TickerResp> =
        mergeTickers(marketConfig, tickers)
}
