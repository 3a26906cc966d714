package com.app.xt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.req.ContractStop
import com.app.xt.data.resp.BracketListResp
import com.app.xt.data.resp.ContractAccountInfo
import com.app.xt.data.resp.ContractPlateResp
import socket.PublicSocketListen

class ContractViewModel : PublicServiceViewModel() {

    private var pushFlag = false

    var refreshFlag = false

    fun createProfit(stop: ContractStop): LiveData<Any> =
        emit { repository.createProfitStop(stop) }

    val selectedSymbol = MutableLiveData<String>()

    val tabIndex = MutableLiveData<Int>()

    val loadingState = MutableLiveData<Boolean>()

    val modeIndex = MutableLiveData<Int>()

    private val coinList = MutableLiveData<List<String>>()

    val coinText = MutableLiveData<String>()

    val leverageText = MutableLiveData<String>()

    val leverageLive = MutableLiveData<Int>()

    val bracketData = MutableLiveData<BracketListResp>()

    val plateList = MutableLiveData<List<ContractPlateResp>>()

    fun getBracketList() = bracketData

    fun loadSymbolCoins() {
        requestData {
            val data = getCoinList()
            data.value = repository.getSymbolCoins()
        }
    }

    val errorMessage = MutableLiveData<String>()

    val priceText = MutableLiveData<String>()

    val amountText = MutableLiveData<String>()

    val typeIndex = MutableLiveData<Int>()

    fun loadLeverageBracketList() {
        requestData {
            // If two brackets share a symbol, associateBy keeps the last one.
            val data = getBrackets()
            // Keyed by the symbol of each bracket entry
            data.value = repository.getBracketList().associateBy { it.symbol }
        }
    }

    val depthSubscription = MutableLiveData<Pair<String,String>>()
    /**
     * Lazy so the listener exists when depthProcessor, declared further down, is built with it
     * during construction.
     */
    private val depthEvent by lazy {
        object : PublicSocketEvent {
            override fun onConnect(event: PublicSocketEvent.OnConnect) {}

            override fun onDepthChange(event: PublicSocketEvent.OnDepthChange) {
                depthSubscription.value = Pair(event.plate, event.depth)
            }
        }
    }

    fun stopPush() {
        depthProcessor.stop()
    }

    fun startPush() {
        depthProcessor.start()
    }

    private val depthProcessor = PublicSocketListen(depthEvent)

    fun loadSymbolDepth(symbol: String?) {
        requestData {
            val data = getDepth()
            // postValue hands the result to the main thread; if several values are posted before
            // it runs, only the latest is delivered.
            data.postValue(repository.getContractDepth(50, symbol))
        }
    }

    /**
     * Read-only view of leverageLive, so callers of getLeverageValue observe the leverage but
     * cannot set it.
     */
    private val leverageValue: LiveData<Int> = leverageLive

    val contractSpot = MutableLiveData<Pair<String, String>>()

    val markPrices = MutableLiveData<Map<String, MarkPriceResp>>()

    val showState = MutableLiveData<Boolean>()

    val enableState = MutableLiveData<Boolean>()

    private val marketSocketListener = object : SocketListener.OnMarketPushListener {
        override fun onConnect() {}

        override fun onKlinePush(resp: KlinePush) {}

        override fun onTickerPush(resp: TickerPush) {
            val lastPrice = resp.lastPrice ?: ""
            // Pushes for other symbols are ignored, and nothing is written while no symbol is
            // selected.
            getSymbol().value?.also {
                if (it == resp.symbol) {
                    coinText.value = lastPrice ?: ""
                }
            }
        }

        override fun onMarkPrice(resp: Map<String, MarkPriceResp>) {
            // Each push replaces the whole map rather than merging into it.
            markPrices.value = resp
        }

        override fun onContractSpotPricePush(symbol: String, price: String) {
            contractSpot.value = Pair(symbol, price)
        }

    }

    private val countValue = MutableLiveData<Int>()

    val stateIndex = MutableLiveData<Int>()

    fun getLeverageValue(): LiveData<Int> = leverageValue

    fun getSymbol() = selectedSymbol

    fun getCoinList() = coinList

    fun loadSymbolInfo(symbol: String) {
        requestData {
            val data = getSymbolList2()
            data.value = repository.getSymbolDetail(symbol)
        }
    }

    fun getAccountInfo(): LiveData<ContractAccountInfo> =
        launchLiveData(true) { repository.getAccountInfo() }

    fun loadLimitMarketCount(isShowAllSymbol: Boolean) {
        requestData {
            // Without trade permission the request is skipped and orderCountLive keeps its
            // previous count.
            if (hasTradePermission()) {
                // An empty symbol is sent when all symbols are wanted. Otherwise the loaded
                // detail's symbol is used, or null if no detail has loaded yet.
                val resp = repository.getOrderEntrustList(
                    if (isShowAllSymbol) "" else getSymbolList2().value?.symbol,
                    "UNFINISHED",
                    "ORDER"
                )
                orderCountLive.value = resp.total
            }
        }
    }


}
