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
import com.app.xt.weight.popup.PopupContractTypeMarket
import app.contract.format.ContractSettings
import app.depth.DepthListener
import app.depth.DepthMerger
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.Dispatchers
import util.isEmptyString
import java.util.Timer

class ContractViewModel(
    application: Application,
    private val repository: ContractRepository
) : PublicServiceViewModel(application) {
    @JvmField
    var rateJob = 0

    @JvmField
    var active2 = false

    @JvmField
    var isLoading2 = false

    @JvmField
    var pageIndex2 = 1

    @JvmField
    var triggerPriceType: TriggerPriceType = TriggerPriceType.MARK_PRICE // 触发价格类型枚举

    /**
     * Read from ContractSettings once, when the view model is built; later changes to that setting
     * do not reach this field.
     */
    @JvmField
    var isLoading: Boolean = ContractSettings.getContractCalculatePrice2()

    @JvmField
    val plateList: MutableLiveData<List<ContractPlateResp>> = MutableLiveData()

    @JvmField
    val contractSenior: MutableLiveData<ContractSenior> = MutableLiveData()

    @JvmField
    val lastPrice: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val markPrice: MutableLiveData<MarkPriceResp> = MutableLiveData()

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
     * LinkedHashMap keeps symbols in insertion order when iterated.
     */
    @JvmField
    var symbolMap: MutableMap<String, SymbolListResp> = LinkedHashMap()

    @JvmField
    val currentSymbol: MutableLiveData<SymbolListResp> = MutableLiveData()

    @JvmField
    val contractFundRate: MutableLiveData<ContractFundRateResp> = MutableLiveData()

    @JvmField
    val fundRate: MutableLiveData<FundRateResp> = MutableLiveData()

    @JvmField
    val userFundList: MutableLiveData<List<CoinUserFundResp>> = MutableLiveData()

    @JvmField
    val positionList: MutableLiveData<List<PositionListResp>> = MutableLiveData()

    @JvmField
    val coinPositions: MutableLiveData<List<PositionListResp>> = MutableLiveData()

    @JvmField
    val positionCount: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    var orderType: String = "ORDER"

    @JvmField
    val marginMode: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val orderState: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val marketType: MutableLiveData<PopupContractTypeMarket.SymbolClickListener> = MutableLiveData()

    @JvmField
    val selectedSymbol: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val enabled: MutableLiveData<Boolean> = MutableLiveData()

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

    @JvmField
    val buyAndSellQuantities: MutableLiveData<Pair<String, String>> = MutableLiveData()

    @JvmField
    val errorMessage3: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val openLimits: MutableLiveData<Pair<String, String>> = MutableLiveData()

    @JvmField
    val closeLimits: MutableLiveData<Pair<String, String>> = MutableLiveData()

    @JvmField
    val leveragePair: MutableLiveData<Pair<String, String>> = MutableLiveData()

    @JvmField
    val amountRangePair: MutableLiveData<Pair<String, String>> = MutableLiveData()

    @JvmField
    val priceRangePair: MutableLiveData<Pair<String, String>> = MutableLiveData()

    @JvmField
    val stepRate: MutableLiveData<ContractUserStepRate> = MutableLiveData()

    @JvmField
    val adlList: MutableLiveData<List<PositionAdlResp>> = MutableLiveData()

    /**
     * Lazy because a java.util.Timer starts its background thread when constructed; no thread
     * exists until timerAdl is first read.
     */
    val timerAdl: Timer by lazy {
        Timer()
    }

    @JvmField
    val configMap: MutableLiveData<Map<String, String>> = MutableLiveData()

    @JvmField
    val entrustProfit: MutableLiveData<EntrustProfitListResp> = MutableLiveData()

    @JvmField
    val entrustList: MutableLiveData<OrderEntrustListResp> = MutableLiveData()

    @JvmField
    val pendingSymbols = ArrayList<String>()

    @JvmField
    val historyEntrust: MutableLiveData<OrderEntrustListResp> = MutableLiveData()

    @JvmField
    val collectedSymbols: MutableLiveData<List<String>> = MutableLiveData()

    @JvmField
    val tickerMap: MutableLiveData<Map<String, ContractTickerResp>> = MutableLiveData()

    @JvmField
    val indexPrice: MutableLiveData<IndexPriceResp> = MutableLiveData()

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
        override fun <T> onMessage(marketName: String, channel: String, data: T) {
            super.onMessage(marketName, channel, data)

            when (channel) {
                "user.profit" -> {
                    loadPositionList()
                    // setValue works only on the main thread, so this listener has to be called
                    // there; the market listener's onConnected uses postValue instead.
                    getCloseEnabled2().setValue(true)
                }

                "user.position" -> {
                    if (isFuturesMode()) {
                        // The payload is read as a numeric string only in futures mode; a value
                        // above zero triggers the balance profit check. A non-numeric payload
                        // throws here, before the position list reloads.
                        if ((data as String).toDouble() > 0) {
                            checkBalanceProfit()
                        }
                    }
                    loadPositionList()
                }

                "user.entrust" -> {
                    getCloseEnabled().setValue(true)
                }

                "user.order" -> {
                    getAdlEnabled().setValue(true)
                }

                "user.trade" -> {
                    loadPositionList()
                    getTradeEnabled().setValue(true)
                }

                "user.balance" -> {
                    fetchBalanceBills()
                }
            }
        }

        override fun onConnectFailed(e: Throwable) {
            super.onConnectFailed(e)
        }

        override fun onConnected() {
            setMarketLoaded()
            MainScope().launch {
            }
        }

        override fun onDisconnect() {
            super.onDisconnect()
        }
    }

    private val depth = MutableLiveData<ContractDepthResp>()

    // ==================== マーケットソケットリスナー ====================
    private val socketMarketPushListener = object : SimpleListener() {
        override fun <T> onMessage(event: String, channel: String, data: T) {
            super.onMessage(event, channel, data)
            when (channel) {
                "kline" -> {
                    val kLine = data as ContractKLineResp
                    // A push for any symbol other than the selected one unsubscribes its topic, so
                    // streams left from an earlier selection stop. With no symbol selected the
                    // right side is null, so a kline whose symbol is set always takes the
                    // unsubscribe branch.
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
                        // A price that does not parse still publishes the deal but leaves the last
                        // trade price unchanged.
                        if (price != null) {
                            setLastTradePrice(price)
                        }
                    } else {
                        val topic5 = event
                        repository.unsubscribeTopic(topic5, isFuturesMode())
                    }
                }

                "mark_price" -> {
                    // Mark prices are keyed by symbol off the main thread, then published with
                    // postValue. Each message replaces the whole map, so a symbol missing from the
                    // latest list drops out, and if one list holds the same symbol twice, the
                    // later entry wins.
                    viewModelScope.launch(Dispatchers.IO) {
                        val map = HashMap<String, MarkPriceResp>()
                        for (markPriceResp in data as List<MarkPriceResp>) {
                            map[markPriceResp.s] = markPriceResp
                        }
                        markPrices.postValue(map)
                    }
                }

                "tickers" -> {
                    // Same rule as for mark prices: every tickers message replaces the map
                    // entirely, and for a repeated symbol the last entry in the list is kept.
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
            // postValue, so this callback may run off the main thread.
            getEnabled().postValue(true)
        }

        override fun onDisconnect() {
            super.onDisconnect()
        }
    }

    // ==================== 深度データ処理 ====================
    private val depthProcessor = DepthMerger()

    init {
        // Registered once at construction: every merged snapshot goes to getDepth, and history
        // loads depend on the symbol selected at the time they are requested.
        depthProcessor.setListener(object : DepthListener {
            /**
             * 完了・処理後のデータを受け取る
             */
            override fun onDepthUpdated(depth: ContractDepthResp) {
                StringBuilder().append("收到处理完的深度数据").append(depth)
                // postValue lets the merger deliver from any thread; if several snapshots arrive
                // before the main thread runs, observers see only the last one.
                getDepth().postValue(depth)
            }

            /**
             * 銘柄が選択されている場合のみ深度の履歴を読み込む
             */
            override fun loadHistory() {
                val symbol = getSymbolList2().value
                // Covers both no selection and a selected symbol with an empty name, so history is
                // never requested without a symbol.
                if (isEmptyString(symbol?.symbol)) {
                    return
                }
                // Failures are routed to loadHistoryOnError instead of escaping the listener.
                launchWithError(false, { loadHistoryOnError() }, { loadHistoryBlock() })
            }
        })
    }

    @JvmField
    val marketReady: MutableLiveData<Boolean> = MutableLiveData()

    private val plateList2: MutableLiveData<List<ContractPlateResp>> = MutableLiveData()

    /**
     * leverageValue is the same object as orderCountLive, only typed read-only, so every write to
     * orderCountLive is what leverageValue observers receive.
     */
    val orderCountLive = MutableLiveData(0)
    val leverageValue: LiveData<Int> = orderCountLive

    /**
     * Private so only this class changes the total; observers read orderCount.
     */
    private val orderTotal = MutableLiveData(0)
    val orderCount: LiveData<Int> = orderTotal

    /**
     * Same pattern: writes stay inside this class, observers use errorCountView.
     */
    private val errorCount = MutableLiveData(0)
    val errorCountView: LiveData<Int> = errorCount

    @JvmField
    val sortIndex: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val badgeCount: MutableLiveData<Int> = MutableLiveData()

    fun userCollectionList() {
        // Without trade permission nothing is fetched and the current symbol names stay as they
        // are.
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
    fun getLatestPrice(symbol: String?): String? {
        // 1. シンボルが未指定か現在のシンボルと一致する場合、最新価格を返す
        if (symbol == null || symbol == currentSymbol.value?.symbol) {
            // Null until lastPrice has been given a value; the ticker fallback below is also null
            // before the first tickers message or when the symbol is absent from it.
            return lastPrice.value
        }

        // 2. それ以外はティッカーの最新価格を返す
        return tickerMap.value?.get(symbol)?.c
    }
}
