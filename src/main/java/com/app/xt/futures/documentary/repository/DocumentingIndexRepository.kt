/*
 * Sends copy-trade position and order requests to the trade base URL, not the contract user URL
 * that the other repositories here use. The closing calls and the take-profit/stop-loss update
 * post forms, and the two order-history calls are GETs that return lists of
 * FollowerOrderHistoryResp.Items. Optional text fields are added only when isNotEmptyString
 * accepts them, while flags and types are always added. Each method suspends on await until the
 * parsed response arrives, and no errors are caught here.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.app.xt.futures.documentary.repository

import androidx.annotation.StringDef
import app.util.isNotEmptyString
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class DocumentingIndexRepository {


    /**
     * Restricts triggerPriceType in updateProfitStop to LATEST_PRICE or MARK_PRICE.
     */
    @StringDef(TriggerPriceType.LATEST_PRICE, TriggerPriceType.MARK_PRICE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TriggerPriceType {
        companion object {
            const val LATEST_PRICE = "LATEST_PRICE"
            const val MARK_PRICE = "MARK_PRICE"
        }

    }



    /**
     * 一键平仓
     */
    suspend fun closeAllPositions(symbol: String?, closeLongShortType: String?): Any {
        // symbol is dropped when isNotEmptyString rejects it. closeLongShortType is added in every
        // case, even when null.
        return RxHttp.postForm("${FuturesUrlManager.getTradeUrl()}copy-trade/close-all")
            .apply {
                if (isNotEmptyString(symbol)) add("symbol", symbol)
                add("closeLongShortType", closeLongShortType)
            }.toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * 平仓
     */
    suspend fun closePosition(leaderOrder: Boolean, tradeNo: String?): Any {
        return RxHttp.postForm("${FuturesUrlManager.getTradeUrl()}copy-trade/close")
            .apply {
                // The tradeNo argument is sent under the form key trackNo, which is the same key
                // updateProfitStop uses.
                if (isNotEmptyString(tradeNo)) add("trackNo", tradeNo)
                add("leaderOrder", leaderOrder)
            }.toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    /**
     * 获取跟随者历史委托
     */
    suspend fun fetchFollowerOrderList(symbol: String?, type: Int): List<FollowerOrderHistoryResp.Items> {
        // symbol is added only when isNotEmptyString accepts it, and type is always sent as a
        // query parameter. The body is parsed straight into a list of
        // FollowerOrderHistoryResp.Items.
        return RxHttp.get("${FuturesUrlManager.getTradeUrl()}copy-trade/follower-order-list")
                .apply {
                    if (isNotEmptyString(symbol)) add("symbol", symbol)
                }
                .add("type", type)
                .toParser(ContractResponseParser<List<FollowerOrderHistoryResp.Items>>(typeOf<List<FollowerOrderHistoryResp.Items>>().javaType))
                .await()

    }

    /**
     * 获取带单方历史委托
     */
    suspend fun fetchLeaderOrderList(symbol: String?, type: Int): List<FollowerOrderHistoryResp.Items> {
        // Builds the same request as fetchFollowerOrderList, but sends it to the leader-order-list
        // path.
        return RxHttp.get("${FuturesUrlManager.getTradeUrl()}copy-trade/leader-order-list")
            .apply {
                if (isNotEmptyString(symbol)) add("symbol", symbol)

            }
            .add("type", type)
            .toParser(ContractResponseParser<List<FollowerOrderHistoryResp.Items>>(typeOf<List<FollowerOrderHistoryResp.Items>>().javaType))
            .await()

    }

    /**
     * A trigger price that fails isNotEmptyString is left out of the form. triggerPriceType,
     * leaderOrder and trackNo are always added after the optional prices, and trackNo is added
     * even when null.
     */
    suspend fun updateProfitStop(trackNo: String?, @TriggerPriceType triggerPriceType: String, leaderOrder: Boolean, triggerProfitPrice: String?, triggerStopPrice: String?) : Any {
        return RxHttp.postForm("${FuturesUrlManager.getTradeUrl()}copy-trade/update-profit-stop")
            .apply {
                if (isNotEmptyString(triggerProfitPrice)) add("triggerProfitPrice", triggerProfitPrice)
                if (isNotEmptyString(triggerStopPrice)) add("triggerStopPrice", triggerStopPrice)

            }.add("triggerPriceType", triggerPriceType)
                .add("leaderOrder", leaderOrder)
                .add("trackNo", trackNo)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }


}
