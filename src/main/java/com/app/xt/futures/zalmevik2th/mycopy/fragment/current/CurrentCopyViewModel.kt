/*
 * Holds the state of a follower's current copy-trading positions: the order list, a
 * symbol-filtered view of it, symbol metadata, tickers and mark prices, all as LiveData, plus
 * calls that close positions or edit take-profit and stop prices. loadFollowerOrders seeds the
 * market maps once, then fetches orders, applies the symbol filter and subscribes to the symbols
 * in those orders. The socket listener then merges live mark prices and tickers into the maps and
 * flags position changes. The listener is attached with registerSocketListener and detached with
 * unregisterSocketListener. calculateTotalPnl reads whatever snapshot of orders and prices exists
 * when it is called.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment.current

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.zalmevik.ZalmeVikRepository
import app.zalmevik.api.ZalmeVikApi
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.repository.DocumentingIndexRepository
import com.app.xt.websocket.SimpleListener
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.base.vm.EmitResult
import contract.ContractCalculator
import java.math.BigDecimal
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class CurrentCopyViewModel(
    application: Application,
    private val repository: ZalmeVikApi,
    private val hRepository: ZalmeVikRepository
) : BaseViewModel(application) {

    /**
     * Ticker and mark-price maps are keyed by each response's s field, matching the symbolName of
     * orders.
     */
    val symbols = MutableLiveData<List<SymbolListResp>>()
    val tickers = MutableLiveData<Map<String, ContractTickerResp>>()
    val markPrices = MutableLiveData<Map<String, MarkPriceResp>>()

    /**
     * filteredOrders is the list shown after filterOrdersBySymbol; orders always holds the full
     * fetched list.
     */
    var filteredOrders = MutableLiveData<List<FollowerOrderHistoryResp.Items>>()
    var orders = MutableLiveData<List<FollowerOrderHistoryResp.Items>>()
    var symbolNames = MutableLiveData<List<String>>()
    val positionUpdated = MutableLiveData<Boolean>()
    private val socketListener = object : SimpleListener() {
        override fun onConnected() {
            super.onConnected()
            // Subscribing again on every connect restores the market, symbol and user streams
            // after a reconnect.
            subscribeMarket(true)
            subscribeUserWs(true)
        }

        override fun <T> onMessage(marketName: String?, channel: String?, data: T) {
            super.onMessage(marketName, channel, data)
            when (channel) {
                ContractCalculator().channelOf("mark_price") -> {
                    viewModelScope.launch {
                        val symbolData = data as MarkPriceResp
                        // Mark-price pushes are dropped until loadFollowerOrders has seeded the
                        // map, because a null map is never created here.
                        val current = markPrices.value?.toMutableMap()
                        if (current != null) {
                            current[symbolData.s] = symbolData
                            // A new map is assigned instead of mutating the old one, so observers
                            // receive a fresh value.
                            markPrices.value = current
                        }
                    }
                }
                ContractCalculator().channelOf("tickers") -> {
                    viewModelScope.launch {
                        @Suppress("UNCHECKED_CAST")
                        val tickerData = data as List<ContractTickerResp>
                        val latestTickers = tickers.value?.toMutableMap()
                        if (latestTickers != null) {
                            tickerData.forEach {
                                latestTickers[it.s] = it
                            }
                            this@CurrentCopyViewModel.tickers.value = latestTickers
                        } else {
                            // Unlike mark prices, tickers arriving before the initial load create
                            // the map from this batch alone.
                            this@CurrentCopyViewModel.tickers.value = tickerData.associateBy { it.s }
                        }
                    }
                }
                ContractCalculator().channelOf("user_position") -> {
                    // Only raises a flag; observers decide what to reload, and nothing here resets
                    // it to false.
                    positionUpdated.value = true
                }
            }
        }
    }

    fun getFilteredOrderList(): LiveData<List<FollowerOrderHistoryResp.Items>> = filteredOrders

    fun getOrderList(): LiveData<List<FollowerOrderHistoryResp.Items>> = orders

    fun getSymbolNameList(): LiveData<List<String>> = symbolNames

    fun registerSocketListener()  {
        ContractCalculator().addListener(socketListener)
        ContractCalculator().addUserListener(socketListener)
    }

    fun unregisterSocketListener() {
        ContractCalculator().removeListener(socketListener)
        ContractCalculator().removeUserListener(socketListener)
    }
    private fun subscribeSymbols(isSub: Boolean) {
        val symbolList = orders.value?.map { it.symbolName ?: "" }?.toSet()
        // Nothing is sent while orders is null or empty, so calls before the first load are
        // no-ops; loadFollowerOrders calls this again afterwards.
        symbolList?.takeIf { it.isNotEmpty() }?.let { tobeSubscribeSymbolList ->
            ContractCalculator().subscribeSymbols(isSub, tobeSubscribeSymbolList.toSet())
        }
    }

    fun subscribeMarket(isSub: Boolean) {
        ContractCalculator().subscribeMarket(isSub)
        subscribeSymbols(isSub)
    }

    /**
     * Sums per-order profit from the open price, a close price chosen by price mode, the open
     * size, the side and the order's symbol metadata.
     */
    fun calculateTotalPnl(): BigDecimal {
        var totalPnl = BigDecimal.ZERO
        val symbolMap = symbols.value
        val tickerMap = tickers.value
        val markPriceMap = markPrices.value
        orders.value?.forEach { item ->
            var partPnl = BigDecimal.ZERO
            val symbol = symbolMap?.find { coin ->
                coin.symbol == item.symbolName
            }

            // If the chosen price map lacks the symbol, or the ticker has no c value, the close
            // price falls back to zero.
            val closePrice = if (ContractCalculator().isMarkPriceMode(null)) {
                // 使用标记价格
                markPriceMap?.get(item.symbolName)?.p

            } else {
                // 使用 Ticker 最新成交价
                tickerMap?.get(item.symbolName)?.let { tick ->
                    tick.c?.let { BigDecimal(it) }
                }
            } ?: BigDecimal.ZERO
            // An exception from one order leaves that order's share at zero while the other orders
            // are still summed.
            try {
                val calculator: ContractCalculator = ContractCalculator()
                // A missing open price or size becomes zero and a missing side is treated as LONG.
                val midPart = calculator.calculateProfit(
                    item.openPrice ?: BigDecimal.ZERO,
                    closePrice,
                    item.openSize ?: BigDecimal.ZERO,
                    item.positionSide ?: "LONG",
                    symbol
                )
                partPnl = midPart
            } catch (e: Exception) {
                // a failed calculation counts as zero
            }

            totalPnl = totalPnl.add(partPnl)
        }
        return totalPnl
    }

    /**
     * A null symbol shows every order; a symbol with no matches gives an empty list.
     */
    fun filterOrdersBySymbol(symbol: String?) {
        val filteredList = symbol?.let { fee ->
            orders.value?.filter { it.symbolName == fee }
        } ?: orders.value
        // postValue delivers asynchronously, so filteredOrders.value read right after this call
        // may still be the old list.
        filteredOrders.postValue(filteredList)
    }

    fun subscribeUserWs(isSub: Boolean) {
        launch {
            // A token is fetched before each call, for subscribing as well as unsubscribing.
            val signatureData = ContractCalculator().getUserWsToken()
            ContractCalculator().subscribeUser(
                isSub,
                signatureData
            )
        }
    }

    fun updateProfitStop(
        trackNo: String?,
        @DocumentingIndexRepository.TriggerPriceType
        triggerPriceType: String,
        leaderOrder: Boolean,
        triggerProfitPrice: String?,
        triggerStopPrice: String?
    ): LiveData<Any> {
        // The repository result is delivered through the LiveData returned by emit.
        return emit {
            repository.updateProfitStop(
                trackNo,
                triggerPriceType,
                leaderOrder,
                triggerProfitPrice,
                triggerStopPrice
            )
        }
    }

    fun closeAllPositions(
        symbol: String?,
        closeLongShortType: String?
    ): LiveData<EmitResult<Any>> {
        // Wrapped in EmitResult, so callers receive an error result as well as success.
        return emitWithError {
            repository.closeAllOrders(
                symbol = symbol,
                closeLongShortType = closeLongShortType
            )
        }
    }

    fun closeOrder(
        leaderOrder: Boolean,
        tradeNo: String?
    ): LiveData<EmitResult<Any>> {
        return emitWithError {
            repository.closeOrder(
                leaderOrder,
                tradeNo
            )
        }
    }

    fun loadSymbolList() {
        launch {
            symbolNames.value = hRepository.getZalmeVikSymbolList()
        }
    }

    /**
     * type goes to the server while symbol filtering happens locally, because the fetch is always
     * made with a null first argument.
     */
    fun loadFollowerOrders(symbol: String?, type: Int) {
        launch {
            // Market data is loaded once; failures are ignored so the order list still loads
            if (markPrices.value == null) {
                try {
                    val markPriceList =
                        ContractCalculator().getMarkPrices(
                            true
                        )
                    markPrices.value = markPriceList.associateBy { it.s }
                } catch (e: Exception) {

                }
            }
            if (tickers.value == null) {
                try {
                    val allTickers = ContractCalculator().getTickers(null)
                    tickers.value = allTickers.associateBy { it.s }
                } catch (e: Exception) {

                }
            }
            if (symbols.value == null) {
                try {
                    symbols.value =
                        ContractCalculator().getSymbolList(true)
                } catch (e: Exception) {

                }
            }
            // Unlike the market-data loads above, this fetch is not wrapped in try/catch.
            orders.value =
                repository.fetchFollowerOrderHistory(
                    null,
                    type
                )
            filterOrdersBySymbol(symbol)
            // Runs after orders is set, because subscribeSymbols reads orders.value to build its
            // symbol set.
            subscribeSymbols(true)
        }

    }

}
