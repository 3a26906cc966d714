package com.app.xt.wallets.utils

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.app.xt.apiservices.futures.data.FuturesAmountResp
import com.app.xt.wallets.data.resp.FinancialBlancesResp
import com.app.xt.wallets.data.resp.MarginCoinHaveAmountResp
import com.app.xt.wallets.data.resp.MarginSingleCoinResp
import com.app.xt.wallets.data.resp.SpotCoinHaveAmountResp
import com.app.xt.wallets.data.resp.SpotSingleCoinResp
import com.app.xt.wallets.data.resp.WalletLimitAmountResp
import com.app.xt.wallets.http.UrlManager
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.util.toJsonObject
import app.util.toJsonWithNulls
import java.math.BigDecimal
import java.util.LinkedHashMap
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.map
import rxhttp.onErrorReturnItem
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Needed for typeOf(...).javaType, which builds the full generic type (for example
 * List<FuturesAmountResp>) for the parser.
 */
@OptIn(ExperimentalStdlibApi::class)
open class WalletPublicRepository {

    suspend fun getBtcCurrencyConvert(): Map<String, Map<String, BigDecimal>> {
        // The target is fixed to BTC here, unlike getCurrencyConvert, which uses the lowercased
        // AppSettings.assist.
        val converts = "BTC"
        return RxHttp.get(UrlManager.balanceUrl + "public/price/currency/convert")
            .add("converts", converts)
            .toParser<String>(RyZenResponseParser<String>(typeOf<String>().javaType))
            .map { response: String ->
                val rate: MutableMap<String, Map<String, BigDecimal>> = LinkedHashMap()
                val json = JSON.parse(response).toJsonObject()
                val iterator: Iterator<*> = json.entries.iterator()

                // Each entry maps a currency to its conversion rates
                while (iterator.hasNext()) {
                    // The entry cast is unchecked. Each value's JSON text is parsed again into a
                    // typed map, so every rate comes out as BigDecimal. For example,
                    // {"x":{"y":1.5}} gives rate["x"] = {"y"=1.5}.
                    val (key, value) = iterator.next() as MutableMap.MutableEntry<String, Any>
                    val mapParams: Map<String, BigDecimal> =
                        JSON.parseObject<Map<String, BigDecimal>>(
                            value.toString(),
                            object :
                                TypeReference<Map<String, BigDecimal>>() {})
                    rate[key] = mapParams
                }

                // Any failure, including a bad cast or a parse error, turns into an empty map
                // below. Callers cannot tell a failure apart from a response with no rates.
                rate
            }
            .onErrorReturnItem(LinkedHashMap())
            .await()
    }

    suspend fun getCurrencyConvert(): Map<String, Map<String, BigDecimal>> {
        return RxHttp.get(UrlManager.balanceUrl + "public/price/currency/convert")
            .add("converts", AppSettings.assist.lowercase())
            .toParser<String>(RyZenResponseParser<String>(typeOf<String>().javaType))
            .map { response: String ->
                val rate: MutableMap<String, Map<String, BigDecimal>> = LinkedHashMap()
                val json = JSON.parse(response).toJsonObject()
                val iterator: Iterator<*> = json.entries.iterator()

                // Each entry maps a currency to its conversion rates
                while (iterator.hasNext()) {
                    // The entry cast is unchecked. Each value's JSON text is parsed again so that
                    // every rate comes out as BigDecimal.
                    val (key, value) = iterator.next() as MutableMap.MutableEntry<String, Any>
                    val mapParams: Map<String, BigDecimal> =
                        JSON.parseObject<Map<String, BigDecimal>>(
                            value.toString(),
                            object : TypeReference<Map<String, BigDecimal>>() {})
                    rate[key] = mapParams
                }

                rate
            }
            .onErrorReturnItem(LinkedHashMap())
            .await()
    }

    /**
     * Unlike the other calls here, tryAwait returns null on failure instead of throwing.
     */
    suspend fun getBalances(currencies: String): FinancialBlancesResp? {
        return RxHttp.get(UrlManager.financialUrl + "v4/balance/balances")
            .add("currencies", currencies.lowercase())
            .toParser<FinancialBlancesResp>(RyZenResponseParser<FinancialBlancesResp>(typeOf<FinancialBlancesResp>().javaType))
            .tryAwait()
    }

    /**
     * urlStr becomes a path segment between the host and the fixed path, so it should carry no
     * leading or trailing slash.
     */
    suspend fun getFuturesBalances(urlStr: String): List<FuturesAmountResp> {
        return RxHttp.get("${UrlManager.backupAppHost}/${urlStr}/user/v1/compat/balance/list")
            .toParser<List<FuturesAmountResp>>(RyZenResponseParser<List<FuturesAmountResp>>(typeOf<List<FuturesAmountResp>>().javaType))
            .await()
    }

    suspend fun getFuturesCoins(urlStr: String): List<String> {
        return RxHttp.get("${UrlManager.backupAppHost}/${urlStr}/user/v1/public/compat/coins")
            .toParser<List<String>>(RyZenResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .await()
    }

    /**
     * await throws on any request or parse failure, so callers must handle the exception.
     */
    suspend fun getMarginBalances(): MarginCoinHaveAmountResp {
        return RxHttp.get(UrlManager.balanceUrl + "lever/balances")
            .add("convert", AppTextUtil.getXTCurrency().lowercase())
            .toParser<MarginCoinHaveAmountResp>(RyZenResponseParser<MarginCoinHaveAmountResp>(typeOf<MarginCoinHaveAmountResp>().javaType))
            .await()
    }

    suspend fun getMarginBalance(symbol: String): MarginSingleCoinResp {
        return RxHttp.get(UrlManager.balanceUrl + "lever/balance")
            .add("symbol", symbol)
            .add("convert", AppTextUtil.getXTCurrency().lowercase())
            .toParser<MarginSingleCoinResp>(RyZenResponseParser<MarginSingleCoinResp>(typeOf<MarginSingleCoinResp>().javaType))
            .await()
    }

    suspend fun getConvertConfig(): WalletLimitAmountResp {
        // This is the only call here parsed with ResponseParser rather than RyZenResponseParser.
        return RxHttp.get(UrlManager.xtFundTransUrl + "fund/convert/getConfig")
            .toParser<WalletLimitAmountResp>(ResponseParser<WalletLimitAmountResp>(typeOf<WalletLimitAmountResp>().javaType))
            .await()
    }

    /**
     * currency is sent as given, while the convert value is lowercased.
     */
    suspend fun getSpotBalances(currency: String): SpotCoinHaveAmountResp {
        return RxHttp.get(UrlManager.balanceUrl + "balances")
            .add("currencies", currency)
            .add("convert", AppTextUtil.getXTCurrency().lowercase())
            .toParser<SpotCoinHaveAmountResp>(RyZenResponseParser<SpotCoinHaveAmountResp>(typeOf<SpotCoinHaveAmountResp>().javaType))
            .await()
    }

    suspend fun getSpotBalance(currency: String): SpotSingleCoinResp {
        return RxHttp.get(UrlManager.balanceUrl + "balance")
            .add("currency", currency)
            .add("convert", AppTextUtil.getXTCurrency().lowercase())
            .toParser<SpotSingleCoinResp>(RyZenResponseParser<SpotSingleCoinResp>(typeOf<SpotSingleCoinResp>().javaType))
            .await()
    }
}

/** The sign of a request: its fields (nulls included) as a key-sorted query string, as getSignFromRequest gives it. */
fun createSign(req: com.app.xt.wallets.data.req.BaseReq): String =
    com.app.xt.util.getSignMapQuery(JSON.parseObject<Map<String, Any?>>(req.toJsonWithNulls(), object : TypeReference<Map<String, Any?>>() {}))
