/*
 * Implements MarketDataSource by forwarding every method and the spotCoins property unchanged to
 * the service that a ProviderRegistry returns for "/spot/service". The lookup and cast run once,
 * at construction, so the proxy fails to construct if that service is not a MarketDataSource.
 */
package app.spot.market2

import app.route.ProviderRegistry
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.apiservices.spot.data.SpotCoinResp

class MarketDataSourceProxy : MarketDataSource {
    val realProviderRegistry = ProviderRegistry()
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

    /**
     * This reads through to the real service on every access, so callers see its current list
     * rather than a copy taken at construction.
     */
    override val spotCoins: MutableList<SpotCoinResp>?
        get() = realSpotService.spotCoins

    override suspend fun loadTickers(
        coin: String?,
        marketConfig: List<SymbolResp.Symbols>?
    ): List<TickerResp> {
        return realSpotService.loadTickers(coin, marketConfig)
    }
}
