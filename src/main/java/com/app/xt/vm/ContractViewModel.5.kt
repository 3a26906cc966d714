package com.app.xt.vm

import android.content.Context
import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapter.ContractEvent
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.contract.format.NumberFormatter
import app.depth.DepthMerger
import com.app.xt.App
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.resp.CoinUserFundResp
import com.app.xt.data.resp.ContractDepthResp
import com.app.xt.repository.ContractRepository
import com.app.xt.websocket.futures.xt.XTFuturesDemoMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesDemoUserWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesMarketPushWebSocketManager
import com.app.xt.websocket.futures.xt.XTFuturesUserWebSocketManager
import com.app.xt.weight.popup.PopupContractTypeMarket
import java.math.BigDecimal
import java.math.BigDecimal.ONE
import java.math.BigDecimal.ZERO
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class ContractViewModel() : PublicServiceViewModel(){

    private lateinit var repository: ContractRepository
    private var isLoading:Boolean=false
    private var isFirstLoad: Boolean = false
    val alpha = MutableLiveData<Boolean>()
    val lastPrice = MutableLiveData<String>()
    val leverageLive = MutableLiveData<Int>()
    var itemType = MutableLiveData<PopupContractTypeMarket.ContractType>()
    val symbolList = MutableLiveData<List<SymbolListResp>>()
    val currentMarket = MutableLiveData<SymbolListResp>()
    val userFundList = MutableLiveData<List<CoinUserFundResp>>()
    val positionList = MutableLiveData<List<PositionListResp>>()
    val positionSelected = MutableLiveData<Boolean?>()
    val selectedSymbol = MutableLiveData<String>()
    var pageIndex2 = 0
    val klineData = MutableLiveData<ContractEvent>()
    val coinText = MutableLiveData<String>()

    val configMap = MutableLiveData<Map<String, String>>()
    val tickerMap = MutableLiveData<Map<String, ContractTickerResp>>()
    val markPrices = MutableLiveData<Map<String, MarkPriceResp>>()
    val isFundsLoadingLive = MutableLiveData<Boolean>()
    val closeEnabled = MutableLiveData<Boolean>()
    val closeEnabled2 = MutableLiveData<Boolean>()
    val adlEnabled = MutableLiveData<Boolean>()

    /**
     * Both listeners hold a reference to this view model.
     */
    private val socketUserListener = object : UserSocketListener(this@ContractViewModel) {
    }
    private val socketMarketPushListener = object : MarketSocketListener(this@ContractViewModel) {
    }
    val depth = MutableLiveData<ContractDepthResp>()
    private lateinit var marketSymbolList: List<String>
    private lateinit var marketSymbol: ArrayList<String>

    // first: short side, second: long side
    val leveragePair = MutableLiveData<Pair<String, String>>()
    private lateinit var depthProcessor: DepthMerger
    private val orderCountLive = MutableLiveData<Int>()
    private val errorCount = MutableLiveData<Int>()
    val errorCountView: LiveData<Int> = errorCount
    private val klineHistory = MutableLiveData<Int>()

    fun getLeverageFromSettings(isMore: Boolean): Int? {
        // Returns null when configMap is unset or the key is absent. A non-numeric value makes
        // toInt throw.
        return if (isMore) configMap.value?.get("longKey")?.toInt()
        else configMap.value?.get("shortKey")?.toInt()
    }

    fun selectMarketBySymbol(symbolName: String) {
        // Reselecting the current symbol returns early, so active is not cleared.
        if (symbolName == currentMarket.value?.symbol) return
        active = false
        val target = symbolList.value?.firstOrNull { it.symbol == symbolName }
        applyMarketSelection(target)
    }
    fun applyMarketSelection(market: SymbolListResp?) {
        market ?: return

        // Pages 0 to 3 persist the chosen symbol in their own ContractSettings slot, while page 5
        // only switches it in memory. Any other pageIndex2 value changes nothing here, not even
        // currentMarket.
        when (pageIndex2) {
            0 -> {
                ContractSettings.setUNewContract(market.symbol)
                currentMarket.value = market
                // depthProcessor is lateinit, so it must be assigned before a market is applied or
                // this access throws.
                depthProcessor.setSymbol(market.symbol)
            }

            1 -> {
                ContractSettings.setBNewContract(market.symbol)
                currentMarket.value = market
                depthProcessor.setSymbol(market.symbol)
            }
            2->{
                ContractSettings.setUNewContractDemo(market.symbol)
                currentMarket.value = market
                depthProcessor.setSymbol(market.symbol)
            }
            3-> {
                ContractSettings.setBNewContractDemo(market.symbol)
                currentMarket.value = market
                depthProcessor.setSymbol(market.symbol)
            }

            5 -> {
                currentMarket.value = market
                depthProcessor.setSymbol(market.symbol)
            }
        }

        // If no ticker is cached for the new symbol, lastPrice keeps its previous value.
        tickerMap.value?.get(market.symbol)?.let { ticker ->
            lastPrice.value = ticker.c
        }
    }


    fun computeTotalMoneyValue() {
        if (!App.instance.isLogin()|| userFundList.value == null) return
        // Results go out through postValue, which is valid from any thread the dispatcher runs on.
        viewModelScope.launch(Dispatchers.IO) {
            // U_BASED contracts hold margin in the quote coin; all others hold it in the base
            // coin.
            if (currentMarket.value?.underlyingType == "U_BASED") {

                val selectedWallet = userFundList.value?.find {
                    it.coin == currentMarket.value?.quoteCoin
                }
                if (selectedWallet != null) {

                    // Total is wallet balance plus position margin of every type, floored at zero.
                    // For example, a balance of 100 with 20 in positions shows 120.
                    getMarginText().postValue(
                        ZERO.max(
                            getPositionMarginByType()
                                .add(BigDecimal(selectedWallet.walletBalance))
                        )
                            .toPlainString()
                    )
                    // Available is balance minus isolated, crossed and frozen order margin, plus
                    // crossed position margin, floored at zero. For example, 100 - 10 - 30 - 5 +
                    // 30 = 85.
                    getMarginCoin().postValue(
                        ZERO.max(
                            BigDecimal(selectedWallet.walletBalance)
                                .subtract(BigDecimal(selectedWallet.isolatedMargin))
                                .subtract(BigDecimal(selectedWallet.crossedMargin))
                                .subtract(BigDecimal(selectedWallet.openOrderMarginFrozen))
                                .add(getPositionMarginByType("CROSSED"))
                        )
                            .toPlainString()
                    )
                } else {
                    // With no wallet entry for the coin, both values read "0".
                    getMarginText().postValue("0")
                    getMarginCoin().postValue("0")
                }
            } else {

                val selectedWallet = userFundList.value?.find {
                    it.coin == currentMarket.value?.baseCoin
                }
                if (selectedWallet != null) {
                    getMarginText().postValue(
                        ZERO.max(
                            getPositionMarginByType()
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
                                .add(getPositionMarginByType("CROSSED"))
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
        val marketPrice = markPrices.value?.get(currentMarket.value?.symbol)?.p ?: ONE

        // In alpha mode, both sides use the latest price, falling back to 1 when there is none;
        // otherwise both use the entered price.
        val shortBasePrice = if (alpha.value == true) BigDecimal(getLatestPrice() ?: "1") else inputPrice
        val basePrice = if (alpha.value == true) BigDecimal(getLatestPrice() ?: "1") else inputPrice
        // A missing LONG or SHORT position counts as a size of "0".
        val longQty = positionList.value?.find { it.positionSide == "LONG" }?.positionSize ?: "0"
        val l1= ContractFormatter.formatPositionAmount(BigDecimal(longQty), basePrice,leverageLive.value,currentMarket.value,context = context)
        val shortQty = positionList.value?.find { it.positionSide == "SHORT" }?.positionSize ?: "0"
        val l2= ContractFormatter.formatPositionAmount(BigDecimal(shortQty), shortBasePrice,leverageLive.value,currentMarket.value,context = context)
        // Short goes first and long second, matching the order documented on leveragePair.
        leveragePair.value = Pair(l2, l1)
    }

    /**
     * Does nothing until a market is selected. For each side, an open position's leverage and type
     * override the market's initial defaults.
     */
    fun refreshLeverageSettings() {
        currentMarket.value?.let { marketInfo ->
            val settings = ArrayMap<String, String>()
            val longPosition = positionList.value?.find { it.positionSide == "LONG" }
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
            val shortPosition = positionList.value?.find { it.positionSide == "SHORT" }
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
            // The whole map is replaced, so the long and short entries always come from the same
            // refresh.
            configMap.value = settings
        }
    }

    fun updateLastTradePrice(lastTradePrice: Float) {
        // The event is changed in place and reassigned so observers are notified again. Nothing
        // happens before the first event arrives.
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
        return NumberFormatter.divideScaled(
            NumberFormatter.divide(num, positionMargin).multiply(BigDecimal.valueOf(positionCont.toLong())),
            BigDecimal.ONE, 0, 0
        )
    }

    fun formatOrderAmount(
        num: BigDecimal,
        price: BigDecimal,
        isMore: Boolean,
        unit: Int?,
        symbol: SymbolListResp?,
        leverage: BigDecimal,
        isShowUnit: Boolean,
        context: Context
    ): String {
        // Fills in alpha mode, mark price, market take bound (zero if absent) and latest price (1
        // if absent) from the current state.
        return ContractFormatter.formatOrderAmount(
            num,
            price,
            alpha.value ?: false,
            getCurrentMarkPrice(),
            currentMarket.value?.marketTakeBound?.toBigDecimal() ?: BigDecimal.ZERO,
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
        loadMarkPrices(symbol)
        loadTicker(symbol)
        loadIndexPrice(symbol)
    }

    /**
     * A null market is skipped. All five channels share the same isSub flag, and mark price takes
     * a one-element set.
     */
    fun setMarketSubscription(market: String?, isSub: Boolean) {
        if(market==null) return
        repository.setTradeSubscription(market, isSub, isFuturesMode)
        repository.setIndexPriceSubscription(market, isSub, isFuturesMode)
        repository.setDepthSubscription(market, isSub, isFuturesMode)
        repository.setFundRateSubscription(market, isSub, isFuturesMode)
        repository.setMarkPriceSubscription(setOf(market), isSub, isFuturesMode)
    }

    fun registerSocketListeners() {
        // When isFuturesMode is true, the listeners go to the demo managers; otherwise they go to
        // the live ones.
        if (isFuturesMode) {
            XTFuturesDemoUserWebSocketManager.INSTANCE.addListener(socketUserListener)
            XTFuturesDemoMarketPushWebSocketManager.INSTANCE.addListener(socketMarketPushListener)
        } else {
            XTFuturesUserWebSocketManager.INSTANCE.addListener(socketUserListener)
            XTFuturesMarketPushWebSocketManager.INSTANCE.addListener(socketMarketPushListener)
        }
    }

    private var active = false

}
