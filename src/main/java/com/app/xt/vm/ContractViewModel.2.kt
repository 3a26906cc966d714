package com.app.xt.vm

import app.adapter.ContractEvent
import androidx.collection.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.app.xt.App
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.data.resp.ContractFundRateResp
import com.app.xt.data.resp.FundRateResp
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.repository.ContractRepository
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.util.addStrings
import app.util.scaleWithMode
import app.util.stripTrailingZeros
import java.math.BigDecimal
import kotlin.math.pow

class ContractViewModel : PublicServiceViewModel() {

    private val repository5: ContractRepository

    val activeMarginMode = MutableLiveData<String>()

    val isCross = MutableLiveData<Boolean>()

    val currentMarket = MutableLiveData<SymbolListResp>()

    val contractFundRate = MutableLiveData<ContractFundRateResp>()

    val fundRate = MutableLiveData<FundRateResp>()

    val coinPositions = MutableLiveData<List<PositionListResp>>()

    val selectedDepth = MutableLiveData<String>()

    val selectedSymbol = MutableLiveData<String>()

    val klineData = MutableLiveData<ContractEvent>()

    val selectedPair = MutableLiveData<Pair<String, String>>()

    val orderTypeText = MutableLiveData<String>()

    private val symbolOrder by lazy { ArrayList<String>() }

    val pendingSymbols = ArrayList<String>()

    private val markPrices = MutableLiveData<Map<String, MarkPriceResp>>()

    // ========== 挂单列表 ==========
    val orderTotal = MutableLiveData<Int>()
    var pageIndex2 = 1
    fun fetchOrderEntrustList(symbol: String?, state: String, type: String?, page: Int?) {
        if(!hasTradePermission()) return
        emit {
            val res = repository5.getOrderEntrustList(
                symbol = symbol,
                orderState = state,
                orderType = type,
                pageIndex = page
            )
            triggerOrders.value = res
            if (type == "ORDER") {
                // Only an "ORDER" fetch replaces the stored prices, keeping only orders on the
                // symbolList2 symbol.
                symbolOrder.clear()
                symbolOrder.addAll(res.items.filter { it.symbol == symbolList2.value?.symbol }.map { it.price })
            }
            // Always fetches the other list next: "ORDER" leads to "ENTRUST", and any other type
            // leads to "ORDER".
            fetchAllEntrustOrders(symbol, state, if (type == "ORDER") "ENTRUST" else "ORDER")
        }
    }

    // ========== 止盈止损列表 ==========
    fun fetchEntrustProfitList(symbol: String?, state: String, startTime: Long?, endTime: Long?, page: Int?, size: Int?) {
        if(!hasTradePermission()) return
        emit {
            entrustProfit.value = repository5.getProfitList(
                symbol = symbol,
                orderState = state,
                startTimestamp = startTime,
                endTimestamp = endTime,
                pageIndex = page,
                pageSize = size
            )
        }
    }

    // ========== 刷新所有 ==========
    fun refreshAll() {
        fetchPositions()
        fetchFundRate()
    }

    fun fetchBalanceBills() {
        if(!hasTradePermission()) return
        emit {
            userFunds.value = repository5.getBalanceList()
        }
    }

    var pageIndex = 1
    var isLoading = false

    // ========== 注册仓位 Symbol 数据流 ==========
    fun syncPositionSymbols(isSub: Boolean) {
        // Only positions with a nonzero size count, and the set removes duplicate symbols.
        val markPriceSymbols = coinPositions.value
            ?.filter { it.positionSize.toDouble() != 0.0 }
            ?.map { it.symbol }?.toSet()

        // Nothing is sent when positions are unloaded or none are open.
        if(markPriceSymbols.isNullOrEmpty()) return
        repository5.setMarkPriceSubscription(markPriceSymbols, isSub, isFuturesMode())
    }

    // Retries the subscription with the same flag when the request fails.
    fun addBalancePosition(isSub: Boolean) {
        if(!hasTradePermission()) return
        // A new listen key is requested on each attempt.
        launchWithError({ addBalancePosition(isSub) }) {
            repository5.setUserSubscription(isSub, repository5.getListenKey(), isFuturesMode())
        }
    }

    // Groups depth entries by the given precision, summing the amounts of entries that fall on the same price.
    fun mergeDepth(deepStr: String, originDepthList: List<ArrayList<String>>, isBuy: Boolean): List<List<String>> {
        val formatedMap = ArrayList<ArrayList<String>>()
        if (deepStr.contains(".")) {
            // The number of digits after the dot is the rounding scale, so "0.01" gives 2.
            val scale = deepStr.split(".")[1].length
            for (it in originDepthList) {
                // Each row is [price key, amount, flag]; the flag is "1" when the raw price is in
                // pendingSymbols.
                formatedMap.add(arrayListOf(
                    it[0].scaleWithMode(scale, isBuy),
                    it[1],
                    pendingSymbols.contains(it[0]).let { if (it) "1" else "0" }
                ))
            }
        } else {
            for (it in originDepthList) {
                // Whole-number prices keep the floored bucket even on the ask side.
                val isLowerIntParts = it[0].toDouble() % 1.0 == 0.0
                // Integer precision buckets by 10^(length-1): "10" gives 1234.5 → 1230 for bids
                // and 1231 for asks.
                val key = (Math.floor(it[0].toDouble() / 10.0.pow(deepStr.length - 1)) * 10.0.pow(deepStr.length - 1)).let {
                    if(isBuy) it else if (isLowerIntParts) it else it + 1.0
                }
                formatedMap.add(arrayListOf(
                    key.toString().stripTrailingZeros(),
                    it[1],
                    pendingSymbols.contains(it[0]).let { if (it) "1" else "0" }
                ))
            }
        }
        val map = ArrayMap<String, ArrayList<String>>()
        formatedMap.forEach {
            // Rows that share a key have their amounts summed as strings, and the merged row keeps
            // "1" if any of its rows had it.
            map[it[0]]?.let { v -> map[it[0]] = arrayListOf(it[0], (v[1].addStrings(it[1])).toString(), if (v[2] == "1" || it[2] == "1") "1" else "0") } ?: run { map[it[0]] = it }
        }
        // ArrayMap does not keep price order, so the rows are sorted: bids from high to low, asks
        // from low to high.
        val sortedList = map.keys.map { map[it]!! }
        return if (isBuy) {
            sortedList.sortedByDescending { it[0].toBigDecimal() }
        } else {
            sortedList.sortedBy { it[0].toBigDecimal() }
        }
    }

    fun hasTradePermission(): Boolean {
        // The user must be logged in. In futures mode the demo must be open, otherwise futures
        // must be opened.
        return App.account.isLogin() && if (isFuturesMode()) ContractSettings.isDemoOpen() else ContractSettings.isFutureOpened()
    }

    fun getMarkPrice(symbol: String?): BigDecimal? {
        // A null symbol falls back to the current market. The result is null until mark prices
        // arrive.
        return if(symbol == null) markPrices.value?.get(currentMarket.value?.symbol)?.p
        else this.markPrices.value?.get(symbol)?.p
    }
    fun calcOrderAmount(
        num: BigDecimal, price: BigDecimal,
        isMore: Boolean, unit: Int?, symbol: SymbolListResp?,
        leverage: BigDecimal, mode: Int
    ): BigDecimal {
        // With no market the risk limit is zero, and with no contract size the precision is 1.
        return ContractFormatter.computeOrderQuantityByMode(
            inputValue = num,
            avgPrice = price,
            isReverse = isCross.value?:false,
            marketPrice = currentMarkPrice,
            riskLimit = currentMarket.value?.marketTakeBound?.let(::BigDecimal)?: BigDecimal.ZERO,
            amountPrecision = getContractSize()?.let(::BigDecimal) ?:BigDecimal("1"),
            isLong = isMore,
            orderType = unit,
            contractDeskTab = symbol,
            quantityStr = leverage,
            tradeMode = mode
        )
    }
}
