/*
 * View model for a list of current copy-trade orders: it loads market data, the symbol list and
 * the orders, keeps mark prices and tickers live from socket messages, and passes close and
 * profit/stop actions on to a repository. The socket listener is registered through
 * addSocketListener; on each connect it subscribes the market channels, the per-symbol channels
 * and the user channel. loadSingleOrders fills the market caches once, then the orders, then
 * subscribes one channel for each distinct order symbol. Mark prices and tickers are held as maps
 * keyed by each response's s field, and they are replaced with new map instances on every update.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.current

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.repository.DocumentingIndexRepository
import com.app.xt.websocket.SimpleListener
import com.app.xtlib.base.vm.BaseViewModel

import app.futures.lanledor.ZalmeVikApi as CopyOrderRepository
import app.zalmevik.api.ZalmeVikApi
import app.zalmevik.ZalmeVikRepository
import contract.ContractCalculator

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SingleCurrentViewModel(
    application: Application,
    private val repository: CopyOrderRepository,
    private val hRepository: ZalmeVikRepository,
    private val cRepository: ZalmeVikApi,
    )  : BaseViewModel(application) {

    val symbolList = MutableLiveData<List<SymbolListResp>?>()

    val contractTickers = MutableLiveData<Map<String, ContractTickerResp>?>()
    val markPrices = MutableLiveData<Map<String, MarkPriceResp>?>()

    private var _followerOrders = MutableLiveData<List<FollowerOrderHistoryResp.Items>>()
    val followerOrders: LiveData<List<FollowerOrderHistoryResp.Items>>
        get() = _followerOrders

    private var _symbolNames = MutableLiveData<List<String>>()
    val symbolNames: LiveData<List<String>>
        get() = _symbolNames
    val userPositionUpdated = MutableLiveData<Boolean>()

    /**
     * A single listener instance is shared by the market and user sockets, so addSocketListener
     * and removeSocketListener must be called as a pair. onConnected repeats the subscriptions
     * after every connect, including reconnects.
     */
    private val socketListener = object : SimpleListener() {
        override fun onConnected() {
            super.onConnected()
            subscribeMarket(true)
            sendUserWs(true)
        }

        override fun <T> onMessage(marketName: String?, channel: String?, data: T) {
            super.onMessage(marketName, channel, data)

            // A mark price update is applied only after markPrices has been loaded. While the map
            // is null, latest is null, apply is skipped and the message is dropped.
            if (channel == ContractCalculator().channelOf("mark_price")) {
                viewModelScope.launch(Dispatchers.Main) {
                    val markPriceResp = data as MarkPriceResp
                    // toMutableMap builds a new map, so the assignment below gives observers a new
                    // instance rather than a mutated one.
                    val latest = markPrices.value?.toMutableMap()
                    latest?.apply {
                        set(markPriceResp.s, markPriceResp)
                        markPrices.value = this
                    }
                }
            }  else if (channel == ContractCalculator().channelOf("tickers")) {
                // A ticker batch is merged into the existing map. For example, {A} plus a batch
                // [A', B] becomes {A', B}. If no map exists yet, the batch alone becomes the map.
                viewModelScope.launch(Dispatchers.Main) {
                    val tickers = data as List<ContractTickerResp>
                    val latest = contractTickers.value?.toMutableMap()
                    latest?.apply {
                        tickers.forEach {
                            set(it.s, it)
                        }
                        contractTickers.value = this
                    } ?: run { contractTickers.value = tickers.associateBy { it.s } }
                }
            }
            else if (channel == ContractCalculator().channelOf("user_position")) {
                userPositionUpdated.value = true
            }
        }
    }

    /**
     * Symbol names are deduplicated through a set, and null names become "". With no orders, or
     * only null orders, nothing is sent.
     */
    fun syncSymbolSubscriptions(isSub: Boolean) {
        val symbols = _followerOrders.value
            ?.map { it.symbolName ?: "" }
            ?.toSet()
            .orEmpty()

        if (symbols.isNotEmpty()) {
            ContractCalculator().sendSymbolSubscriptions(isSub, symbols)
        }
    }

    /**
     * The market channels are changed first, then the per-symbol channels for the currently loaded
     * orders.
     */
    fun subscribeMarket(isSub: Boolean) {
        ContractCalculator().subscribeMarketChannels(isSub)
        syncSymbolSubscriptions(isSub)
    }

    fun removeSocketListener() {
        ContractCalculator().removeMarketListener(socketListener)
        ContractCalculator().removeUserListener(socketListener)
    }

    fun addSocketListener() {
        ContractCalculator().addMarketListener(socketListener)
        ContractCalculator().addUserListener(socketListener)
    }

    fun updateProfitStop(
        trackNo: String?,
        @DocumentingIndexRepository.TriggerPriceType triggerPriceType: String,
        leaderOrder: Boolean,
        triggerProfitPrice: String?,
        triggerStopPrice: String?
    ) = emit {

        cRepository.updateProfitStop(
            trackNo,
            triggerPriceType,
            leaderOrder,
            triggerProfitPrice,
            triggerStopPrice
        )
    }

    fun closeAll(symbol: String?, closeLongShortType: String?) = emitWithError {
        cRepository.closeAllOrders(symbol,closeLongShortType)
    }

    fun closeItem(
        leaderOrder: Boolean,
        tradeNo: String?,
    ) = emitWithError {
        cRepository.closeOrder(leaderOrder, tradeNo)
    }


    fun loadAllSymbols() {
        launch {
            _symbolNames.value = hRepository.getZalmeVikSymbolList()
        }
    }

    fun loadSingleOrders(
        accountId: String?,
        symbol: String?,
        type: Int,
        isTraderSelf: Boolean
    ) {
        // Each cache is fetched only while it is still null, so repeated calls reuse the earlier
        // data. A failed fetch leaves the cache null, so the next call tries again.
        launch {
            // market data failures are ignored so the order list still loads
            if (markPrices.value == null) try {
                markPrices.value = ContractCalculator().fetchMarkPrices(true).associateBy { it.s }
            } catch (e: Exception) {
            }

            if (contractTickers.value == null) try {
                contractTickers.value = ContractCalculator().fetchContractTickers(null).associateBy { it.s }
            } catch (e: Exception) {
            }

            if (symbolList.value==null){
                try {
                    symbolList.value = ContractCalculator().fetchSymbolList(true)
                } catch (e: Exception) {
                }
            }

            // Public leader orders are looked up by accountId. The trader's own orders use only
            // symbol and type.
            _followerOrders.value = if (!isTraderSelf)
                repository.fetchPublicLeaderOrders(accountId,symbol,type)
            else
                repository.fetchLeaderOrders(symbol,type)
            // This runs after the orders are assigned, so the subscriptions match the new list.
            syncSymbolSubscriptions(true)
        }

    }

    fun sendUserWs(isSub: Boolean) {
        launch {
            // The user id is fetched first, because the subscription message needs it.
            val userId = ContractCalculator().fetchUserId()
            ContractCalculator().sendUserSubscription(isSub, userId)
        }
    }
}
