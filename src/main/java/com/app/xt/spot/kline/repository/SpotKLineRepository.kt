/*
 * Connects the spot K-line screen to two data paths: websocket channel subscriptions through one
 * socket manager, and suspend REST calls that await parsed responses. K-line REST results become
 * ContractEvent lists sorted by time and wrapped in TradeKLineResp, and recent trades come back
 * sorted newest first and capped at 50. Ticker updates become a price tuple that carries a
 * direction code and a converted price string. Starring a symbol calls the account endpoint first
 * and then rebuilds rows from MarketDataStore. Interval names are shortened the same way before
 * K-line subscribe, unsubscribe and the from-to request.
 */
package com.app.xt.spot.kline.repository

import app.adapter.ContractEvent
import q5.SpotChannelSubscriber
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.spot.data.CoinIntroduceResp
import com.app.xt.spot.data.LastPriceTuple
import com.app.xt.spot.data.ProductInfoResp
import com.app.xt.spot.data.RebalanceRecordsResp
import com.app.xt.spot.data.TradeEntrustResp
import com.app.xt.spot.data.TradeKLineResp
import com.app.xt.spot.data.TradeResp
import com.app.xt.spot.data.TradeWsResp
import com.app.xt.spot.data.xt4.KLineSocketResp
import com.app.xt.spot.data.xt4.TradeSocketResp
import com.app.xt.spot.http.UrlManager
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager
import com.xt.app.network.core.http.ResponseParser
import com.xt.app.network.core.http.RyZenResponseParser
import app.time.DateChecks
import app.marketdata.MarketDataStore
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import app.lang.AppSettings
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.findSymbol
import app.util.formatDecimal
import app.util.isEmptyString
import app.util.priceInReferCoin
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Comparator
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

// Data source of the spot K-line screen: websocket subscriptions and REST requests.
@OptIn(ExperimentalStdlibApi::class)
class SpotKLineRepository {

    /**
     * Fetched once through getInstance when the repository is built; every subscribe and
     * unsubscribe in this class goes through this field.
     */
    val socketManager: XT4PublicSpotWebSocketManager =
        XT4PublicSpotWebSocketManager.getInstance()

    // ------------------------------------------------------------------ ws subs
    fun setKLineSubscription(market: String?, kLineType: String, isSub: Boolean = true) {
        // strip "our"/"in" so that e.g. "hour" becomes "h" and "min" becomes "m"
        val intervalType = if (kLineType.contains("our"))
            // replace removes every "our", so "4hour" becomes "4h"; "15min" takes the next branch
            // and becomes "15m", and a value with neither, such as "1day", passes through
            // unchanged.
            kLineType.replace("our", "")
        else if (kLineType.contains("in"))
            kLineType.replace("in", "")
        else
            kLineType
        if (isSub) {
            // market.toString() turns a null market into the text "null" rather than failing.
            SpotChannelSubscriber.subscribeKline(socketManager, market.toString(), intervalType)
        } else {
            SpotChannelSubscriber.unsubscribeKline(socketManager, market.toString(), intervalType)
        }
    }

    /**
     * Locked on the repository instance, so concurrent ticker callbacks build tuples one at a
     * time.
     */
    @Synchronized
    fun buildPriceTuple(
        lastPrice: String?,
        bean: TickerResp
    ): LastPriceTuple<String, String, Boolean, Int, TickerResp> {
        var result: LastPriceTuple<String, String, Boolean, Int, TickerResp>
        val decimalMap = MarketDataStore.getDecimalMap()
        val close = bean.c
        val symbol = MarketDataStore.getSymbols()
            .findSymbol(bean.s)
        // symbol is null when findSymbol has no match for bean.s, so the quote currency passed on
        // is then null too.
        val convertedPrice =
            priceInReferCoin(
                    decimalMap,
                    close,
                    symbol?.quoteCurrency,
                    AppSettings.assist
                ).formatDecimal()
        // The converted price is prefixed with "≈" and suffixed with AppSettings.assist.
        val priceInCNY: String = "≈$convertedPrice" + AppSettings.assist
        // BigDecimal throws on non-numeric text in either price; the catch falls back to direction
        // code 0.
        try {
            // Direction codes: 0 means no previous price or an equal price, 2 means a rise and 1
            // means a fall. compareTo ignores scale, so lastPrice "10" and close "10.0" give 0,
            // close "10.5" gives 2 and close "9" gives 1.
            result =
                if (isEmptyString(lastPrice?.trim()) ||
                    BigDecimal(bean.c?:"0").compareTo(BigDecimal(lastPrice?:"0")) == 0
                ) {
                    // The third field is true only when no previous price was given.
                    LastPriceTuple(
                        bean.c ?: "0",
                        priceInCNY,
                        isEmptyString(lastPrice),
                        0,
                        bean
                    )
                } else if (BigDecimal(bean.c?:"0").compareTo(BigDecimal(lastPrice?:"0")) > 0) {
                    LastPriceTuple(bean.c ?: "0", priceInCNY, false, 2, bean)
                } else {
                    LastPriceTuple(bean.c ?: "0", priceInCNY, false, 1, bean)
                }
        } catch (e: Exception) {
            // On a parse failure the tuple still carries the raw close and the converted price,
            // with code 0.
            result = LastPriceTuple(
                bean.c ?: "0", priceInCNY, isEmptyString(lastPrice), 0, bean
            )
        }
        return result
    }

    // Stars or unstars a symbol, then rebuilds the market rows from the stored symbols and tickers.
    suspend fun doStar(doCancel: Boolean, symbol: String?, symbolId: String?): Any? {
        var resp: Any? = null
        // Cancelling deletes by symbolId in the path, while starring posts the symbol name as a
        // query parameter.
        if (doCancel) {
            val head = UrlManager.getAccountUrl() + "symbol-star/" + symbolId
            // The response body is discarded; if await throws, the row rebuild below is not
            // reached.
            RxHttp.deleteJson(head).toParser<Any>(RyZenResponseParser<Any>(typeOf<Any>().javaType)).await()
        } else {
            val head = UrlManager.getAccountUrl() + "symbol-star?symbol=" + symbol
            RxHttp.postJson(head).toParser<Any>(RyZenResponseParser<Any>(typeOf<Any>().javaType)).await()
        }
        // The result is whatever mergeTickers builds from the stored symbols and tickers, not the
        // star response.
        resp = MarketDataSourceProxy().mergeTickers(
            MarketDataStore.getSymbols(),
            MarketDataStore.getTickers()
        )
        return resp
    }

    // ------------------------------------------------------------------ http
    suspend fun getCoinIntroduce(coinName: String?): CoinIntroduceResp {
        // coinName is appended as the last path segment.
        val head = UrlManager.getBalanceUrl() + "public/currency-info/" + coinName
        return RxHttp.get(head)
            .toParser<CoinIntroduceResp>(
                RyZenResponseParser<CoinIntroduceResp>(typeOf<CoinIntroduceResp>().javaType)
            ).await()
    }

    // 获取K线数据
    suspend fun getKLineData(market: String?, kType: String?): TradeKLineResp {
        // kType is sent exactly as given here, unlike the from-to variant, which shortens it
        // first.
        val head = UrlManager.getMarketUrl() + "public/kline"
        val resp = RxHttp.get(head)
            .add("symbol", market)
            .add("interval", kType)
            .add("limit", 300)
            .toParser<List<KLineSocketResp>>(
                RyZenResponseParser<List<KLineSocketResp>>(typeOf<List<KLineSocketResp>>().javaType)
            ).await()
        val dataList: MutableList<ContractEvent> = ArrayList()
        // A null or empty response yields an empty, still valid TradeKLineResp.
        if (!DateChecks.isEmpty(resp)) {
            for (it in resp!!) {
                // Empty entries are skipped, but each kept entry must have non-null o, c, h, l and
                // v; one null throws and fails the whole call.
                if (DateChecks.isEmpty(it)) continue
                val event = ContractEvent()
                event.open = it?.o!!.toFloat()
                event.close = it.c!!.toFloat()
                event.high = it.h!!.toFloat()
                event.low = it.l!!.toFloat()
                // t is stored unscaled here, whereas getKLineDataFromTo multiplies it by 1000.
                event.Date = it.t.toString()
                event.volume = it.v!!.toFloat()
                event.interval = kType
                dataList.add(event)
            }
        }
        // Ascending by Date parsed as a Long, so the oldest candle comes first.
        dataList.sortWith(KLineDateComparator())
        // The last field is 0L because this request has no end time.
        return TradeKLineResp(market, dataList, "", kType, true, 0L)
    }

    // K-line data ending at [to]; entry times are returned in milliseconds.
    suspend fun getKLineDataFromTo(market: String?, kType: String?, to: Long): TradeKLineResp {
        // Same shortening as setKLineSubscription, but event.interval below keeps the original
        // kType.
        val localrequesttype = if (kType != null && kType.contains("our"))
            kType.replace("our", "")
        else if (kType != null && kType.contains("in"))
            kType.replace("in", "")
        else
            kType
        val head = UrlManager.getMarketUrl() + "public/kline"
        val resp = RxHttp.get(head)
            .add("symbol", market)
            .add("interval", localrequesttype)
            .add("limit", 300)
            .add("endTime", to)
            .toParser<List<KLineSocketResp>>(
                RyZenResponseParser<List<KLineSocketResp>>(typeOf<List<KLineSocketResp>>().javaType)
            ).await()
        val dataList: MutableList<ContractEvent> = ArrayList()
        if (!DateChecks.isEmpty(resp)) {
            for (it in resp!!) {
                if (DateChecks.isEmpty(it)) continue
                val event = ContractEvent()
                event.open = it?.o!!.toFloat()
                event.close = it.c!!.toFloat()
                event.high = it.h!!.toFloat()
                event.low = it.l!!.toFloat()
                // Seconds become milliseconds: t = 60 is stored as "60000".
                event.Date = (it.t!! * 1000).toString()
                event.volume = it.v!!.toFloat()
                event.interval = kType
                dataList.add(event)
            }
        }
        dataList.sortWith(KLineDateFromToComparator())
        // The end time is echoed back so the caller can tell which page this is.
        return TradeKLineResp(market, dataList, "", kType, true, to)
    }

    // ETF product info.
    suspend fun getProductInfo(market: String?): ProductInfoResp {
        // Redemption endpoints are parsed with ResponseParser, not the RyZenResponseParser used
        // for market and account calls.
        val head = UrlManager.getXtRedemptionUrl() + "etf/productInfo/" + market
        return RxHttp.get(head)
            .toParser<ProductInfoResp>(ResponseParser<ProductInfoResp>(typeOf<ProductInfoResp>().javaType)).await()
    }

    // ETF rebalance records, 10 per page.
    suspend fun getRebalanceRecords(
        market: String?,
        current: Int
    ): RebalanceRecordsResp {
        val head = UrlManager.getXtRedemptionUrl() + "etf/rebalanceRecords"
        // current selects the page; the page size is fixed at 10.
        return RxHttp.get(head)
            .add("dealPair", market)
            .add("current", current)
            .add("size", 10)
            .toParser<RebalanceRecordsResp>(
                ResponseParser<RebalanceRecordsResp>(typeOf<RebalanceRecordsResp>().javaType)
            ).await()
    }

    // ETF net worth.
    suspend fun getNetWorth(market: String?): String {
        val head = UrlManager.getXtRedemptionUrl() + "etf/net-worth"
        // Sent as a form post, and the body is parsed as a plain String.
        return RxHttp.postForm(head)
            .add("dealPair", market)
            .toParser<String>(ResponseParser<String>(typeOf<String>().javaType)).await()
    }

    // ------------------------------------------------------- more ws subs
    fun setTickerSubscription(market: String?, isSub: Boolean = true) {
        if (isSub) {
            SpotChannelSubscriber.subscribeTicker(socketManager, market.toString())
        } else {
            SpotChannelSubscriber.unsubscribeTicker(socketManager, market.toString())
        }
    }

    fun setOrderBookSubscription(market: String?, isSub: Boolean) {
        if (isSub) {
            // The depth value 50 must match the unsubscribe call below so that both name the same
            // channel.
            SpotChannelSubscriber.subscribeDepth(
                socketManager,
                market.toString(),
                50
            )
        } else {
            SpotChannelSubscriber.unsubscribeDepth(
                socketManager,
                market.toString(),
                50
            )
        }
    }

    fun setTradeSubscription(market: String?, isSub: Boolean) {
        if (isSub) {
            SpotChannelSubscriber.subscribeTrade(socketManager, market.toString())
        } else {
            SpotChannelSubscriber.unsubscribeTrade(socketManager, market.toString())
        }
    }

    // Recent trades, newest first, capped at 50.
    suspend fun getTradeHistoryInterface(market: String?): TradeWsResp {
        val head = UrlManager.getMarketUrl() + "public/trade/recent"
        // The server is asked for at most 50 trades.
        val tradeSocketRespList = RxHttp.get(head)
            .add("symbol", market)
            .add("limit", 50)
            .toParser<List<TradeSocketResp>>(
                RyZenResponseParser<List<TradeSocketResp>>(typeOf<List<TradeSocketResp>>().javaType)
            ).await()
        val trades: MutableList<TradeResp> = ArrayList()
        if (!DateChecks.isEmpty(tradeSocketRespList)) {
            for (tradeSocketResp in tradeSocketRespList!!) {
                if (DateChecks.isEmpty(tradeSocketResp)) continue
                trades.add(
                    TradeResp(
                        market.toString(),
                        tradeSocketResp?.t,
                        tradeSocketResp?.p,
                        tradeSocketResp?.q,
                        tradeSocketResp?.b!!,
                        tradeSocketResp.i.toString()
                    )
                )
            }
        }
        // Descending by time; a null time counts as 0 and so sorts last.
        trades.sortWith(TradeTimeComparator)
        // A second cap at 50 in case the server returns more: 60 trades are cut to the newest 50.
        val maxSize = if (trades.size > 50) 50 else trades.size
        // subList is a view backed by trades, not a separate copy.
        return TradeWsResp(true, trades.subList(0, maxSize))
    }

    /**
     * Same interval shortening and effect as setKLineSubscription with isSub false.
     */
    fun unsubscribeKLine(market: String?, kLineType: String) {
        // strip "our"/"in" so that e.g. "hour" becomes "h" and "min" becomes "m"
        val intervalType = if (kLineType.contains("our"))
            kLineType.replace("our", "")
        else if (kLineType.contains("in"))
            kLineType.replace("in", "")
        else
            kLineType
        SpotChannelSubscriber.unsubscribeKline(socketManager, market.toString(), intervalType)
    }

    // ------------------------------------------------------------- helper types
    private class KLineDateComparator : Comparator<ContractEvent?> {
        override fun compare(a: ContractEvent?, b: ContractEvent?): Int {
            // Date must parse as a Long; non-numeric text or a null event throws during the sort.
            return a!!.Date.toLong().compareTo(b!!.Date.toLong())
        }
    }

    /**
     * Orders exactly like KLineDateComparator, ascending by the parsed Date.
     */
    private class KLineDateFromToComparator : Comparator<ContractEvent?> {
        override fun compare(a: ContractEvent?, b: ContractEvent?): Int {
            return a!!.Date.toLong().compareTo(b!!.Date.toLong())
        }
    }

    private object TradeTimeComparator : Comparator<TradeResp> {
        override fun compare(o1: TradeResp, o2: TradeResp): Int {
            // Arguments are compared in reverse so larger, newer times come first.
            val o2Time = o2.time?:0L
            val o1Time = o1.time?:0L
            return o2Time.compareTo(o1Time)
        }
    }

    // entrust lists shared with the screen
    val entrustList: MutableList<TradeEntrustResp> = mutableListOf()
    /**
     * Unlike entrustList it accepts null entries; no method in this class reads or writes either
     * list.
     */
    val entrustBackup: MutableList<TradeEntrustResp?> = mutableListOf()
}
