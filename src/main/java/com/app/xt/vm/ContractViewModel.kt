/*
 * Keeps the state of a futures trading screen in LiveData fields and fills it from
 * ContractRepository calls and from two socket listeners. REST loaders write whole lists and maps,
 * the user-channel listener reloads positions and raises flags when account events arrive, and the
 * market-push listener feeds prices, trades and depth updates for the selected symbol. Depth
 * updates pass through a DepthMerger, whose listener posts merged books into depth. Order-entry
 * helpers combine currentSymbol, markPrices, lastPrice, positions and configMap to compute prices,
 * quantities and margin figures for both sides. pageIndex2, set by setContractType, picks the
 * endpoints and, through isFuturesMode, the demo or live socket managers, so it is set before
 * loading and kept unchanged while listeners stay registered.
 */
package com.app.xt.vm

import app.adapter.ContractEvent
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.contract.TriggerPriceType
import com.app.xt.data.FuturesDepthBean
import com.app.xt.data.req.ContractSenior
import com.app.xt.data.resp.BalanceBillsResp
import com.app.xt.data.resp.BracketListResp
import com.app.xt.data.resp.CoinUserFundResp
import com.app.xt.data.resp.ContractDealResp
import com.app.xt.data.resp.ContractDepthResp
import com.app.xt.data.resp.ContractFundRateResp
import com.app.xt.data.resp.ContractKLineResp
import com.app.xt.data.resp.ContractPlateResp
import com.app.xt.data.resp.ContractUserStepRate
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.data.resp.FundRateResp
import com.app.xt.data.resp.IndexPriceResp
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.data.resp.PositionAdlResp
import com.app.xt.repository.ContractRepository
import com.app.xt.websocket.SimpleListener
import com.app.xt.websocket.KlinePush
import com.app.xt.websocket.PublicSocketEvent
import com.app.xt.websocket.SocketListener
import com.app.xt.websocket.TickerPush
import com.app.xt.weight.popup.PopupContractTypeMarket
import app.contract.format.ContractSettings
import app.depth.DepthListener
import app.depth.DepthMerger
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import app.util.isEmptyString
import java.util.Timer
import androidx.collection.ArrayMap
import com.app.xt.App
import app.contract.format.ContractFormatter
import app.util.addStrings
import app.util.scaleWithMode
import app.util.stripTrailingZeros
import java.math.BigDecimal
import kotlin.math.pow
import android.content.Context
import uistate.UiState
import app.util.scaleToPlainString
import java.math.RoundingMode
import app.bootstrap.LongLogger
import com.app.xt.aconstant.UrlManager
import com.app.xt.websocket.futures.xt.XTFuturesDemoMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesDemoUserWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesUserWebSocketManager
import app.contract.format.NumberFormatter.divideOrZero
import java.math.BigDecimal.ZERO
import com.app.xt.data.req.ContractStop
import com.app.xt.data.resp.ContractAccountInfo
import app.symbols.SymbolCache
import app.util.isEmptyObject
import com.app.xt.data.resp.MaintainTipsResp
import com.app.xtlib.util.RxTimerUtil
import com.app.xt.data.resp.FundingRateHistory
import com.app.xt.data.resp.OrderTradeListResp
import com.app.xt.apiservices.futures.data.ContractShareInfo
import com.app.xt.data.req.CreateOrderReq
import com.app.xt.data.req.CreatePlanOrderReq
import com.app.xt.data.resp.RiskBalance

/**
 * Builds on PublicServiceViewModel, whose launch, launchWithError, launchLiveData and emit helpers
 * run the suspend repository calls below. Many fields are reachable under a second name, a getter
 * or an alias field, that returns the same LiveData object, so a write through one name is seen by
 * observers of the other.
 */
class ContractViewModel(
    application: Application,
    internal val repository: ContractRepository
) : PublicServiceViewModel(application) {
    @JvmField
    var rateJob = 0

    @JvmField
    var active2 = false

    @JvmField
    var isLoading2 = false

    /** Whether a depth snapshot load is running (loadHistoryDepth skips a second one). */
    fun isLoading() = isLoading2

    /** Marks the depth snapshot load as running or done; a new socket connection clears it. */
    fun setMarketLoaded(loading: Boolean = false) {
        isLoading2 = loading
    }

    /**
     * Page type chosen by setContractType: 0, 4 and 5 use the live endpoints, 1 the live endpoints
     * with "dapi", 2 the demo endpoints and 3 the demo endpoints with "dapi". isFuturesMode,
     * applyMarketSelection and loadAllSymbolList (through getSelectedTab) all branch on it.
     */
    @JvmField
    var pageIndex2 = 1

    @JvmField
    var triggerPriceType: TriggerPriceType = TriggerPriceType.MARK_PRICE // 触发价格类型枚举

    /**
     * Read once from ContractSettings.contractCalculatePrice when the model is built;
     * getPredictAgreed returns this copy, so later changes to the setting are not seen unless the
     * field is assigned again.
     */
    @JvmField
    var isLoading: Boolean = ContractSettings.contractCalculatePrice

    @JvmField
    val plateList: MutableLiveData<List<ContractPlateResp>> = MutableLiveData()

    @JvmField
    val contractSenior: MutableLiveData<ContractSenior> = MutableLiveData()

    /**
     * Set in this class only by applyMarketSelection, from the selected ticker's close price;
     * getLatestPrice, getLimitPrice, calcOpenLimits and calcCloseLimits read it as the current
     * symbol's last price.
     */
    @JvmField
    val lastPrice: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val markPrice: MutableLiveData<MarkPriceResp> = MutableLiveData()

    /**
     * Holds the unit mode rather than a leverage: setContractType stores
     * ContractSettings.unitContract or bUnitContract here, and the order helpers branch on its
     * values 0, 1 and 3. It is also exposed as totalCount and getTotalCount(), and passed as the
     * unit argument to the formatter calls.
     */
    @JvmField
    val leverageLive: MutableLiveData<Int> = MutableLiveData(2)

    @JvmField
    val isBalanceChecked: MutableLiveData<Boolean> = MutableLiveData(false)

    @JvmField
    val tabIndex: MutableLiveData<Int> = MutableLiveData(0)

    @JvmField
    val subTabIndex: MutableLiveData<Int> = MutableLiveData(0)

    @JvmField
    val symbolList: MutableLiveData<List<SymbolListResp>> = MutableLiveData()

    /**
     * Map from symbol name to its entry, cleared and refilled by loadAllSymbolList after each list
     * load; the same map object is kept, so references obtained through getSymbolMap stay current.
     * getPositionValue looks up each position's symbol here.
     */
    @JvmField
    var symbolMap: MutableMap<String, SymbolListResp> = LinkedHashMap()

    /**
     * The selected symbol. The market-push handlers compare each message's symbol with it,
     * positions is filtered by it, and getSymbolList2() and symbolList2 return this same object.
     */
    @JvmField
    val currentSymbol: MutableLiveData<SymbolListResp> = MutableLiveData()

    /** The screens read and set the selected symbol under this name too. */
    @get:JvmName("symbolList2Live") val symbolList2: MutableLiveData<SymbolListResp> get() = currentSymbol

    @JvmField
    val contractFundRate: MutableLiveData<ContractFundRateResp> = MutableLiveData()

    @JvmField
    val fundRate: MutableLiveData<FundRateResp> = MutableLiveData()

    @JvmField
    val userFunds: MutableLiveData<List<CoinUserFundResp>> = MutableLiveData()

    /**
     * Positions of currentSymbol only, derived from longPositions by loadPositionList;
     * getLongMargin, getShortMargin and the position-size getters search it by positionSide.
     */
    @JvmField
    val positions: MutableLiveData<List<PositionListResp>> = MutableLiveData()

    /**
     * Holds the positions of all symbols, as returned by loadPositionList's unfiltered request;
     * syncPositionSymbols and the U_BASED branch of getPositionValue read it.
     */
    @JvmField
    val longPositions: MutableLiveData<List<PositionListResp>> = MutableLiveData()

    @JvmField
    val positionCount: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    var orderType: String = "ORDER"

    /**
     * Receives the account equity text from computeTotalMoneyValue through getMarginText() and the
     * marginText alias.
     */
    @JvmField
    val marginMode: MutableLiveData<String> = MutableLiveData()

    /**
     * Receives the available margin text from computeTotalMoneyValue through getMarginCoin() and
     * the marginCoin alias.
     */
    @JvmField
    val orderState: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val marketType: MutableLiveData<PopupContractTypeMarket.SymbolClickListener> = MutableLiveData()

    @JvmField
    val selectedSymbol: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val enabled: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * updateLastTradePrice changes the held ContractEvent in place and sets it again to notify
     * observers.
     */
    @JvmField
    val klineData: MutableLiveData<ContractEvent> = MutableLiveData()

    @JvmField
    val coinText: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val pairNames: MutableList<String> = ArrayList()

    @JvmField
    val errorMessage: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val errorMessage2: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val typeIndex: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    var searchText: String? = ""

    @JvmField
    val depthSubscription: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * Posted by postBuySellAmounts as (buy, sell) quantity text; getLeveragePair() returns it.
     */
    @JvmField
    val buyAndSellQuantities: MutableLiveData<Pair<String, String>> = MutableLiveData()

    @JvmField
    val errorMessage3: MutableLiveData<String> = MutableLiveData()

    /**
     * Posted by calcOpenLimits; getPositionPair() returns it.
     */
    @JvmField
    val openLimits: MutableLiveData<Pair<String, String>> = MutableLiveData()

    @JvmField
    val closeLimits: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * Set by updateEstimatedValues as a (short, long) pair of amount texts.
     */
    @JvmField
    val leveragePair: MutableLiveData<Pair<String, String>> = MutableLiveData()

    /**
     * Set by updatePositionMargins as a (short, long) pair; getPriceRangePair() returns it.
     */
    @JvmField
    val amountRangePair: MutableLiveData<Pair<String, String>> = MutableLiveData()

    @JvmField
    val priceRangePair: MutableLiveData<Pair<String, String>> = MutableLiveData()

    @JvmField
    val stepRate: MutableLiveData<ContractUserStepRate> = MutableLiveData()

    @JvmField
    val adlList: MutableLiveData<List<PositionAdlResp>> = MutableLiveData()

    val timerAdl: Timer by lazy {
        Timer()
    }

    /**
     * Holds "longKey", "longType", "shortKey" and "shortType" as written by
     * refreshLeverageSettings. getLeverageFromSettings parses the two leverage keys with toInt, so
     * a value that is not an integer string throws NumberFormatException there.
     */
    @JvmField
    val configMap: MutableLiveData<Map<String, String>> = MutableLiveData()

    @JvmField
    val entrustProfit: MutableLiveData<EntrustProfitListResp> = MutableLiveData()

    @JvmField
    val entrustList: MutableLiveData<OrderEntrustListResp> = MutableLiveData()

    /**
     * Holds order prices, not symbols: each "ORDER" fetch replaces it with the prices of the
     * returned orders on currentSymbol. mergeDepth compares each raw depth price with these
     * strings and flags matches with "1"; symbolOrder is another name for this list.
     */
    @JvmField
    val pendingSymbols = ArrayList<String>()

    @JvmField
    val triggerOrders: MutableLiveData<OrderEntrustListResp> = MutableLiveData()

    @JvmField
    val collectedSymbols: MutableLiveData<List<String>> = MutableLiveData()

    /**
     * Keyed by each ticker's s. loadTicker and the "tickers" push both replace the whole map, so a
     * symbol missing from the latest list drops out.
     */
    @JvmField
    val tickerMap: MutableLiveData<Map<String, ContractTickerResp>> = MutableLiveData()

    @JvmField
    val indexPrice: MutableLiveData<IndexPriceResp> = MutableLiveData()

    /**
     * Keyed by symbol. The "mark_price" push replaces one entry at a time, while loadMarkPrices
     * replaces the whole map; markPriceMap and getMarkPriceMap() return this same object.
     */
    @JvmField
    val markPrices: MutableLiveData<Map<String, MarkPriceResp>> = MutableLiveData()

    @JvmField
    val bracketMap: MutableLiveData<Map<String, BracketListResp>> = MutableLiveData()

    @JvmField
    val bracket: MutableLiveData<BracketListResp> = MutableLiveData()

    @JvmField
    val coinList: MutableLiveData<List<String>> = MutableLiveData()

    @JvmField
    val balanceBills: MutableLiveData<BalanceBillsResp> = MutableLiveData()

    @JvmField
    val dealData: MutableLiveData<ContractDealResp> = MutableLiveData()

    @JvmField
    val closeEnabled: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    val closeEnabled2: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    val adlEnabled: MutableLiveData<Boolean> = MutableLiveData()

    @JvmField
    val tradeEnabled: MutableLiveData<Boolean> = MutableLiveData()

    // ==================== ユーザーソケットリスナー ====================
    private val socketUserListener = object : SimpleListener() {
        // Reacts to user-channel events by reloading data or raising flags. getCloseEnabled2()
        // returns closeEnabled, so "user.profit" sets closeEnabled while "user.entrust" sets
        // closeEnabled2; the trade flag goes to isFundsLoadingLive through getTradeEnabled().
        override fun <T> onMessage(marketName: String, channel: String, data: T) {
            super.onMessage(marketName, channel, data)

            when (channel) {
                "user.profit" -> {
                    loadPositionList()
                    getCloseEnabled2().setValue(true)
                }

                "user.position" -> {
                    // Only in demo mode: the payload is cast to String and parsed as a Double, and
                    // a positive value triggers checkBalanceProfit. A non-String payload throws
                    // ClassCastException and non-numeric text throws NumberFormatException.
                    if (isFuturesMode()) {
                        if ((data as String).toDouble() > 0) {
                            checkBalanceProfit()
                        }
                    }
                    loadPositionList()
                }

                "user.entrust" -> {
                    closeEnabled2.setValue(true)
                }

                "user.order" -> {
                    adlEnabled.setValue(true)
                }

                "user.trade" -> {
                    loadPositionList()
                    getTradeEnabled().setValue(true)
                }

                "user.balance" -> {
                    // A balance change reloads the balance list into userFunds, which
                    // computeTotalMoneyValue reads.
                    fetchBalanceBills()
                }
            }
        }

        override fun onConnectFailed(e: Throwable) {
            super.onConnectFailed(e)
        }

        override fun onConnected() {
            // Clears isLoading2 on each connect, so the next onReloadRequired can load a fresh
            // depth snapshot.
            setMarketLoaded()
            MainScope().launch {
            }
        }

        override fun onDisconnect() {
            super.onDisconnect()
        }
    }

    /**
     * Receives merged books posted by the DepthMerger listener and REST snapshots from
     * loadSymbolDepth; getBestPrice reads it.
     */
    @JvmField
    val depth = MutableLiveData<ContractDepthResp>()

    fun getDepth() = depth

    // ==================== マーケットソケットリスナー ====================
    private val socketMarketPushListener = object : SimpleListener() {
        // Each channel handler keeps messages for currentSymbol and, for any other symbol,
        // unsubscribes the message's event as a topic, so subscriptions left over from an earlier
        // symbol are dropped when their next message arrives. "mark_price" and "tickers" are kept
        // for every symbol.
        override fun <T> onMessage(event: String, channel: String, data: T) {
            super.onMessage(event, channel, data)
            when (channel) {
                "kline" -> {
                    // The string fields are parsed with toFloat, which throws on non-numeric text,
                    // and the interval code is turned into a name by repository.toIntervalName.
                    val kLine = data as ContractKLineResp
                    if (kLine.s == getSymbolList2().value?.symbol) {
                        val contractEvent = ContractEvent().apply {
                            open = kLine.o.toFloat()
                            close = kLine.c.toFloat()
                            high = kLine.h.toFloat()
                            low = kLine.l.toFloat()
                            time = kLine.t
                            amount = kLine.a.toFloat()
                            interval = repository.toIntervalName(kLine.i)
                        }
                        getContractInfo().value = contractEvent
                    } else {
                        val topic = event
                        repository.unsubscribeTopic(topic, isFuturesMode())
                    }
                }

                "depth_update" -> {
                    val depthUpdate = data as FuturesDepthBean
                    if (depthUpdate.s == getSymbolList2().value?.symbol) {
                        // Raw depth deltas go to the DepthMerger, which reports the merged book
                        // through onDepthUpdated in the init block.
                        getMarketStream().addItem(depthUpdate)
                    } else {
                        val topic2 = event
                        repository.unsubscribeTopic(topic2, isFuturesMode())
                    }
                }

                "index_price" -> {
                    val indexPriceResp = data as IndexPriceResp
                    if (indexPriceResp.s == getSymbolList2().value?.symbol) {
                        getIndexPrice().value = indexPriceResp
                    } else {
                        val topic3 = event
                        repository.unsubscribeTopic(topic3, isFuturesMode())
                    }
                }

                "fund_rate" -> {
                    val fundRate = data as FundRateResp
                    if (fundRate.s == (getSymbolList2().value?.symbol ?: null)) {
                        getFundRate().value = fundRate
                    } else {
                        val topic4 = event
                        repository.unsubscribeTopic(topic4, isFuturesMode())
                    }
                }

                "trade" -> {
                    val contractDealResp = data as ContractDealResp
                    if (contractDealResp.s == getSymbolList2().value?.symbol) {
                        getLatestDeal().value = contractDealResp
                        // 最新約定値段を更新
                        val price = contractDealResp.p.toFloatOrNull()
                        // toFloatOrNull turns a non-numeric price into null, which skips the kline
                        // update instead of throwing.
                        if (price != null) {
                            updateLastTradePrice(price)
                        }
                    } else {
                        val topic5 = event
                        repository.unsubscribeTopic(topic5, isFuturesMode())
                    }
                }

                "mark_price" -> {
                    // Each message carries one symbol's mark price (the parser's MarkPriceResp); it
                    // replaces that symbol's entry on the main thread, published with setValue.
                    viewModelScope.launch(Dispatchers.Main.immediate) {
                        val map = HashMap(markPrices.value.orEmpty())
                        val markPriceResp = data as MarkPriceResp
                        map[markPriceResp.s] = markPriceResp
                        markPrices.value = map
                    }
                }

                "tickers" -> {
                    // Built on the IO dispatcher, so it is published with postValue; each push
                    // replaces the whole map with the listed tickers, and a duplicate s keeps the
                    // last entry.
                    viewModelScope.launch(Dispatchers.IO) {
                        val map = HashMap<String, ContractTickerResp>()
                        for (contractTickerResp in data as List<ContractTickerResp>) {
                            map[contractTickerResp.s] = contractTickerResp
                        }
                        tickerMap.postValue(map)
                    }
                }
            }
        }

        override fun onConnectFailed(e: Throwable) {
            super.onConnectFailed(e)
        }

        override fun onConnected() {
            // Uses postValue, so the flag can be raised from a socket thread; getContractEnable()
            // returns this LiveData.
            enabled.postValue(true)
        }

        override fun onDisconnect() {
            super.onDisconnect()
        }
    }

    // ==================== 深度データ処理 ====================
    private val depthProcessor = DepthMerger()

    init {
        // Wires the merger to the model: finished books are posted to depth, and a reload request
        // loads a history snapshot only while a symbol is selected, with LoadHistoryOnError
        // handling failures.
        depthProcessor.setListener(object : DepthListener {
            /**
             * 完了・処理後のデータを受け取る
             */
            override fun onDepthUpdated(depth: ContractDepthResp) {
                StringBuilder().append("收到处理完的深度数据").append(depth)
                getDepth().postValue(depth)
            }

            /**
             * 銘柄が選択されている場合のみ深度の履歴を読み込む
             */
            override fun onReloadRequired() {
                val symbol = getSymbolList2().value
                if (isEmptyString(symbol?.symbol)) {
                    return
                }
                launchWithError(false, LoadHistoryOnError(this@ContractViewModel), { loadHistoryDepth() })
            }
        })
    }

    @JvmField
    val marketReady: MutableLiveData<Boolean> = MutableLiveData()

    private val plateList2: MutableLiveData<List<ContractPlateResp>> = MutableLiveData()

    /**
     * loadLimitMarketCount writes the total of unfinished "ORDER" entries here; leverageValue and
     * getLeverageValue() expose the same object read-only.
     */
    val orderCountLive = MutableLiveData(0)
    @get:JvmName("leverageValueLive") val leverageValue: LiveData<Int> = orderCountLive

    /**
     * Written by loadTriggerOrderCount with the total of unfinished "ENTRUST" entries and exposed
     * read-only as orderCount.
     */
    private val orderTotal = MutableLiveData(0)
    @get:JvmName("orderCountData") val orderCount: LiveData<Int> = orderTotal

    private val errorCount = MutableLiveData(0)
    val errorCountView: LiveData<Int> = errorCount

    @JvmField
    val sortIndex: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val badgeCount: MutableLiveData<Int> = MutableLiveData()

    /** The count of the open take-profit / stop-loss orders, added into the order tab's label (getTpslOrderCount is the open/close tab). */
    val tpslOrderTotal: MutableLiveData<Int> = MutableLiveData()

    /**
     * Needs trade permission; the collected symbol names go into collectedSymbols through
     * getSymbolNames().
     */
    fun userCollectionList() {
        if (hasTradePermission()) {
            launch {
                getSymbolNames().setValue(this@ContractViewModel.repository.getCollectionList())
            }
        }
    }

    /**
     * 最新の取引価格を取得
     *
     * @param symbol 通貨ペア名
     * @return 最新の取引価格
     */
    fun getLatestPrice(symbol: String? = null): String? {
        // 1. シンボルが未指定か現在のシンボルと一致する場合、最新価格を返す
        if (symbol == null || symbol == currentSymbol.value?.symbol) {
            // Null until applyMarketSelection has copied a ticker price into lastPrice.
            return lastPrice.value
        }

        // 2. それ以外はティッカーの最新価格を返す
        return tickerMap.value?.get(symbol)?.c
    }



    val activeMarginMode = MutableLiveData<String>()

    /**
     * Read by calcOrderAmount as the cross-margin flag, treated as false while unset.
     */
    val isCross = MutableLiveData<Boolean>()


    val selectedDepth = MutableLiveData<String>()

    val selectedPair = MutableLiveData<Pair<String, String>>()

    val orderTypeText = MutableLiveData<String>()

    /**
     * Another name for pendingSymbols, used by the two order loaders.
     */
    private val symbolOrder get() = pendingSymbols
    fun fetchOrderEntrustList(symbol: String?, state: String, type: String?, page: Int?) {
        // Writes the fetched list into triggerOrders, then calls loadEntrustOrders with the other
        // type: "ORDER" becomes "ENTRUST" and anything else, null included, becomes "ORDER",
        // always with page null. For example, type "ENTRUST" stores that list in triggerOrders and
        // then loads the "ORDER" list into entrustOrders, which also refills pendingSymbols.
        if(!hasTradePermission()) return
        launch {
            val res = repository.getOrderEntrustList(
                symbol = symbol,
                state = state,
                type = type,
                page = page
            )
            triggerOrders.value = res
            if (type == "ORDER") {
                // Only an "ORDER" fetch replaces the stored prices, keeping only orders on the
                // currentSymbol symbol.
                symbolOrder.clear()
                symbolOrder.addAll(res.items.filter { it.symbol == currentSymbol.value?.symbol }.mapNotNull { it.price })
            }
            loadEntrustOrders(symbol, state, if (type == "ORDER") "ENTRUST" else "ORDER", null)
        }
    }

    // ========== 止盈止损列表 ==========
    fun fetchEntrustProfitList(symbol: String?, state: String, startTime: Long?, endTime: Long?, page: Int?, size: Int?) {
        // Returns without a request when the user lacks trade permission, leaving entrustProfit
        // unchanged.
        if(!hasTradePermission()) return
        launch {
            entrustProfit.value = repository.getProfitList(
                symbol = symbol,
                state = state,
                startTime = startTime,
                endTime = endTime,
                page = page,
                size = size
            )
        }
    }

    // ========== 刷新所有 ==========
    fun refreshAll() {
        // Reloads positions and, when a symbol is selected, its funding rate into
        // contractFundRate.
        loadPositionList()
        currentSymbol.value?.symbol?.let { fetchFundRate(it) }
    }

    fun fetchBalanceBills() {
        // Loads the balance list, not bills, into userFunds; the "user.balance" socket event calls
        // it.
        if(!hasTradePermission()) return
        launch {
            userFunds.value = repository.getBalanceList()
        }
    }

    var pageIndex = 1

    // ========== 注册仓位 Symbol 数据流 ==========
    fun syncPositionSymbols(isSub: Boolean) {
        val markPriceSymbols = longPositions.value
            ?.filter { it.positionSize.toDouble() != 0.0 }
            ?.map { it.symbol }?.toSet()

        if(markPriceSymbols.isNullOrEmpty()) return
        repository.setMarkPriceSubscription(markPriceSymbols, isSub, isFuturesMode())
    }

    // Retries the subscription with the same flag when the request fails.
    fun addBalancePosition(isSub: Boolean) {
        // Each failure starts the method again, which checks permission anew and requests a fresh
        // listen key from repository.getListenKey().
        if(!hasTradePermission()) return
        launchWithError(onError = { addBalancePosition(isSub) }) {
            repository.setUserSubscription(isSub, repository.getListenKey(), isFuturesMode())
        }
    }

    // Groups depth entries by the given precision, summing the amounts of entries that fall on the same price.
    fun mergeDepth(deepStr: String, originDepthList: List<ArrayList<String>>, isBuy: Boolean): List<List<String>> {
        // Each output row is [price, amount, flag], where flag is "1" when the row's raw price is
        // one of the pendingSymbols prices. A precision with a decimal point rounds prices to that
        // many places with scaleWithMode, so "0.01" gives scale 2; a precision without one buckets
        // by powers of ten as below.
        val formatedMap = ArrayList<ArrayList<String>>()
        if (deepStr.contains(".")) {
            val scale = deepStr.split(".")[1].length
            for (it in originDepthList) {
                formatedMap.add(arrayListOf(
                    it[0].scaleWithMode(scale, isBuy),
                    it[1],
                    pendingSymbols.contains(it[0]).let { if (it) "1" else "0" }
                ))
            }
        } else {
            for (it in originDepthList) {
                // Prices already on a bucket boundary keep that bucket on the ask side.
                val isLowerIntParts = it[0].toDouble() % 10.0.pow(deepStr.length - 1) == 0.0
                // Integer precision buckets by 10^(length-1): "10" gives 1234.5 → 1230 for bids
                // and 1240 for asks.
                val key = (Math.floor(it[0].toDouble() / 10.0.pow(deepStr.length - 1)) * 10.0.pow(deepStr.length - 1)).let {
                    // Bids always take the lower boundary; asks take the upper one unless the
                    // price already sits on a boundary, so with "10" an ask of 1230 stays 1230.
                    if(isBuy) it else if (isLowerIntParts) it else it + 10.0.pow(deepStr.length - 1)
                }
                formatedMap.add(arrayListOf(
                    key.toString().stripTrailingZeros(),
                    it[1],
                    pendingSymbols.contains(it[0]).let { if (it) "1" else "0" }
                ))
            }
        }
        // Rows that land on the same price are folded into one: amounts are added with addStrings
        // and the flag stays "1" if either row had it. With "10", bids 1231 (amount 2) and 1238
        // (amount 3) give one row at 1230 with amount 5.
        val map = ArrayMap<String, ArrayList<String>>()
        formatedMap.forEach {
            map[it[0]]?.let { v -> map[it[0]] = arrayListOf(it[0], addStrings(v[1], it[1]).toString(), if (v[2] == "1" || it[2] == "1") "1" else "0") } ?: run { map[it[0]] = it }
        }
        // ArrayMap keeps its keys in hash order, not price order, so the list is sorted again by
        // numeric price: descending for bids, ascending for asks.
        val sortedList = map.keys.map { map[it]!! }
        return if (isBuy) {
            sortedList.sortedByDescending { it[0].toBigDecimal() }
        } else {
            sortedList.sortedBy { it[0].toBigDecimal() }
        }
    }

    fun hasTradePermission(): Boolean {
        // True only for a logged-in user whose current mode is opened: pages 2 and 3 check
        // isDemoFutureOpened, all others isUFutureOpened. Most loaders return silently when it is
        // false.
        return App.userInfo.isLogin && if (isFuturesMode()) ContractSettings.isDemoFutureOpened else ContractSettings.isUFutureOpened
    }

    fun getMarkPrice(symbol: String?): BigDecimal? {
        // A null symbol means the selected one; the result is null when no mark price for that
        // symbol has arrived, whereas getCurrentMarkPrice falls back to 1.
        return if(symbol == null) markPrices.value?.get(currentSymbol.value?.symbol)?.p
        else this.markPrices.value?.get(symbol)?.p
    }
    fun calcOrderAmount(
        num: BigDecimal, price: BigDecimal,
        isMore: Boolean, unit: Int?, symbol: SymbolListResp?,
        leverage: BigDecimal, mode: Int
    ): BigDecimal {
        // Delegates to ContractFormatter.computeOrderQuantityByMode with fallbacks for missing
        // data: isCross false, mark price 1 (through getCurrentMarkPrice), market take bound 0 and
        // latest price 1. mode is passed as given; calcCloseLimits sends 1 for a buy and 0
        // otherwise.
        return ContractFormatter.computeOrderQuantityByMode(num, price, isCross.value?:false, getCurrentMarkPrice(), currentSymbol.value?.marketTakeBound?.let(::BigDecimal)?: BigDecimal.ZERO, getLatestPrice()?.toBigDecimal() ?: BigDecimal("1"), isMore, unit, symbol, leverage, mode)
    }
    var isChecked = false
    val loading: MutableLiveData<Boolean> = MutableLiveData()
    val viewState = MutableLiveData<UiState>()
    val symbols: LiveData<MutableList<SymbolListResp>> by lazy { MutableLiveData() }
    val tickers = MutableLiveData<Map<String, ContractTickerResp>>()
    /**
     * Exposes the ContractSettings object itself, so reads through it see the settings' current
     * values.
     */
    val tradeSettings = ContractSettings

    fun loadEntrustOrders(
        symbol: String?, state: String?, type: String?, page: Int?
    ) {
        // Stores the result in entrustOrders, the same object as entrustList; a null state is sent
        // as an empty string. Only an "ORDER" load replaces the pendingSymbols prices.
        if (!hasTradePermission()) return
        launch {
            val resp = repository.getOrderEntrustList(symbol, state.orEmpty(), type, page = page)
            entrustOrders.value = resp
            if (type == "ORDER") {
                symbolOrder.clear()
                symbolOrder.addAll(resp.items.filter { it.symbol == currentSymbol.value?.symbol }
                    .mapNotNull { it.price })
            }
        }
    }

    fun postBuySellAmounts(inputPrice: BigDecimal, numMore: BigDecimal, numSell: BigDecimal) {
        // The decimal places come from the symbol's getUnitScale for the current page and unit
        // mode, or 2 with no symbol; both amounts are cut with RoundingMode.DOWN, so 1.239 at
        // scale 2 becomes "1.23". postValue lets this run off the main thread.
        val unitScale = currentSymbol.value?.getUnitScale(
            pageIndex2, leverageLive.value
        ) ?: 2
        buyAndSellQuantities.postValue(
            numMore.scaleToPlainString(unitScale, RoundingMode.DOWN) to
                numSell.scaleToPlainString(unitScale, RoundingMode.DOWN)
        )
    }

    fun getLimitPrice(inputPrice: String, isMore: Boolean): BigDecimal {
        // Computes the order price for one side. The reference is the current mark price, or 1
        // when none has arrived. With checkReceive not true the typed inputPrice is used, so it
        // must parse as a number or toBigDecimal throws NumberFormatException.
        val priceRef = markPrices.value?.get(currentSymbol.value?.symbol)?.p ?: BigDecimal.ONE

        // Market orders start from the mark price widened by the market take bound
        return if (isMore) {
            // Market buy on a regular contract: mark 100 with a bound of 0.05 gives 100 × 1.05 =
            // 105; on a PREDICT contract the bound is added instead and the sum is capped at the
            // symbol's maxPrice.
            var entrustPrice =
                if (checkReceive.value == true) if (currentSymbol.value?.contractType == "PREDICT") {
                    (priceRef.add(currentSymbol.value?.marketTakeBound?.toBigDecimal() ?: BigDecimal.ZERO))
                        .min(currentSymbol.value?.maxPrice?.toBigDecimal())
                } else {
                    (priceRef * (BigDecimal.ONE + (currentSymbol.value?.marketTakeBound?.toBigDecimal()
                        ?: BigDecimal.ZERO)))
                } else inputPrice.toBigDecimal()

            // PREDICT buys are raised to at least lastPrice and never go below 0.05; other
            // contracts that are not U_BASED are capped at lastPrice, while U_BASED buys keep the
            // price as computed. With no lastPrice the price is left as it is in both branches,
            // apart from the 0.05 floor.
            if (currentSymbol.value?.contractType == "PREDICT") {
                entrustPrice =
                    BigDecimal("0.05").max(entrustPrice.max(lastPrice.value?.toBigDecimal()
                        ?: entrustPrice.min(BigDecimal.ONE)))
            } else if (currentSymbol.value?.underlyingType != "U_BASED") {
                entrustPrice = entrustPrice.min(lastPrice.value?.toBigDecimal() ?: entrustPrice)
            }
            entrustPrice
        } else {
            // Market sell on a regular contract: mark 100 with a bound of 0.05 gives 95; on a
            // PREDICT contract the bound is subtracted and the result is floored at the symbol's
            // minPrice.
            var entrustPrice =
                if (checkReceive.value == true) if (currentSymbol.value?.contractType == "PREDICT") {
                    (priceRef.subtract(currentSymbol.value?.marketTakeBound?.toBigDecimal()
                        ?: BigDecimal.ZERO)).max(currentSymbol.value?.minPrice?.toBigDecimal())
                } else {
                    (priceRef * (BigDecimal.ONE - (currentSymbol.value?.marketTakeBound?.toBigDecimal()
                        ?: BigDecimal.ZERO)))
                } else inputPrice.toBigDecimal()


            // PREDICT sells are turned into the complementary price: one minus the smaller of the
            // price and lastPrice, never below 0.05, so 0.7 with a lastPrice of 0.6 gives 0.4.
            // U_BASED sells are raised to at least lastPrice.
            if (currentSymbol.value?.contractType == "PREDICT") {
                entrustPrice = BigDecimal("0.05").max(
                    BigDecimal.ONE - (entrustPrice.min(
                        lastPrice.value?.toBigDecimal() ?: entrustPrice
                    ))
                )
            } else if (currentSymbol.value?.underlyingType == "U_BASED") {
                entrustPrice = entrustPrice.max(lastPrice.value?.toBigDecimal() ?: entrustPrice)
            }
            entrustPrice
        }
    }

    fun loadPositionList() {
        // Requests positions of all symbols with an empty symbol, stores them in longPositions,
        // and only then derives positions for currentSymbol from that fresh list. The user-socket
        // events and refreshAll call it; nothing happens without trade permission.
        if (!hasTradePermission()) return
        launch {
            longPositions.value = repository.getPositionList(
                symbol = ""
            )

            positions.value =
                longPositions.value?.filter { it.symbol == currentSymbol.value?.symbol }
        }
    }

    fun updatePositionMargins(inputPrice: BigDecimal, context: Context) {
        // Unit mode 3 shows the isolated margins of the short and long positions instead, each 1
        // when that side has no position.
        if (leverageLive.value == 3) {
            amountRangePair.setValue(
                (getShortMargin().toString()) to (getLongMargin().toString())
            )
            return
        }
        // With checkReceive true both sides use the latest price, or 1 when none is known;
        // otherwise both use inputPrice.
        val sellPrice =
            if (checkReceive.value == true) BigDecimal(getLatestPrice() ?: "1") else inputPrice
        val buyPrice =
            if (checkReceive.value == true) BigDecimal(getLatestPrice() ?: "1") else inputPrice

        // A side with no position contributes "0"; each side's leverage comes from configMap and
        // defaults to 1. The pair is set as (short, long) with setValue, so this runs on the main
        // thread.
        val longQty =
            BigDecimal(positions.value?.firstOrNull { it.positionSide == "LONG" }?.positionSize
                ?: "0")

        val longAmount = formatOrderAmount(longQty, buyPrice, true, leverageLive.value, currentSymbol.value, getLeverageFromSettings(true)?.toBigDecimal() ?: BigDecimal.ONE, context = context)

        val shortQty =
            BigDecimal(positions.value?.firstOrNull { it.positionSide == "SHORT" }?.positionSize
                ?: "0")
        val shortAmount = formatOrderAmount(shortQty, sellPrice, false, leverageLive.value, currentSymbol.value, getLeverageFromSettings(false)?.toBigDecimal() ?: BigDecimal.ONE, context = context)
        amountRangePair.setValue(shortAmount to longAmount)
    }



    fun getBestPrice(isBuy: Boolean): BigDecimal {
        // Returns 0 when no book has arrived or the requested side is empty. toMutableList works
        // on a copy, so sorting never reorders the lists held in depth; bids use
        // DescendingListHeadComparator, asks AscendingListHeadComparator, and the first row's
        // first column is parsed as the price.
        val depth = depth.value ?: return BigDecimal.ZERO
        return if (isBuy) {
            depth.b.toMutableList()
                .apply { if (size > 1) sortWith(DescendingListHeadComparator()) }
                .ifEmpty { return BigDecimal.ZERO }
                .first()?.get(0)?.let{ BigDecimal(it) } ?: BigDecimal.ZERO
        } else {
            depth.a.toMutableList()
                .apply { if (size > 1) sortWith(AscendingListHeadComparator()) }
                .ifEmpty { return BigDecimal.ZERO }
                .first()?.get(0)?.let{ BigDecimal(it) } ?: BigDecimal.ZERO
        }
    }

    /**
     * Filled by loadSymbolLeverageBracketList with one symbol's brackets; getBracketList() returns
     * it.
     */
    @JvmField
    val bracketList: MutableLiveData<BracketListResp?> = MutableLiveData()




    fun calcOpenLimits(inputPrice: String, inputNum: BigDecimal, isBuy: Boolean) {
        // Posts ("0", "0") for an empty price, a zero quantity, unit mode 1 or a PREDICT contract.
        if (inputPrice.isEmpty() || inputNum.compareTo(BigDecimal.ZERO) == 0 || leverageLive.value == 1 || currentSymbol.value?.contractType == "PREDICT") {
            openLimits.postValue("0" to "0")
            return
        }

        // A sell in unit mode 3 uses position counts instead of prices: each side's
        // calcPositionValue result is multiplied by contractSize (1 when unset) and posted as
        // (short, long), whereas the general path below posts (long, short).
        if (!isBuy && leverageLive.value == 3) {
            val longMargin = getLongMargin()
            val shortMargin = getShortMargin()

            val longSize = getLongPositionSize()
            val shortSize = getShortPositionSize()
            val long = calcPositionValue(inputNum, longMargin, longSize)
            val short = calcPositionValue(inputNum, shortMargin, shortSize)
            val contractSize = currentSymbol.value?.contractSize?.toBigDecimal() ?: BigDecimal.ONE
            val longCost = long.multiply(contractSize)
            val shortCost = short.multiply(contractSize)
            openLimits.postValue(shortCost.toString() to longCost.toString())
            return
        }

        val longLeverage = getLeverageFromSettings(true)?.toBigDecimal() ?: BigDecimal.ONE
        val shortLeverage = getLeverageFromSettings(false)?.toBigDecimal() ?: BigDecimal.ONE

        // The long quantity uses the typed price; the short one uses the larger of the typed price
        // and lastPrice. The formatter also gets checkReceive as the market flag, the mark price,
        // the take bound and the latest price, each with the same fallbacks as calcOrderAmount.
        val longOrder = ContractFormatter.computeOrderQuantity(inputNum, BigDecimal(inputPrice), checkReceive.value ?: false, getCurrentMarkPrice(), currentSymbol.value?.marketTakeBound?.toBigDecimal() ?: BigDecimal.ZERO, getLatestPrice()?.toBigDecimal() ?: BigDecimal.ONE, true, leverageLive.value, currentSymbol.value, longLeverage, isBuy).toPlainString()

        val priceForLong = BigDecimal(inputPrice).max(lastPrice.value?.toBigDecimal() ?: BigDecimal(inputPrice))
        val shortOrder = ContractFormatter.computeOrderQuantity(inputNum, priceForLong, checkReceive.value ?: false, getCurrentMarkPrice(), currentSymbol.value?.marketTakeBound?.toBigDecimal() ?: BigDecimal.ZERO, getLatestPrice()?.toBigDecimal() ?: BigDecimal.ONE, false, leverageLive.value, currentSymbol.value, shortLeverage, isBuy).toPlainString()
        openLimits.postValue(longOrder to shortOrder)
    }

    fun getLongMargin(): BigDecimal {
        // The isolated margin of the long position on currentSymbol, or 1 when there is none, so
        // calcPositionValue then divides by 1.
        return positions.value?.find { it.positionSide == "LONG" }?.isolatedMargin?.toBigDecimal() ?: BigDecimal.ONE
    }

    fun calcCloseLimits(inputPrice: String, inputNum: BigDecimal, isBuy: Boolean) {
        // This unit-mode-3 sell branch runs before the input checks, so it posts a result even for
        // an empty price or a zero quantity, as raw (short, long) values without contractSize.
        if (!isBuy && leverageLive.value == 3) {
            val longMargin = getLongMargin()
            val shortMargin = getShortMargin()
            val longSize = getLongPositionSize()
            val shortSize = getShortPositionSize()
            val long = calcPositionValue(inputNum, longMargin, longSize)
            val short = calcPositionValue(inputNum, shortMargin, shortSize)
            closeLimits.postValue(short.toString() to long.toString())
            return
        }
        // The zero guard here checks unit mode 0, while calcOpenLimits checks unit mode 1.
        if (inputPrice.isEmpty() || inputNum.compareTo(BigDecimal.ZERO) == 0 || leverageLive.value == 0 || currentSymbol.value?.contractType == "PREDICT") {
            closeLimits.postValue("0" to "0")
            return
        }

        val longLeverage = getLeverageFromSettings(true)?.toBigDecimal() ?: BigDecimal.ONE
        val shortLeverage = getLeverageFromSettings(false)?.toBigDecimal() ?: BigDecimal.ONE

        // While checkReceive is true, the price comes from getLatestPrice() instead of
        // getLimitPrice(), falling back to 1.
        val priceForLong =  if (checkReceive.value ?: false) getLatestPrice()?.toBigDecimal() ?: BigDecimal.ONE
                            else getLimitPrice(inputPrice, true)
        // In unit mode 3 only buys reach this point, and they use the typed price unchanged
        // instead of the adjusted one.
        val finalPriceLong =
                            if (leverageLive.value == 3) inputPrice.toBigDecimal()
                            else priceForLong
        // calcOrderAmount gets mode 1 for a buy and 0 for a sell; the two results are posted as
        // (long, short).
        val longOrder= calcOrderAmount(inputNum, finalPriceLong, true, leverageLive.value, currentSymbol.value,longLeverage,if (isBuy) 1 else 0).toPlainString()
        LongLogger.logChunkedInfo("abcd coin", "inputNum $inputNum  morePrice $priceForLong isMore true $longOrder")
        val priceForShort = if (checkReceive.value ?: false) getLatestPrice()?.toBigDecimal() ?: BigDecimal.ONE
                            else getLimitPrice(inputPrice, false)
        val finalPriceShort =
                            if (leverageLive.value == 3) inputPrice.toBigDecimal()
                            else priceForShort
        val shortOrder= calcOrderAmount(inputNum, finalPriceShort, false, leverageLive.value, currentSymbol.value,shortLeverage,if (isBuy) 1 else 0).toPlainString()
        LongLogger.logChunkedInfo("abcd coin", "inputNum $inputNum  lessPrice $priceForShort isMore false $shortOrder")
        closeLimits.postValue(longOrder to shortOrder)
    }

    fun getShortMargin(): BigDecimal {
        // Same lookup for the short side: its isolated margin, or 1 without a short position.
        return positions.value?.find { it.positionSide == "SHORT" }?.isolatedMargin?.toBigDecimal() ?: BigDecimal.ONE
    }
    lateinit var loadingLiveData: MutableLiveData<Boolean>



    fun removeSocketListeners() {
        // The managers are chosen by isFuturesMode at the time of the call, so pageIndex2 must
        // match its value when registerSocketListeners ran, or these listeners stay attached to
        // the other pair of managers.
        if (isFuturesMode()) {
            XTFuturesDemoUserWebSocketManager.INSTANCE.removeListener(socketUserListener)
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.removeListener(socketMarketPushListener)
        } else {
            XTFuturesUserWebSocketManager.INSTANCE.removeListener(socketUserListener)
            XTFuturesMarketPushWebSocketManager.INSTANCE.removeListener(socketMarketPushListener)
        }
    }

    fun setContractType(contractType:Int) {
        // Changing the page rewrites the repository URLs and the unit mode, so loads that should
        // use the new page follow this call. A type outside 0 to 5 leaves the URLs as they were
        // but still sets the unit mode from bUnitContract.
        pageIndex2 = contractType

        // Types 1 and 3 use the same endpoints as 0 and 2 with "fapi" replaced by "dapi"
        when (pageIndex2) {
            0, 4, 5->
            {
                repository.userApiUrl = UrlManager.getContractUserUrl()
                repository.marketApiUrl = UrlManager.getContractMarketUrl()
                repository.tradeApiUrl = UrlManager.getContractTradeUrl()

            }
            1-> {
                repository.userApiUrl = UrlManager.getContractUserUrl().replace("fapi","dapi")
                repository.marketApiUrl = UrlManager.getContractMarketUrl().replace("fapi","dapi")
                repository.tradeApiUrl = UrlManager.getContractTradeUrl().replace("fapi","dapi")
            }
            2 -> {
                repository.userApiUrl = UrlManager.getContractDemoUserUrl()
                repository.marketApiUrl = UrlManager.getContractDemoMarketUrl()
                repository.tradeApiUrl = UrlManager.getContractDemoTradeUrl()
            }
            3 -> {
                repository.userApiUrl = UrlManager.getContractDemoUserUrl().replace("fapi","dapi")
                repository.marketApiUrl = UrlManager.getContractDemoMarketUrl().replace("fapi","dapi")
                repository.tradeApiUrl = UrlManager.getContractDemoTradeUrl().replace("fapi","dapi")
            }
        }
        // Pages 0, 2, 4 and 5 take the unit mode from unitContract and all others from
        // bUnitContract.
        leverageLive.value = when (pageIndex2) {
            0, 2, 4, 5-> ContractSettings.unitContract
            else ->  ContractSettings.bUnitContract
        }
    }
    fun getPositionValue(positionType: String?): BigDecimal {
        // Sums unrealized PnL through ContractFormatter.calculateUnrealizedPnl, optionally over
        // positions of one positionType such as "CROSSED". For a U_BASED selected symbol it covers
        // all symbols' positions, skips size "0" and prices each at its own mark price; otherwise
        // it covers only currentSymbol's positions at that symbol's mark price. A missing mark
        // price counts as 0, and BigDecimal throws on an entry price or size that is not numeric.
        val marketData = currentSymbol.value
        if (marketData?.underlyingType == "U_BASED") {
            val posList =
                if (positionType != null) longPositions.value?.filter { it.positionType == positionType } else longPositions.value
            var allPositionsValue = BigDecimal.ZERO
            posList?.forEach { info ->
                if (info.positionSize == "0") return@forEach
                allPositionsValue = allPositionsValue.add(
                    ContractFormatter.calculateUnrealizedPnl(
                        entryPrice = BigDecimal(info.entryPrice),
                        currPrice = markPrices.value?.get(info.symbol)?.p ?: BigDecimal.ZERO,
                        num = BigDecimal(info.positionSize),
                        positionSide = info.positionSide,
                        symbol = symbolMap[info.symbol]
                    )
                )
            }
            return allPositionsValue
        } else {
            val posList =
                if (positionType != null) positions.value?.filter { it.positionType == positionType } else positions.value
            var allPositionsValue = BigDecimal.ZERO
            posList?.forEach { info ->
                allPositionsValue = allPositionsValue.add(
                    ContractFormatter.calculateUnrealizedPnl(
                        entryPrice = BigDecimal(info.entryPrice),
                        currPrice = markPrices.value?.get(currentSymbol.value?.symbol)?.p ?: BigDecimal.ZERO,
                        num = BigDecimal(info.positionSize),
                        positionSide = info.positionSide,
                        symbol = symbolMap[info.symbol]
                    )
                )
            }
            return allPositionsValue
        }
    }


    private var isFirstLoad: Boolean = false
    val alpha = MutableLiveData<Boolean>()
    var itemType = MutableLiveData<Int>()
    val positionSelected = MutableLiveData<Boolean?>()
    val isFundsLoadingLive = MutableLiveData<Boolean>()
    private lateinit var marketSymbolList: List<String>
    private lateinit var marketSymbol: ArrayList<String>
    private val klineHistory = MutableLiveData<Int>()

    fun getLeverageFromSettings(isMore: Boolean): Int? {
        // Null until refreshLeverageSettings has filled configMap, and callers then use 1; a
        // stored value that is not an integer throws here.
        return if (isMore) configMap.value?.get("longKey")?.toInt()
        else configMap.value?.get("shortKey")?.toInt()
    }

    fun selectMarketBySymbol(symbolName: String) {
        // Selecting the symbol already shown does nothing. Otherwise active is cleared first, and
        // a name missing from symbolList makes applyMarketSelection return without change.
        if (symbolName == currentSymbol.value?.symbol) return
        active = false
        val target = symbolList.value?.firstOrNull { it.symbol == symbolName }
        applyMarketSelection(target)
    }
    fun applyMarketSelection(market: SymbolListResp?) {
        market ?: return

        // Pages 0 to 3 persist the chosen symbol in their own ContractSettings slot, while page 5
        // only switches it in memory. Any other pageIndex2 value changes nothing here, not even
        // currentSymbol.
        when (pageIndex2) {
            0 -> {
                ContractSettings.uNewContract = market.symbol
                currentSymbol.value = market
                // Each branch switches the depth merger to the new symbol together with
                // currentSymbol.
                depthProcessor.changeSymbol(market.symbol)
            }

            1 -> {
                ContractSettings.bNewContract = market.symbol
                currentSymbol.value = market
                depthProcessor.changeSymbol(market.symbol)
            }
            2->{
                ContractSettings.uNewContractDemo = market.symbol
                currentSymbol.value = market
                depthProcessor.changeSymbol(market.symbol)
            }
            3-> {
                ContractSettings.bNewContractDemo = market.symbol
                currentSymbol.value = market
                depthProcessor.changeSymbol(market.symbol)
            }

            5 -> {
                currentSymbol.value = market
                depthProcessor.changeSymbol(market.symbol)
            }
        }

        // lastPrice is copied from the ticker only when the selection took effect and a ticker for
        // the symbol is loaded; otherwise it keeps its previous value.
        if (currentSymbol.value?.symbol == market.symbol) tickerMap.value?.get(market.symbol)?.let { ticker ->
            lastPrice.value = ticker.c
        }
    }


    fun computeTotalMoneyValue() {
        // Needs a login and a loaded balance list. Runs on the IO dispatcher, so results go out
        // with postValue. U_BASED symbols use the wallet of the quote coin, others the wallet of
        // the base coin; with no such wallet both texts are "0".
        if (!App.userInfo.isLogin|| userFunds.value == null) return
        viewModelScope.launch(Dispatchers.IO) {
            if (currentSymbol.value?.underlyingType == "U_BASED") {

                val selectedWallet = userFunds.value?.find {
                    it.coin == currentSymbol.value?.quoteCoin
                }
                if (selectedWallet != null) {

                    // Equity is the wallet balance plus the unrealized PnL of all positions,
                    // floored at 0: a balance of 1000 with PnL of −30 gives "970".
                    getMarginText().postValue(
                        ZERO.max(
                            getPositionValue(null)
                                .add(BigDecimal(selectedWallet.walletBalance))
                        )
                            .toPlainString()
                    )
                    // Available margin is the balance minus isolated margin, crossed margin and
                    // frozen order margin, plus cross-position PnL, floored at 0: 1000 − 200 − 100
                    // − 50 − 30 gives "620".
                    getMarginCoin().postValue(
                        ZERO.max(
                            BigDecimal(selectedWallet.walletBalance)
                                .subtract(BigDecimal(selectedWallet.isolatedMargin))
                                .subtract(BigDecimal(selectedWallet.crossedMargin))
                                .subtract(BigDecimal(selectedWallet.openOrderMarginFrozen))
                                .add(getPositionValue("CROSSED"))
                        )
                            .toPlainString()
                    )
                } else {
                    getMarginText().postValue("0")
                    getMarginCoin().postValue("0")
                }
            } else {

                val selectedWallet = userFunds.value?.find {
                    it.coin == currentSymbol.value?.baseCoin
                }
                if (selectedWallet != null) {
                    getMarginText().postValue(
                        ZERO.max(
                            getPositionValue(null)
                                .add(BigDecimal(selectedWallet.walletBalance))
                        )
                            .toPlainString()
                    )
                    getMarginCoin().postValue(
                        ZERO.max(
                            BigDecimal(selectedWallet.walletBalance)
                                .subtract(BigDecimal(selectedWallet.isolatedMargin))
                                .subtract(BigDecimal(selectedWallet.crossedMargin))
                                .subtract(BigDecimal(selectedWallet.openOrderMarginFrozen))
                                .add(getPositionValue("CROSSED"))
                        )
                            .toPlainString()
                    )
                } else {
                    getMarginText().postValue("0")
                    getMarginCoin().postValue("0")
                }
            }
        }


    }

    fun updateEstimatedValues(inputPrice: BigDecimal,context:Context) {
        // alpha true prices both sides at the latest price, or 1 when unknown; otherwise at
        // inputPrice. Missing positions count as "0", and the pair is set as (short, long) with
        // setValue, so this runs on the main thread.
        val shortBasePrice = if (alpha.value == true) BigDecimal(getLatestPrice() ?: "1") else inputPrice
        val basePrice = if (alpha.value == true) BigDecimal(getLatestPrice() ?: "1") else inputPrice
        val longQty = positions.value?.find { it.positionSide == "LONG" }?.positionSize ?: "0"
        val longAmount= ContractFormatter.formatTradeAmount(BigDecimal(longQty), basePrice,leverageLive.value,currentSymbol.value,context = context)
        val shortQty = positions.value?.find { it.positionSide == "SHORT" }?.positionSize ?: "0"
        val shortAmount= ContractFormatter.formatTradeAmount(BigDecimal(shortQty), shortBasePrice,leverageLive.value,currentSymbol.value,context = context)
        leveragePair.value = Pair(shortAmount, longAmount)
    }

    fun refreshLeverageSettings() {
        // Each side takes its leverage and position type from its current position, or from the
        // symbol's initLeverage and initPositionType when that side has none. Nothing changes
        // while no symbol is selected.
        currentSymbol.value?.let { marketInfo ->
            val settings = ArrayMap<String, String>()
            val longPosition = positions.value?.find { it.positionSide == "LONG" }
            settings.put(
                "longKey",
                (longPosition?.leverage
                    ?: marketInfo.initLeverage).toString()
            )
            settings.put(
                "longType",
                longPosition?.positionType
                    ?: marketInfo.initPositionType
            )
            val shortPosition = positions.value?.find { it.positionSide == "SHORT" }
            settings.put(
                "shortKey",
                (shortPosition?.leverage
                    ?: marketInfo.initLeverage).toString()
            )
            settings.put(
                "shortType",
                shortPosition?.positionType
                    ?: marketInfo.initPositionType
            )
            configMap.value = settings
        }
    }

    fun updateLastTradePrice(lastTradePrice: Float) {
        // Does nothing until a kline event exists; the same object is set again so observers are
        // told of the changed lastPrice.
        klineData.value?.let {
            it.lastPrice = lastTradePrice
            klineData.value = it
        }
    }

    fun calcPositionValue(
        num: BigDecimal,
        positionMargin: BigDecimal,
        positionCont: Int
    ): BigDecimal {
        // Divides num by positionMargin with divideOrZero, multiplies by positionCont and passes
        // the product through divideOrZero by one with the extra arguments 0 and 0. Before that
        // last step, num 10, margin 2 and count 3 give 15.
        return (num.divideOrZero(positionMargin).multiply(BigDecimal.valueOf(positionCont.toLong()))).divideOrZero(BigDecimal.ONE, 0, 0)
    }

    fun formatOrderAmount(
        num: BigDecimal,
        price: BigDecimal,
        isMore: Boolean,
        unit: Int?,
        symbol: SymbolListResp?,
        leverage: BigDecimal,
        isShowUnit: Boolean = false,
        context: Context
    ): String {
        // Same inputs as calcOrderAmount, but formatted to text by
        // ContractFormatter.formatOrderQuantity, with alpha as the market flag instead of isCross;
        // the latest price defaults to 1.
        return ContractFormatter.formatOrderQuantity(
            num,
            price,
            alpha.value ?: false,
            getCurrentMarkPrice(),
            currentSymbol.value?.marketTakeBound?.toBigDecimal() ?: BigDecimal.ZERO,
            BigDecimal(getLatestPrice() ?: "1"),
            isMore,
            unit,
            symbol,
            leverage,
            isShowUnit,
            context
        )
    }

    fun switchSymbol(symbol: String?) {
        // Reloads mark prices and tickers for the symbol, passing null on to the repository, and
        // the index price only for a non-null symbol.
        loadMarkPrices(symbol)
        loadTicker(symbol)
        symbol?.let { loadIndexPrice(it) }
    }

    fun setMarketSubscription(market: String?, isSub: Boolean) {
        // Switches the trade, index price, depth, funding rate and mark price streams of one
        // market together, on the demo or live sockets per isFuturesMode. Klines go through
        // subscribeMarket and tickers through setSubAccountMode.
        if(market==null) return
        repository.setTradeSubscription(market, isSub, isFuturesMode())
        repository.setIndexPriceSubscription(market, isSub, isFuturesMode())
        repository.setDepthSubscription(market, isSub, isFuturesMode())
        repository.setFundRateSubscription(market, isSub, isFuturesMode())
        repository.setMarkPriceSubscription(setOf(market), isSub, isFuturesMode())
    }

    fun registerSocketListeners() {
        // Balanced by removeSocketListeners under the same pageIndex2.
        if (isFuturesMode()) {
            XTFuturesDemoUserWebSocketManager.INSTANCE.addListener(socketUserListener)
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.addListener(socketMarketPushListener)
        } else {
            XTFuturesUserWebSocketManager.INSTANCE.addListener(socketUserListener)
            XTFuturesMarketPushWebSocketManager.INSTANCE.addListener(socketMarketPushListener)
        }
    }

    /**
     * Cleared by selectMarketBySymbol; the setter keeps the JVM name setActiveFlag for Java
     * callers.
     */
    @set:JvmName("setActiveFlag") var active = false


    private var pushFlag = false

    var refreshFlag = false

    fun createProfit(stop: ContractStop): LiveData<Any> =
        emit { repository.createProfitStop(stop) }

    @get:JvmName("contractLoadingState") val loadingState = MutableLiveData<Boolean>()

    val modeIndex = MutableLiveData<Int>()

    val leverageText = MutableLiveData<String>()

    fun getBracketList() = bracketList

    /**
     * The loaded coin list goes into coinList.
     */
    fun loadSymbolCoins() {
        launch {
            val data = getCoinList()
            data.value = repository.getSymbolCoins()
        }
    }

    val priceText = MutableLiveData<String>()

    val amountText = MutableLiveData<String>()

    /**
     * associateBy keeps the last entry when two brackets share a symbol; the map goes into
     * bracketMap.
     */
    fun loadLeverageBracketList() {
        launch {
            val data = getBrackets()
            // Keyed by the symbol of each bracket entry
            data.value = repository.getBracketList().associateBy { it.symbol }
        }
    }
    private val depthEvent by lazy {
        object : PublicSocketEvent {
            override fun onConnect(event: PublicSocketEvent.OnConnect) {}

            override fun onDepthChange(event: PublicSocketEvent.OnDepthChange) {
                depthSubscription.value = Pair(event.plate, event.depth)
            }
        }
    }

    /**
     * stopPush and startPush only stop and start the DepthMerger; the socket subscriptions stay as
     * they are.
     */
    fun stopPush() {
        depthProcessor.stop()
    }

    fun startPush() {
        depthProcessor.start()
    }

    /**
     * Loads a 50-level snapshot straight into depth with postValue, bypassing the merger.
     */
    fun loadSymbolDepth(symbol: String?) {
        launch {
            val data = getDepth()
            data.postValue(repository.getContractDepth(50, symbol))
        }
    }

    val contractSpot = MutableLiveData<Pair<String, String>>()

    val showState = MutableLiveData<Boolean>()

    val enableState = MutableLiveData<Boolean>()

    private val marketSocketListener = object : SocketListener.OnMarketPushListener {
        override fun onConnect() {}

        override fun onKlinePush(resp: KlinePush) {}

        override fun onTickerPush(resp: TickerPush) {
            val lastPrice = resp.lastPrice ?: ""
            getSymbol().value?.also {
                if (it == resp.symbol) {
                    coinText.value = lastPrice ?: ""
                }
            }
        }

        override fun onMarkPrice(resp: Map<String, MarkPriceResp>) {
            markPrices.value = resp
        }

        override fun onContractSpotPricePush(symbol: String, price: String) {
            contractSpot.value = Pair(symbol, price)
        }

    }

    private val countValue = MutableLiveData<Int>()

    val stateIndex = MutableLiveData<Int>()

    fun getLeverageValue(): LiveData<Int> = leverageValue

    /**
     * Returns the field named type, which holds a symbol name and is compared with the symbol of
     * ticker pushes.
     */
    fun getSymbol(): MutableLiveData<String> = type

    fun getCoinList() = coinList

    fun loadSymbolInfo(symbol: String) {
        launch {
            val data = getSymbolList2()
            // The details are the current symbol itself, whose observers load them: the same details again are not set.
            repository.getSymbolDetail(symbol).takeIf { it != data.value }?.let { data.value = it }
        }
    }

    fun getAccountInfo(): LiveData<ContractAccountInfo> =
        launchLiveData(true) { repository.getAccountInfo() }

    /**
     * Counts unfinished "ORDER" entries into orderCountLive; an empty symbol asks for all symbols.
     * Nothing happens without trade permission.
     */
    fun loadLimitMarketCount(isShowAllSymbol: Boolean) {
        launch {
            if (hasTradePermission()) {
                val resp = repository.getOrderEntrustList(
                    if (isShowAllSymbol) "" else getSymbolList2().value?.symbol,
                    "UNFINISHED",
                    "ORDER"
                )
                orderCountLive.value = resp.total
            }
        }
    }

    /**
     * 加载所有币对TickerList
     */
    fun loadTicker(symbol: String?) {
        launch {
            val list = repository.getTickers(symbol)
            // Replaces the whole map; a duplicate s keeps the last entry.
            tickerMap.value = list.associateBy { it.s }
        }
    }

    @JvmField

    val warningCount: LiveData<Int> = MutableLiveData()

    fun getWarningCount(): LiveData<Int> {
        return warningCount
    }

    /**
     * 获取维护提示信息
     */
    fun loadMaintainTips(module: Int): LiveData<MaintainTipsResp> {
        return emit {
            repository.getMaintainTips(module)
        }
    }

    fun loadAllSymbolList() {
        launch {
            // 异步加载合约信息
            // 缓存为空时从接口加载；缓存有数据时，列表尚未加载则直接使用缓存，否则重新请求
            when (getSelectedTab()) {
                // Tabs 0, 4 and 5 use the perpetual cache, 1 delivery, 2 option and 3 spot. The
                // cache serves only the first load, while symbolList is still null; later calls
                // always request the list again. Other tab values leave symbolList unchanged.
                0, 4, 5 -> {
                    val symbols = SymbolCache.perpetualSymbols
                    if (symbols.isEmptyObject() || symbols.isEmpty()) {
                        symbolList.value = repository.getSymbolList(getSelectedTab())
                    } else {
                        if (symbolList.value != null) {
                            symbolList.value = repository.getSymbolList(getSelectedTab())
                        } else {
                            symbolList.value = symbols
                        }
                    }
                }

                1 -> {
                    val symbols = SymbolCache.deliverySymbols
                    if (symbols.isEmptyObject() || symbols.isEmpty()) {
                        symbolList.value = repository.getSymbolList(getSelectedTab())
                    } else {
                        if (symbolList.value != null) {
                            symbolList.value = repository.getSymbolList(getSelectedTab())
                        } else {
                            symbolList.value = symbols
                        }
                    }
                }

                2 -> {
                    val symbols = SymbolCache.optionSymbols
                    if (symbols.isEmptyObject() || symbols.isEmpty()) {
                        symbolList.value = repository.getSymbolList(getSelectedTab())
                    } else {
                        if (symbolList.value != null) {
                            symbolList.value = repository.getSymbolList(getSelectedTab())
                        } else {
                            symbolList.value = symbols
                        }
                    }
                }

                3 -> {
                    val symbols = SymbolCache.spotSymbols
                    if (symbols.isEmptyObject() || symbols.isEmpty()) {
                        symbolList.value = repository.getSymbolList(getSelectedTab())
                    } else {
                        if (symbolList.value != null) {
                            symbolList.value = repository.getSymbolList(getSelectedTab())
                        } else {
                            symbolList.value = symbols
                        }
                    }
                }
            }

            // symbolMap is cleared and refilled in place from the new list, keyed by symbol; a
            // duplicate symbol keeps the last entry, and the map stays empty if no list has
            // loaded.
            symbolMap.clear()
            symbolList.value?.let {
                val symbolMap2 = mutableMapOf<String, SymbolListResp>()
                it.forEach { symbol ->
                    symbolMap2[symbol.symbol] = symbol
                }
                symbolMap.putAll(symbolMap2)
            }
        }
    }

    fun setSubAccountMode(isSub: Boolean) {
        // Turns the all-tickers stream on or off; its messages arrive in the "tickers" handler.
        repository.setTickersSubscription(isSub, isFuturesMode())
    }

    fun getTpslOrderCount(): MutableLiveData<Int> {
        return sortIndex
    }

    /**
     * 获取条件单数量
     */
    fun loadTpslOrderCount(isShowAllSymbol: Boolean) {
        launch {
            if (hasTradePermission()) {
                // 空字符串表示查询全部币对
                val symbol = if (isShowAllSymbol) "" else currentSymbol.value?.symbol
                val profitList = repository.getProfitList(symbol, "UNFINISHED")//条件单
                tpslOrderTotal.value = profitList.total
            }
        }
    }

    fun getSymbolList(): MutableLiveData<List<SymbolListResp>> {
        return symbolList
    }

    fun getSymbolMap(): MutableMap<String, SymbolListResp> {
        return symbolMap
    }

    fun getTickerMap(): MutableLiveData<Map<String, ContractTickerResp>> {
        return tickerMap
    }

    fun getMarkPriceMap(): MutableLiveData<Map<String, MarkPriceResp>> {
        return markPrices
    }

    /**
     * 获取币对杠杆档位列表
     */
    fun loadSymbolLeverageBracketList(symbol: String) {
        // One symbol's brackets go into bracketList, while loadLeverageBracketList fills the
        // per-symbol map.
        launch {
            bracketList.value = repository.getBracketDetail(symbol)
        }
    }
    private val hintText = MutableLiveData<String>()
    @JvmField
    val feePair = MutableLiveData<Pair<String, String>>()

    fun agreePredict() {
        launch(true) {
            repository.agreePredict()
        }
    }


    fun getMarketStream() = depthProcessor



    fun getSelectedTab() = pageIndex2

    /**
     * Returns isLoading, the snapshot taken from ContractSettings.contractCalculatePrice.
     */
    fun getPredictAgreed() = (isLoading)

    fun getTriggerPriceType() = triggerPriceType

    /**
     * Returns searchText.
     */
    fun getSelectedSymbol() = searchText


    fun getPriceRangePair() = amountRangePair

    fun getTotalCount() = leverageLive


    fun getSymbolNames() = collectedSymbols

    fun getBalanceBills() = balanceBills

    fun getMarginText() = marginMode

    fun getLeveragePair() = buyAndSellQuantities

    fun getUserFunds() = userFunds
    fun getStepRate() = stepRate


    fun getMarginCoin() = orderState
    fun getCoinText() = coinText
    fun getOrderCount() = orderCount


    fun getPositionPair() = openLimits

    fun getFeePair() = feePair

    fun getCheckReceive() = checkReceive


    fun getEntrustOrders() = entrustList
    fun getTriggerOrders() = triggerOrders

    fun getBrackets() = bracketMap




    fun getCurrentMarkPrice(): BigDecimal {
        // Falls back to 1 when no mark price for the selected symbol has arrived, so the
        // formatters never get a null price.
        return markPrices.value?.get(currentSymbol.value?.symbol)?.p ?:BigDecimal.ONE
    }
    /**
     * One RxTimerUtil per model, created on the first getTimerUtil call; startPositionAdl runs on
     * it.
     */
    private val timerUtil = lazy { RxTimerUtil() }


    fun getTimerUtil() = timerUtil.value


    /**
     * Counts unfinished "ENTRUST" entries into orderTotal, read through orderCount; an empty
     * symbol asks for all symbols.
     */
    fun loadTriggerOrderCount(isShowAllSymbol: Boolean) {

        launch(true) {
            if (hasTradePermission()) {
                // an empty symbol queries the orders of all symbols
                val symbol = if (isShowAllSymbol) "" else currentSymbol.value?.symbol
                val result = repository.getOrderEntrustList(symbol, "UNFINISHED", "ENTRUST")
                orderTotal.value = result.total
            }
        }
    }

    /**
     * Shares its name with the checkReceive field but does something else: it asks the
     * repository's checkMockReceive about the market.
     */
    fun checkReceive(market: String?) = emit(true) {
        repository.checkMockReceive(market)
    }


    fun loadBalanceBills(
        coin: String?,
        startTime: Long?,
        endTime: Long?,
        id: String?,
        type: String?
    ) {
        launch(true) {
            balanceBills.value =
                repository.getBalanceBills(coin, startTime, endTime, id, type)

        }

    }


    fun observeAccountOpen() = emit(true) {
        repository.openAccount()
    }






    fun loadMarkPrices(symbol: String?) {
        // Replaces the whole map, whereas a "mark_price" push replaces one entry.
        launch(true) {
            markPrices.value = repository.getMarkPrice(symbol).associateBy { it.s }
        }

    }

    fun adjustLeverage(leverage: String, positionSide: String, symbol: String) = emit(true) {
        repository.adjustLeverage(leverage, positionSide, symbol)
    }
    @JvmField
    val latestDeal: MutableLiveData<ContractDealResp> = MutableLiveData()

    @JvmField

    val balanceChecked: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val tradeCount: MutableLiveData<Int> = MutableLiveData(0)

    /**
     * 加载用户梯度费率
     */
    fun loadUserStepRate() {
        launch {
            stepRate.value = repository.getUserStepRate()
        }
    }

    fun checkBalanceProfit() {
        // Called for positive "user.position" payloads in demo mode; the answer goes into
        // balanceChecked.
        launch { balanceChecked.value = repository.checkMockProfit() }
    }

    fun getTradeCount(): MutableLiveData<Int> {
        return tradeCount
    }

    fun getBadgeCount(): MutableLiveData<Int> {
        return badgeCount
    }

    private val cachedList by lazy { ArrayList<Any>() }

    /**
     * 接收模拟币
     * @param market String?
     * @return LiveData<String>
     */
    fun loadBalance(market: String?): LiveData<String> = emit(true) {
        repository.receiveMockCoin(market)
    }

    private val orderCount3: MutableLiveData<Int> = MutableLiveData(0)

    fun getOrderCount2(): MutableLiveData<Int> {
        return orderCount3
    }

    /**
     * 拉历史K线
     */
    fun fetchOriginKLine(interval: String, symbol: String, limit: Int): LiveData<List<ContractEvent>> = emit {
        repository.getOriginKLine(interval, symbol, limit)
    }

    /**
     * type 映射
     */
    fun mapContractType(type: String?): String {
        return repository.toGranularityName(type)
    }

    fun getMarkPrice(): MutableLiveData<MarkPriceResp> {
        return markPrice
    }

    /**
     * 拉一段老 K 线（往前翻）
     */
    fun fetchOriginKLineBefore(
        interval: String,
        symbol: String,
        limit: Int,
        endTime: Long?
    ): LiveData<List<ContractEvent>> = emit {
        repository.getOriginKLine(interval, symbol, limit, endTime)
    }

    /**
     * 查询合约是否开通预测
     */
    fun loadOpenPredict(): LiveData<Boolean> = emit {
        repository.isPredictOpened()
    }

    /**
     * 一键全撤限价
     */
    fun cancelAllLimitOrder(symbol: String?): LiveData<Any> {
        return emit { repository.cancelAllOrders(symbol) }
    }
    /**
     * 一键全撤计划
     */
    fun cancelAllPlanOrder(symbol: String?): LiveData<Any> {
        return emit { repository.cancelAllPlanOrders(symbol) }
    }
    /**
     * 一键全撤止盈止损
     */
    fun cancelAllProfitStop(symbol: String?): LiveData<Any> {
        return emit { repository.cancelAllProfitStops(symbol) }
    }

    /**
     * Loads the plate list into plateSnapshot, the same object as plateList and
     * getPlateSnapshot().
     */
    fun getPlateList() {
        launch {
            plateSnapshot.value = repository.getPlateList()
        }
    }

    fun getBalanceChecked(): MutableLiveData<Boolean> {
        return balanceChecked
    }

    var flag: Boolean = false

    /**
     * Returns the currentSymbol instance itself, so observers of either name see the same updates.
     */
    fun getSymbolList2(): MutableLiveData<SymbolListResp> {
        return currentSymbol
    }

    fun getLatestDeal(): MutableLiveData<ContractDealResp> {
        return latestDeal
    }

    fun getPlateSnapshot(): MutableLiveData<List<ContractPlateResp>> {
        return plateList
    }

    /**
     * True only for pages 2 and 3, which setContractType points at the demo endpoints; it picks
     * the demo socket managers and is passed to every subscription call.
     */
    fun isFuturesMode(): Boolean = pageIndex2 == 2 || pageIndex2 == 3
    val count = MutableLiveData<Int>()
    fun modifyMargin(
        margin: String,
        positionSide: String,
        symbol: String,
        type: Int
    ) = emit(true) { repository.adjustMargin(margin, positionSide, symbol, type) }

    fun cancelCurrentOrderSimple(orderId: String, type: String) =
        emit { repository.cancelOrder(orderId, type) }

    fun cancelProfitStopOrder(profitId: String) =
        emit { repository.cancelProfitStop(profitId) }

    fun cancelSymbol(symbol: String) =
        emit { repository.cancelCollection(symbol) }
    fun changeType(
        positionType: String,
        positionSide: String,
        symbol: String
    ) = emit(true) { repository.changePositionType(positionType, positionSide, symbol) }

    fun closeAllPos(symbol: String?) =
        emit(true) { repository.closeAllPositions(symbol) }

    fun getLongPositionSize(): Int {
        // toIntOrNull makes a fractional or missing size count as 0, so "1.5" gives 0.
        val size =
            positions.value?.find { it.positionSide == "LONG" }?.positionSize
        return size?.toIntOrNull() ?: 0
    }
    val refreshState = MutableLiveData<Boolean>()
    /** The count of open positions, which the position page sets and the tab's labels read (also as positionCount). */
    val dealCount = positionCount





    fun getOrderEntrustList(
        symbol: String?,
        state: String,
        type: String?,
        forceClose: Boolean?,
        startTime: Long?,
        endTime: Long?,
        page: Int?,
        size: Int?
    ): LiveData<OrderEntrustListResp?> {
        return emit {
            repository.getOrderEntrustList(
                symbol,
                state,
                type,
                forceClose,
                startTime,
                endTime,
                page,
                size
            )
        }
    }



    fun getOrderTrades(
        orderId: String,
        page: Int
    ): LiveData<OrderTradeListResp?> {
        return emit {
            repository.getOrderTradeList(orderId, page)
        }
    }

    fun getAllOrderTrades(
        orderId: String
    ): LiveData<MutableList<OrderTradeListResp.Items>?> {
        return emit {
            repository.getOrderTradeListAll(orderId).toMutableList()
        }
    }



    fun startPositionAdl() {
        // With an interval argument of 5, repeatedly loads position ADL while trade permission
        // lasts and cancels the timer once it is lost.
        getTimerUtil().timer({
            if(hasTradePermission()) {
                launch { loadPositionAdl() }
            }else{
                getTimerUtil().cancel()
            }

        }, 5, true)
    }

    fun fetchFundRate(symbol: String) {
        // The rate goes into contractFundRate, whereas the "fund_rate" push writes fundRate.
        launch {
            contractFundRate.value = repository.getFundingRate(symbol)
        }
    }

    fun postMarkProfit(): LiveData<Boolean> {
        return emit(true) {
            repository.markMockProfit()
        }
    }

    fun computeMargin(
        inputPrice: String,
        numMore: BigDecimal,
        numSell: BigDecimal
    ) {
        // computeMarginBody runs on the IO dispatcher, so any LiveData it writes must use
        // postValue.
        viewModelScope.launch(Dispatchers.IO) {
            computeMarginBody(inputPrice, numMore, numSell)
        }
    }

    fun getFundRateHistory(
        symbol: String?,
        id: String?
    ): LiveData<FundingRateHistory?> {
        return emit {
            repository.getFundingRateHistory(symbol, id)
        }
    }

    fun getEntrustProfit() = entrustProfit

    fun getFundRate() = fundRate

    fun getContractFundRate() = contractFundRate


    fun getPositions() = positions

    fun getLongPositions(): MutableLiveData<List<PositionListResp>> {
        return longPositions
    }

    fun getCloseEnabled2(): MutableLiveData<Boolean> {
        return closeEnabled
    }

    fun getShortPositionSize(): Int {
        return positions.value?.find {
            it.positionSide == "SHORT"
        }?.positionSize?.toIntOrNull() ?: 0
    }

    /**
     * Returns isFundsLoadingLive, which "user.trade" sets true.
     */
    fun getTradeEnabled() = isFundsLoadingLive
    fun getTotalCount2() = dealCount
    fun collectSymbol(
        symbol: String
    ): LiveData<Any> {
        return emit {
            repository.addCollection(symbol)
        }
    }
    fun checkInputPrice(inputPrice: String) {}
    /**
     * getSymbol() returns this field.
     */
    val type = MutableLiveData<String>()
    @JvmField
    val order = MutableLiveData<String>()
    @JvmField
    val contractInfo = MutableLiveData<ContractEvent>()
    /** The leverage and margin mode of each side (refreshLeverageSettings), under the name the screens read it by. */
    @JvmField
    val stringMap = configMap
    @JvmField
    val pair = MutableLiveData<Pair<String, String>>()
    /**
     * Another name for markPrices.
     */
    @JvmField
    val markPriceMap = markPrices
    private val lastDeal = MutableLiveData<ContractDealResp>()
    private val text = MutableLiveData<String>()
    private val hint = MutableLiveData<String>()
    private val isVisible = MutableLiveData<Boolean>()
    var isActive = false

    var selectedIndex: Int = 0
    private var lastIndex: Int = 0
    private var isReady: Boolean = false
    private var selectedId: String? = null

    fun getMarketType(): MutableLiveData<PopupContractTypeMarket.SymbolClickListener> = marketType

    fun setSelectedId(id: String?) {
        selectedId = id
    }

    fun getContractSenior(): MutableLiveData<ContractSenior> = contractSenior

    fun getOrder(): MutableLiveData<String> = order

    fun getStringMap(): MutableLiveData<Map<String, String>> = stringMap

    fun getPair(): MutableLiveData<Pair<String, String>> = pair

    fun getContractInfo(): MutableLiveData<ContractEvent> = contractInfo
    fun getContractEnable(): MutableLiveData<Boolean> = enabled

    fun getQDeal(symbol: String?, num: Int?): LiveData<List<ContractDealResp>> {
        return emit {
            repository.getDealList(symbol, num)
        }
    }

    fun computeOpenValue(inputPrice: String, context: Context) {
        // The parse and computeOpenValueBody run on an IO thread rather than the main thread, so any
        // LiveData written from there has to use postValue.
        viewModelScope.launch(Dispatchers.IO) {
            // Skip input that is not a number
            inputPrice.toBigDecimalOrNull() ?: return@launch
            computeOpenValueBody(inputPrice, context)
        }
    }

    fun getRiskBalance(symbol: String?, id: String?): LiveData<RiskBalance> {
        return emit {
            repository.getRiskBalance(symbol, id)
        }
    }

    fun getShareContent(): LiveData<List<ContractShareInfo>> {
        return emit(true) {
            repository.getShareTemplate()
        }
    }

    fun createOrder(req: CreateOrderReq): LiveData<Any> {
        return emit(true) {
            repository.createOrder(req)
        }
    }

    fun subscribeMarket(market: String?, type: String?, isSub: Boolean) {
        // Switches the kline stream of one market for the interval type, on the demo or live
        // socket per isFuturesMode.
        repository.setKlineSubscription(market, type, isSub, isFuturesMode())
    }

    fun createPlanOrder(req: CreatePlanOrderReq): LiveData<Any> {
        return emit(true) {
            repository.createPlanOrder(req)
        }
    }

    fun takerOverList(symbol: String?, startTime: Long?, endTime: Long?, id: String?): LiveData<OrderEntrustListResp> {
        return emit {
            repository.getTakerOverList(symbol, startTime, endTime, id)
        }
    }

    private fun loadIndexPrice(symbol: String) {
        // Only switchSymbol calls this, and only with a non-null symbol.
        launch {
            indexPrice.value = repository.getIndexPrice(symbol)

        }
    }

    fun getIndexPrice(): MutableLiveData<IndexPriceResp> = indexPrice

    // The names the screens and the extension pieces read these by (the getters above return the same objects).
    @JvmField
    val tpslOrderCount = sortIndex
    @JvmField
    val totalCount = leverageLive
    @JvmField
    val symbolNames = collectedSymbols
    @JvmField
    val marginText = marginMode
    @JvmField
    val marginCoin = orderState
    /** Whether the order is a market order (the screens' loading flag is the load-error banner). */
    @JvmField
    val checkReceive: MutableLiveData<Boolean> = MutableLiveData()
    @JvmField
    val entrustOrders = entrustList
    @JvmField
    val brackets = bracketMap
    @JvmField
    val plateSnapshot = plateList
    @JvmField
    val totalCount2 = dealCount
    /**
     * marketStream and getMarketStream() return the DepthMerger that the "depth_update" handler
     * feeds and that startPush and stopPush control.
     */
    @JvmField
    val marketStream = depthProcessor

    /** Whether the screen showing this model is in front (on from resume to pause). */
    fun setPageVisible(visible: Boolean) {
        isVisible.value = visible
    }
}
