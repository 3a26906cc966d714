/*
 * Backs a spot K-line screen: it holds the selected pair and period, loads candles, recent trades
 * and the ticker through SpotKLineRepository, and keeps them current through one listener on the
 * shared spot websocket that drops pushes for other pairs or periods. The chosen period lives in
 * AppSettings.kLineType, which addKLineSubscription writes and refreshKLine, reloadKLine and
 * onConnected read, so unsubscribing always uses the period that was last subscribed. pair must be
 * set before the loads that read it with !!. Lever markets, product info, coin introductions,
 * rebalance records, favourites and polled net worth are exposed alongside. The listener is
 * registered by addSocketListener and removed in onCleared.
 */
package com.app.xt.spot.kline.vm

import android.app.Application
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.spot.data.LeverMarketResp
import com.app.xt.spot.config.MarketConfigRepository
import com.app.xt.spot.data.CoinIntroduceResp
import com.app.xt.spot.data.LastPriceTuple
import com.app.xt.spot.data.ProductInfoResp
import com.app.xt.spot.data.RebalanceRecordsResp
import com.app.xt.spot.data.TradeEntrustResp
import com.app.xt.spot.data.TradeKLineResp
import com.app.xt.spot.data.TradeResp
import com.app.xt.spot.ext.RxTimerExt
import com.app.xt.spot.kline.repository.SpotKLineRepository
import com.app.xt.spot.publish.PublicViewModel
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager
import app.futures.contract.ContractServiceProxy
import app.lang.AppSettings
import app.websocket.push.MarketSocketListener
import app.spot.market2.MarketDataSourceProxy
import app.spot.market2.SymbolUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.marketdata.MarketDataStore
import market.MarketRepository

class SpotKLineViewModel(
    application: Application,
    private val kLineRepository: SpotKLineRepository,
    private val spotQuoteRepository: MarketRepository
) : PublicViewModel(application) {

    var currentSymbol: String? = ""

    var pending: Boolean = false

    var pricePrecision = 2
    var amountPrecision = 2

    companion object {
        // 将K线周期转换为接口使用的简写，例如 15min -> 15m
        fun convertKLineType(mType: String): String {
            // Only the first matching unit is shortened and anything else comes back unchanged,
            // for example "4hour" gives "4h", "1month" gives "1M", and an already short "1m" stays
            // "1m". That is why callers can pass short forms such as "15m" through again.
            var type = mType
            if (mType.contains("hour")) {
                type = type.replace("our", "")
            } else if (mType.contains("min")) {
                type = type.replace("in", "")
            } else if (mType.contains("day")) {
                type = type.replace("ay", "")
            } else if (mType.contains("week")) {
                type = type.replace("eek", "")
            } else if (mType.contains("month")) {
                type = type.replace("month", "M")
            }

            return type
        }
    }

    /**
     * For "btc_usdt" this gives "btc", and quoteCoin gives "usdt". A pair without "_" makes
     * quoteCoin throw IndexOutOfBoundsException.
     */
    val baseCoin: String? get() = pair.value?.split("_")?.get(0)
    val quoteCoin: String? get() = pair.value?.split("_")?.get(1)

    /**
     * Every load, subscription and push filter below keys on this value, so it must hold the
     * current pair before any of them run.
     */
    val pair = MutableLiveData<String>()

    /**
     * Read only by the kline push filter; the subscribed period itself is kept in
     * AppSettings.kLineType.
     */
    val interval = MutableLiveData<String>()

    //用于获取数据后，ui界面处理最新价信息
    val lastPriceData = MutableLiveData<LastPriceTuple<String, String, Boolean, Int, TickerResp>>()

    var market = MutableLiveData<String>()

    private var _ticker = MutableLiveData<TickerResp>()

    val ticker: LiveData<TickerResp>
        get() = _ticker

    val kLine = MutableLiveData<TradeKLineResp>()

    val trades = MutableLiveData<MutableList<TradeResp>>(ArrayList())

    val marketConfig = MarketConfigRepository()


    var symbols = MutableLiveData<List<SymbolResp.Symbols>>()


    private val timer by lazy { RxTimerExt() }

    val timerNetWorth by lazy { RxTimerExt() }


    /**
     * 自选的Symbollist
     */
    private var _tickerList = MutableLiveData<List<TickerResp>>()

    val tickerList: LiveData<List<TickerResp>>
        get() = _tickerList

    private val webSocketManager: XT4PublicSpotWebSocketManager = XT4PublicSpotWebSocketManager.getInstance()

    /**
     * 深度数据缓存
     */
    var entrustCache = ArrayMap<String, List<TradeEntrustResp>>()


    private val socketListener = object : MarketSocketListener() {

        override fun onKline(event: String?, topic: String?, bean: TradeKLineResp) {

            // Events for other periods are dropped. A stored "15min" accepts a pushed "15m" (its
            // short form; "_fs" periods take "1m"). A null event interval passes whenever interval
            // is set.
            if ((bean.interval != interval.value) && (interval.value?.let {
                    bean.interval == null || bean.interval == convertKLineType(if (it.contains("_fs")) "1m" else it)
                } != true)) {
                return
            }
            // The period check above does not look at the pair, so candles for other markets on
            // the same period are dropped here.
            if (bean.market == pair.value) {
                kLine.value = bean
            }

        }


        override fun onTicker(event: String?, topic: String?, bean: TickerResp) {
            // Tickers for other pairs are ignored, so the ticker LiveData only ever reflects the
            // selected pair from this source.
            if (bean.s == pair.value) {
                _ticker.value = bean
            }
        }

        override fun onTradeUpdate(event: String?, topic: String?, bean: TradeResp?) {
            if (bean != null) {
                // The newest trade goes to the front, and the list is reassigned to itself because
                // changing the list in place does not notify observers.
                trades.value!!.add(0, bean)
                trades.value = trades.value
            }
        }

        override fun onConnected() {
            // On each (re)connect the ticker and kline subscriptions are set up again; passing
            // true skips the unsubscribe step, since no earlier subscription is active on the new
            // connection.
            fetchPairSnapshot()
            addKLineSubscription(AppSettings.kLineType, true)
            timer.cancelTimer()
        }

        override fun onConnectFailed(e: Throwable?) {
            super.onConnectFailed(e)


        }

        override fun onDisconnect() {
            super.onDisconnect()

        }
    }

    /**
     * Takes only the first returned ticker; an empty result leaves ticker unchanged, and the
     * symbol is not checked against pair.
     */
    fun getSingleSymbolPrice(symbol: String?) {
        launch {
            val tickers = spotQuoteRepository.fetchTickers(symbol)
            if (tickers.isNotEmpty()) {
                _ticker.value = tickers[0]
            }
        }

    }

    val redemption = MutableLiveData<String?>()
    fun getRedemption(market: String?) {
        // Each tick of the timer starts a new coroutine that overwrites redemption with the latest
        // net worth for market.
        timerNetWorth.startTimer({
            launch {
                redemption.value = kLineRepository.getNetWorth(market)
            }
        }, 5, true)
    }


    /**
     * Stripping "_fs" first makes the stored "1min_fs" become "1min" and then "1m", the same
     * period addKLineSubscription subscribed for that mode.
     */
    fun refreshKLine() {
        if (isSocketConnected()) {
            kLineRepository.unsubscribeKLine(
                pair.value,
                convertKLineType(AppSettings.kLineType.replace("_fs", ""))

            )
        }

    }


    fun reloadKLine() {

        // Unlike refreshKLine this does not check the connection, and it also drops the order
        // book, ticker and trade subscriptions for the current pair.
        kLineRepository.unsubscribeKLine(
            pair.value,
            convertKLineType(AppSettings.kLineType.replace("_fs", ""))
        )
        kLineRepository.setOrderBookSubscription(pair.value, false)
        kLineRepository.setTickerSubscription(pair.value, false)
        kLineRepository.setTradeSubscription(pair.value, false)
    }

    /*合约详情*/
    val productInfo = MutableLiveData<ProductInfoResp>()
    private val _leverMarkets = MutableLiveData<List<LeverMarketResp>>()

    val leverMarkets: LiveData<List<LeverMarketResp>>
        get() = _leverMarkets

    fun getLeverMarketList() {
        // The filtered list is stored in MarketDataStore.leverMarkets, so later calls reuse it; an
        // empty result leaves the cache empty and the next call loads again.
        if (MarketDataStore.leverMarkets.isEmpty()) {
            launch {
                _leverMarkets.value =
                    MarketDataSourceProxy().loadLeverMarkets().orEmpty()
                        .filter {
                            SymbolUtils.isNotDelistedBySymbol(
                                MarketDataStore.symbols,
                                it.marketName
                            )
                        }
                        .apply { MarketDataStore.leverMarkets = this }
            }

        } else {
            _leverMarkets.value = MarketDataStore.leverMarkets
        }
    }


    /**
     * 加载K线数据
     */
    fun getKLine(kLineType: String?, to: Long): LiveData<TradeKLineResp> {
        return emit {
            val symbol = pair.value
            // A null period becomes "", which convertKLineType returns unchanged.
            val convertKLineType = convertKLineType(kLineType ?: "")
            kLineRepository.getKLineDataFromTo(symbol, convertKLineType, to)
        }
    }


    /**
     * 获取币种介绍
     *
     * @param coinName 币种
     */
    fun getCoinIntroduce(coinName: String?, isNeedProgress: Boolean = false): LiveData<CoinIntroduceResp> {
        return emit(isNeedProgress) {
            kLineRepository.getCoinIntroduce(coinName)
        }
    }

    /**
     * 加载产品相关配置
     */
    fun getMarketProductInfo(market: String?) {
        launch {
            productInfo.value = kLineRepository.getProductInfo(market)
        }
    }

    fun getRebalanceRecords(market: String?, current: Int): LiveData<RebalanceRecordsResp> {
        return emit { kLineRepository.getRebalanceRecords(market, current) }
    }

    fun fetchPairSnapshot() {
        kLineRepository.setTickerSubscription(pair.value)
    }

    /**
     * 获取合约page数据
     */
    val contractSymbols = MutableLiveData<List<SymbolListResp>>()
    fun getContractData() {
        launch {
            // The result is only published to contractSymbols, and a later call replaces the list.
            contractSymbols.value = ContractServiceProxy().fetchSymbols("fapi")
        }
    }

    val symbolList = MutableLiveData<List<SymbolListResp>>()

    /**
     * 加载recentTrade数据
     */
    fun getTradeHistoryInterface() {
        launch {
            // The REST snapshot replaces the whole trades list; subscribing only afterwards keeps
            // pushed trades from being wiped by that replacement.
            val recentTrades = kLineRepository.getTradeHistoryInterface(pair.value!!)
            trades.value = recentTrades.resultMap.toMutableList()
            subscribeTradeHistory()
        }
    }


    fun addSocketListener() {
        // The screens call this on each resume; removing first keeps the listener registered once.
        webSocketManager.removeListener(socketListener)
        webSocketManager.addListener(socketListener)
    }

    override fun onCleared() {
        // Removing the listener here stops the shared manager from calling back into a cleared
        // ViewModel.
        webSocketManager.removeListener(socketListener)
        super.onCleared()
    }

    fun isSocketConnected() = webSocketManager.isConnected()


    /**
     * 添加KLine的订阅消息
     */
    fun addKLineSubscription(kLineType: String?, isFirst: Boolean) {
        launch {
            //先取消上次的订阅
            if (!isFirst) {
                // This runs before AppSettings.kLineType is overwritten below, so the unsubscribe
                // uses the previous period.
                refreshKLine()

            }

            // Null stores "15min" and runs "15m"; any "_fs" period stores "1min_fs" and runs "1m";
            // other values are stored and run as given, for example "1hour" is requested as "1h".
            var runType = ""
            if (kLineType == null) {
                AppSettings.kLineType = "15min"
                runType = "15m"
            } else {
                if (kLineType.contains("_fs")) {
                    runType = "1m"
                    AppSettings.kLineType = "1min_fs"
                } else {
                    runType = kLineType
                    AppSettings.kLineType = kLineType
                }
            }

            // The REST snapshot is published before the live subscription starts, so pushes then
            // update an already loaded chart.
            val resp = kLineRepository.getKLineData(pair.value!!, convertKLineType(runType))
            kLine.value = resp

            // With no connection only the snapshot is loaded; onConnected later subscribes using
            // the period stored above.
            if (isSocketConnected()) {
                kLineRepository.setKLineSubscription(
                    pair.value,
                    convertKLineType(runType)
                )
            }
        }
    }

    /** 计算最新价信息，并在主线程更新 */
    fun dealLastPrice(bean: TickerResp) {
        // The tuple is built off the main thread, and the result is set on Main because
        // LiveData.setValue must be called on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val lastPriceTuple = kLineRepository.buildPriceTuple(market.value, bean)
            withContext(Dispatchers.Main) {
                this@SpotKLineViewModel.lastPriceData.value = lastPriceTuple
            }
        }

    }


    /**
     * 自选币种切换
     */
    fun doStar(doCancel: Boolean, symbol: String?): LiveData<Any> {
        return emit(true) {
            // The id comes from the current favourites list and is null when the symbol is not in
            // it.
            val id = _tickerList.value?.firstOrNull { it.s == symbol }?.id
            kLineRepository.doStar(doCancel, symbol, id)
            // After the change the favourites are rebuilt from the symbols and tickers in
            // MarketDataStore rather than edited in place.
            _tickerList.value = MarketDataSourceProxy().mergeTickers(MarketDataStore.symbols, MarketDataStore.tickers)

        }
    }

    /**
     * 自选币加载
     */
    fun getSymbolStar() {
        launch {
            _tickerList.value = MarketDataSourceProxy().mergeTickers(MarketDataStore.symbols, MarketDataStore.tickers)
        }
    }

    /**
     * 订阅TradeHistory
     */
    fun subscribeTradeHistory() {
        // Pushes from this subscription reach onTradeUpdate, which prepends them to trades.
        kLineRepository.setTradeSubscription(pair.value, true)
    }


}
