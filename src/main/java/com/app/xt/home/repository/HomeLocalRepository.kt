/*
 * Builds the home-screen ticker rankings and caches the home banner and district lists.
 * getFilterSymbol applies a TopConfigResp item's exclusion rules to the tickers: a USDT volume
 * threshold, excluded symbols, and excluded quote and base currencies. It can then narrow the
 * result to plate-145 symbols or to the others, and splits the survivors into the tickers pinned
 * in topSymbols and the rest. getPageList sorts only the second part by the ranking's key and
 * appends it after the pinned part. The banner and district methods keep JSON strings in
 * CacheHelper under enum-name keys, all on Dispatchers.IO.
 */
package com.app.xt.home.repository

import app.marketdata.MarketDataStore
import app.spot.market2.SymbolUtils
import app.util.toJsonWithNulls
import cache.CacheHelper
import com.alibaba.fastjson.JSON
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.data.resp.BannerListResp
import com.app.xt.data.resp.TopConfigResp
import com.app.xt.data.resp.UserVajraDistrictResp
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers

class HomeLocalRepository {
    suspend fun getFilterSymbol(
        allTickers: List<TickerResp>?,
        topConfig: TopConfigResp?,
        marketConfig: List<SymbolResp.Symbols>?,
        topEnum: TopConfigEnum
    ): Pair<List<TickerResp>?, List<TickerResp>?> = withContext(Dispatchers.IO) {
        // When there is no btc_usdt ticker or price, the price falls back to 1, so btc-quoted
        // volume is counted unconverted.
        val btcUsdtPrice: BigDecimal =
            allTickers?.find { it.s == "btc_usdt" }?.c?.let { BigDecimal(it) }
                ?: BigDecimal.ONE
        val ethUsdtPrice: BigDecimal =
            allTickers?.find { it.s == "eth_usdt" }?.c?.let { BigDecimal(it) }
                ?: BigDecimal.ONE

        // Converts the ticker's volume to USDT when the quote currency is btc or eth
        fun getQuoteVolume(ticker: TickerResp): BigDecimal {
            val volume: BigDecimal = ticker.v?.let { BigDecimal(it) } ?: BigDecimal.ZERO
            val quoteCurrency: String? =
                SymbolUtils.findSymbol(marketConfig, ticker.s)?.quoteCurrency
            // Example: volume "2" on a btc-quoted pair with btc_usdt at 60000 gives 120000. Any
            // other quote currency, including null when the symbol is missing from marketConfig,
            // returns the raw volume.
            return when (quoteCurrency) {
                "btc" -> btcUsdtPrice.multiply(volume)
                "eth" -> ethUsdtPrice.multiply(volume)
                else -> volume
            }
        }

        // Returns null when the receiver list is null. A null item yields null for every rule, so
        // every ticker is kept.
        fun List<TickerResp>?.checkConfigFilterRule(item: TopConfigResp.ItemBean?): List<TickerResp>? {
            val volumeLT: String? = item?.excludeVolumeLt
            val excludeSymbols: List<String>? = item?.excludeSymbols
            val excludeQuoteCurrencies: List<String>? = item?.excludeQuoteCurrencies
            val excludeBaseCurrencies: List<String>? = item?.excludeBaseCurrencies
            return this?.filter tickerFilter@{ ticker: TickerResp ->
                val quoteVolume: BigDecimal = getQuoteVolume(ticker)
                // The threshold is inclusive: with excludeVolumeLt "1000", a ticker whose
                // converted volume is exactly 1000 is dropped.
                if (volumeLT != null && quoteVolume <= BigDecimal(volumeLT)) {
                    return@tickerFilter false
                }
                if (!excludeSymbols.isNullOrEmpty() && excludeSymbols.contains(ticker.s)) {
                    return@tickerFilter false
                }
                // This looks the symbol up by exact match in marketConfig, while getQuoteVolume
                // uses SymbolUtils.findSymbol. A ticker absent from marketConfig gives null here
                // and passes this check.
                if (!excludeQuoteCurrencies.isNullOrEmpty() && excludeQuoteCurrencies.contains(marketConfig?.find { it.symbol == ticker.s }?.quoteCurrency)) {
                    return@tickerFilter false
                }
                if (!excludeBaseCurrencies.isNullOrEmpty() && excludeBaseCurrencies.contains(marketConfig?.find { it.symbol == ticker.s }?.baseCurrency)) {
                    return@tickerFilter false
                }
                return@tickerFilter true
            }
        }

        // first: tickers listed in topSymbols, second: the rest
        fun TopConfigResp.ItemBean?.separate(predicate: ((TickerResp) -> Boolean)? = null): Pair<List<TickerResp>?, List<TickerResp>?> {
            // The optional extra predicate runs after the config rules. A null predicate keeps
            // every ticker because null != false.
            val list = allTickers.checkConfigFilterRule(this)?.filter {
                predicate?.invoke(it) != false
            }
            val topSymbols: List<String>? = this?.topSymbols
            // This shadows the predicate parameter; from here on, predicate means membership in
            // topSymbols. The pinned list keeps allTickers order, not topSymbols order.
            val predicate: ((TickerResp) -> Boolean) = {
                topSymbols?.contains(it.s) == true
            }
            // Both halves come from the same filtered list, so each ticker lands in exactly one of
            // them. A null topSymbols leaves the first half empty and puts everything in the
            // second.
            return Pair(
                list?.filter {
                    predicate.invoke(it)
                },
                list?.filter {
                    predicate.invoke(it).not()
                }
            )
        }

        val predicate145: (TickerResp) -> Boolean =
            {
                SymbolUtils.containsSymbolInPlate145(
                    marketConfig,
                    it.s
                )
            }
        // The when is exhaustive over TopConfigEnum, so adding a constant requires a new branch
        // here and in getPageList.
        return@withContext when (topEnum) {
            TopConfigEnum.HOT -> {
                topConfig?.hot.separate()
            }
            // DOWN_SPOT keeps tickers outside plate 145 and DOWN_ETF keeps those inside it. The
            // inner else can't be reached because the outer branch already fixes topEnum.
            TopConfigEnum.DOWN_SPOT, TopConfigEnum.DOWN_ETF -> {
                topConfig?.down.separate {
                    when (topEnum) {
                        TopConfigEnum.DOWN_SPOT -> {
                            !predicate145.invoke(it)
                        }
                        TopConfigEnum.DOWN_ETF -> {
                            predicate145.invoke(it)
                        }
                        else -> true
                    }
                }
            }
            TopConfigEnum.UP_SPOT, TopConfigEnum.UP_ETF -> {
                topConfig?.up.separate {
                    when (topEnum) {
                        TopConfigEnum.UP_SPOT -> {
                            !predicate145.invoke(it)
                        }

                        TopConfigEnum.UP_ETF -> {
                            predicate145.invoke(it)
                        }

                        else -> true
                    }
                }
            }
            TopConfigEnum.NEWEST -> {
                topConfig?.newest.separate()
            }
        }
    }

    /**
     * Returns the first list of the pair unchanged, followed by the second list sorted by the key
     * for topEnum. The pair is expected to come from getFilterSymbol.
     */
    suspend fun getPageList(
        topEnum: TopConfigEnum,
        pair: Pair<List<TickerResp>?, List<TickerResp>?>
    ): List<TickerResp> = withContext(Dispatchers.IO) {
        fun TickerResp.changeRate(): Double {
            return cr?.toDouble() ?: 0.0
        }

        fun TickerResp.stateTime(): Long? {
            return MarketDataStore.symbols.find {
                it.symbol == s
            }?.stateTime
        }

        val list: List<TickerResp>? = when (topEnum) {
            TopConfigEnum.HOT -> {
                // Prices and symbols here come from MarketDataStore rather than from the lists
                // passed to getFilterSymbol, so ranking and filtering can see different data.
                val btcUsdtPrice: BigDecimal =
                    MarketDataStore.tickers.find { it.s == "btc_usdt" }?.c?.let {
                        BigDecimal(
                            it
                        )
                    }
                        ?: BigDecimal.ONE
                val ethUsdtPrice: BigDecimal =
                    MarketDataStore.tickers.find { it.s == "eth_usdt" }?.c?.let {
                        BigDecimal(
                            it
                        )
                    }
                        ?: BigDecimal.ONE
                // Sorts by descending USDT volume, using the same btc/eth conversion and fallback
                // to 1 as getQuoteVolume.
                pair.second?.sortedByDescending {
                    val volume: BigDecimal =
                        it.v?.let { volume -> BigDecimal(volume) } ?: BigDecimal.ZERO
                    val quoteCurrency: String? =
                        SymbolUtils.findSymbol(
                            MarketDataStore.symbols,
                            it.s
                        )?.quoteCurrency
                    when (quoteCurrency) {
                        "btc" -> {
                            btcUsdtPrice.multiply(volume)
                        }

                        "eth" -> {
                            ethUsdtPrice.multiply(volume)
                        }

                        else -> {
                            volume
                        }
                    }
                }
            }
            TopConfigEnum.NEWEST -> {
                // Tickers with no stateTime in MarketDataStore.symbols are dropped. stateTime
                // searches the symbol list linearly each time it is called.
                pair.second?.filter {
                    it.stateTime() != null
                }?.sortedByDescending {
                    it.stateTime()
                }
            }
            TopConfigEnum.DOWN_ETF, TopConfigEnum.DOWN_SPOT -> {
                // Ascending order puts the largest drop first, for example -5 before -1. A missing
                // cr counts as 0.0.
                pair.second?.sortedBy {
                    it.changeRate()
                }
            }
            TopConfigEnum.UP_ETF, TopConfigEnum.UP_SPOT -> {
                pair.second?.sortedByDescending {
                    it.changeRate()
                }
            }
        }
        // A null part contributes nothing, so the result is never null and may be empty.
        return@withContext arrayListOf<TickerResp>().apply {
            pair.first?.let(::addAll)
            list?.let(::addAll)
        }
    }

    suspend fun getLocalBannerData(): List<BannerListResp>? =
        withContext(Dispatchers.IO) {
            // A missing key yields null. A stored value is parsed as a JSON array of
            // BannerListResp.
            CacheHelper.instance().getString(CacheKey.HOME_BANNER.name)?.let { json ->
                return@withContext JSON.parseArray(json, BannerListResp::class.java)
            }
            return@withContext null
        }

    suspend fun getLocalDistrictData(): MutableList<UserVajraDistrictResp>? =
        withContext(Dispatchers.IO) {
            // Returns a fresh mutable list, so callers can edit it without touching the cached
            // string.
            CacheHelper.instance().getString(CacheKey.HOME_DISTRICT.name)?.let { json ->
                return@withContext JSON.parseArray(json, UserVajraDistrictResp::class.java).toMutableList()
            }
            return@withContext null
        }

    suspend fun putBannerData(it: List<BannerListResp>?) {
        withContext(Dispatchers.IO) {
            // A null list skips the write and leaves the previously cached value in place.
            it ?: return@withContext
            CacheHelper.instance().putString(CacheKey.HOME_BANNER.name, it.toJsonWithNulls())
        }
    }

    suspend fun putDistrictData(it: List<UserVajraDistrictResp>?) {
        withContext(Dispatchers.IO) {
            it ?: return@withContext
            CacheHelper.instance().putString(CacheKey.HOME_DISTRICT.name, it.toJsonWithNulls())
        }
    }

    /**
     * Selects both the TopConfigResp section and the sort key for getFilterSymbol and getPageList.
     */
    enum class TopConfigEnum {
        HOT, DOWN_SPOT, DOWN_ETF, UP_SPOT, UP_ETF, NEWEST
    }

    /**
     * Constant names are the cache keys, so renaming a constant orphans data stored under the old
     * name.
     */
    enum class CacheKey {
        HOME_BANNER, HOME_DISTRICT
    }
}
