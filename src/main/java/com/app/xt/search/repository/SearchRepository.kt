/*
 * Wraps the search screen's remote calls and its local caches. Each network function builds an
 * RxHttp request, picks a response parser for its backend and awaits the parsed body; fetchPlates
 * instead retries up to three times and returns a deferred result started in the caller's scope.
 * For contract calls, every "fapi" in the base URL becomes "dapi" unless the type is U_CONTRACT
 * (or 4 for the list call). Search history and hot-search lists are stored as JSON strings under
 * enum-named cache keys, and all cache access runs on Dispatchers.IO. The class holds no state, so
 * its calls need no particular order.
 */
package com.app.xt.search.repository

import app.marketdata.MarketDataStore
import app.spot.market2.MarketDataSourceProxy
import app.util.toJsonWithNulls
import app.util.toMapStr
import cache.CacheHelper
import com.alibaba.fastjson.JSON
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.SearchHistoryBean
import com.app.xt.data.SearchItemBean
import com.app.xt.data.TraceClickReq
import com.app.xt.data.resp.SearchHotResp
import com.app.xt.data.resp.SearchNewestResp
import com.app.xt.spot.data.xt4.PlateResp
import com.xt.app.network.core.http.ContractResponseParser
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import rxhttp.async
import rxhttp.map
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/**
 * The opt-in covers KType.javaType, which turns each typeOf result into the Java type the parsers
 * need.
 */
@OptIn(ExperimentalStdlibApi::class)
class SearchRepository {
    /**
     * Each constant's name is the cache key, so renaming a constant means data cached under the
     * old name is no longer read.
     */
    enum class CacheKey {
        SEARCH_HISTORY,
        HOT_SEARCH,
    }

    /**
     * 取消收藏合约（U本位走 fapi，其余走 dapi）
     */
    suspend fun cancelCollection(symbol: String, type: String) =
        RxHttp.postForm("${UrlManager.getContractUserUrl().replace("fapi", if (type == "U_CONTRACT") "fapi" else "dapi")}v1/user/collection/cancel")
            .add("symbol", symbol)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()

    /**
     * 上报搜索点击
     */
    suspend fun traceClick(type: Int, marketName: String) =
        RxHttp.postJson("${UrlManager.getXtAppPublicUrl()}search-market/trace-click")
            .addAll(TraceClickReq(type, marketName).toMapStr())
            .toParser(ResponseParser<Any>(typeOf<Any>().javaType))
            .await()

    /**
     * 添加收藏合约（U本位走 fapi，其余走 dapi）
     */
    suspend fun addCollection(symbol: String, type: String) =
        RxHttp.postForm("${UrlManager.getContractUserUrl().replace("fapi", if (type == "U_CONTRACT") "fapi" else "dapi")}v1/user/collection/add")
            .add("symbol", symbol)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()

    /**
     * 收藏或取消收藏币对，完成后返回合并后的行情列表
     */
    suspend fun starSymbol(doCancel: Boolean, symbol: String?, symbolId: String?) =
        (if (doCancel) {
            // Cancelling uses only symbolId and adding uses only symbol, so the caller must supply
            // the one the chosen branch needs.
            RxHttp.deleteJson(com.app.xt.spot.http.UrlManager.getAccountUrl() + "symbol-star/" + symbolId)
        } else {
            RxHttp.postJson(com.app.xt.spot.http.UrlManager.getAccountUrl() + "symbol-star?symbol=" + symbol)
        })
            .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
            .map {
                // The map runs only after the parser succeeds; it discards the response body and
                // returns tickers merged from the store's current symbols and tickers.
                MarketDataStore.accessor.run {
                    MarketDataSourceProxy().mergeTickers(symbols, tickers)
                }
            }
            .await()

    /**
     * 获取搜索热门默认币种
     */
    suspend fun fetchHotMarkets() =
        RxHttp.get("${UrlManager.getXtAppPublicUrl()}search-market/hot")
            .toParser(ResponseParser<List<SearchHotResp>>(typeOf<List<SearchHotResp>>().javaType))
            .await()

    /**
     * 获取最新上线的币种
     */
    suspend fun fetchNewestMarket() =
        RxHttp.get("${UrlManager.getXtAppPublicUrl()}newest-market")
            .add("type", "1")
            .toParser(ResponseParser<SearchNewestResp>(typeOf<SearchNewestResp>().javaType))
            .await()

    /**
     * 板块列表
     */
    suspend fun fetchPlates(scope: CoroutineScope) =
        RxHttp.get(com.app.xt.spot.http.UrlManager.getMarketUrl() + "public/plate")
            .toParser(RyZenResponseParser<List<PlateResp>>(typeOf<List<PlateResp>>().javaType))
            .retry(3)
            .async(scope)

    /**
     * 获取收藏列表
     */
    suspend fun fetchCollectList(type: Int) =
        RxHttp.get("${UrlManager.getContractUserUrl().replace("fapi", if (type == 4) "fapi" else "dapi")}v1/user/collection/list")
            .toParser(ContractResponseParser<ArrayList<String>>(typeOf<ArrayList<String>>().javaType))
            .await()

    /**
     * 清除历史搜索
     */
    suspend fun clearHistorySearch() {
        // Overwriting with an empty string replaces the history under the same key that
        // getHistorySearchList reads.
        withContext(Dispatchers.IO) {
            CacheHelper.getInstance()
                .putString(CacheKey.SEARCH_HISTORY.name, "")
        }
    }

    /**
     * Returns null when nothing is cached under the history key; otherwise it returns a mutable
     * list that callers can edit and save back through putHistorySearchData.
     */
    suspend fun getHistorySearchList() =
        withContext(Dispatchers.IO) {
            CacheHelper.getInstance()
                .getString(CacheKey.SEARCH_HISTORY.name)
                ?.let { JSON.parseArray(it, SearchHistoryBean::class.java)?.toMutableList() }
        }

    /**
     * Reads the list saved by putHotSearchData, and returns null when that key holds no string.
     */
    suspend fun getHotSearchData() =
        withContext(Dispatchers.IO) {
            CacheHelper.getInstance()
                .getString(CacheKey.HOT_SEARCH.name)
                ?.let { JSON.parseArray(it, SearchItemBean::class.java).toMutableList() }
        }

    /**
     * A null list leaves the cached history unchanged; any other list, empty included, replaces it
     * in full.
     */
    suspend fun putHistorySearchData(it: List<SearchHistoryBean>?) {
        withContext(Dispatchers.IO) {
            it?.let {
                CacheHelper.getInstance()
                    .putString(CacheKey.SEARCH_HISTORY.name, it.toJsonWithNulls())
            }
        }
    }

    /**
     * As with history, null skips the write, so old hot-search data stays cached.
     */
    suspend fun putHotSearchData(it: List<SearchItemBean>?) {
        withContext(Dispatchers.IO) {
            it?.let {
                CacheHelper.getInstance()
                    .putString(CacheKey.HOT_SEARCH.name, it.toJsonWithNulls())
            }
        }
    }
}
