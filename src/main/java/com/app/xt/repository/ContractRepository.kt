/*
 * Wraps the futures contract REST endpoints and the futures websocket subscription messages behind
 * one class. Most request methods build an RxHttp GET or POST on one of three mutable URL
 * prefixes, add their parameters, and suspend on a ContractResponseParser built from the reflected
 * return type. The subscription methods serialise a small request bean with fastjson and send it
 * to either the live or the demo websocket manager singleton, chosen by isDemo. Shared state is
 * limited to the three prefix fields, which are read on every call, and to SymbolCache, which
 * getSymbolList overwrites. getOriginKLine and the two interval helpers convert between the short
 * and long interval spellings.
 */
package com.app.xt.repository

import app.adapter.ContractEvent
import app.symbols.SymbolCache
import app.util.isNotEmptyString
import com.alibaba.fastjson.JSON
import com.app.xt.aconstant.UrlManager
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.ContractShareInfo
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.req.ContractMarketSocketReqBean
import com.app.xt.data.req.ContractStop
import com.app.xt.data.req.ContractUserSocketReqBean
import com.app.xt.data.req.CreateOrderReq
import com.app.xt.data.req.CreatePlanOrderReq
import com.app.xt.data.resp.BalanceBillsResp
import com.app.xt.data.resp.BracketListResp
import com.app.xt.data.resp.CoinUserFundResp
import com.app.xt.data.resp.ContractAccountInfo
import com.app.xt.data.resp.ContractDealResp
import com.app.xt.data.resp.ContractDepthResp
import com.app.xt.data.resp.ContractFundRateResp
import com.app.xt.data.resp.ContractOriginKLineResp
import com.app.xt.data.resp.ContractPlateResp
import com.app.xt.data.resp.ContractUserStepRate
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.data.resp.FundingRateHistory
import com.app.xt.data.resp.IndexPriceResp
import com.app.xt.data.resp.MaintainTipsResp
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.data.resp.OrderTradeListResp
import com.app.xt.data.resp.PositionAdlResp
import com.app.xt.data.resp.RiskBalance
import com.app.xt.websocket.futures.xt.XTFuturesDemoMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesDemoUserWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesUserWebSocketManager
import com.xt.app.network.core.http.ContractResponseParser
import com.xt.app.network.core.http.ResponseParser
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Opt-in is needed because every request builds its parser from typeOf<T>().javaType, which this
 * stdlib API marks as experimental.
 */
@OptIn(ExperimentalStdlibApi::class)
class ContractRepository {
    /**
     * The three prefixes are plain vars read each time a request is built, so assigning a new
     * value redirects all later calls. Paths such as "v1/..." are appended with no separator
     * added, so a value must already end with whatever separator the path needs. userApiUrl serves
     * account, balance and position calls, marketApiUrl serves public quote calls, and tradeApiUrl
     * serves order and entrust calls.
     */
    var userApiUrl: String = "fapi"
    var marketApiUrl: String = "fapi"
    var tradeApiUrl: String = "fapi"

    // 校验是否可领取模拟资产
    suspend fun checkMockReceive(coin: String?): Boolean {
        // Returns the server's yes/no answer for the given coin; the coin is sent as given, with
        // no empty check.
        return RxHttp.get("${userApiUrl}v1/balance-mock/check-receive")
            .add("coin", coin)
            .toParser(ContractResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }

    // 合约资金费率
    suspend fun getFundingRate(symbol: String): ContractFundRateResp {
        return RxHttp.get("${marketApiUrl}v1/public/q/funding-rate")
            .add("symbol", symbol)
            .toParser(ContractResponseParser<ContractFundRateResp>(typeOf<ContractFundRateResp>().javaType))
            .await()
    }

    /**
     * Pages through records with a fixed direction of NEXT and a page size of 20, sending id
     * alongside them. A non-null apiUrl replaces marketApiUrl for this call only, for example to
     * query another prefix without changing the shared field.
     */
    suspend fun getFundingRateHistory(
        symbol: String?,
        id: String?,
        apiUrl: String? = null
    ): FundingRateHistory {
        return RxHttp.get("${apiUrl ?: marketApiUrl}v1/public/q/funding-rate-record")
            .add("symbol", symbol)
            .add("direction", "NEXT")
            .add("limit", 20)
            .add("id", id)
            .toParser(ContractResponseParser<FundingRateHistory>(typeOf<FundingRateHistory>().javaType))
            .await()
    }

    // 合约指数价格
    suspend fun getIndexPrice(symbol: String?): IndexPriceResp {
        // The symbol is always added, even when it is null or empty, unlike getMarkPrice below.
        return RxHttp.get("${marketApiUrl}v1/public/q/symbol-index-price")
            .add("symbol", symbol)
            .toParser(ContractResponseParser<IndexPriceResp>(typeOf<IndexPriceResp>().javaType))
            .await()
    }

    // 合约全部档位
    suspend fun getBracketList(): List<BracketListResp> {
        // Uses userApiUrl, while getBracketDetail reads a single bracket from a public path under
        // marketApiUrl.
        return RxHttp.get("${userApiUrl}v1/leverage/bracket/list")
            .toParser(ContractResponseParser<List<BracketListResp>>(typeOf<List<BracketListResp>>().javaType))
            .await()
    }

    // 合约listenID
    suspend fun getListenKey(): String {
        // The key returned here is the value that setUserSubscription expects as listenKey.
        return RxHttp.get("${userApiUrl}v1/user/listen-key")
            .toParser(ContractResponseParser<String>(typeOf<String>().javaType))
            .await()
    }

    // 维护提示
    suspend fun getMaintainTips(module: Int): MaintainTipsResp {
        // Unlike every other request, this one takes its host from UrlManager and is parsed by
        // ResponseParser rather than ContractResponseParser, so changing the three prefix fields
        // has no effect on it.
        return RxHttp.get("${UrlManager.getXtMarketUrl()}public/maintain-tips-config")
            .add("module", module)
            .toParser(ResponseParser<MaintainTipsResp>(typeOf<MaintainTipsResp>().javaType))
            .await()
    }

    // 合约标记价格
    suspend fun getMarkPrice(symbol: String?): List<MarkPriceResp> {
        return RxHttp.get("${marketApiUrl}v1/public/q/mark-price")
            .apply {
                // The symbol filter is sent only when isNotEmptyString accepts it; for null or
                // empty input the request goes out with no symbol parameter at all.
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
            }
            .toParser(ContractResponseParser<List<MarkPriceResp>>(typeOf<List<MarkPriceResp>>().javaType))
            .await()
    }

    // 合约k线
    suspend fun getOriginKLine(
        mInterval: String,
        symbol: String,
        limit: Int = 500,
        endTime: Long? = null,
        apiUrl: String? = null
    ): List<ContractEvent> {

        // A null endTime is still sent, as an empty string rather than being omitted; limit
        // defaults to 500. Each row's o, c, h, l and a fields are converted with toFloat and t is
        // copied as the timestamp. The interval stored on every event is the long name, so "4h"
        // becomes "4hour" and an unknown code becomes "15min". The final reversed() returns the
        // bars in the opposite order to the server's list.
        return RxHttp.get("${apiUrl ?: marketApiUrl}v1/public/q/kline")
            .add("endTime", endTime ?: "")
            .add("limit", limit)
            .add("interval", mInterval)
            .add("symbol", symbol)
            .toParser(ContractResponseParser<List<ContractOriginKLineResp>>(typeOf<List<ContractOriginKLineResp>>().javaType))
            .await()
            .map { resp ->
                ContractEvent().apply {
                    open = resp.o.toFloat()
                    close = resp.c.toFloat()
                    high = resp.h.toFloat()
                    low = resp.l.toFloat()
                    timestamp = resp.t
                    amount = resp.a.toFloat()
                    interval = toIntervalName(mInterval)
                }
            }
            .reversed()
    }

    // 合约板块
    suspend fun getPlateList(): List<ContractPlateResp> {
        // Takes no parameters; the plate list comes from the public market prefix.
        return RxHttp.get("${marketApiUrl}v1/public/plate/list")
            .toParser(ContractResponseParser<List<ContractPlateResp>>(typeOf<List<ContractPlateResp>>().javaType))
            .await()
    }

    // 合约持仓
    suspend fun getPositionList(symbol: String?): List<PositionListResp> {
        // isPredict and isDelivery are always sent as true, so the list is never narrowed by those
        // flags; the symbol is added only when non-empty.
        return RxHttp.get("${userApiUrl}v1/position/list")
            .add("isPredict", true).add("isDelivery", true)
            .apply {
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
            }
            .toParser(ContractResponseParser<List<PositionListResp>>(typeOf<List<PositionListResp>>().javaType))
            .await()
    }

    // 合约成交记录
    suspend fun getDealList(symbol: String?, num: Int?): List<ContractDealResp> {
        // A null num falls back to 20 records; symbol is sent unchecked.
        return RxHttp.get("${marketApiUrl}v1/public/q/deal")
            .add("num", num ?: 20)
            .add("symbol", symbol)
            .toParser(ContractResponseParser<List<ContractDealResp>>(typeOf<List<ContractDealResp>>().javaType))
            .await()
    }

    // 风险资金
    suspend fun getRiskBalance(
        symbol: String?,
        id: String?,
        apiUrl: String? = null
    ): RiskBalance {
        // Uses the same paging parameters as getFundingRateHistory: direction NEXT, limit 20, the
        // caller's id, and an optional one-call prefix override.
        return RxHttp.get("${apiUrl ?: marketApiUrl}v1/public/contract/risk-balance")
            .add("symbol", symbol)
            .add("direction", "NEXT")
            .add("limit", 20)
            .add("id", id)
            .toParser(ContractResponseParser<RiskBalance>(typeOf<RiskBalance>().javaType))
            .await()
    }

    // 合约分享海报
    suspend fun getShareTemplate(): List<ContractShareInfo> {
        // Share templates are read under the user prefix.
        return RxHttp.get("${userApiUrl}v1/share/template")
            .toParser(ContractResponseParser<List<ContractShareInfo>>(typeOf<List<ContractShareInfo>>().javaType))
            .await()
    }

    // 合约交易对币种
    suspend fun getSymbolCoins(): List<String> {
        // Returns a flat list of coin names parsed straight into List<String>.
        return RxHttp.get("${marketApiUrl}v1/public/symbol/coins")
            .toParser(ContractResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .await()
    }

    // 某个symbol的详细信息
    suspend fun getSymbolDetail(symbol: String): SymbolListResp {
        // The symbol is required here and is always sent.
        return RxHttp.get("${marketApiUrl}v1/public/symbol/detail")
            .add("symbol", symbol)
            .toParser(ContractResponseParser<SymbolListResp>(typeOf<SymbolListResp>().javaType))
            .await()
    }

    // 根据symbol查询单个档位配置
    suspend fun getBracketDetail(symbol: String?, apiUrl: String? = null): BracketListResp {
        // When apiUrl is null the public bracket path is resolved against marketApiUrl, not
        // userApiUrl as getBracketList uses.
        return RxHttp.get("${apiUrl ?: marketApiUrl}v1/public/leverage/bracket/detail")
            .add("symbol", symbol)
            .toParser(ContractResponseParser<BracketListResp>(typeOf<BracketListResp>().javaType))
            .await()
    }

    // 合约行情
    suspend fun getTickers(symbol: String?, apiUrl: String? = null): List<ContractTickerResp> {
        // Sends isPredict and isDelivery as true on every call; without a non-empty symbol the
        // request carries no symbol filter.
        return RxHttp.get("${apiUrl ?: marketApiUrl}v1/public/q/tickers")
            .add("isPredict", true).add("isDelivery", true)
            .apply {
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
            }
            .toParser(ContractResponseParser<List<ContractTickerResp>>(typeOf<List<ContractTickerResp>>().javaType))
            .await()
    }

    // 用户阶梯费率
    suspend fun getUserStepRate(): ContractUserStepRate {
        // Takes no arguments; the step rate is read under the user prefix.
        return RxHttp.get("${userApiUrl}v1/user/step-rate/getUserStepRate")
            .toParser(ContractResponseParser<ContractUserStepRate>(typeOf<ContractUserStepRate>().javaType))
            .await()
    }

    // 用户是否开启预测合约
    suspend fun isPredictOpened(): Boolean {
        // The result is parsed straight into a Boolean.
        return RxHttp.get("${userApiUrl}v1/account/agreement/is-open-predict")
            .toParser(ContractResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }

    // 合约仓位保证金调整
    suspend fun adjustMargin(
        margin: String,
        positionSide: String,
        symbol: String,
        type: Int,
    ): Any {
        // The integer type is turned into the server's word: 0 sends "ADD", and any other value,
        // such as 1 or -1, sends "SUB".
        return RxHttp.postForm("${userApiUrl}v1/position/margin")
            .add("margin", margin)
            .add("positionSide", positionSide)
            .add("symbol", symbol)
            .add("type", if (type == 0) "ADD" else "SUB")
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 开通合约账户
    suspend fun openAccount(): Any {
        // Posts a JSON request with no body fields added; the result is returned untyped as Any.
        return RxHttp.postJson("${userApiUrl}v1/account/open")
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }


    // 委托单列表（当前委托，历史委托）
    suspend fun getOrderEntrustList(
        symbol: String?,
        state: String,
        type: String? = null,
        forceClose: Boolean? = null,
        startTime: Long? = null,
        endTime: Long? = null,
        page: Int? = null,
        size: Int? = null
    ): OrderEntrustListResp {
        // Optional filters are added only when the caller passes them: symbol when non-empty, the
        // others when non-null. state is always added after the optional block, so it is sent on
        // every call.
        return RxHttp.get("${tradeApiUrl}v1/order-entrust/list")
            .add("isPredict", true).add("isDelivery", true)
            .apply {
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
                // The run receiver is not used; the null-safe call only serves as the null check
                // on the captured parameter.
                type?.run { add("type", type) }
                forceClose?.run { add("forceClose", forceClose) }
                startTime?.run { add("startTime", startTime) }
                endTime?.run { add("endTime", endTime) }
                page?.run { add("page", page) }
                size?.run { add("size", size) }
            }
            .add("state", state)
            .toParser(ContractResponseParser<OrderEntrustListResp>(typeOf<OrderEntrustListResp>().javaType))
            .await()
    }


    // 合约杠杆调整
    suspend fun adjustLeverage(
        leverage: String,
        positionSide: String,
        symbol: String
    ): Any {
        // leverage is passed as a String and sent unchanged; no range check happens here.
        return RxHttp.postForm("${userApiUrl}v1/position/adjust-leverage")
            .add("leverage", leverage)
            .add("positionSide", positionSide)
            .add("symbol", symbol)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 同意预测合约协议
    suspend fun agreePredict(): Any {
        // Posts a form with no fields.
        return RxHttp.postForm("${userApiUrl}v1/account/agreement/agree-predict")
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 委托成交列表
    suspend fun getOrderTradeList(
        orderId: String, page: Int,
    ): OrderTradeListResp {
        // The page size is fixed at 10; the caller chooses only the page. getOrderTradeListAll
        // below returns every item without paging.
        return RxHttp.get("${tradeApiUrl}v1/order/trade-list")
            .add("orderId", orderId)
            .add("page", page)
            .add("size", 10)
            .toParser(ContractResponseParser<OrderTradeListResp>(typeOf<OrderTradeListResp>().javaType))
            .await()
    }

    // 校验模拟资产收益
    suspend fun checkMockProfit(): Boolean {
        // Parsed straight into a Boolean; markMockProfit uses a separate endpoint under the same
        // prefix.
        return RxHttp.get("${userApiUrl}v1/balance-mock/check-profit")
            .toParser(ContractResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }

    // 查询委托所有成交记录
    suspend fun getOrderTradeListAll(
        orderId: String,
    ): List<OrderTradeListResp.Items> {
        // Parses the response as a bare list of trade items rather than the paged
        // OrderTradeListResp wrapper.
        return RxHttp.get("${tradeApiUrl}v1/order/trade-list-all")
            .add("orderId", orderId)
            .toParser(ContractResponseParser<List<OrderTradeListResp.Items>>(typeOf<List<OrderTradeListResp.Items>>().javaType))
            .await()
    }

    // 领取测试币
    suspend fun receiveMockCoin(coin: String?): String {
        // The coin is sent as given, and the server's string reply is returned.
        return RxHttp.postForm("${userApiUrl}v1/balance-mock/receive")
            .add("coin", coin)
            .toParser(ContractResponseParser<String>(typeOf<String>().javaType))
            .await()
    }

    // 获取ADL排名
    suspend fun getPositionAdl(): List<PositionAdlResp> {
        // ADL data for all of the user's positions, with no symbol filter.
        return RxHttp.get("${userApiUrl}v1/position/adl")
            .toParser(ContractResponseParser<List<PositionAdlResp>>(typeOf<List<PositionAdlResp>>().javaType))
            .await()
    }

    // 取消全部委托
    suspend fun cancelAllOrders(symbol: String?): Any {
        // Without a non-empty symbol the form carries no symbol, so the request is not limited to
        // one market.
        return RxHttp.postForm("${tradeApiUrl}v1/order/cancel-all")
            .apply {
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
            }
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 标记模拟资产收益
    suspend fun markMockProfit(): Boolean {
        // Sent as a GET even though it is named as a mark action.
        return RxHttp.get("${userApiUrl}v1/balance-mock/mark-profit")
            .toParser(ContractResponseParser<Boolean>(typeOf<Boolean>().javaType))
            .await()
    }

    // 取消全部计划委托
    suspend fun cancelAllPlanOrders(symbol: String?): Any {
        // The same scoping applies as in cancelAllOrders, plus isPredict and isDelivery, which are
        // always true.
        return RxHttp.postForm("${tradeApiUrl}v1/entrust/cancel-all-plan")
            .add("isPredict", true).add("isDelivery", true)
            .apply {
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
            }
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 取消全部止盈止损
    suspend fun cancelAllProfitStops(symbol: String?): Any {
        // The parameters follow the same pattern as cancelAllPlanOrders.
        return RxHttp.postForm("${tradeApiUrl}v1/entrust/cancel-all-profit-stop")
            .add("isPredict", true).add("isDelivery", true)
            .apply {
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
            }
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 取消委托
    suspend fun cancelOrder(orderId: String, type: String): Any {
        // The order id is sent under the field name "id", together with the caller's type string.
        return RxHttp.postForm("${tradeApiUrl}v1/order-entrust/cancel")
            .add("id", orderId)
            .add("type", type)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 取消止盈止损
    suspend fun cancelProfitStop(profitId: String): Any {
        // Cancels one take-profit or stop-loss entry by its profitId.
        return RxHttp.postForm("${tradeApiUrl}v1/entrust/cancel-profit-stop")
            .add("profitId", profitId)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 深度订阅
    fun setDepthSubscription(market: String?, isSub: Boolean, isDemo: Boolean) {
        // The topic is built as "depth_update@" followed by the market, so a null market is
        // rendered into the topic as the text "null". Subscribe and unsubscribe differ only in the
        // method string.
        val bean = ContractMarketSocketReqBean(
            if (isSub) "subscribe" else "unsubscribe",
            arrayOf("depth_update@$market")
        )
        // isDemo picks which websocket manager singleton receives the message. Sending returns
        // nothing here, so this method cannot report whether the message was delivered.
        if (!isDemo) {
            XTFuturesMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        } else {
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        }
    }

    // 取消合约自选
    suspend fun cancelCollection(symbol: String): Any {
        // Removes one symbol from the user's favourites; addCollection is its counterpart.
        return RxHttp.postForm("${userApiUrl}v1/user/collection/cancel")
            .add("symbol", symbol)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 资金费率订阅
    fun setFundRateSubscription(market: String?, isSub: Boolean, isDemo: Boolean) {
        // Same message shape as depth, with the topic "fund_rate@<market>".
        val bean = ContractMarketSocketReqBean(
            if (isSub) "subscribe" else "unsubscribe",
            arrayOf("fund_rate@$market")
        )
        if (!isDemo) {
            XTFuturesMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        } else {
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        }
    }

    // 更改仓位位类型
    suspend fun changePositionType(
        positionType: String,
        positionSide: String,
        symbol: String,
    ): Any {
        // positionType and positionSide are forwarded unchanged; no allowed values are checked
        // here.
        return RxHttp.postForm("${userApiUrl}v1/position/change-type")
            .add("positionSide", positionSide)
            .add("positionType", positionType)
            .add("symbol", symbol)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 指数价格订阅
    fun setIndexPriceSubscription(market: String?, isSub: Boolean, isDemo: Boolean) {
        // Same message shape, with the topic "index_price@<market>".
        val bean = ContractMarketSocketReqBean(
            if (isSub) "subscribe" else "unsubscribe",
            arrayOf("index_price@$market")
        )
        if (!isDemo) {
            XTFuturesMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        } else {
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        }
    }

    // 全部平仓
    suspend fun closeAllPositions(symbol: String?): Any {
        // Sends isPredict and isDelivery as true, and a symbol only when non-empty.
        return RxHttp.postForm("${userApiUrl}v1/position/close-all")
            .add("isPredict", true).add("isDelivery", true)
            .apply {
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
            }.toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // K线订阅
    fun setKlineSubscription(market: String?, type: String?, isSub: Boolean, isDemo: Boolean) {
        // Market and interval are joined with a comma inside one topic, so market "btc_usdt" with
        // type "1m" gives "kline@btc_usdt,1m". The type is the short granularity code, as produced
        // by toGranularityName.
        val bean = ContractMarketSocketReqBean(
            if (isSub) "subscribe" else "unsubscribe",
            arrayOf("kline@$market,$type")
        )
        if (!isDemo) {
            XTFuturesMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        } else {
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        }
    }

    // 添加合约自选
    suspend fun addCollection(symbol: String): Any {
        // Mirrors cancelCollection with the add path.
        return RxHttp.postForm("${userApiUrl}v1/user/collection/add")
            .add("symbol", symbol)
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 标记价格订阅
    fun setMarkPriceSubscription(market: Set<String>?, isSub: Boolean, isDemo: Boolean) {
        // Every market in the set becomes its own "mark_price@<market>" topic in one message, so
        // {"a", "b"} yields two topics. A null set passes a null topic array to the bean.
        val bean = ContractMarketSocketReqBean(
            if (isSub) "subscribe" else "unsubscribe",
            market?.map { "mark_price@$it" }?.toTypedArray()
        )
        if (!isDemo) {
            XTFuturesMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        } else {
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        }
    }

    // 创建合约委托
    suspend fun createOrder(req: CreateOrderReq): Any {
        // The five core fields are always sent. The optional block adds price, sourceType and the
        // trigger fields only when they are non-empty, while timeInForce is added unconditionally.
        val rx = RxHttp.postForm("${tradeApiUrl}v1/order/create")
            .add("orderSide", req.orderSide)
            .add("orderType", req.orderType)
            .add("origQty", req.origQty)
            .add("positionSide", req.positionSide)
            .add("symbol", req.symbol)
            .apply {
                if (isNotEmptyString(req.price)) {
                    add("price", req.price)
                }
                add("timeInForce", req.timeInForce)
                if (isNotEmptyString(req.sourceType)) {
                    add("sourceType", req.sourceType)
                }
                if (isNotEmptyString(req.triggerPriceType)) {
                    add("triggerPriceType", req.triggerPriceType)
                }
                if (isNotEmptyString(req.triggerProfitPrice)) {
                    add("triggerProfitPrice", req.triggerProfitPrice)
                }
                if (isNotEmptyString(req.triggerStopPrice)) {
                    add("triggerStopPrice", req.triggerStopPrice)
                }
                // A null profitDelegatePrice sends no take-profit delegate fields at all. An empty
                // string selects a MARKET delegate with IOC and no price. A non-empty value
                // selects a LIMIT delegate at that price with GTC. So "" and null mean different
                // things to callers.
                if (req.profitDelegatePrice != null) {
                    if (!req.profitDelegatePrice.isNullOrEmpty()) {
                        add("profitDelegateOrderType", "LIMIT")
                        add("profitDelegatePrice", req.profitDelegatePrice)
                        add("profitDelegateTimeInForce", "GTC")
                    } else {
                        add("profitDelegateOrderType", "MARKET")
                        add("profitDelegateTimeInForce", "IOC")
                    }
                }
                // The stop-loss delegate follows the same three-way rule: null sends nothing, ""
                // sends MARKET with IOC, and a price sends LIMIT at that price with GTC.
                if (req.stopDelegatePrice != null) {
                    if (!req.stopDelegatePrice.isNullOrEmpty()) {
                        add("stopDelegateOrderType", "LIMIT")
                        add("stopDelegatePrice", req.stopDelegatePrice)
                        add("stopDelegateTimeInForce", "GTC")
                    } else {
                        add("stopDelegateOrderType", "MARKET")
                        add("stopDelegateTimeInForce", "IOC")
                    }
                }
            }
        // The request built above is parsed and awaited only here, after the optional fields are
        // complete.
        return rx.toParser(ContractResponseParser<Any>(typeOf<Any>().javaType)).await()
    }

    // 行情订阅
    fun setTickersSubscription(isSub: Boolean, isDemo: Boolean) {
        // The single "tickers" topic carries no market, so this covers whatever the server pushes
        // for all tickers.
        val bean = ContractMarketSocketReqBean(
            if (isSub) "subscribe" else "unsubscribe",
            arrayOf("tickers")
        )
        if (!isDemo) {
            XTFuturesMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        } else {
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))

        }
    }

    // 创建计划委托
    suspend fun createPlanOrder(req: CreatePlanOrderReq): Any {
        // Only price is optional. stopPrice, timeInForce and triggerPriceType are added even when
        // empty or null.
        return RxHttp.postForm("${tradeApiUrl}v1/entrust/create-plan")
            .add("entrustType", req.entrustType)
            .add("orderSide", req.orderSide)
            .add("origQty", req.origQty)
            .add("positionSide", req.positionSide)
            .add("symbol", req.symbol)
            .apply {
                if (isNotEmptyString(req.price)) {
                    add("price", req.price)
                }
                add("stopPrice", req.stopPrice)
                add("timeInForce", req.timeInForce)
                add("triggerPriceType", req.triggerPriceType)
            }
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    // 成交订阅
    fun setTradeSubscription(market: String?, isSub: Boolean, isDemo: Boolean) {
        // Same message shape, with the topic "trade@<market>".
        val bean = ContractMarketSocketReqBean(
            if (isSub) "subscribe" else "unsubscribe",
            arrayOf("trade@$market")
        )
        if (!isDemo) {
            XTFuturesMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        } else {
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        }
    }

    // 创建止盈止损
    suspend fun createProfitStop(stop: ContractStop): Any {
        // Unlike createOrder, no order types or time-in-force values are derived here. Each
        // delegate and trigger field is sent only when the caller supplies a non-empty value, so
        // the ContractStop must already carry the types it wants.
        return RxHttp.postForm("${tradeApiUrl}v1/entrust/create-profit")
            .add("origQty", stop.origQty)
            .add("positionSide", stop.positionSide)
            .add("symbol", stop.symbol)
            .add("closeType", stop.closeType)
            .apply {
                if (!stop.triggerPriceType.isNullOrEmpty()) {
                    add("triggerPriceType", stop.triggerPriceType)
                }
                if (!stop.triggerProfitPrice.isNullOrEmpty()) {
                    add("triggerProfitPrice", stop.triggerProfitPrice)
                }
                if (!stop.profitDelegatePrice.isNullOrEmpty()) {
                    add("profitDelegatePrice", stop.profitDelegatePrice)
                }
                if (!stop.profitDelegateTimeInForce.isNullOrEmpty()) {
                    add("profitDelegateTimeInForce", stop.profitDelegateTimeInForce)
                }
                if (!stop.profitDelegateOrderType.isNullOrEmpty()) {
                    add("profitDelegateOrderType", stop.profitDelegateOrderType)
                }
                if (!stop.triggerStopPrice.isNullOrEmpty()) {
                    add("triggerStopPrice", stop.triggerStopPrice)
                }
                if (!stop.stopDelegatePrice.isNullOrEmpty()) {
                    add("stopDelegatePrice", stop.stopDelegatePrice)
                }
                if (!stop.stopDelegateTimeInForce.isNullOrEmpty()) {
                    add("stopDelegateTimeInForce", stop.stopDelegateTimeInForce)
                }
                if (!stop.stopDelegateOrderType.isNullOrEmpty()) {
                    add("stopDelegateOrderType", stop.stopDelegateOrderType)
                }
            }
            .toParser(ContractResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }
    // 合约深度
    suspend fun getContractDepth(level: Int, symbol: String?): ContractDepthResp {
        // This is the only request with retry(3): a failed depth fetch is re-issued up to three
        // more times before the error reaches the caller.
        return RxHttp.get("${marketApiUrl}v1/public/q/depth")
            .add("level", level)
            .add("symbol", symbol)
            .toParser(ContractResponseParser<ContractDepthResp>(typeOf<ContractDepthResp>().javaType))
            .retry(3)
            .await()
    }


    // 委托单列表（当前止盈止损，历史止盈止损）
    suspend fun getProfitList(
        symbol: String?,
        state: String,
        startTime: Long? = null,
        endTime: Long? = null,
        page: Int? = null,
        size: Int? = null
    ): EntrustProfitListResp {
        // Follows the same parameter rules as getOrderEntrustList, without type or forceClose;
        // state is always sent.
        return RxHttp.get("${tradeApiUrl}v1/entrust/profit-list")
            .add("isPredict", true).add("isDelivery", true)
            .apply {
                if (isNotEmptyString(symbol)) {
                    add("symbol", symbol)
                }
                startTime?.run { add("startTime", startTime) }
                endTime?.run { add("endTime", endTime) }
                page?.run { add("page", page) }
                size?.run { add("size", size) }
            }
            .add("state", state)
            .toParser(ContractResponseParser<EntrustProfitListResp>(typeOf<EntrustProfitListResp>().javaType))
            .await()
    }

    // 合约账户信息
    suspend fun getAccountInfo(): ContractAccountInfo {
        // Returns the account info parsed into ContractAccountInfo.
        return RxHttp.get("${userApiUrl}v1/account/info")
            .toParser(ContractResponseParser<ContractAccountInfo>(typeOf<ContractAccountInfo>().javaType))
            .await()
    }

    // 查询合约全部自选列表
    suspend fun getCollectionList(): List<String> {
        // Returns the favourite symbols as bare strings.
        return RxHttp.get("${userApiUrl}v1/user/collection/list")
            .toParser(ContractResponseParser<List<String>>(typeOf<List<String>>().javaType))
            .await()
    }

    // 查询合约的交易列表
    suspend fun getSymbolList(contractType: Int? = 0, api: String? = null): List<SymbolListResp> {
        // contractType is not sent to the server; it only decides which SymbolCache slot receives
        // the list. A non-null api replaces marketApiUrl for this call.
        val list = RxHttp.get("${api ?: marketApiUrl}v1/public/symbol/list")
            .add("isPredict", true)
            .add("isDelivery", true)
            .toParser(ContractResponseParser<List<SymbolListResp>>(typeOf<List<SymbolListResp>>().javaType))
            .await()
        // Types 0, 4 and 5 all overwrite the perpetual cache, 1 the delivery cache, 2 the option
        // cache and 3 the spot cache. A null or any other value leaves every cache untouched, but
        // the list is still returned.
        when (contractType) {
            0, 4, 5 -> {
                SymbolCache.perpetualSymbols = list
            }

            1 -> {
                SymbolCache.deliverySymbols = list
            }

            2 -> {
                SymbolCache.optionSymbols = list
            }

            3 -> {
                SymbolCache.spotSymbols = list
            }
        }
        return list
    }

    // 查询账单列表
    suspend fun getBalanceBills(
        coin: String?,
        startTime: Long?,
        endTime: Long?,
        id: String?,
        type: String?
    ): BalanceBillsResp {
        // Every filter is optional and is sent only when non-null; with all nulls the request has
        // no parameters.
        return RxHttp.get("${userApiUrl}v1/balance/bills")
            .apply {
                coin?.run { add("coin", coin) }
                startTime?.run { add("startTime", startTime) }
                endTime?.run { add("endTime", endTime) }
                id?.run { add("id", id) }
                type?.run { add("type", type) }
            }
            .toParser(ContractResponseParser<BalanceBillsResp>(typeOf<BalanceBillsResp>().javaType))
            .await()
    }

    // 账户资金列表
    suspend fun getBalanceList(): List<CoinUserFundResp> {
        // Takes no arguments and returns one entry per coin in the contract account.
        return RxHttp.get("${userApiUrl}v1/balance/list")
            .toParser(ContractResponseParser<List<CoinUserFundResp>>(typeOf<List<CoinUserFundResp>>().javaType))
            .await()
    }


    // 用户数据流订阅
    fun setUserSubscription(isSub: Boolean, listenKey: String?, isDemo: Boolean) {

        // The user stream uses "sub_user" and "unsub_user" with the listen key instead of a topic
        // array. It goes to the user websocket managers, not the market ones used by the other
        // subscriptions.
        val bean =
            if (isSub) ContractUserSocketReqBean("sub_user", listenKey)
            else ContractUserSocketReqBean("unsub_user", listenKey)
        if (!isDemo) {
            XTFuturesUserWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        } else {
            XTFuturesDemoUserWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        }
    }

    // 接管记录列表
    suspend fun getTakerOverList(
        symbol: String?,
        startTime: Long?,
        endTime: Long?,
        id: String?
    ): OrderEntrustListResp {
        // The symbol argument is sent under the parameter name "coin". Each filter is added only
        // when non-null.
        return RxHttp.get("${userApiUrl}v1/taker-over/list")
            .apply {
                symbol?.run { add("coin", symbol) }
                startTime?.run { add("startTime", startTime) }
                endTime?.run { add("endTime", endTime) }
                id?.run { add("id", id) }
            }
            .toParser(ContractResponseParser<OrderEntrustListResp>(typeOf<OrderEntrustListResp>().javaType))
            .await()
    }

    // 通用的取消订阅
    fun unsubscribeTopic(param: String, isDemo: Boolean) {
        // Always unsubscribes. param must be the full topic string, such as "trade@<market>",
        // because no prefix is added here.
        val bean = ContractMarketSocketReqBean("unsubscribe", arrayOf(param))
        if (!isDemo) {
            XTFuturesMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))
        } else {
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.send(JSON.toJSONString(bean))

        }
    }

    /**
     * Short codes are case-sensitive: "1M" maps to "1month", while "1m" maps to "1min". Any
     * unlisted code, including null-like input, falls back to "15min", which is also what "15m"
     * maps to.
     */
    fun toIntervalName(granularity: String): String {
        return when (granularity) {
            "1M" -> "1month"
            "1m" -> "1min"
            "1h" -> "1hour"
            "2h" -> "2hour"
            "4h" -> "4hour"
            "6h" -> "6hour"
            "8h" -> "8hour"
            "12h" -> "12hour"
            "1d" -> "1day"
            "2d" -> "2day"
            "3d" -> "3day"
            "1w" -> "1week"
            "3m" -> "3min"
            "5m" -> "5min"
            "15m" -> "15min"
            "30m" -> "30min"
            else -> "15min"
        }
    }

    /**
     * This reverses toIntervalName: each listed short code run through toIntervalName and then
     * this method comes back unchanged, for example "4h" to "4hour" to "4h". "1min_fs" also maps
     * to "1m". "15min", null and any unknown name all fall through to "15m".
     */
    fun toGranularityName(type: String?): String {
        return when (type) {
            "1month" -> "1M"
            "1min_fs", "1min" -> "1m"
            "1hour" -> "1h"
            "2hour" -> "2h"
            "4hour" -> "4h"
            "6hour" -> "6h"
            "8hour" -> "8h"
            "12hour" -> "12h"
            "1day" -> "1d"
            "2day" -> "2d"
            "3day" -> "3d"
            "1week" -> "1w"
            "3min" -> "3m"
            "5min" -> "5m"
            "30min" -> "30m"
            else -> "15m"
        }
    }
}
