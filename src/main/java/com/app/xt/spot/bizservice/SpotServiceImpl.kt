/*
 * Supplies spot market data by fetching lever market configs, starred-symbol tickers, coin lists
 * and 24h tickers over HTTP, and shapes them against a symbol config list. The coin list and its
 * version are cached under CacheKey names. The cached version is sent with the next coin request,
 * and both cached values are replaced together. mergeTickers publishes its result to
 * MarketDataStore.accessor.contractTickers. The full-list sort in loadTickers ranks tickers by
 * weights read from that same store's symbols, not from the config passed in.
 */
package com.app.xt.spot.bizservice

import cache.CacheHelper
import com.alibaba.fastjson.JSON
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.SymbolStarResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.spot.data.CoinResp
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.spot.http.UrlManager
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import kotlinx.coroutines.withContext
import app.spot.market2.MarketDataSource
import app.spot.market2.SymbolUtils
import app.marketdata.MarketDataStore
import kotlinx.coroutines.Dispatchers
import rxhttp.map
import rxhttp.onErrorReturnItem
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import app.util.isNotEmptyObject
import app.util.toJsonWithNulls
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class SpotServiceImpl : MarketDataSource {

    /**
     * The enum names, read via name, are the cache keys for the coin list JSON and its version.
     */
    enum class CacheKey {
        SPOT_COIN_LIST,
        SPOT_COIN_VERSION,
    }

    /**
     * Retries up to 10 times, 2000 ms apart, and returns an empty list instead of throwing if
     * every attempt fails.
     */
    override suspend fun loadLeverMarkets(): List<LeverMarketResp> {
        return RxHttp.get(
            UrlManager.getXt3LeverUrl() + "marketConfig"
        )
            .toParser(ResponseParser<List<LeverMarketResp>>(typeOf<List<LeverMarketResp>>().javaType))
            .retry(10, 2000)
            .onErrorReturnItem(arrayListOf<LeverMarketResp>())
            .await()
    }

    /**
     * Keeps config entries that are displayed, not delisted and starred, in config order. Each is
     * paired with its live ticker, or with a placeholder holding only the symbol and star id. Any
     * request or parse error yields an empty list and leaves the store unchanged.
     */
    override suspend fun mergeTickers(marketConfig: List<SymbolResp.Symbols>?, tickers: List<TickerResp>?): List<TickerResp> {
        return RxHttp.get(UrlManager.getAccountUrl() + "symbol-star")
            .toParser(RyZenResponseParser<List<SymbolStarResp>>(typeOf<List<SymbolStarResp>>().javaType))
            .map { symbolStars ->
                val list = ArrayList<TickerResp>()
                // With no config, both the result and the stored list are empty.
                if (marketConfig != null) {
                    marketConfig.filter {
                        // Check if displayed and not delisted
                        SymbolUtils.isFullDisplay(it) && SymbolUtils.isNotDelisted(it)
                    }.filter { symbolsItem ->
                        symbolStars.find { it.symbol == symbolsItem.symbol } != null
                    }.forEach { symbolsItem2 ->
                        var tickerResp: TickerResp? = null
                        if (tickers != null) {
                            tickerResp = tickers.find { it.s == symbolsItem2.symbol }
                            if (tickerResp != null) {
                                // Writes the star id onto the caller's own ticker object, so the
                                // passed tickers list sees the change.
                                tickerResp.id = symbolStars.find { it.symbol == tickerResp.s }?.id
                            }
                        }
                        list.add(
                            tickerResp
                                ?: TickerResp(
                                    symbolsItem2.symbol,
                                    id = symbolStars.find { it.symbol == symbolsItem2.symbol }?.id
                                )
                        )
                    }
                }
                MarketDataStore.accessor.contractTickers = list
                list
            }
            .onErrorReturnItem(arrayListOf<TickerResp>())
            .await()
    }

    /**
     * A non-empty currency list replaces both cached values and is returned; otherwise the cached
     * list is returned. Request errors are not caught here.
     */
    override suspend fun loadSpotCoins(): List<SpotCoinResp> {
        val version = getCoinVersion()
        val coinResp = RxHttp.get("${UrlManager.getBalanceUrl()}public/currencies?version=$version")
            .toParser(RyZenResponseParser<CoinResp>(typeOf<CoinResp>().javaType))
            .await()
        return if (isNotEmptyObject(coinResp) && isNotEmptyObject(coinResp.currencies) && coinResp.currencies.isNotEmpty()) {
            coinResp.version.also { storeCoinVersion(it) }
            coinResp.currencies.also { storeCoinList(it) }
        } else {
            // Needs a cached list; with none stored, !! throws NullPointerException.
            spotCoins!!
        }
    }

    /**
     * Reread from cache and parsed from JSON on every access; null when nothing is stored.
     */
    override val spotCoins: MutableList<SpotCoinResp>?
        get() = CacheHelper.getInstance().getString(CacheKey.SPOT_COIN_LIST.name)?.let {
            JSON.parseArray(it, SpotCoinResp::class.java)
        }

    /**
     * With a coin, returns displayed, non-delisted symbols based on or quoted in it, heaviest
     * weight first, with a placeholder where no ticker came back; a null config gives an empty
     * list. Without a coin, returns all fetched tickers, sorted only when a config is given.
     * Request errors propagate.
     */
    override suspend fun loadTickers(coin: String?, marketConfig: List<SymbolResp.Symbols>?) : List<TickerResp> {
        return RxHttp.get(UrlManager.getMarketUrl() + "public/ticker/24h")
            .toParser(RyZenResponseParser<List<TickerResp>>(typeOf<List<TickerResp>>().javaType))
            .await()
            .let { tickerResps ->
                val tickerAll = ArrayList<TickerResp>()

                // Filtering and sorting run on the IO dispatcher, and the block's last expression
                // is returned.
                withContext(Dispatchers.IO) {
                    if (coin != null) {
                        marketConfig?.filter {
                                // 1. Check if coin is base/quote.
                                (it.baseCurrency == coin || it.quoteCurrency == coin)
                                        //  2. Check if displayed
                                        && SymbolUtils.isFullDisplay(it)
                                        //  3. check if delisted
                                        && SymbolUtils.isNotDelisted(it)
                            }?.sortedWith(DisplayWeightComparator())
                            ?.forEach {
                                val tickerResp = tickerResps.find { t -> t.s == it.symbol }
                                if (tickerResp != null) {
                                    tickerAll.add(tickerResp)
                                } else {
                                    tickerAll.add(TickerResp(it.symbol))
                                }
                            }
                    } else {
                        tickerAll.addAll(tickerResps)
                    }

                    if (coin != null) {
                        tickerAll
                    } else {
                        if (marketConfig != null) {
                            // Weights come from MarketDataStore.accessor.symbols; for example,
                            // weights 3 and 8 put the weight-8 ticker first.
                            tickerAll.sortedWith(TickerSymbolComparator())
                        } else {
                            tickerAll
                        }
                    }
                }

            }

    }

    /**
     * A null list is skipped and the previous cache is kept.
     */
    private fun storeCoinList(list: List<SpotCoinResp>?) {
        list?.let { CacheHelper.getInstance().putString(CacheKey.SPOT_COIN_LIST.name, it.toJsonWithNulls()) }
    }

    /**
     * A null version is skipped and the previous cached version is kept.
     */
    private fun storeCoinVersion(version: String?) {
        version?.let { CacheHelper.getInstance().putString(CacheKey.SPOT_COIN_VERSION.name, it) }
    }

    /**
     * Falls back to an empty string when no version is stored, and that value is sent as-is in the
     * query.
     */
    private fun getCoinVersion(): String {
        return CacheHelper.getInstance().getString(CacheKey.SPOT_COIN_VERSION.name) ?: ""
    }
}
