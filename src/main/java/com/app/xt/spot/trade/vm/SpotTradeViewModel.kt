/*
 * Backs a spot and lever trading screen. It fetches an order-book snapshot over REST and keeps it
 * current by merging websocket depth pushes, using sequence ids. Pushes that arrive out of order
 * are buffered and replayed after a fresh snapshot. Ticker, order, trade, balance and
 * liquidation-rate pushes go into LiveData, filtered by symbolData and bizType, so symbolData must
 * hold the current pair before any push is accepted. Available balances and the amounts derived
 * from them are recomputed from asset snapshots or balance pushes. The remaining methods wrap
 * repository calls for orders, history, lever data and product info.
 */
package com.app.xt.spot.trade.vm

import android.app.Application
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import q5.SpotChannelSubscriber
import app.spot.market2.MarketDataSourceProxy
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.apiservices.spot.data.SpotCoinResp
import com.app.xt.apiservices.wallet.data.MarginCoinAmountBean
import com.app.xt.apiservices.wallet.data.SpotCoinAmountBean
import com.app.xt.spot.R
import com.app.xt.spot.data.Depth
import com.app.xt.spot.data.InterestListBean
import com.app.xt.spot.data.LastPriceTuple
import com.app.xt.spot.data.MaintainTipsResp
import com.app.xt.spot.data.OverviewLeverAccountResp
import com.app.xt.spot.data.ProductInfoResp
import com.app.xt.spot.data.RepayLoadListBean
import com.app.xt.spot.data.SpotLoadListBean
import com.app.xt.spot.data.TradeRiskWaringItem
import com.app.xt.spot.data.User24MoneyResp
import com.app.xt.spot.data.req.OrderReq
import com.app.xt.spot.data.xt4.BalanceSocketResp
import com.app.xt.spot.data.xt4.DepthResp
import com.app.xt.spot.data.xt4.DepthSocketResp
import com.app.xt.spot.data.xt4.HistoryTradeEntrustResp
import com.app.xt.spot.data.xt4.OpenOrderResp
import com.app.xt.spot.data.xt4.OrderSocketResp
import com.app.xt.spot.data.xt4.OrderTradeSocketResp
import com.app.xt.spot.data.xt4.SpotTradeHistoryResp
import com.app.xt.spot.publish.PublicViewModel
import com.app.xt.spot.websocket.MarginWebSocketManager
import com.app.xt.spot.websocket.XT4PrivateSpotWebSocketManager
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager
import com.app.xt.websocket.SimpleListener
import com.app.xtlib.util.RxTimerUtil
import app.util.DataState
import app.util.EmptyState
import app.util.isEmptyObject
import app.util.truncateToScale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.marketdata.MarketDataStore
import app.spot.market2.pricePrecisionOf
import app.spot.market2.quantityPrecisionOf
import app.websocket.push.AccountSocketListener
import app.websocket.push.MarketSocketListener
import market.MarketRepository
import rxhttp.wrapper.exception.ParseException
import app.market.SpotRepository
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * tradeRepository serves every trade, depth, account and history call; spotQuoteRepository is used
 * only to fetch tickers in getSingleSymbolPrice.
 */
class SpotTradeViewModel(
    application: Application,
    val tradeRepository: SpotRepository,
    private val spotQuoteRepository: MarketRepository
) : PublicViewModel(application) {

    var isReady = false
    /**
     * Set by updateCurrentSymbol.
     */
    var currentSymbol: String? = null
    /**
     * The last update id (i) of the newest buffered depth push; 0 means no buffering is in
     * progress.
     */
    private var lastDepthSeq = 0L
    /**
     * When true, onTrade accepts trade pushes for every symbol, not only the current one.
     */
    var isLeverMode = false
        private set

    /**
     * Compared against "LEVER" and against the zone (z) of balance pushes, so it decides which
     * balance pushes are accepted; the bizType parameters of the methods below are separate from
     * it.
     */
    var bizType: String = "SPOT"
    /**
     * Any value other than "BUY" is treated as the sell side by getCurrentAvailable and
     * calculateDisplayAmount.
     */
    val sideData = MutableLiveData("BUY")
    /**
     * Only "MARKET" is tested; every other order type takes the limit branch of the amount
     * calculations.
     */
    val orderTypeData = MutableLiveData<String>()
    /**
     * Its value is the divisor applied in calculateDisplayAmount.
     */
    val scaleData = MutableLiveData<Int>()
    private var tickerData = MutableLiveData<TickerResp>()
    var priceSymbolData = MutableLiveData<String>()
        private set
    /**
     * Assigned on the main thread by dealLastPrice once the repository has built the tuple.
     */
    val lastPriceData = MutableLiveData<LastPriceTuple<String, String, Boolean, Int, TickerResp>>()

    /**
     * Scale used to truncate the display amount for a market buy; updateScales replaces it.
     */
    var amountScale = 8
        private set
    /**
     * Scale used to truncate the display amount in every case except a market buy; updateScales
     * replaces it.
     */
    var priceScale = 4
        private set
    /**
     * Result of calculateDisplayAmount.
     */
    var calculatedAmount: BigDecimal? = BigDecimal.ZERO
        private set

    /**
     * Stays null until the first successful getTradeEntrust; dealDepth also passes it to the depth
     * builder.
     */
    val openOrdersData = MutableLiveData<List<OpenOrderResp>?>(null)
    val loadingData = MutableLiveData<Boolean>()

    val timerNetWorth: RxTimerUtil by lazy { RxTimerUtil() }

    /**
     * The current pair. Every push filter compares the symbol or currency of a push against this
     * value.
     */
    var symbolData = MutableLiveData<SymbolResp.Symbols>()
    /**
     * Depth pushes held, in arrival order, while a new snapshot is being fetched; flushDepthBuffer
     * replays or drops them.
     */
    private val depthBuffer = ArrayList<DepthSocketResp>()
    private val wsDataTag = "NewWsData"

    /* ---------- 监听器 ---------- */
    private val depthListener = object : MarketSocketListener() {
        // Depth pushes for any symbol other than the current one are dropped here.
        override fun onDepthUpdate(event: String?, topic: String?, bean: DepthSocketResp) {
            if (bean.s == symbolData.value?.symbol) this@SpotTradeViewModel.onDepthUpdate(bean)
        }

        // Tickers are kept only for the current symbol.
        override fun onTicker(event: String?, topic: String?, bean: TickerResp) {
            if (bean.s == symbolData.value?.symbol) tickerData.value = bean
        }

        // On each (re)connection the sequence state of the previous connection no longer applies.
        // So a new snapshot is requested, the buffer and lastDepthSeq are reset, and the depth,
        // order and balance channels are subscribed again; the private channels are subscribed
        // only when connected and logged in.
        override fun onConnected() {
            loadDepth(symbolData.value?.symbol, 50)
            subscribePublicTicker(symbolData.value?.symbol)
            depthBuffer.clear()
            lastDepthSeq = 0L
            subscribePublicDepth()
            subscribePrivateOrders()
            subscribePrivateAccount()
        }

        // Full depth pushes are ignored; only incremental updates via onDepthUpdate feed the book.
        override fun onDepth(message: String?, channel: String?, bean: DepthSocketResp) {}
    }

    /**
     * Written only by privateListener and exposed read-only through getOrderSocketLive.
     */
    private var orderSocketData = MutableLiveData<OrderSocketResp>()
    private var orderTradeData = MutableLiveData<OrderTradeSocketResp>()
    private var balanceData = MutableLiveData<BalanceSocketResp>()

    /**
     * Relays private pushes. Balances are filtered by biz type and pair, orders pass unfiltered,
     * and trades are filtered by symbol outside lever mode.
     */
    private val privateListener = object : AccountSocketListener() {
        override fun onBalance(event: String?, topic: String?, bean: BalanceSocketResp?) {
            if (bean != null) {
                // In LEVER the push must carry the lever zone and the current symbol. In spot it
                // must concern the pair's base or quote coin and match bizType. For example, a
                // USDT balance push for pair BTC_USDT in zone SPOT is accepted.
                if (bizType == "LEVER") {
                    if (bean.z == bizType) {
                        if (bean.s == symbolData.value?.symbol) balanceData.value = bean
                    }
                } else {
                    if (bean.c != symbolData.value?.quoteCurrency && bean.c != symbolData.value?.baseCurrency) return
                    if (bizType == bean.z) balanceData.value = bean
                }
            }
        }

        // Every non-null order push is forwarded, whatever its symbol.
        override fun onOrder(event: String?, topic: String?, bean: OrderSocketResp?) {
            if (bean != null) orderSocketData.value = bean
        }

        // In lever mode, or when bizType is LEVER, trades for any symbol pass; otherwise only the
        // current symbol's trades pass.
        override fun onTrade(event: String?, topic: String?, bean: OrderTradeSocketResp?) {
            if (bean != null) {
                if (isLeverMode || bizType == "LEVER") {
                    orderTradeData.value = bean
                } else if (bean.s == symbolData.value?.symbol) {
                    orderTradeData.value = bean
                }
            }
        }
    }

    /**
     * Shared singletons; the listeners below are added to and removed from them and never own
     * them.
     */
    private val publicWsManager = XT4PublicSpotWebSocketManager.getInstance()
    private val privateWsManager = XT4PrivateSpotWebSocketManager.getInstance()

    // 可用金额类型usdt，币本位可用币量
    var baseAvailable: BigDecimal = BigDecimal.ZERO
    /**
     * Free quote coin, taken from the asset snapshot or from a balance push.
     */
    var quoteAvailable: BigDecimal = BigDecimal.ZERO

    /**
     * baseAvailable multiplied by the price; for example, 2 at a price of 25 gives 50.
     */
    var baseAmountValue: BigDecimal = BigDecimal.ZERO
        private set
    /**
     * quoteAvailable divided by the price, rounded down to 8 places; for example, 100 at a price
     * of 25 gives 4.00000000.
     */
    var quoteAmount: BigDecimal = BigDecimal.ZERO
        private set
    var quoteMaxAmount: BigDecimal = BigDecimal.ZERO

    val marketFeeData = MutableLiveData<String>()

    // 获取产品信息数据
    val productInfoData = MutableLiveData<ProductInfoResp>()

    // 24小时资金信息
    val user24MoneyData = MutableLiveData<User24MoneyResp>()

    val orderIdData = MutableLiveData<String>()
    /**
     * The current snapshot. mergeDepth mutates it in place, and its lastUpdateId is the anchor
     * that every incoming push is checked against.
     */
    val depthData = MutableLiveData<DepthResp>()

    val depthLoadingData = MutableLiveData<Boolean>()

    val marketNames: MutableList<String> = ArrayList()

    // 盘口数据
    private var depthUiData = MutableLiveData<Depth>()

    var spotAssetsData = MutableLiveData<SpotCoinAmountBean>()
    var marginAssetsData = MutableLiveData<MarginCoinAmountBean>()
    var quoteAssetsData = MutableLiveData<Pair<String, List<SpotCoinAmountBean.Asset>>>()
    var marginCoinListData = MutableLiveData<List<MarginCoinAmountBean.MarginCoinBean>>()
    private var spotCoinsData = MutableLiveData<List<SpotCoinResp>>()
    private var leverAccountData = MutableLiveData<OverviewLeverAccountResp>() // 概览
    /**
     * Written by getUserKey.
     */
    val userKeyData = MutableLiveData<String>()
    private var sortedAssetsData = MutableLiveData<List<SpotCoinAmountBean.Asset>>()

    private val marginWsManager = MarginWebSocketManager.getInstance()
    val liquidationRateData = MutableLiveData<String>()

    /**
     * Forwards only the "liquidationRate" channel, and only when the payload is a String for the
     * current symbol.
     */
    private val marginListener: SimpleListener = object : SimpleListener() {
        override fun <T> onMessage(marketName: String, channel: String, data: T) {
            super.onMessage(marketName, channel, data)
            if (marketName == symbolData.value?.symbol && data != null) {
                if (channel == "liquidationRate" && data is String) liquidationRateData.value = data
            }
        }
    }

    private val tradeRiskData = MutableLiveData<TradeRiskWaringItem?>()
    /**
     * Read-only view of the first risk tip for the market, or null when there is none.
     */
    val tradeRiskLiveData: LiveData<TradeRiskWaringItem?> = tradeRiskData

    /**
     * Position of the snapshot's lastUpdateId relative to the buffered pushes, as decided in
     * flushDepthBuffer.
     */
    enum class POS { FRONT, MIDDLE, BEHIND }

    fun getOrderSocketLive(): LiveData<OrderSocketResp> = orderSocketData
    fun getOrderTradeLive(): LiveData<OrderTradeSocketResp> = orderTradeData
    fun getBalanceLive(): LiveData<BalanceSocketResp> = balanceData
    fun getTickerLive(): LiveData<TickerResp> = tickerData
    fun getSymbolLive(): LiveData<SymbolResp.Symbols> = symbolData
    fun getDepthUiLive(): LiveData<Depth> = depthUiData
    fun getSpotAssetsLive(): LiveData<SpotCoinAmountBean> = spotAssetsData
    fun getMarginAssetsLive(): LiveData<MarginCoinAmountBean> = marginAssetsData
    fun getQuoteAssetsLive(): LiveData<Pair<String, List<SpotCoinAmountBean.Asset>>> = quoteAssetsData
    fun getMarginCoinListLive(): LiveData<List<MarginCoinAmountBean.MarginCoinBean>> = marginCoinListData
    fun getLeverAccountLive(): LiveData<OverviewLeverAccountResp> = leverAccountData
    fun getSortedAssetsLive(): LiveData<List<SpotCoinAmountBean.Asset>> = sortedAssetsData

    /**
     * Reports the shared managers' connection state; the subscribe helpers below rely on these
     * checks.
     */
    fun isMarginConnected(): Boolean = marginWsManager.isConnected()
    fun isPublicConnected(): Boolean = XT4PublicSpotWebSocketManager.getInstance().isConnected()
    fun isPrivateConnected(): Boolean = XT4PrivateSpotWebSocketManager.getInstance().isConnected()

    fun clearDepthBuffer() {
        depthBuffer.clear()
    }

    /**
     * Zeroes the four figures read by getCurrentAvailable and calculateDisplayAmount;
     * quoteMaxAmount is not touched.
     */
    fun resetBalances() {
        val zero = BigDecimal.ZERO
        baseAvailable = zero
        quoteAvailable = zero
        baseAmountValue = zero
        quoteAmount = zero
    }

    fun addMarginListener() { marginWsManager.addListener(marginListener) }
    fun removeMarginListener() { marginWsManager.removeListener(marginListener) }
    fun addPrivateListener() { privateWsManager.addListener(privateListener) }
    fun removePrivateListener() { privateWsManager.removeListener(privateListener) }

    /**
     * Adds the public depth listener and the private listener; the margin listener is added
     * separately through addMarginListener.
     */
    fun registerListeners() {
        publicWsManager.addListener(depthListener)
        addPrivateListener()
    }

    /**
     * Removes both the public and the private listener.
     */
    fun removePublicListeners() {
        publicWsManager.removeListener(depthListener)
        privateWsManager.removeListener(privateListener)
    }

    /**
     * Subscribes only when the private socket is connected and the user is logged in.
     */
    fun subscribePrivateAccount() {
        if (isPrivateConnected() && UserInfoManager.isLoggedIn()) {
            SpotChannelSubscriber.subscribeBalance(privateWsManager)
        }
    }

    /**
     * Subscribes only while the public socket is connected, unlike subscribePublicSymbol, which
     * does not check.
     */
    fun subscribePublicDepth() {
        if (isPublicConnected()) {
            SpotChannelSubscriber.subscribeDepthUpdate(publicWsManager, symbolData.value?.symbol)
        }
    }

    fun subscribePrivateOrders() {
        if (isPrivateConnected() && UserInfoManager.isLoggedIn()) {
            SpotChannelSubscriber.subscribeOrders(privateWsManager)
        }
    }

    /**
     * The connection and login check is made here, so subscribePrivateBalance and
     * refreshPrivateOrders themselves do not check.
     */
    fun refreshPrivateData() {
        if (isPrivateConnected() && UserInfoManager.isLoggedIn()) {
            subscribePrivateBalance()
            refreshPrivateOrders()
        }
    }

    fun subscribePrivateBalance() {
        SpotChannelSubscriber.subscribeBalance(privateWsManager)
    }

    fun refreshPrivateOrders() {
        SpotChannelSubscriber.subscribeOrders(privateWsManager)
    }

    /**
     * Subscribes without checking the connection.
     */
    fun subscribePublicTicker(symbol: String?) {
        SpotChannelSubscriber.subscribeTicker(publicWsManager, symbol)
    }

    fun unsubscribePublicDepth() {
        SpotChannelSubscriber.unsubscribeDepthUpdate(publicWsManager, symbolData.value?.symbol)
    }

    fun subscribePublicSymbol(symbol: String?) {
        // The depth and ticker listeners above consume these two channels.
        SpotChannelSubscriber.subscribeDepthUpdate(publicWsManager, symbol)
        SpotChannelSubscriber.subscribeTicker(publicWsManager, symbol)
    }

    fun unsubscribePublicSymbol(symbol: String?) {
        SpotChannelSubscriber.unsubscribeDepthUpdate(publicWsManager, symbol)
        SpotChannelSubscriber.unsubscribeTicker(publicWsManager, symbol)
    }

    /**
     * Both market helpers act on symbolData's current symbol.
     */
    fun subscribePublicMarket() {
        subscribePublicSymbol(symbolData.value?.symbol)
    }

    fun unsubscribePublicMarket() {
        unsubscribePublicSymbol(symbolData.value?.symbol)
    }

    fun sendLiquidationSubscription(market: String?) {}

    fun unsubscribeLiquidation(symbol: String?) {}

    /**
     * Passes the key to the repository's margin subscription for the current symbol.
     */
    fun onUserKeyReceived(userKey: String) {
        saveUserKey(symbolData.value?.symbol, userKey)
    }

    fun saveUserKey(market: String?, userKey: String) {
        tradeRepository.sendMarginSubscription(market, userKey)
    }

    /**
     * Builds a filter list. The first entry is (-1, the all-symbols label), followed by (0, symbol
     * in upper case) sorted by the raw symbol; LEVER keeps only symbols that have a lever market.
     * For example, eth_usdt and btc_usdt become (-1, all), (0, BTC_USDT), (0, ETH_USDT).
     */
    fun buildMarketFilterList(context: Context, @OrderReq.BizType bizType: String): List<Pair<Int, String?>> {
        val list = ArrayList<Pair<Int, String?>>()
        list.add(Pair(-1, context.getString(R.string.spot_all_symbol)))
        val symbols = if (bizType == "LEVER") {
            MarketDataStore.getSymbols().filter { symbol ->
                MarketDataStore.getLeverMarkets().firstOrNull { it.marketName == symbol.symbol } != null
            }
        } else {
            MarketDataStore.getSymbols()
        }
        list.addAll(symbols.sortedWith(compareBy<SymbolResp.Symbols> { it.symbol }).map {
            Pair(0, it.symbol?.uppercase(Locale.ROOT))
        })
        return list
    }

    /**
     * A market buy spends quoteAvailable; a limit buy offers quoteAmount, the base quantity
     * affordable at the price; both sell branches offer baseAvailable.
     */
    fun getCurrentAvailable(): BigDecimal {
        return if (orderTypeData.value == "MARKET") {
            if (sideData.value == "BUY") quoteAvailable else baseAvailable
        } else {
            if (sideData.value == "BUY") quoteAmount else baseAvailable
        }
    }

    /**
     * amountScale takes pricePrecisionOf and priceScale takes quantityPrecisionOf. A null bean or
     * a null precision leaves the current value unchanged (8 and 4 at start).
     */
    fun updateScales(bean: SymbolResp.Symbols?) {
        bean?.pricePrecisionOf()?.let { amountScale = it }
        bean?.quantityPrecisionOf()?.let { priceScale = it }
    }

    /**
     * Reads free balances from the lever snapshot (quote and base) or from the spot asset list (by
     * the pair's currencies). An empty snapshot returns at once and leaves every figure as it was.
     * A missing coin zeroes only its available balance. A null availableAmount counts as zero.
     */
    fun updateAvailableBalances(amountPriceValue: BigDecimal, @OrderReq.BizType bizType: String) {
        if (bizType == "LEVER") {
            if (marginAssetsData.value.isEmptyObject()) return
            val quote = marginAssetsData.value?.quote
            if (quote != null) {
                quoteAvailable = quote.availableAmount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                if (amountPriceValue != BigDecimal.ZERO && amountPriceValue.toDouble() != 0.0) {
                    quoteAmount = quoteAvailable.divide(amountPriceValue, 8, RoundingMode.DOWN)
                    DataState(Unit)
                } else EmptyState
            } else {
                quoteAvailable = BigDecimal.ZERO
            }

            val base = marginAssetsData.value?.base
            if (base != null) {
                baseAvailable = base.availableAmount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                if (amountPriceValue != BigDecimal.ZERO && amountPriceValue.toDouble() != 0.0) {
                    baseAmountValue = baseAvailable.multiply(amountPriceValue)
                    DataState(Unit)
                } else EmptyState
            } else {
                baseAvailable = BigDecimal.ZERO
            }
        } else {
            // Spot branch: the quote and base entries are looked up in the asset list by the
            // current pair's currencies.
            if (spotAssetsData.value.isEmptyObject()) return
            val quote = spotAssetsData.value?.assets?.firstOrNull { it.currency == symbolData.value?.quoteCurrency }
            if (quote != null) {
                quoteAvailable = quote.availableAmount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                if (amountPriceValue != BigDecimal.ZERO && amountPriceValue.toDouble() != 0.0) {
                    quoteAmount = quoteAvailable.divide(amountPriceValue, 8, RoundingMode.DOWN)
                    DataState(Unit)
                } else EmptyState
            } else {
                quoteAvailable = BigDecimal.ZERO
            }

            val base = spotAssetsData.value?.assets?.firstOrNull { it.currency == symbolData.value?.baseCurrency }
            if (base != null) {
                baseAvailable = base.availableAmount?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                if (amountPriceValue != BigDecimal.ZERO && amountPriceValue.toDouble() != 0.0) {
                    baseAmountValue = baseAvailable.multiply(amountPriceValue)
                    DataState(Unit)
                } else EmptyState
            } else {
                baseAvailable = BigDecimal.ZERO
            }
        }
    }

    /**
     * Applies a balance push to the matching side of the pair. A coin that is neither base nor
     * quote changes nothing. The derived amount is recomputed only when the price is non-zero, for
     * example 30 USDT at a price of 10 gives quoteAmount 3.00000000.
     */
    fun updateBalance(bean: BalanceSocketResp, amountPriceValue: BigDecimal) {
        if (bean.c == symbolData.value?.quoteCurrency) {
            quoteAvailable = bean.available
            if (amountPriceValue != BigDecimal.ZERO && amountPriceValue.toDouble() != 0.0) {
                quoteAmount = quoteAvailable.divide(amountPriceValue, 8, RoundingMode.DOWN)
                DataState(Unit)
            } else EmptyState
        }
        if (bean.c == symbolData.value?.baseCurrency) {
            baseAvailable = bean.available
            if (amountPriceValue != BigDecimal.ZERO && amountPriceValue.toDouble() != 0.0) {
                baseAmountValue = baseAvailable.multiply(amountPriceValue)
                DataState(Unit)
            } else EmptyState
        }
    }

    /**
     * Takes the same figure as getCurrentAvailable and divides it by scaleData to 8 places,
     * rounding down. The result is truncated to amountScale for a market buy and to priceScale
     * otherwise. For example, quoteAvailable 10 with scaleData 3 gives 3.33333333 before
     * truncation.
     */
    fun calculateDisplayAmount() {
        val amount = if (orderTypeData.value == "MARKET") {
            if (sideData.value == "BUY") quoteAvailable else baseAvailable
        } else {
            if (sideData.value == "BUY") quoteAmount else baseAvailable
        }
        val divisor: BigDecimal? = scaleData.value?.let { BigDecimal.valueOf(it.toLong()) }

        val amountStr = amount.divide(divisor, 8, RoundingMode.DOWN).toPlainString()

        val amountStr1 =
            amountStr.truncateToScale(if (orderTypeData.value == "MARKET" && sideData.value == "BUY") amountScale else priceScale)

        calculatedAmount = BigDecimal(amountStr1)
    }

    // Applies a pushed depth update directly when it follows the snapshot, otherwise buffers it
    // and requests a new snapshot.
    private fun onDepthUpdate(bean: DepthSocketResp) {
        // A push carries fi, the first update id, and i, the last one. It applies directly when fi
        // ≤ snapshot id + 1 ≤ i. For example, with a snapshot at 100, a push covering 98 to 105
        // contains 101, so it is merged and the anchor becomes 105. Without a snapshot the anchor
        // counts as 0.
        val lastUpdateId = depthData.value?.lastUpdateId ?: 0L
        val firstUpdateId = bean.fi ?: 0L
        val lastUpdateId1 = bean.i ?: 0L
        val nextId = lastUpdateId + 1L

        if (firstUpdateId <= nextId && nextId <= lastUpdateId1) {
            depthBuffer.clear()
            lastDepthSeq = 0L
            // The anchor is moved before merging, so the next push is checked against this push's
            // last id.
            depthData.value?.lastUpdateId = bean.i
            mergeDepth(bean)?.let { depthData.postValue(it) }
        } else {
            val seq = lastDepthSeq
            when {
                // First gap: start buffering from this push and fetch a new snapshot. For example,
                // with the snapshot at 100, a push covering 110 to 112 sets lastDepthSeq to 112.
                seq == 0L -> {
                    lastDepthSeq = lastUpdateId1
                    depthBuffer.add(bean)
                    loadDepth(symbolData.value?.symbol, 50)
                }
                // Continues the buffered chain while pushes stay contiguous; for example, a push
                // starting at 113 after 112 is appended.
                firstUpdateId == seq + 1L -> {
                    depthBuffer.add(bean)
                    lastDepthSeq = lastUpdateId1
                }
                else -> {
                    lastDepthSeq = 0L
                    depthBuffer.clear()
                    loadDepth(symbolData.value?.symbol, 50)
                    subscribePublicTicker(symbolData.value?.symbol)
                }
            }
        }
    }

    /**
     * Each level is [price, quantity] as strings. An existing level at an equal price is removed;
     * prices are compared with BigDecimal, so "1.0" matches "1.00". The new level is added unless
     * its quantity is zero, and the side is re-sorted: bids descending, asks ascending. For
     * example, bids [[10,1],[9,2]] with update [9,0] become [[10,1]]. Returns null while there is
     * no snapshot, so the caller posts nothing.
     */
    private fun mergeDepth(bean: DepthSocketResp): DepthResp? {
        if (depthData.value == null) return null
        val resp = depthData.value!!

        bean.b?.forEach { beanBid ->
            if (resp.bids.isNotEmpty()) {
                val old = resp.bids.firstOrNull {
                    BigDecimal(it[0]).compareTo(beanBid?.get(0)?.let { price -> BigDecimal(price) }) == 0
                }
                old?.let { resp.bids.remove(it) }
                if (beanBid[1].toDouble() != 0.0)
                    resp.bids.add(arrayListOf(beanBid[0], beanBid[1]))
                // The side is replaced by a new sorted CopyOnWriteArrayList after every level
                // rather than once per push.
                resp.bids = CopyOnWriteArrayList(resp.bids.toMutableList().apply {
                    if (size > 1) sortWith(compareByDescending<ArrayList<String>> { BigDecimal(it[0]) })
                })
            } else {
                if (beanBid[1].toDouble() != 0.0)
                    resp.bids.add(arrayListOf(beanBid[0], beanBid[1]))
                resp.bids = CopyOnWriteArrayList(resp.bids.toMutableList().apply {
                    if (size > 1) sortWith(compareByDescending<ArrayList<String>> { BigDecimal(it[0]) })
                })
            }
        }

        bean.a?.forEach { beanAsk ->
            if (resp.asks.isNotEmpty()) {
                val old = resp.asks.firstOrNull {
                    BigDecimal(it[0]).compareTo(beanAsk?.get(0)?.let { price -> BigDecimal(price) }) == 0
                }
                old?.let { resp.asks.remove(it) }
                if (beanAsk[1].toDouble() != 0.0)
                    resp.asks.add(arrayListOf(beanAsk[0], beanAsk[1]))
                resp.asks = CopyOnWriteArrayList(resp.asks.toMutableList().apply {
                    if (size > 1) sortWith(compareBy<ArrayList<String>> { BigDecimal(it[0]) })
                })
            } else {
                if (beanAsk[1].toDouble() != 0.0)
                    resp.asks.add(arrayListOf(beanAsk[0], beanAsk[1]))
                resp.asks = CopyOnWriteArrayList(resp.asks.toMutableList().apply {
                    if (size > 1) sortWith(compareBy<ArrayList<String>> { BigDecimal(it[0]) })
                })
            }
        }
        return resp
    }

    /**
     * Replaces the snapshot with the repository result and then replays whatever was buffered
     * meanwhile.
     */
    fun loadDepth(symbol: String?, limit: Int = 50) {
        launch {
            depthData.value = tradeRepository.fetchDepth(symbol, limit)
            flushDepthBuffer()
        }
    }

    // Replays buffered depth updates against the freshly loaded snapshot.
    private fun flushDepthBuffer() {
        // Replays only when the buffer is non-empty and was collected for the current symbol;
        // otherwise the buffer and lastDepthSeq are simply reset. The buffer's first fi and last i
        // bound the buffered range, and index is the first buffered push whose range contains the
        // snapshot id.
        if (depthBuffer.isNotEmpty() && depthBuffer.first().s == symbolData.value?.symbol) {
            val lastUpdateId = depthData.value?.lastUpdateId ?: 0L
            val firstUpdateId = depthBuffer.first().fi ?: 0L
            val lastUpdateId1 = depthBuffer.last().i ?: 0L
            val index = depthBuffer.indexOfFirst {
                val first = it.fi ?: 0L
                lastUpdateId <= (it.i ?: 0L) && first <= lastUpdateId
            }

            // FRONT means the buffer starts right after the snapshot (snapshot 100, first fi 101).
            // BEHIND means the snapshot already covers the last buffered id (snapshot 120, last i
            // 115). MIDDLE, for example snapshot 105 with buffered ranges 101-103, 104-107 and
            // 108-110, gives index 1 and replays the last two. With no match, another snapshot is
            // fetched and the buffer is kept.
            val pos = when {
                lastUpdateId + 1L == firstUpdateId -> POS.FRONT
                lastUpdateId >= lastUpdateId1 -> POS.BEHIND
                index != -1 -> POS.MIDDLE
                else -> {
                    loadDepth(symbolData.value?.symbol, 50)
                    null
                }
            }

            // Iterate over a copy, the buffer is cleared inside the loop
            ArrayList(depthBuffer).forEachIndexed { i, resp ->
                when (pos) {
                    // FRONT merges every buffered push in order.
                    POS.FRONT -> dealWsDepth(resp)
                    // BEHIND discards the buffer on the first pass, since the snapshot already
                    // contains all of it.
                    POS.BEHIND -> {
                        depthBuffer.clear()
                        lastDepthSeq = 0L
                        return@forEachIndexed
                    }
                    POS.MIDDLE -> if (i >= index) dealWsDepth(resp)
                    null -> {}
                }
                // Once the last buffered push has been handled, the buffer and chain are reset.
                // When pos is null nothing is cleared, so the buffer waits for the snapshot just
                // requested.
                if (i == depthBuffer.size - 1 && pos != null) {
                    depthBuffer.clear()
                    lastDepthSeq = 0L
                }
            }
            return
        }
        depthBuffer.clear()
        lastDepthSeq = 0L
    }

    /**
     * Applies a replayed push the same way as the direct path in onDepthUpdate: it moves the
     * anchor, merges, and posts the book.
     */
    private fun dealWsDepth(resp: DepthSocketResp) {
        viewModelScope.launch {
            depthData.value?.lastUpdateId = resp.i
            mergeDepth(resp)?.let { depthData.postValue(it) }
        }
    }

    /**
     * Builds the UI order book on the IO dispatcher from the given snapshot, together with the
     * current open orders and symbol, and posts the result.
     */
    fun dealDepth(depthResp: DepthResp?, sellRevItemCount: Int, buyRevItemCount: Int, depthValue: String) {
        viewModelScope.launch(Dispatchers.IO) {
            depthUiData.postValue(
                tradeRepository.buildDepth(
                    depthResp, sellRevItemCount, buyRevItemCount, depthValue,
                    openOrdersData.value, symbolData.value
                )
            )
        }
    }

    /**
     * The tuple is built on the IO dispatcher and assigned on the main dispatcher, so observers of
     * lastPriceData are notified on the main thread.
     */
    fun dealLastPrice(priceMap: Map<String, Map<String, BigDecimal>>?, bean: TickerResp) {
        viewModelScope.launch(Dispatchers.IO) {
            val tuple = tradeRepository.buildLastPriceTuple(priceMap, priceSymbolData.value, bean)
            withContext(Dispatchers.Main) {
                lastPriceData.value = tuple
            }
        }
    }

    /**
     * Only one of marginAssetsData or spotAssetsData is refreshed, depending on bizType; nothing
     * is requested while logged out.
     */
    fun getMarketWallet(symbolBean: SymbolResp.Symbols?, @OrderReq.BizType bizType: String) {
        launch { loadMarketWallet(bizType, this@SpotTradeViewModel, symbolBean) }
    }

    /**
     * For LEVER the margin coin list, otherwise the spot assets with the pair's two coins first.
     */
    fun getAssetsList(currentSymbol: String?, @OrderReq.BizType bizType: String) {
        launch { AssetsListLoader(bizType, currentSymbol.orEmpty(), this@SpotTradeViewModel).load() }
    }

    /**
     * A user pick switches to that symbol when it is listed; otherwise the saved or default symbol
     * of the biz type is chosen.
     */
    fun fetchCurrentSymbol(fromUser: Boolean, fromUserSymbol: String? = null) {
        launch { loadCurrentSymbol(this@SpotTradeViewModel, fromUser, fromUserSymbol.orEmpty()) }
    }

    /**
     * The user balance and the ETF's net worth are re-fetched on each timerNetWorth tick.
     */
    fun getRedemption(market: String?) {
        timerNetWorth.timer({
            launch { user24MoneyData.value = tradeRepository.fetchUserBalance(market) }
            launch { loadRedemption(this@SpotTradeViewModel, market.orEmpty()) }
        }, 5L, true)
    }

    /** Remembers the symbol just switched to, so a later fetchCurrentSymbol(false) returns to it. */
    fun updateCurrentSymbol(symbol: String?, @OrderReq.BizType bizType: String) {
        currentSymbol = symbol
    }

    /** The logged-in user's wallet and open orders for the symbol, and the lever account for LEVER. */
    fun loadUserData(symbol: String?, @OrderReq.BizType bizType: String) {
        // The wallet load uses symbolData's symbol, while the open orders and lever account use
        // the symbol argument.
        getMarketWallet(symbolData.value, bizType)
        getTradeEntrust(symbol, bizType)
        if (bizType == "LEVER") getLeverAccount(symbol)
    }

    /**
     * Only the first ticker returned is used; an empty result leaves tickerData unchanged.
     */
    fun getSingleSymbolPrice(symbol: String?) {
        launch {
            val tickers = spotQuoteRepository.fetchTickers(symbol)
            if (tickers.isNotEmpty()) {
                tickerData.value = tickers[0]
            }
        }
    }

    /**
     * Publishes the first risk tip, or null when the list is null or empty, which clears any
     * earlier tip.
     */
    fun getTradeRiskWaring(market: String?) {
        launch {
            val list = tradeRepository.fetchMarketRiskTips(market)
            if (!list.isNullOrEmpty()) tradeRiskData.value = list[0] else tradeRiskData.value = null
        }
    }

    /**
     * Nothing is fetched while logged out, and openOrdersData keeps its last value. The order page
     * always filters by market; elsewhere allSymbolSelected, true by default, passes a null symbol
     * and so requests open orders for all symbols. For example, loadUserData's call fetches across
     * all symbols.
     */
    fun getTradeEntrust(
        market: String?,
        mType: String?,
        @OrderReq.Side side: String? = null,
        isOrderPage: Boolean = false,
        allSymbolSelected: Boolean = true
    ) {
        launch {
            if (!UserInfoManager.isLoggedIn()) return@launch
            val symbol = if (isOrderPage) market else if (allSymbolSelected) null else market
            openOrdersData.value = tradeRepository.fetchOpenOrders(symbol, mType, side)
        }
    }

    fun getUser24Money(market: String?) {
        launch { user24MoneyData.value = tradeRepository.fetchUserBalance(market) }
    }

    fun getLeverAccount(marketName: String?) {
        launch { leverAccountData.value = tradeRepository.fetchLeverAccountOverview(marketName) }
    }

    fun getMarketProductInfo(market: String?) {
        launch { productInfoData.value = tradeRepository.fetchProductInfo(market) }
    }

    /**
     * A ParseException with error code "499" starts another request; each such failure repeats it,
     * and any other error is left to launchWithError.
     */
    fun getUserKey() {
        launchWithError(onError = {
            if (it is ParseException && "499" == it.errorCode) getUserKey()
        }) {
            userKeyData.value = tradeRepository.fetchUserKey()
        }
    }

    /**
     * With isShowOther the list is the quote asset, then the base asset, then the other assets by
     * currency; without it, only base then quote. For example, for BTC/USDT, [ETH, USDT, BTC, ADA]
     * gives [USDT, BTC, ADA, ETH] or [BTC, USDT]. fullName is then set on the passed asset objects
     * themselves.
     */
    fun sortSpotAssets(sortList: List<SpotCoinAmountBean.Asset>, isShowOther: Boolean) {
        launch {
            val value = symbolData.value
            val quoteAsset = sortList.firstOrNull { it.currency == value?.quoteCurrency }
            val baseAsset = sortList.firstOrNull { it.currency == value?.baseCurrency }
            val others = sortList.filter {
                it.currency != value?.quoteCurrency && it.currency != value?.baseCurrency
            }
            val list = ArrayList<SpotCoinAmountBean.Asset>()
            if (isShowOther) {
                quoteAsset?.let { list.add(it) }
                baseAsset?.let { list.add(it) }
                list.addAll(others.sortedWith(compareBy<SpotCoinAmountBean.Asset> { it.currency }))
            } else {
                baseAsset?.let { list.add(it) }
                quoteAsset?.let { list.add(it) }
            }
            // When the cached coin list is empty it is loaded through MarketDataSourceProxy; an
            // asset with no matching coin gets a null fullName.
            var coins: List<SpotCoinResp> = MarketDataStore.spotCoins
            if (coins.isEmpty()) {
                coins = MarketDataSourceProxy().loadSpotCoins().orEmpty()
            }
            list.forEach { asset ->
                val coin = coins.firstOrNull { asset.currency == it.currency }
                asset.fullName = coin?.fullName
            }
            sortedAssetsData.value = list
        }
    }

    /**
     * Looks only at the cached coin list and does no network load.
     */
    fun getCoinIcon(coin: String?): LiveData<SpotCoinResp?> = emit {
        MarketDataStore.spotCoins.firstOrNull { it.currency == coin }
    }

    fun placeOrder(orderReq: OrderReq): LiveData<Any?> = emit {
        tradeRepository.placeOrder(orderReq)
    }

    fun orderBuy(market: String?, amount: String, type: Int?): LiveData<Any?> = emit {
        tradeRepository.redeemOrBuy(market, amount, type)
    }

    fun undoEntrustXT4(orderId: String?): LiveData<Any?> = emit(true) {
        tradeRepository.cancelOrder(orderId)
    }

    fun undoAllEntrustXT4(market: String?, mType: String?): LiveData<Any?> = emit(true) {
        tradeRepository.cancelOpenOrders(market, mType)
    }

    /**
     * The repository result is asserted non-null with !!, so a null response throws
     * NullPointerException inside the emit block, as in the list and history calls below.
     */
    fun getInterestList(pageIndex: Int, symbol: String?, startTime: Long?, endTime: Long?): LiveData<InterestListBean> = emit {
        tradeRepository.fetchInterestList(pageIndex, symbol, startTime, endTime)!!
    }

    fun getLoadList(pageIndex: Int, symbol: String?, startTime: Long?, endTime: Long?): LiveData<SpotLoadListBean> = emit {
        tradeRepository.fetchLoanList(pageIndex, symbol, startTime, endTime)!!
    }

    fun getRepayLoanList(pageIndex: Int, symbol: String?, startTime: Long?, endTime: Long?): LiveData<RepayLoadListBean> = emit {
        tradeRepository.fetchRepayList(pageIndex, symbol, startTime, endTime)!!
    }

    fun getTradeHistory(
        symbol: String?,
        fromId: String?,
        bizType: String,
        side: String?,
        startTime: Long?,
        endTime: Long?,
        orderId: String?
    ): LiveData<SpotTradeHistoryResp> = emit {
        tradeRepository.fetchTradeHistory(symbol, fromId, bizType, side, startTime, endTime, orderId)!!
    }

    fun getHistoryTradeEntrust(
        mMarket: String?,
        fromId: String?,
        bizType: String,
        side: String?,
        type: String?,
        startTime: Long?,
        endTime: Long?,
        state: String?,
        hiddenCancel: Boolean
    ): LiveData<HistoryTradeEntrustResp> = emit {
        tradeRepository.fetchHistoryOrders(mMarket, fromId, bizType, side, type, startTime, endTime, state, hiddenCancel)!!
    }

    fun getMaintainTips(module: Int): LiveData<MaintainTipsResp> = emit {
        tradeRepository.fetchMaintainTips(module)!!
    }
}
