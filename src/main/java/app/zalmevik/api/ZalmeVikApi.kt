/*
 * Calls the copy-trade endpoints under FuturesUrlManager's trade URL as suspend functions. Order
 * history is a GET; closing one order, closing all and setting take-profit/stop-loss are form
 * POSTs. Each builds an RxHttp request and adds optional fields only when non-empty. It parses the
 * body with ContractResponseParser for the Java type from typeOf, and suspends on await.
 */
package app.zalmevik.api

import app.util.isNotEmptyString
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.repository.DocumentingIndexRepository
import com.app.xt.futures.http.FuturesUrlManager
import com.xt.app.network.core.http.ContractResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because typeOf(...).javaType is experimental in the standard library.
 */
@Suppress("unused")
@OptIn(ExperimentalStdlibApi::class)
class ZalmeVikApi {

    /**
     * 跟单者查看委托记录
     */
    suspend fun fetchFollowerOrderHistory(
        symbol: String?,
        type: Int
    ): List<FollowerOrderHistoryResp.Items> {
        return RxHttp.get(FuturesUrlManager.getTradeUrl() + "copy-trade/follower-order-page")
            .apply {
                // An empty or null symbol is left out of the query.
                if (symbol.isNotEmptyString()) {
                    add("symbol", symbol)
                }
            }
            .add("type", type)
            .toParser(ContractResponseParser<List<FollowerOrderHistoryResp.Items>>(typeOf<List<FollowerOrderHistoryResp.Items>>().javaType))
            .await()
    }

    /**
     * 平仓
     */
    suspend fun closeOrder(leaderOrder: Boolean, tradeNo: String?): Any {
        return RxHttp.postForm(FuturesUrlManager.getTradeUrl() + "copy-trade/close")
            .apply {
                if (tradeNo.isNotEmptyString()) {
                    // The tradeNo argument is sent as form field trackNo, the same field name
                    // updateProfitStop uses.
                    add("trackNo", tradeNo)
                }
            }.add("leaderOrder", leaderOrder)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    /**
     * 一键平仓
     */
    suspend fun closeAllOrders(symbol: String?, closeLongShortType: String?): Any {
        return RxHttp.postForm(FuturesUrlManager.getTradeUrl() + "copy-trade/close-all")
            .apply {
                // An empty symbol is omitted, leaving closeLongShortType as the only field this
                // call always adds.
                if (symbol.isNotEmptyString()) {
                    add("symbol", symbol)
                }
            }.add("closeLongShortType", closeLongShortType)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType)).await()

    }

    /**
     *  设定止盈止损
     */
    suspend fun updateProfitStop(
        trackNo: String?,
        @DocumentingIndexRepository.TriggerPriceType triggerPriceType: String,
        leaderOrder: Boolean,
        triggerProfitPrice: String?,
        triggerStopPrice: String?
    ): Any {
        return RxHttp.postForm(FuturesUrlManager.getTradeUrl() + "copy-trade/update-profit-stop")
            .apply {
                // Each trigger price is sent only when non-empty, so take-profit or stop-loss can
                // be set alone. The type, leaderOrder and trackNo fields are always added.
                if (triggerProfitPrice.isNotEmptyString()) {
                    add("triggerProfitPrice", triggerProfitPrice)
                }
            }.apply {
                if (triggerStopPrice.isNotEmptyString()) {
                    add("triggerStopPrice", triggerStopPrice)
                }
            }.add("triggerPriceType", triggerPriceType)
            .add("leaderOrder", leaderOrder)
            .add("trackNo", trackNo)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType)).await()
    }


}
