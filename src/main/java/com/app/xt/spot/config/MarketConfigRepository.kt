/*
 * Fetches the market symbol list from the public/symbol endpoint and stores it, with its version
 * string, in CacheHelper under two keys. The network call writes both keys. The two local readers
 * read them back on the IO dispatcher. The stored version can be passed back as the md5 argument
 * of a later request.
 */
package com.app.xt.spot.config

import app.util.isNotEmptyString
import app.util.toJsonWithNulls
import cache.CacheHelper
import com.alibaba.fastjson.JSON
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.spot.http.UrlManager
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.map
import rxhttp.onErrorReturnItem
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MarketConfigRepository {

    /**
     * The constant names are used as the cache keys through name, so renaming a constant leaves
     * previously stored data unreachable.
     */
    private enum class CacheKey{
        MARKET_CONFIG_LIST_XT4,
        MARKET_CONFIG_MD5_XT4
    }

    /**
     * Yields null when nothing is stored under the list key; otherwise parses the stored JSON
     * array.
     */
    suspend fun getLocalMarketConfigListData(): List<SymbolResp.Symbols>? = withContext(Dispatchers.IO) {
        CacheHelper.getInstance().getString(CacheKey.MARKET_CONFIG_LIST_XT4.name)?.let {
            JSON.parseArray(it, SymbolResp.Symbols::class.java)
        }
    }

    suspend fun getLocalMarketConfigMD5Data(): String = withContext(Dispatchers.IO) {
        // Any stored value that fails isNotEmptyString yields an empty string.
        if (CacheHelper.getInstance().getString(CacheKey.MARKET_CONFIG_MD5_XT4.name).isNotEmptyString()) {
            CacheHelper.getInstance().getString(CacheKey.MARKET_CONFIG_MD5_XT4.name).orEmpty()
        } else ""
    }

    // Caches the received version and symbols; on error yields an empty list, retrying up to 10 times.
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun getNetWordMarketConfig(md5: String? = null): List<SymbolResp.Symbols>? {
        return RxHttp.get(UrlManager.getMarketUrl() + "public/symbol").apply {
            // The version parameter is added only when md5 is non-null.
            md5?.let {
                add("version", it)
            }
        }.toParser(RyZenResponseParser<SymbolResp>(typeOf<SymbolResp>().javaType)).map { data ->
            try {
                saveMarketConfigMd5(data.version)
                // The version is saved first, so a response with null or empty symbols updates the
                // version but keeps the previously cached list.
                if (data.symbols.isNullOrEmpty().not()) saveMarketConfigList(data.symbols)
            } catch (exception: Exception) {
                // Cache write failures are ignored.
            }
            // Null symbols become an empty list, so this path returns an empty list rather than
            // null.
            data.symbols ?: ArrayList()
        }.retry(10).onErrorReturnItem(ArrayList()).await()
    }

    /**
     * A null version skips the write and keeps the old value.
     */
    private fun saveMarketConfigMd5(md5: String?) {
        md5?.let {
            CacheHelper.getInstance().putString(CacheKey.MARKET_CONFIG_MD5_XT4.name,md5)
        }
    }

    private fun saveMarketConfigList(list: List<SymbolResp.Symbols>?){
        list?.let { CacheHelper.getInstance().putString(CacheKey.MARKET_CONFIG_LIST_XT4.name,it.toJsonWithNulls()) }
    }

}
