/*
 * Wraps spot, margin and ETF HTTP endpoints as suspend calls, and turns raw order-book data into
 * fixed-size display rows. Each fetch builds an RxHttp request from a UrlManager base URL and adds
 * query, form or JSON parameters. It then parses the body into a typed response with
 * ResponseParser or RyZenResponseParser and awaits it, so callers must run it inside a coroutine.
 * For depth, buildDepth passes the raw asks and bids through mergeDepth, which groups price levels
 * by the chosen step, then pads each side to twenty rows and flags rows that match the user's open
 * orders. buildLastPriceTuple compares a ticker's price with the previous one to give a move
 * direction and a converted display price; the class keeps no state between calls.
 */
package app.market

import androidx.collection.ArrayMap
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.marketdata.MarketDataStore
import app.spot.market2.SymbolUtils
import app.util.addStrings
import app.util.formatDecimal
import app.util.isEmptyObject
import app.util.isEmptyString
import app.util.priceInReferCoin
import app.util.scaleToPlainString
import app.util.scaleWithMode
import app.util.stripTrailingZeros
import app.util.toStringMap
import com.alibaba.fastjson.JSON
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.spot.data.Depth
import com.app.xt.spot.data.HistoryOrderParams
import com.app.xt.spot.data.InterestListBean
import com.app.xt.spot.data.LastPriceTuple
import com.app.xt.spot.data.MaintainTipsResp
import com.app.xt.spot.data.MarginSocketReqBean
import com.app.xt.spot.data.OverviewLeverAccountResp
import com.app.xt.spot.data.ProductInfoResp
import com.app.xt.spot.data.RepayLoadListBean
import com.app.xt.spot.data.SpotLoadListBean
import com.app.xt.spot.data.TradeRiskWaringItem
import com.app.xt.spot.data.User24MoneyResp
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.data.xt4.DepthResp
import com.app.xt.spot.data.xt4.HistoryTradeEntrustResp
import com.app.xt.spot.data.xt4.OpenOrderResp
import com.app.xt.spot.data.xt4.OrderSocketBean
import com.app.xt.spot.data.xt4.SpotTradeHistoryResp
import com.app.xt.spot.http.UrlManager
import com.app.xt.spot.websocket.MarginWebSocketManager
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.comparisons.compareValues
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import rxhttp.retry
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * The opt-in is needed because KType.javaType, used to hand each parser its target Java type, is
 * marked as an experimental stdlib API.
 */
@OptIn(ExperimentalStdlibApi::class)
class SpotRepository {
    /**
     * The limit is sent as given, and the raw DepthResp is returned without merging; pass it to
     * buildDepth to get display rows.
     */
    suspend fun fetchDepth(symbol: String?, limit: Int): DepthResp? {
        return RxHttp.get(UrlManager.getMarketUrl() + "public/depth")
            .add("symbol", symbol)
            .add("limit", limit)
            .toParser(RyZenResponseParser<DepthResp>(typeOf<DepthResp>().javaType))
            .await()
    }

    suspend fun fetchHistoryOrders(
        mMarket: String?,
        fromId: String?,
        bizType: String,
        side: String?,
        type: String?,
        startTime: Long?,
        endTime: Long?,
        state: String?,
        hiddenCancel: Boolean,
    ): HistoryTradeEntrustResp? {
        // HistoryOrderParams is flattened to a string map with toStringMap, so every field becomes
        // a query parameter; a bizType of "ETF" is sent as "SPOT", as in the other order calls
        // here.
        return RxHttp.get(UrlManager.getOrderUrl() + "history-order").addAll(
            HistoryOrderParams(
                symbol = mMarket,
                bizType = if (bizType == "ETF") "SPOT" else bizType,
                side = side,
                fromId = fromId,
                type = type,
                startTime = startTime,
                endTime = endTime,
                state = state,
                hiddenCanceled = hiddenCancel
            ).toStringMap()
        ).toParser(RyZenResponseParser<HistoryTradeEntrustResp>(typeOf<HistoryTradeEntrustResp>().javaType))
            .await()
    }

    suspend fun fetchInterestList(
        pageIndex: Int,
        symbol: String?,
        startTime: Long?,
        endTime: Long?
    ): InterestListBean? {
        // The page size is fixed at 10, so pageIndex steps through results ten at a time; the
        // symbol is sent under the name marketName.
        return RxHttp.get(UrlManager.getXt3LeverUrl() + "interest/list")
            .add("pageIndex", pageIndex)
            .add("pageSize", 10)
            .add("marketName", symbol)
            .add("startTimeTs", startTime)
            .add("endTimeTs", endTime)
            .toParser(ResponseParser<InterestListBean>(typeOf<InterestListBean>().javaType))
            .await()
    }

    suspend fun fetchLeverAccountOverview(marketName: String?): OverviewLeverAccountResp? {
        // The market name is part of the path rather than a parameter, and retry(3) re-runs the
        // request up to three more times on failure before await throws.
        return RxHttp.get(UrlManager.getXt3LeverUrl() + "account/${marketName}/overview")
            .toParser(ResponseParser<OverviewLeverAccountResp>(typeOf<OverviewLeverAccountResp>().javaType))
            .retry(3)
            .await()
    }

    fun sendMarginSubscription(market: String?, userKey: String, isSub: Boolean = true) {
        // A null market returns without sending anything; otherwise the payload is the JSON of a
        // MarginSocketReqBean carrying the subscribe or unsubscribe type and one entry with the
        // given userKey and market.
        if (market == null) return
        val type = if (isSub) "subscribe" else "unsubscribe"
        val inner = MarginSocketReqBean.LeverInnerBean(
            userKey = userKey,
            marketName = market
        )
        val socketRequestBean = MarginSocketReqBean(
            type, arrayListOf(inner)
        )
        MarginWebSocketManager.getInstance()
            .send(JSON.toJSONString(socketRequestBean))
    }

    suspend fun fetchLoanList(
        pageIndex: Int,
        symbol: String?,
        startTime: Long?,
        endTime: Long?,
    ): SpotLoadListBean? {
        // Same paging and time-range parameters as fetchInterestList, with the page size fixed at
        // 10.
        return RxHttp.get(UrlManager.getXt3LeverUrl() + "loan/list")
            .add("pageIndex", pageIndex)
            .add("pageSize", 10)
            .add("marketName", symbol)
            .add("startTimeTs", startTime)
            .add("endTimeTs", endTime)
            .toParser(ResponseParser<SpotLoadListBean>(typeOf<SpotLoadListBean>().javaType))
            .await()
    }

    suspend fun fetchMaintainTips(module: Int): MaintainTipsResp? {
        return RxHttp.get(UrlManager.getXtMarketUrl() + "public/maintain-tips-config")
            .add("module", module)
            .toParser(ResponseParser<MaintainTipsResp>(typeOf<MaintainTipsResp>().javaType))
            .await()
    }

    suspend fun fetchProductInfo(market: String?): ProductInfoResp? {
        return RxHttp.get(UrlManager.getXtRedemptionUrl() + "etf/productInfo/$market")
            .toParser(ResponseParser<ProductInfoResp>(typeOf<ProductInfoResp>().javaType))
            .await()
    }

    suspend fun fetchEtfNetWorth(market: String?): String? {
        // This is the only form POST among the fetches here; the market goes under dealPair and
        // the body is parsed as a plain String.
        return RxHttp.postForm(UrlManager.getXtRedemptionUrl() + "etf/net-worth")
            .add("dealPair", market)
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }

    suspend fun fetchRepayList(
        pageIndex: Int,
        symbol: String?,
        startTime: Long?,
        endTime: Long?,
    ): RepayLoadListBean? {
        // Same paging and time-range parameters as fetchLoanList, with the page size fixed at 10.
        return RxHttp.get(UrlManager.getXt3LeverUrl() + "repayLoan/list")
            .add("pageIndex", pageIndex)
            .add("pageSize", 10)
            .add("marketName", symbol)
            .add("startTimeTs", startTime)
            .add("endTimeTs", endTime)
            .toParser(ResponseParser<RepayLoadListBean>(typeOf<RepayLoadListBean>().javaType))
            .await()
    }

    suspend fun fetchOpenOrders(
        market: String?,
        @OrderReq.BizType bizType: String?,
        @OrderReq.Side side: String?,
    ): List<OpenOrderResp>? {
        // Symbol and side are added only when non-null, so a null market asks for open orders
        // across all symbols; bizType is always added, with "ETF" mapped to "SPOT".
        return RxHttp.get(UrlManager.getOrderUrl() + "open-order").apply {
            if (market != null) {
                add("symbol", market)
            }
            if (side != null) add("side", side)
        }
            .add("bizType", if (bizType == "ETF") "SPOT" else bizType)
            .toParser(RyZenResponseParser<List<OpenOrderResp>>(typeOf<List<OpenOrderResp>>().javaType))
            .await()
    }

    suspend fun fetchTradeHistory(
        symbol: String?,
        fromId: String?,
        bizType: String,
        side: String?,
        startTime: Long?,
        endTime: Long?,
        orderId: String?,
        limit: Int = 20
    ): SpotTradeHistoryResp? {
        // Only symbol is conditional; the other parameters are added whatever their value, and
        // limit defaults to 20 rows.
        return RxHttp.get(UrlManager.getOrderUrl() + "trade").apply {
            if (symbol != null) {
                add("symbol", symbol)
            }
        }
            .add("fromId", fromId)
            .add("bizType", if (bizType == "ETF") "SPOT" else bizType)
            .add("orderSide", side)
            .add("orderId", orderId)
            .add("startTime", startTime)
            .add("endTime", endTime)
            .add("limit", limit)
            .toParser(RyZenResponseParser<SpotTradeHistoryResp>(typeOf<SpotTradeHistoryResp>().javaType))
            .await()
    }

    suspend fun fetchMarketRiskTips(market: String?): List<TradeRiskWaringItem>? {
        // The module is fixed at 1 here, whereas fetchMaintainTips takes it from the caller.
        return RxHttp.get(UrlManager.getXtMarketUrl() + "public/market-tips-config")
            .add("module", 1)
            .add("marketName", market)
            .toParser(ResponseParser<List<TradeRiskWaringItem>>(typeOf<List<TradeRiskWaringItem>>().javaType))
            .await()
    }

    suspend fun fetchUserBalance(market: String?): User24MoneyResp? {
        return RxHttp.postJson(UrlManager.getXtRedemptionUrl() + "order/buy-sell-used-balance")
            .add("dealPair", market)
            .toParser(ResponseParser<User24MoneyResp>(typeOf<User24MoneyResp>().javaType))
            .await()
    }

    suspend fun fetchUserKey(): String? {
        return RxHttp.get(UrlManager.getXt3LeverUrl() + "token/userKey")
            .toParser(ResponseParser<String>(typeOf<String>().javaType))
            .await()
    }

    suspend fun placeOrder(orderReq: OrderReq): Any? {
        return RxHttp.postJson(UrlManager.getOrderUrl() + "order")
            .addAll(orderReq.toStringMap())
            .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    suspend fun redeemOrBuy(market: String?, amount: String, type: Int?) : Any? {
        // Only a type of exactly 0 selects the buy endpoint; any other value, including null,
        // posts to the redeem endpoint with the same dealPair and amount body.
        val urlSuffixFlag = type == 0
        return RxHttp.postJson(
            (UrlManager.getXtRedemptionUrl() +
                    if (urlSuffixFlag) {
                        "order/buy"
                    } else {
                        "order/redeem"
                    })
        )
            .add("dealPair", market)
            .add("amount", amount)
            .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    suspend fun cancelOpenOrders(market: String?, @OrderReq.BizType bizType: String?): Any? {
        // A null market is sent as an empty symbol rather than being left out.
        return RxHttp.deleteJson(UrlManager.getOrderUrl() + "open-order")
            .add("bizType", if (bizType == "ETF") "SPOT" else bizType)
            .add("symbol", market ?: "")
            .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }

    suspend fun cancelOrder(orderId: String?): Any? {
        return RxHttp.deleteForm(UrlManager.getOrderUrl() + "order?orderId=${orderId}")
            .toParser(RyZenResponseParser<Any>(typeOf<Any>().javaType))
            .await()
    }
    
    /**
     * Output is always exactly 20 ask rows and 20 bid rows, real levels first and then
     * placeholders with null price and amount. Each entry returned by mergeDepth is price at index
     * 0 and quantity at index 1. Despite the local names, OrderSocketBean gets the price first and
     * the quantity second, and the running totals add up quantities.
     */
    fun buildDepth(
        depthResp: DepthResp?,
        sellRevItemCount: Int,
        buyRevItemCount: Int,
        depthValue: String,
        entrustList: List<OpenOrderResp>?,
        currentSymbol: SymbolResp.Symbols?,
    ): Depth? {
        if (null == depthResp) return null
        val listAsk = mutableListOf<OrderSocketBean>()
        val listBid = mutableListOf<OrderSocketBean>()
        var askAllAmount = BigDecimal.ZERO
        var bidAllAmount = BigDecimal.ZERO

        // Despite its name, this list holds the user's BUY orders on the current symbol, and it is
        // matched against bid rows below.
        val listOrderAsk = entrustList?.filter {
            it.symbol == currentSymbol?.symbol && it.side == "BUY"
        }

        val listOrderBid = entrustList?.filter {
            it.symbol == currentSymbol?.symbol && it.side == "SELL"
        }

        // Any exception in parsing or merging ends the filling early; the catch is empty, so the
        // Depth still returned may hold fewer than 20 rows on a side.
        try {
            val listTemporaryAsk = mergeDepth(
                depthValue,
                depthResp.asks as List<ArrayList<String>>,
                false
            )
            val listTemporaryBid = mergeDepth(
                depthValue,
                depthResp.bids as List<ArrayList<String>>,
                true
            )
            (0 until 20.coerceAtMost(listTemporaryAsk.size)).forEach { index ->
                val askListPrice = listTemporaryAsk[index][1]
                val askListAmount = listTemporaryAsk[index][0]
                // An ask row is flagged when any SELL order's price, rescaled to the row's decimal
                // count, equals the row's price string. For a row "0.123" the remainder text is
                // "0.123", length 5, so the scale is 3. For a whole row "5" the remainder is "0"
                // and the scale is 0.
                val isOrder = listOrderBid?.firstOrNull {
                    // fractional part of the depth price, e.g. "0.123"
                    val remainder = BigDecimal(askListAmount).divideAndRemainder(BigDecimal.ONE)[1].toPlainString()
                    val mAmount = if (remainder == "0") 0 else remainder.length
                    // Whole-number order prices round down and fractional ones round up on the ask
                    // side, so that the rounded price can meet an ask level that mergeDepth may
                    // have rounded up.
                    val mCount =
                        if ((it.price ?: "0").toDouble() % 1 == 0.0) RoundingMode.DOWN else RoundingMode.UP
                    // drop the leading "0." to get the number of decimals
                    val amountShow = it.price?.scaleToPlainString(
                        if (mAmount >= 2) mAmount - 2 else mAmount, mCount
                    )
                    amountShow == askListAmount
                }
                listAsk.add(
                    OrderSocketBean(
                        askListAmount,
                        askListPrice,
                        "ASk",
                        hasOrder = isOrder != null
                    )
                )
                // Only the first sellRevItemCount rows count toward askAllAmount; with a value of
                // 5, the quantities of rows 0 to 4 are summed.
                if (index < sellRevItemCount) {
                    askAllAmount = askAllAmount.add(
                        BigDecimal(askListPrice)
                    )
                }
            }
            // Padding runs from the current size up to 20, so nothing is added when 20 real levels
            // were filled.
            for (i in listAsk.size until 20) {
                listAsk.add(
                    OrderSocketBean(
                        null,
                        null,
                        "ASk",
                        hasOrder = false
                    )
                )
            }
            (0 until 20.coerceAtMost(listTemporaryBid.size)).forEach { index ->
                val bidListPrice = listTemporaryBid[index][1]
                val bidListAmount = listTemporaryBid[index][0]
                // Bid rows are matched against the user's BUY orders, always rounding down, unlike
                // the ask side.
                val isOrder = listOrderAsk?.firstOrNull {
                    // fractional part of the depth price, e.g. "0.123"
                    val remainder = BigDecimal(bidListAmount).divideAndRemainder(BigDecimal.ONE)[1].toPlainString()
                    val mAmount = if (remainder == "0") 0 else remainder.length
                    // drop the leading "0." to get the number of decimals
                    val amountShow = it.price?.scaleToPlainString(
                        if (mAmount >= 2) mAmount - 2 else mAmount, RoundingMode.DOWN
                    )
                    amountShow == bidListAmount
                }
                listBid.add(
                    OrderSocketBean(
                        bidListAmount,
                        bidListPrice,
                        "BID",
                        hasOrder = isOrder != null
                    )
                )
                // Same cut-off as the ask side: quantities of only the first buyRevItemCount rows
                // go into bidAllAmount.
                if (index < buyRevItemCount) {
                    bidAllAmount = bidAllAmount.add(BigDecimal(bidListPrice))
                }
            }
            for (i in listBid.size until 20) {
                listBid.add(
                    OrderSocketBean(
                        null,
                        null,
                        "BID",
                        hasOrder = false
                    )
                )
            }
        } catch (e: Exception) {

        }

        return Depth(listAsk, listBid, askAllAmount, bidAllAmount)
    }

    /**
     * Returns price-and-quantity pairs, one per distinct grouped price. Bids are sorted highest
     * first and asks lowest first, so callers can take the top rows as the best levels.
     */
    fun mergeDepth(
        deepStr: String,
        originDepthList: List<ArrayList<String>>,
        isBuy: Boolean
    ): List<List<String>> {
        val listMergeDepth: MutableList<MutableList<String>> = mutableListOf()
        // A step with a decimal point, such as "0.01", sets the scale to the digits after the
        // point (2 here); scaleWithMode gets isBuy so each side can round its own way.
        if (deepStr.contains(".")) {
            val splitDepth = deepStr.split(".")
            originDepthList.forEach {
                listMergeDepth.add(
                    mutableListOf(
                        it[0].scaleWithMode(splitDepth[1].length, isBuy),
                        it[1]
                    )
                )
            }
        } else {
            // A whole-number step groups to a power of ten, taken from its digit count minus one.
            // With step "10", a bid at 123.4 becomes 120.0. An ask at 123.4 becomes 121.0, because
            // the +1.0 is added to the whole floored value. An ask already a whole number, like
            // 120, stays 120.0.
            originDepthList.forEach {
                val depth1 = (it[0].toDouble() % 1 == 0.0)
                val askDepth =
                    Math.floor(it[0].toDouble() / Math.pow(10.0, (deepStr.length - 1).toDouble())) * Math.pow(
                        10.0,
                        (deepStr.length - 1).toDouble()
                    ) + if (isBuy || depth1) 0.0 else 1.0
                listMergeDepth.add(
                    mutableListOf(askDepth.toString().stripTrailingZeros(), it[1])
                )
            }
        }
        // The map is keyed by the grouped price string, so levels that fall into the same group
        // are combined by adding their quantities with addStrings.
        val newListMergeDepth: ArrayMap<String, MutableList<String>> = ArrayMap()

        listMergeDepth.forEach {
            // Adding a new two-element list keeps the key and summed quantity together without
            // changing the original input rows.
            if (newListMergeDepth.containsKey(it[0])) {
                newListMergeDepth.put(
                    it[0],
                    mutableListOf(
                        it[0],
                        addStrings(newListMergeDepth[it[0]]?.get(1), it[1]).toString()
                    )
                )
            } else {
                newListMergeDepth.put(
                    it[0],
                    it
                )
            }
        }

        val newListData: MutableList<List<String>> = mutableListOf()

        // ArrayMap does not keep insertion order, so these rows are unsorted until the sort below.
        for (key in newListMergeDepth.keys) {
            newListData.add(
                listOf(
                    newListMergeDepth[key]?.get(0) ?: "0",
                    newListMergeDepth[key]?.get(1) ?: "0"
                )
            )
        }
        return if (isBuy) newListData.sortedWith(DescendingPriceComparator()) else
            newListData.sortedWith(AscendingPriceComparator())
    }


    /**
     * Compares the price element as a BigDecimal with the arguments swapped, so higher prices come
     * first; a price that BigDecimal cannot parse throws NumberFormatException.
     */
    class DescendingPriceComparator : Comparator<List<String>> {
        override fun compare(o1: List<String>, o2: List<String>): Int {
            return compareValues(BigDecimal(o2[0]), BigDecimal(o1[0]))
        }
    }

    /**
     * Same price comparison in natural order, so lower prices come first.
     */
    class AscendingPriceComparator : Comparator<List<String>> {
        override fun compare(o1: List<String>, o2: List<String>): Int {
            return compareValues(BigDecimal(o1[0]), BigDecimal(o2[0]))
        }
    }
    
    /**
     * The returned tuple holds the ticker price, the display price in the reference currency, a
     * flag for no previous price, a direction code and the ticker itself. The direction code is 0
     * for no move, 2 for a rise and 1 for a fall.
     */
    fun buildLastPriceTuple(
        priceMap: Map<String, Map<String, BigDecimal>>?,
        lastPrice: String?,
        bean: TickerResp
    ): LastPriceTuple<String, String, Boolean, Int, TickerResp> {
        // The display price is the ticker's close price converted from the symbol's quote currency
        // into AppSettings.assist via priceInReferCoin, formatted, and prefixed with that
        // currency's prefix.
        val coin =
            AppTextUtil.getPrefix(AppSettings.assist) + priceInReferCoin(
                priceMap,
                bean.c ?: "0",
                SymbolUtils.findSymbol(
                    MarketDataStore.getSymbols(),
                    bean.s
                )?.quoteCurrency,
                AppSettings.assist,
                true
            ).formatDecimal()
        try {
            // A blank previous price or an equal value (by BigDecimal compareTo, so "1.0" and "1"
            // are equal) counts as no move.
            if (isEmptyString(lastPrice?.trim()) || BigDecimal(bean.c ?: "0").compareTo(BigDecimal(lastPrice ?: "0")) == 0) {
                // The third value can be true only on this no-move path or in the catch block; a
                // rise or a fall always gives false.
                return LastPriceTuple(
                    bean.c ?: "0",
                    coin,
                    isEmptyObject(lastPrice),
                    0,
                    bean
                )
            }
            // Example: previous "1" and new "1.2" gives 2; previous "1.2" and new "1" gives 1.
            return if (BigDecimal(bean.c ?: "0").compareTo(
                    BigDecimal(lastPrice ?: "0")
                ) > 0
            ) {
                LastPriceTuple(bean.c ?: "0", coin, false, 2, bean)
            } else {
                LastPriceTuple(bean.c ?: "0", coin, false, 1, bean)
            }
        } catch (exception: Exception) {
            // An unparseable price, such as a non-numeric lastPrice, lands here and is reported as
            // no move, with the same empty-previous flag as the no-move path.
            return LastPriceTuple(
                bean.c ?: "0",
                coin, isEmptyObject(lastPrice), 0, bean
            )
        }
    }

}
