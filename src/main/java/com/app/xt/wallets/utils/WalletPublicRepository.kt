/*
 * Wraps the wallet's HTTP calls in suspend functions. Each one builds an RxHttp GET or JSON POST
 * from a base URL supplied by UrlManager, parses the body into the declared result type, and waits
 * for the result. Most balance requests add the lowercased display currency as the convert
 * parameter, so amounts come back already valued in it. The two price-conversion calls rebuild the
 * response into a map of maps and return an empty map on any failure, and getBalances returns null
 * on failure; calls that end in await throw to the caller instead. The class keeps no state, and
 * the address-chain and fee lookups create a new WalletWithdrawAddressRepository on every call.
 */
package com.app.xt.wallets.utils

import com.alibaba.fastjson.JSON
import app.util.toStringMap
import app.wallet3.WalletWithdrawAddressRepository
import com.app.xt.data.resp.FreezeTotalResp
import com.app.xt.wallets.data.bean.WalletWithdrawBean
import com.app.xt.wallets.data.resp.BasePaging
import com.app.xt.wallets.data.resp.IfInternalTransfersResp
import com.app.xt.wallets.data.resp.SubmitWithdrawResp
import com.app.xt.wallets.data.resp.WalletWithdrawalLimitResp
import com.app.xt.wallets.data.resp.WithdrawAddressResp
import com.app.xt.wallets.data.resp.WithdrawalAddressChainResp
import com.app.xt.wallets.data.resp.WithdrawalFeeResp
import com.app.xt.wallets.withdrawv2.data.CheckUserInfoResp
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
 * The opt-in is needed for typeOf(...).javaType, which gives each parser a Java Type that keeps
 * generic arguments, such as the element type in List<FuturesAmountResp>.
 */
@OptIn(ExperimentalStdlibApi::class)
open class WalletPublicRepository {

    /**
     * Returns rates with BTC as the conversion target, as a map from each key of the response data
     * to that key's own map of rates; an empty map if the request or the rebuilding fails.
     */
    suspend fun getBtcCurrencyConvert(): Map<String, Map<String, BigDecimal>> {
        // This is fixed to BTC, while getCurrencyConvert takes the target from AppSettings.assist.
        val converts = "BTC"
        return RxHttp.get(UrlManager.getBalanceUrl() + "public/price/currency/convert")
            .add("converts", converts)
            .toParser<String>(RyZenResponseParser<String>(typeOf<String>().javaType))
            .map { response: String ->
                val rate: MutableMap<String, Map<String, BigDecimal>> = LinkedHashMap()
                // The parser is typed to String, so the data arrives as raw JSON text and is
                // parsed here into an object whose entries can be walked.
                val json = JSON.parse(response).toJsonObject()
                // A LinkedHashMap keeps keys in response order; for example, data
                // {"a":{"b":"2.5"}} gives rate["a"] = {"b"=2.5}.
                val iterator: Iterator<*> = json.entries.iterator()

                // Each entry maps a currency to its conversion rates
                while (iterator.hasNext()) {
                    // The cast assumes string keys; an exception thrown anywhere in this block
                    // goes to onErrorReturnItem, so the caller gets an empty map and not a partial
                    // one.
                    val (key, value) = iterator.next() as MutableMap.MutableEntry<String, Any>
                    // The nested value is turned back into text and parsed again with a
                    // TypeReference, so each rate becomes a BigDecimal and keeps every decimal
                    // digit rather than going through a double.
                    val mapParams: Map<String, BigDecimal> =
                        JSON.parseObject<Map<String, BigDecimal>>(
                            value.toString(),
                            object :
                                TypeReference<Map<String, BigDecimal>>() {})
                    // Keys are unique within one JSON object, so each entry is stored once.
                    rate[key] = mapParams
                }

                // The filled map is the lambda's result, and it becomes the value that await
                // returns.
                rate
            }
            .onErrorReturnItem(LinkedHashMap())
            .await()
    }

    /**
     * Does the same work as getBtcCurrencyConvert, but converts into the lowercased
     * AppSettings.assist currency; a change to the rebuilding logic belongs in both methods.
     */
    suspend fun getCurrencyConvert(): Map<String, Map<String, BigDecimal>> {
        return RxHttp.get(UrlManager.getBalanceUrl() + "public/price/currency/convert")
            .add("converts", AppSettings.assist.lowercase())
            .toParser<String>(RyZenResponseParser<String>(typeOf<String>().javaType))
            .map { response: String ->
                val rate: MutableMap<String, Map<String, BigDecimal>> = LinkedHashMap()
                val json = JSON.parse(response).toJsonObject()
                val iterator: Iterator<*> = json.entries.iterator()

                // Each entry maps a currency to its conversion rates
                while (iterator.hasNext()) {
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
     * Uses tryAwait, so any failure yields null rather than an exception; callers must handle the
     * null.
     */
    suspend fun getBalances(currencies: String): FinancialBlancesResp? {
        // The currencies string is lowercased before sending, whatever case the caller passes.
        return RxHttp.get(UrlManager.getFinancialUrl() + "v4/balance/balances")
            .add("currencies", currencies.lowercase())
            .toParser<FinancialBlancesResp>(RyZenResponseParser<FinancialBlancesResp>(typeOf<FinancialBlancesResp>().javaType))
            .tryAwait()
    }

    /**
     * Futures balances come from the backup app host, with urlStr placed as a path segment between
     * the host and the fixed path. A slash at either end of urlStr would give a double slash in
     * the URL.
     */
    suspend fun getFuturesBalances(urlStr: String): List<FuturesAmountResp> {
        // There is no fallback here, so a failed request or parse throws out of await.
        return RxHttp.get("${UrlManager.getBackupAppHost()}/${urlStr}/user/v1/compat/balance/list")
            .toParser<List<FuturesAmountResp>>(RyZenResponseParser<List<FuturesAmountResp>>(typeOf<List<FuturesAmountResp>>().javaType))
            .await()
    }

    /**
     * Lists the futures coin codes from the same host and urlStr prefix as getFuturesBalances, so
     * both calls must receive the same urlStr.
     */
    suspend fun getFuturesCoins(urlStr: String): List<String> {
        return RxHttp.get("${UrlManager.getBackupAppHost()}/${urlStr}/user/v1/public/compat/coins")
            .toParser<List<String>>(RyZenResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .await()
    }

    /**
     * Returns margin balances for all pairs, with values converted into the lowercased XT display
     * currency.
     */
    suspend fun getMarginBalances(): MarginCoinHaveAmountResp {
        return RxHttp.get(UrlManager.getBalanceUrl() + "lever/balances")
            .add("convert", AppTextUtil.getXTCurrency().lowercase())
            .toParser<MarginCoinHaveAmountResp>(RyZenResponseParser<MarginCoinHaveAmountResp>(typeOf<MarginCoinHaveAmountResp>().javaType))
            .await()
    }

    /**
     * Returns the margin balance of one symbol, with the same currency conversion as
     * getMarginBalances.
     */
    suspend fun getMarginBalance(symbol: String): MarginSingleCoinResp {
        return RxHttp.get(UrlManager.getBalanceUrl() + "lever/balance")
            .add("symbol", symbol)
            .add("convert", AppTextUtil.getXTCurrency().lowercase())
            .toParser<MarginSingleCoinResp>(RyZenResponseParser<MarginSingleCoinResp>(typeOf<MarginSingleCoinResp>().javaType))
            .await()
    }

    /**
     * This is the only call that uses ResponseParser instead of RyZenResponseParser, because it is
     * served from the fund-transfer host, which is parsed differently.
     */
    suspend fun getConvertConfig(): WalletLimitAmountResp {
        // Failures propagate out of await, just as they do for the balance calls.
        return RxHttp.get(UrlManager.getXtFundTransUrl() + "fund/convert/getConfig")
            .toParser<WalletLimitAmountResp>(ResponseParser<WalletLimitAmountResp>(typeOf<WalletLimitAmountResp>().javaType))
            .await()
    }

    /**
     * Unlike getBalances, the currency is passed exactly as given and not lowercased.
     */
    suspend fun getSpotBalances(currency: String): SpotCoinHaveAmountResp {
        // The plural endpoint takes a currencies list and returns amounts converted into the
        // display currency.
        return RxHttp.get(UrlManager.getBalanceUrl() + "balances")
            .add("currencies", currency)
            .add("convert", AppTextUtil.getXTCurrency().lowercase())
            .toParser<SpotCoinHaveAmountResp>(RyZenResponseParser<SpotCoinHaveAmountResp>(typeOf<SpotCoinHaveAmountResp>().javaType))
            .await()
    }

    /**
     * Returns the spot balance of a single currency, using the singular endpoint and currency
     * parameter name.
     */
    suspend fun getSpotBalance(currency: String): SpotSingleCoinResp {
        // The base URL is shared with getSpotBalances; only the final path segment and the
        // parameter name differ.
        return RxHttp.get(UrlManager.getBalanceUrl() + "balance")
            .add("currency", currency)
            .add("convert", AppTextUtil.getXTCurrency().lowercase())
            .toParser<SpotSingleCoinResp>(RyZenResponseParser<SpotSingleCoinResp>(typeOf<SpotSingleCoinResp>().javaType))
            .await()
    }

    /** The chains whose address format [address] fits, for the coin [currencyId]. */
    suspend fun getWithdrawAddressChains(address: String, currencyId: String): List<WithdrawalAddressChainResp> =
        WalletWithdrawAddressRepository().matchAddress(address, currencyId).orEmpty()

    /** Withdrawal fees of one chain, or of every chain of the coin when [chainId] is empty; null on failure. */
    suspend fun getWithdrawalFees(chainId: String?, currencyId: String): List<WithdrawalFeeResp>? =
        WalletWithdrawAddressRepository().getWithdrawalFees(chainId, currencyId)

    /** The saved withdrawal addresses of [currency] on [chain]. */
    suspend fun getWithdrawAddresses(chain: String, currency: String): BasePaging<WithdrawAddressResp> =
        RxHttp.get(UrlManager.getWithdrawUrl() + "addresses")
            .add("chain", chain)
            .add("currency", currency)
            .toParser(RyZenResponseParser<BasePaging<WithdrawAddressResp>>(typeOf<BasePaging<WithdrawAddressResp>>().javaType))
            .await()

    /** Whether a withdrawal to [address] stays inside the exchange (addrType). */
    suspend fun getInternalTransfers(address: String, currencyId: String, memo: String?): IfInternalTransfersResp =
        RxHttp.get(UrlManager.getWithdrawUrl() + "inner-transfer/address")
            .add("address", address)
            .add("currencyId", currencyId)
            .add("memo", memo)
            .toParser(RyZenResponseParser<IfInternalTransfersResp>(typeOf<IfInternalTransfersResp>().javaType))
            .await()

    /** The exchange user an internal transfer goes to, found by account [name] (and [countryCode] for a phone). */
    suspend fun checkInteriorUser(countryCode: String?, name: String): CheckUserInfoResp =
        RxHttp.get(UrlManager.getWithdrawUrl() + "inner-transfer/user")
            .add("countryCode", countryCode)
            .add("account", name)
            .toParser(RyZenResponseParser<CheckUserInfoResp>(typeOf<CheckUserInfoResp>().javaType))
            .await()

    /** The frozen total of the account, valued in USDT. */
    suspend fun getFreezeTotal(): FreezeTotalResp =
        RxHttp.get(UrlManager.getBalanceUrl() + "freeze/total")
            .toParser(RyZenResponseParser<FreezeTotalResp>(typeOf<FreezeTotalResp>().javaType))
            .await()

    /** Today's withdrawal limit of the coin [currencyId] and what is left of it. */
    suspend fun getWithdrawalLimit(currencyId: String): WalletWithdrawalLimitResp =
        RxHttp.get(UrlManager.getWithdrawUrl() + "limit")
            .add("currencyId", currencyId)
            .toParser(RyZenResponseParser<WalletWithdrawalLimitResp>(typeOf<WalletWithdrawalLimitResp>().javaType))
            .await()

    /** Sends the withdrawal; the response holds its id. */
    suspend fun submitWithdraw(bean: WalletWithdrawBean): SubmitWithdrawResp =
        RxHttp.postJson(UrlManager.getWithdrawUrl())
            .addAll(bean.toStringMap())
            .toParser(RyZenResponseParser<SubmitWithdrawResp>(typeOf<SubmitWithdrawResp>().javaType))
            .await()
}

