/*
 * Fetches catalog data for a third-party payment flow over HTTP GET: fiat currencies, cryptos,
 * payment methods, purchase limits and a best plan. Every request starts from the base URL
 * returned by UrlManager.getThreePayUrl(), adds query parameters and decodes the body through
 * RyZenResponseParser for the expected Kotlin type. The two list fetchers map responses into UI
 * beans and return a Deferred started in the caller's scope. The other three suspend until the
 * parsed response arrives. The class holds no state, so the calls can run in any order.
 */
package com.app.xt.otc.thirdparty.repository

import app.wallet.sort.getLogo
import com.app.xt.aconstant.UrlManager
import com.app.xt.data.resp.BestChoiceResp
import com.app.xt.data.resp.BuyLimitResp
import com.app.xt.data.resp.BxnaCoinBean
import com.app.xt.data.resp.BxnaCoinResp
import com.app.xt.data.resp.CreditMethodsResp
import com.app.xt.data.resp.FiatBean
import com.app.xt.data.resp.FiatResp
import com.xt.app.network.core.http.RyZenResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import app.databinding.ids.MarketCache
import rxhttp.async
import rxhttp.map
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Needed because typeOf<...>().javaType, used to hand the parser its generic target type, is
 * experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class CreditCardRepository {

    suspend fun getFiatList(

        scope: CoroutineScope,
        tradeType: Int
    ): Deferred<List<FiatBean>> {
        // Only 0 maps to "buy"; any other value, such as 1 or -1, is sent as "sell".
        val strType = if (tradeType == 0) "buy" else "sell"
        // The request runs through async(scope), so this returns at once with a Deferred that the
        // caller must await for the list or the failure.
        return RxHttp.get(UrlManager.getThreePayUrl()+"public/fiats")
            .add("tradeType", strType)
            .toParser(RyZenResponseParser<List<FiatResp>>(typeOf<List<FiatResp>>().javaType)).map {
                // Builds one FiatBean per FiatResp, keeping response order, with the fiat code
                // passed twice, the numeric id turned into a string and 0 as the last argument.
                ArrayList<FiatBean>().apply {
                    it.forEach {
                        add(
                            FiatBean(
                                it.fiat,
                                it.fiat,
                                it.id.toString(),
                                it.symbol,
                                it.maxAmount,
                                it.minAmount,
                                0
                            )
                        )
                    }
                }
            }.async(scope)
    }

    suspend fun getBxnaCoinList(
        scope: CoroutineScope,
        tradeType: Int
    ): Deferred<List<BxnaCoinBean>> {
        val strType = if (tradeType == 0) "buy" else "sell"
        return  RxHttp.get(UrlManager.getThreePayUrl()+"public/cryptos")
            .add("tradeType", strType)
            .toParser(RyZenResponseParser<List<BxnaCoinResp>>(typeOf<List<BxnaCoinResp>>().javaType))
            .map {
                ArrayList<BxnaCoinBean>().apply {

                    // The logo comes from MarketCache.spotCoins, keyed by the lower-cased crypto
                    // code, so a null code looks up null. chainIds are joined with commas, e.g.
                    // [1, 5] gives "1,5", and a null list stays null.
                    it.forEach {
                        add(
                            BxnaCoinBean(
                                it.crypto,
                                it.crypto,
                                it.id.toString(),
                                MarketCache.spotCoins.getLogo(it.crypto?.lowercase(), false),
                                it.chainIds?.joinToString(","),
                                it.minAmount
                            )
                        )
                    }
                }
            }.async(scope)


    }
    suspend fun getCreditMethods(

        fiat:String?,
        crypto:String?,
        tradeType:Int
    ):List<CreditMethodsResp>{
        val strType = if (tradeType == 0) "buy" else "sell"
        // Unlike the two list fetchers, this awaits in place and returns the parsed list directly,
        // so a request or parse failure is thrown from await.
        return RxHttp.get(UrlManager.getThreePayUrl()+"public/methods")
            .add("fiat",fiat)
            .add("crypto",crypto)
            .add("tradeType", strType)
            .toParser(RyZenResponseParser<List<CreditMethodsResp>>(typeOf<List<CreditMethodsResp>>().javaType))
            .await()

    }

    suspend fun getBuyLimit(fiatId:String?,cryptoId:String?,methodId:String?): BuyLimitResp {

        return RxHttp.get(UrlManager.getThreePayUrl()+"public/limit")
            .add("fiatId",fiatId)
            .add("cryptoId",cryptoId)
            .add("methodId",methodId)
            .toParser(RyZenResponseParser<BuyLimitResp>(typeOf<BuyLimitResp>().javaType))
            .await()

    }
   suspend fun getBestPlan(    methodId: String,
                       method: String,
                       fiatId: String,
                       fiat: String,
                       cryptoId: String,
                       crypto: String,
                       chainIds: String,
                       tradeType:Int,
                       amount: String):List<BestChoiceResp>{
       val strType = if (tradeType == 0) "buy" else "sell"
        // The path is "best-plan" without the "public/" prefix the other endpoints use, and amount
        // is sent as the given string without checks.
        return RxHttp.get(UrlManager.getThreePayUrl()+"best-plan")
            .add("methodId",methodId)
            .add("method",method)
            .add("fiatId",fiatId)
            .add("fiat",fiat)
            .add("cryptoId",cryptoId)
            .add("crypto",crypto)
            .add("chainIds",chainIds)
            .add("tradeType",strType)
            .add("amount",amount)
            .toParser(RyZenResponseParser<List<BestChoiceResp>>(typeOf<List<BestChoiceResp>>().javaType))
            .await()
    }

}
