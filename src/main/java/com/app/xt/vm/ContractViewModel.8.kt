package com.app.xt.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.depth.DepthMerger
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.contract.TriggerPriceType
import com.app.xt.data.resp.BalanceBillsResp
import com.app.xt.data.resp.BracketListResp
import com.app.xt.data.resp.CoinUserFundResp
import com.app.xt.data.resp.ContractUserStepRate
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xtlib.util.RxTimerUtil
import java.math.BigDecimal

class ContractViewModel : PublicServiceViewModel() {

    private val historyEntrust = MutableLiveData<OrderEntrustListResp>()
    val entrustList = MutableLiveData<OrderEntrustListResp>()
    private val userFundList = MutableLiveData<List<CoinUserFundResp>>()


    private val markPrices = MutableLiveData<Map<String, MarkPriceResp>>()
    private val bracketMap = MutableLiveData<Map<String, BracketListResp>>()

    private val balanceBills = MutableLiveData<BalanceBillsResp>()

    private val lastPrice = MutableLiveData<String>()
    private val collectedSymbols = MutableLiveData<List<String>>()
    private val selectedSymbol = MutableLiveData<String>()
    private val coinText = MutableLiveData<String>()
    private val marginMode = MutableLiveData<String>()
    private val hintText = MutableLiveData<String>()
    private val stepRate = MutableLiveData<ContractUserStepRate>()

    private val buyAndSellQuantities = MutableLiveData<Pair<String, String>>()
    private val openLimits = MutableLiveData<Pair<String, String>>()
    private val feePair = MutableLiveData<Pair<String, String>>()
    private val amountRangePair = MutableLiveData<Pair<String, String>>()
    private val orderCount = MutableLiveData<Int>()

    private val orderState = MutableLiveData<String>()


    private val loading = MutableLiveData<Boolean>()
    private val leverageLive: LiveData<Int> = MutableLiveData()


    val currentMarket = MutableLiveData<SymbolListResp>()

    private var pageIndex2 = 0

    /**
     * Reading this through getTriggerPriceType before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var triggerPriceType: TriggerPriceType

    private var searchText: String? = null

    fun agreePredict() {
        launchWithLoading {
            repository.agreePredict()
        }
    }


    fun getMarketStream() = depthProcessor



    fun getSelectedTab() = pageIndex2

    fun getPredictAgreed() = (isLoading)

    fun getTriggerPriceType() = triggerPriceType

    fun getSelectedSymbol() = searchText


    fun getPriceRangePair() = amountRangePair

    fun getTotalCount() = leverageLive


    fun getSymbolNames() = collectedSymbols

    fun getBalanceBills() = balanceBills

    fun getMarginText() = marginMode

    fun getLeveragePair() = buyAndSellQuantities

    fun getUserFunds() = userFundList
    fun getStepRate() = stepRate


    fun getMarginCoin() = orderState
    fun getCoinText() = coinText
    fun getOrderCount() = orderCount


    fun getPositionPair() = openLimits

    fun getFeePair() = feePair

    fun getCheckReceive() = loading


    fun getEntrustOrders() = entrustList
    fun getTriggerOrders() = historyEntrust

    fun getBrackets() = bracketMap




    fun getCurrentMarkPrice(): BigDecimal {
        // Falls back to 1 when no mark prices are loaded, no market is selected, or the map has no
        // entry for the selected symbol, so callers never get null.
        return markPrices.value?.get(currentMarket.value?.symbol)?.p ?:BigDecimal.ONE
    }
    /**
     * The timer is built on the first getTimerUtil call, and every later call returns that same
     * instance.
     */
    private val timerUtil = lazy { RxTimerUtil() }


    fun getTimerUtil() = timerUtil.value


    fun loadTriggerOrderCount(isShowAllSymbol: Boolean) {

        launchWithLoading {
            // Without trade permission no request is made, and orderTotal keeps its previous
            // value.
            if (hasTradePermission()) {
                // an empty symbol queries the orders of all symbols
                val symbol = if (isShowAllSymbol) "" else symbolList2.value?.symbol
                val result = repository.getEntrustList(symbol, "UNFINISHED", "ENTRUST")
                orderTotal.value = result.total
            }
        }
    }




    private var isLoading = false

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
        launchWithLoading {
            // Each call replaces the whole bills response, so rows from an earlier query are not
            // kept.
            balanceBills.value =
                repository.getBalanceBills(coin, startTime, endTime, id, type)

        }

    }


    fun observeAccountOpen() = emit(true) {
        repository.openAccount()
    }






    fun loadMarkPrices(symbol: String?) {
        launchWithLoading {
            // Keyed by each entry's s so that getCurrentMarkPrice can look up the selected
            // market's symbol. If two entries share an s, associateBy keeps the last one.
            markPrices.value = repository.getMarkPrice(symbol).associateBy { it.s }
        }

    }

    fun adjustLeverage(leverage: String, positionSide: String, symbol: String) = emit(true) {
        repository.adjustLeverage(leverage, positionSide, symbol)
    }

    /**
     * One merger serves the whole view model, and getMarketStream always hands out this same
     * instance.
     */
    private val depthProcessor = DepthMerger()
}
