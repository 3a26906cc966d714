/*
 * Wraps the HTTP endpoints for futures grid strategies and contract market data. Each method
 * builds an RxHttp request on a base URL from UrlManager and parses the body into a typed
 * response. The mark price, ticker and position methods take a CoroutineScope and return a
 * Deferred started in that scope, so a caller can start several and await them together. The
 * strategy methods suspend until the parsed result arrives and return it directly. The class holds
 * no fields, so calls share no state and need no order.
 */
package app.futures.api

import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.resp.FuturesGridListResp
import com.app.xt.data.resp.OrderListActiveResp
import com.app.xt.data.resp.OrderListHistoryResp
import com.app.xt.data.resp.PosDetailResp
import com.app.xt.data.resp.StatisticsResp
import com.app.xt.data.resp.StrategyDetailResp
import com.app.xt.wallets.data.resp.BaseNextPaging
import com.xt.app.network.core.http.ContractResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import app.util.isNotEmptyString
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import rxhttp.async
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in covers KType.javaType, which every parser here is built from so that generic element
 * types such as List<MarkPriceResp> reach the parser despite erasure.
 */
@OptIn(ExperimentalStdlibApi::class)
class FuturesStrategyApi {
    /**
     * 行情 标记价格信息
     */
    suspend fun getMarkPrices(symbol: String?, coroutineScope: CoroutineScope): Deferred<List<MarkPriceResp>> {
        val param = RxHttp
            .get("${UrlManager.getContractMarketUrl()}v1/public/q/mark-price")
        // The symbol filter is added only when the extension check passes; otherwise the query
        // carries no symbol and the request is sent unfiltered.
        if (symbol.isNotEmptyString()) {
            param.add("symbol", symbol)
        }
        // The result is not awaited here, so the caller owns waiting on the Deferred, and its
        // lifetime follows the passed scope.
        return param.toParser(ContractResponseParser<List<MarkPriceResp>>(typeOf<List<MarkPriceResp>>().javaType))
            .async(coroutineScope)
    }

    /**
     * 合约合约行情
     */
    suspend fun getTickers(symbol: String?, coroutineScope: CoroutineScope): Deferred<List<ContractTickerResp>> {
        val param = RxHttp
            .get("${UrlManager.getContractMarketUrl()}v1/public/q/tickers")
        // isPredict is always sent for tickers, with or without a symbol.
        param.add("isPredict", true)
        if (symbol.isNotEmptyString()) {
            param.add("symbol", symbol)
        }
        return param.toParser(ContractResponseParser<List<ContractTickerResp>>(typeOf<List<ContractTickerResp>>().javaType))
            .async(coroutineScope)
    }

    /**
     * 网格合约持仓列表
     */
    suspend fun getPositionList(symbol: String?, coroutineScope: CoroutineScope): Deferred<List<PositionListResp>> {
        val param = RxHttp
            .get("${UrlManager.getContractUserUrl()}v1/position/list")
        // Same shape as getTickers, but it targets the contract user base URL rather than the
        // market one.
        param.add("isPredict", true)
        if (symbol.isNotEmptyString()) {
            param.add("symbol", symbol)
        }
        return param.toParser(ContractResponseParser<List<PositionListResp>>(typeOf<List<PositionListResp>>().javaType))
            .async(coroutineScope)
    }

    /**
     * 策略详情
     */
    suspend fun getStrategyDetail(strategyId: String?): StrategyDetailResp {
        // The id goes into the path instead of the query, as it does for the active order,
        // position and statistics calls below.
        val post = RxHttp
            .get("${UrlManager.getFuturesGridUrl()}strategy/detail/${strategyId}")
            .toParser(RyZenResponseParser<StrategyDetailResp>(typeOf<StrategyDetailResp>().javaType))
            .await()
        return post
    }

    /**
     *  有效挂单
     */
    suspend fun getActiveOrders(strategyId: String?): List<OrderListActiveResp> {
        val post = RxHttp
            .get("${UrlManager.getFuturesGridUrl()}order/list-active/${strategyId}")
            .toParser(RyZenResponseParser<List<OrderListActiveResp>>(typeOf<List<OrderListActiveResp>>().javaType))
            .await()
        return post
    }

    /**
     * 委托挂单历史
     */
    suspend fun getOrderHistory(strategyId: String?, orderId: String?, positionBeginTime: Long?): BaseNextPaging<OrderListHistoryResp> {
        // One page of ten records in the NEXT direction is requested; orderId and
        // positionBeginTime are added only when non-null.
        val post = RxHttp
            .get("${UrlManager.getFuturesGridUrl()}order/list-history/with-total")
            .let { req ->
                orderId?.let {
                    req.add("orderId", it)
                }
                positionBeginTime?.let {
                    req.add("positionBeginTime", it)
                }
                // strategyId is added on every call, and this add is the last expression of the
                // let, so its result carries the chain on to the paging parameters.
                req.add("strategyId", strategyId)
            }
            .add("direction", "NEXT")
            .add("limit", 10)
            .toParser(RyZenResponseParser<BaseNextPaging<OrderListHistoryResp>>(typeOf<BaseNextPaging<OrderListHistoryResp>>().javaType))
            .await()
        return post
    }

    /**
     * 仓位详情
     */
    suspend fun getPositionDetail(strategyId: String?): PosDetailResp {
        val post = RxHttp
            .get("${UrlManager.getFuturesGridUrl()}position/detail/${strategyId}")
            .toParser(RyZenResponseParser<PosDetailResp>(typeOf<PosDetailResp>().javaType))
            .await()
        return post
    }

    /**
     * 获取策略统计信息
     */
    suspend fun getStatistics(strategyId: String?): StatisticsResp {
        val post = RxHttp
            .get("${UrlManager.getFuturesGridUrl()}statistics/${strategyId}")
            .toParser(RyZenResponseParser<StatisticsResp>(typeOf<StatisticsResp>().javaType))
            .await()
        return post
    }

    /**
     * 修改 策略的触发价格，停损价格。
     */
    suspend fun updateStrategy(strategyId: String?, triggerType: String?, triggerPrice: String?,
                               stopTriggerType: String?, stopLowerLimit: String?, stopUpperLimit: String?
    ): Any {
        // Uses a PUT with a JSON body, so these values are sent as body fields, not as a query
        // string; the response is parsed as Any.
        val post = RxHttp
            .putJson("${UrlManager.getFuturesGridUrl()}strategy/update")
            .add("id", strategyId)
            .add("triggerType", triggerType)
            .add("triggerPrice", triggerPrice)
            .add("stopTriggerType", stopTriggerType)
            .add("stopLowerLimit", stopLowerLimit)
            .add("stopUpperLimit", stopUpperLimit)
            .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
            .await()
        return post
    }

    /**
     * 历史策略列表
     */
    suspend fun getStrategyHistory(
        beginTime: Long?, endTime: Long?, symbol: String?,
        directionType: String?, strategyId: String?
    ): BaseNextPaging<FuturesGridListResp> {
        // Each filter is added only when non-null, so one method serves both an unfiltered history
        // and any mix of time range, symbol, direction type and strategy id.
        val post = RxHttp
            .get("${UrlManager.getFuturesGridUrl()}strategy/list-history")
            .let { req ->
                beginTime?.let {
                    req.add("beginTime", it)
                }
                endTime?.let {
                    req.add("endTime", it)
                }
                symbol?.let {
                    req.add("symbol", it)
                }
                directionType?.let {
                    req.add("directionType", it)
                }
                strategyId?.let {
                    req.add("strategyId", it)
                }
                // The let must yield req itself so that the paging parameters chain on the same
                // request.
                req
            }
            .add("direction", "NEXT")
            .add("limit", 10)
            .toParser(RyZenResponseParser<BaseNextPaging<FuturesGridListResp>>(typeOf<BaseNextPaging<FuturesGridListResp>>().javaType))
            .await()
        return post
    }
}
