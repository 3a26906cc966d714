/*
 * Backs a screen of follower and leader order lists. It keeps live per-symbol ticker and
 * mark-price maps filled from websocket messages, and it passes close and take-profit/stop-loss
 * actions to DocumentingIndexRepository. When the socket connects, socketListener subscribes to
 * the market channels and the user channel. Each incoming message is then merged into the matching
 * LiveData on the main thread. The order-list loaders replace the whole ticker map from a fresh
 * fetch before publishing orders, so observers get prices before the orders that need them.
 */
package com.app.xt.futures.documentary.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.ContractShareInfo
import com.app.xt.apiservices.futures.data.MarkPriceResp
import com.app.xt.futures.documentary.data.FollowerContractPageResp
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.repository.DocumentingIndexRepository
import com.app.xt.futures.documentary.repository.MyLeaderRepository
import com.app.xt.websocket.SimpleListener
import com.app.xtlib.base.vm.BaseViewModel
import com.app.xtlib.base.vm.EmitResult
import contract.ContractCalculator
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DocumentingIndexViewModel(
    application: Application,
    private val repository: DocumentingIndexRepository,
    private val mySingleRepository: MyLeaderRepository,
) :
    BaseViewModel(application) {

    /**
     * Only exposed read-only through getFollowerOrderList and getLeaderOrderList, so only
     * followerOrderList and leaderOrderList in this class can set them.
     */
    private var followerOrders = MutableLiveData<List<FollowerOrderHistoryResp.Items?>?>()
    private var leaderOrders = MutableLiveData<List<FollowerOrderHistoryResp.Items?>?>()
    fun getFollowerOrderList(): LiveData<List<FollowerOrderHistoryResp.Items?>?> {
        return followerOrders
    }

    fun getLeaderOrderList(): LiveData<List<FollowerOrderHistoryResp.Items?>?> {
        return leaderOrders
    }

    var followerContractPage = MutableLiveData<FollowerContractPageResp?>()
    var leaderContractPage = MutableLiveData<FollowerContractPageResp?>()

    var historyOrders = MutableLiveData<List<FollowerOrderHistoryResp.Items?>?>()

    var openOrders = MutableLiveData<List<FollowerOrderHistoryResp.Items?>?>()

    var closedOrders = MutableLiveData<List<FollowerOrderHistoryResp.Items?>?>()

    var symbolNames = MutableLiveData<List<String?>?>()


    /************* 订阅ws **********************************************************/
    private val symbolList = MutableLiveData<List<SymbolListResp?>?>()
    fun getSymbolList(): MutableLiveData<List<SymbolListResp?>?> {
        return symbolList
    }

    /**
     * Keyed by each ticker's s field. Ticker messages update it entry by entry, and the order-list
     * loaders overwrite it entirely.
     */
    private val tickerMap = MutableLiveData<Map<String, ContractTickerResp?>?>()
    fun getTickerMap(): MutableLiveData<Map<String, ContractTickerResp?>?> = tickerMap

    private val markPriceMap = MutableLiveData<Map<String, MarkPriceResp?>?>()
    fun getMarkPriceMap(): MutableLiveData<Map<String, MarkPriceResp?>?> = markPriceMap



    /**
     * Mark price and tickers are always switched together, each through a new ContractCalculator
     * instance. The same flag means subscribe on true and unsubscribe on false.
     */
    fun toggleMarketSubscription(isSub: Boolean) {
        ContractCalculator().subscribeMarkPrice(isSub)
        ContractCalculator().subscribeTickers(isSub, null)
    }

    private val userPositionChanged = MutableLiveData<Boolean?>()
    fun getUserPositionChanged(): MutableLiveData<Boolean?> = userPositionChanged

    /**
     * The key is fetched inside the coroutine before the message is sent, because sendUserMessage
     * takes the key as its argument.
     */
    fun sendUserWs(isSub: Boolean) {
        launch {
            val userWsKey = ContractCalculator().fetchUserWsKey()
            ContractCalculator().sendUserMessage(isSub, userWsKey)
        }
    }

    val socketListener = object : SimpleListener() {

        // This runs on every connect, including reconnects, so the market and user subscriptions
        // are restored each time the socket comes back.
        override fun onConnected() {
            super.onConnected()
            toggleMarketSubscription(true)
            sendUserWs(true)
        }

        override fun <T> onMessage(marketName: String?, channel: String?, data: T?) {
            super.onMessage(marketName, channel, data)
            // Each branch compares against the name that channelName builds, checked in order for
            // every message. Channels that match no branch are ignored.
            when (channel) {
                ContractCalculator().channelName(
                    "mark_price"
                ) -> {
                    // The update is switched to the main thread because LiveData.value may only be
                    // set there.
                    viewModelScope.launch(Dispatchers.Main) {
                        data as MarkPriceResp
                        // This copies the current map and replaces the entry for data.s. While
                        // markPriceMap holds null, the message alone becomes the map.
                        markPriceMap.value.let {
                            val item = it?.toMutableMap()
                            item?.let { map ->
                                map[data.s] = data
                                markPriceMap.value = map
                            } ?: run {
                                markPriceMap.value = mapOf(data.s to data)
                            }
                        }
                    }
                }
                ContractCalculator().channelName(
                    "tickers"
                ) -> {
                    viewModelScope.launch(Dispatchers.Main) {
                        // Merge example: the map holds {A: t1} and the message is [A: t2, B: t3],
                        // so the result is {A: t2, B: t3}. If the same symbol appears twice in one
                        // message, the later entry wins, in both the merge branch and associateBy.
                        data as List<ContractTickerResp>
                        tickerMap.value.let {
                            val item = it?.toMutableMap()
                            item?.let { map ->
                                data.forEach { info ->
                                    map[info.s] = info
                                }
                                tickerMap.value = map
                            } ?: run {
                                tickerMap.value = data.associateBy { info -> info.s }
                            }
                        }
                    }
                }

                ContractCalculator().channelName("user_position") -> {
                    // The value is set to true on every position message, and LiveData notifies
                    // observers again even when it already held true.
                    userPositionChanged.value = true
                }
                else -> {

                }
            }
        }
    }


    fun updateProfitStop(
        trackNo: String?,
        @DocumentingIndexRepository.TriggerPriceType triggerPriceType: String,
        leaderOrder: Boolean,
        triggerProfitPrice: String?,
        triggerStopPrice: String?
    ): LiveData<Any?> {
        // The repository result is wrapped by the inherited emit into the returned LiveData, so
        // the request starts only through that helper.
        return emit {
            repository.updateProfitStop(
                trackNo, triggerPriceType, leaderOrder, triggerProfitPrice, triggerStopPrice
            )
        }
    }

    fun closeAll(symbol: String?, closeLongShortType: String?): LiveData<EmitResult<Any>> {

        // Unlike emit, emitWithError hands back an EmitResult, so the caller gets the outcome of
        // the close request in that wrapped form.
        return emitWithError {
            repository.closeAllPositions(symbol, closeLongShortType)
        }
    }

    fun closeItem(leaderOrder: Boolean, tradeNo: String?): LiveData<EmitResult<Any>> {
        return emitWithError {
            repository.closePosition(leaderOrder, tradeNo)
        }
    }

    fun getShareContent(): LiveData<List<ContractShareInfo?>?> {
        // The true argument is passed to the inherited emit as given. The share content comes from
        // ContractCalculator, not from the repository.
        return emit(true){
            ContractCalculator().fetchShareContent()
        }
    }

    /**
     * The ticker snapshot is stored before the orders, so any observer reacting to followerOrders
     * already finds current prices. This also discards entries merged earlier from the websocket.
     */
    fun followerOrderList(symbol: String?, type: Int) {
        launch {
            tickerMap.value =
                ContractCalculator().fetchTickers(null).associateBy { it.s }
            followerOrders.value = repository.fetchFollowerOrderList(symbol, type)
        }
    }

    /**
     * Same sequence as followerOrderList, but the order list comes from fetchLeaderOrderList and
     * is published to leaderOrders.
     */
    fun leaderOrderList(symbol: String?, type: Int) {
        launch {
            tickerMap.value =
                ContractCalculator().fetchTickers(null).associateBy { it.s }
            leaderOrders.value = repository.fetchLeaderOrderList(symbol, type)
        }
    }

}
