/*
 * Provides wallet data and navigation for the assets module: it fetches balances over HTTP, opens
 * the recharge, spot-detail and withdraw screens through the router, and serves spot coin and
 * price data from the shared MarketCache. Each request is an RxHttp GET built on a UrlManager base
 * URL. Where needed it adds the lowercase convert currency. The body goes through
 * RyZenResponseParser with a Java Type from typeOf, which is why the experimental stdlib opt-in is
 * declared. Coin and price lookups read MarketCache first and load only when it is empty, or for
 * prices when a refresh is forced.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.app.xt.wallets.bizservice

import android.content.Context
import android.os.Bundle
import assets.AssetsRepositoryHolder
import app.databinding.ids.MarketCache
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.apiservices.wallet.data.CoinIntroduceBean
import com.app.xt.apiservices.wallet.data.MarginCoinAmountBean
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.wallets.data.resp.UserTotalAmountResp
import com.app.xt.wallets.http.UrlManager
import com.app.xt.wallets.withdrawv2.popup.SelectWithdrawTypePopup
import com.xt.app.network.core.http.RyZenResponseParser
import app.lang.AppTextUtil
import app.util.toJsonObject
import app.spot.market2.MarketDataSourceProxy
import com.alibaba.android.arouter.launcher.ARouter as Router
import java.math.BigDecimal
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.map
import rxhttp.onErrorReturnItem
import rxhttp.toParser
import rxhttp.tryAwait
import rxhttp.wrapper.param.RxHttp

class WalletServiceImpl : AssetsRepositoryHolder {

    /**
     * The coin names are sent as one comma-joined currencies parameter, so ["btc","eth"] becomes
     * "btc,eth". await throws on a failed request instead of returning a default.
     */
    override suspend fun getSpotAmount(coinName: Array<String>): SpotCoinAmountBean {
        return RxHttp.get(UrlManager.getBalanceUrl() + "balances")
            .add("currencies", coinName.joinToString(","))
            .add("convert", AppTextUtil.getConvertCurrency().lowercase())
            .toParser(RyZenResponseParser<SpotCoinAmountBean>(typeOf<SpotCoinAmountBean>().javaType))
            .await()
    }

    override suspend fun getMarginAmount(symbol: String?): MarginCoinAmountBean? {
        return RxHttp.get(UrlManager.getBalanceUrl() + "lever/balance")
            .add("symbol", symbol)
            .add("convert", AppTextUtil.getConvertCurrency().lowercase())
            .toParser(RyZenResponseParser<MarginCoinAmountBean>(typeOf<MarginCoinAmountBean>().javaType))
            .await()
    }

    /**
     * Only the totalUsdtAmount field of the parsed response is returned; the rest of
     * UserTotalAmountResp is dropped.
     */
    override suspend fun getTotalUsdtAsset(): String? {
        return RxHttp.get(UrlManager.getBalanceUrl() + "balance/total")
            .add("convert", AppTextUtil.getConvertCurrency().lowercase())
            .toParser(RyZenResponseParser<UserTotalAmountResp>(typeOf<UserTotalAmountResp>().javaType))
            .await()
            .totalUsdtAmount
    }

    override fun navigateToRecharge(currencyName: String?) {

        // A null or blank name opens the coin-selection page with fromPage set to 1; any other
        // name goes straight to that coin's recharge page.
        if (currencyName.isNullOrBlank()) {
            Router.getInstance()
                .build("/wallets/rechargeSelectCoin")
                .with(Bundle().apply {
                    putInt("fromPage", 1)
                })
                .navigation()
        } else {
            Router.getInstance()
                .build("/wallets/recharge")
                .with(Bundle().apply {
                    putString("currencyName", currencyName)
                })
                .navigation()
        }
    }

    override fun navigateToSpotDetail(currencyName: String) {
        Router.getInstance()
            .build("/wallets/spotDetail")
            .with(Bundle().apply {
                putString("currencyName", currencyName)
            })
            .navigation()
    }

    override fun showWithdrawTypePopup(mContext: Context, currencyName: String) {
        val popup = SelectWithdrawTypePopup(mContext)
        // Navigation happens only when the user picks an item. The picked position is passed as
        // transferType, so the popup's item order decides the value the withdraw page receives.
        popup.setClickListener(object : SelectWithdrawTypePopup.TypeSelectListener {
            override fun onItemSelected(position: Int) {
                Router.getInstance()
                    .build("/wallets/withdraw")
                    .with(Bundle().apply {
                        putString("currencyName", currencyName)
                        putInt("transferType", position)
                    })
                    .navigation()
            }
        })
        popup.showPopupWindow()
    }

    override suspend fun getCoinList(): List<SpotCoinResp> {
        // On a cache hit, callers get new SpotCoinResp objects rather than the cached instances.
        if (!MarketCache.spotCoins.isNullOrEmpty()) {
            return copySpotCoins(MarketCache.spotCoins)
        }

        val dataSource = MarketDataSourceProxy()
        // A null load result becomes an empty list, and that empty list is cached. Because an
        // empty cache counts as a miss above, the next call loads again.
        var coins: List<SpotCoinResp> = dataSource.loadSpotCoins().orEmpty()
        MarketCache.spotCoins = coins
        return copySpotCoins(coins)
    }

    override suspend fun getSpotCoin(coinName: String?): SpotCoinResp {
        if (MarketCache.spotCoins.isNotEmpty()) {
            return findSpotCoin(coinName)
        }
        // Load the coin list first when nothing is cached yet
        MarketDataSourceProxy().loadSpotCoins()
        return findSpotCoin(coinName)
    }

    /**
     * Matching ignores case, so "BTC" matches a currency of "btc". When nothing matches, the
     * method still returns a SpotCoinResp, with every field null, instead of returning null.
     */
    private fun findSpotCoin(coinName: String?): SpotCoinResp {
        val coin = MarketCache.spotCoins.firstOrNull {
            it.currency?.lowercase() == coinName?.lowercase()
        }
        return SpotCoinResp(
            coin?.cmcLink,
            coin?.convertEnabled,
            coin?.currency,
            coin?.depositStatus,
            coin?.fullName,
            coin?.id,
            coin?.logo,
            coin?.maxPrecision,
            coin?.transferEnabled,
            coin?.weight,
            coin?.withdrawStatus,
            coin?.isChainExist

        )
    }

    /**
     * This is a shallow field-by-field copy: the new objects hold the same field values as the
     * source entries.
     */
    private fun copySpotCoins(source: List<SpotCoinResp>): List<SpotCoinResp> {
        return source.map {
            SpotCoinResp(
                it.cmcLink,
                it.convertEnabled,
                it.currency,
                it.depositStatus,
                it.fullName,
                it.id,
                it.logo,
                it.maxPrecision,
                it.transferEnabled,
                it.weight,
                it.withdrawStatus,
                it.isChainExist
            )
        }
    }

    /**
     * tryAwait returns null on any failure instead of throwing, so callers must handle a null
     * status.
     */
    override suspend fun getFastWithdrawStatus(): Int? {
        return RxHttp.get("${UrlManager.getWithdrawUrl()}fast-withdraw-status")
            .toParser(RyZenResponseParser<Int>(typeOf<Int>().javaType))
            .tryAwait()
    }

    /**
     * The coin name goes into the URL path, not a query parameter.
     */
    suspend fun fetchCoinIntroduce(coinName: String): CoinIntroduceBean? {
        return RxHttp.get(UrlManager.getBalanceUrl() + "public/currency-info/${coinName}")
            .toParser(RyZenResponseParser<CoinIntroduceBean>(typeOf<CoinIntroduceBean>().javaType))
            .await()
    }

    override suspend fun getCurrencyConvert(force: Boolean,converts: String): Map<String, Map<String, BigDecimal>>? {
        // Cached prices are returned unless a refresh is forced
        if (!MarketCache.prices.isNullOrEmpty() && force == false) {
            return MarketCache.prices
        }

        // onErrorReturnItem sits after map, so a failed request or a parse error both give an
        // empty LinkedHashMap instead of an exception.
        return RxHttp.get("${UrlManager.getBalanceUrl()}public/price/currency/convert")
            .add("converts",converts)
            .toParser(RyZenResponseParser<String>(typeOf<String>().javaType))
            .map {
                val map: MutableMap<String, Map<String, BigDecimal>> = LinkedHashMap()
                val obj = JSON.parse(it)
                val jsonObject = obj.toJsonObject()

                // Each top-level key gets its inner object parsed into a Map of BigDecimal. For
                // example, {"btc":{"usdt":"1.5"}} gives map["btc"]["usdt"] = 1.5. The
                // LinkedHashMap keeps the keys in the order jsonObject yields them.
                for ((key, value) in jsonObject) {
                    map[key] = JSON.parseObject(
                        value.toString(),
                        object : TypeReference<Map<String, BigDecimal>>() {}
                    )
                }
                map
            }
            .onErrorReturnItem(LinkedHashMap())
            .await()

    }
}
