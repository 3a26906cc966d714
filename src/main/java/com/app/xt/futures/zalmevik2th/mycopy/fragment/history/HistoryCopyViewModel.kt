/*
 * Loads the copy-trading symbol names and a follower's order history, and listens on the user
 * websocket channel for position updates. Before the first history request returns, the contract
 * symbol list is queried once and cached in symbols for later readers. The inner listener
 * subscribes to the user stream on each connect and flags userPosition when a user_position
 * message arrives. startListening and stopListening must be paired, and both pass the same
 * listener object.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.websocket.SimpleListener
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import app.zalmevik.ZalmeVikRepository

class HistoryCopyViewModel(application: Application, private val repository: ZalmeVikRepository) : BaseViewModel(application) {

    private var symbolNames = MutableLiveData<List<String>>()
    fun getSymbolNames(): LiveData<List<String>> {
        return symbolNames
    }

    fun getAllSymbolList() {
        launch {
            val mSymbolNames = repository.getZalmeVikSymbolList()
            symbolNames.value = mSymbolNames
        }
    }

    private var symbols = MutableLiveData<List<SymbolListResp>>()
    private val userPosition = MutableLiveData<Boolean>()
    fun getUserPosition() = userPosition
    fun getFollowerOrderHistory(
        symbol: String?,
        id: String?
    ): LiveData<FollowerOrderHistoryResp> {
        return emit {
            // The symbol list is loaded only when nothing is cached, so later history requests
            // reuse it; it is set before the history call so observers of getSymbols see it first.
            if(symbols.value == null) symbols.value = ContractCalculator().queryAllSymbolList(true)
            repository.getFollowerOrderHistory(symbol, id)
        }
    }

    fun getSymbols(): LiveData<List<SymbolListResp>> {
        return symbols
    }
    /**
     * One listener instance is kept so that unregisterListener receives the exact object that was
     * registered.
     */
    private val listener = UserListener()

    inner class UserListener : SimpleListener() {

        override fun onConnected() {
            super.onConnected()
            // Subscribing on every connect restores the user stream after a reconnect.
            sendUserWs(true)
        }

        override fun <T : Any?> onMessage(marketName: String?, channel: String?, data: T) {
            super.onMessage(marketName, channel, data)
            if (channel == ContractCalculator().buildChannel("user_position")) {
                // The payload is not read: this only signals that a position update arrived, and
                // the value is never reset to false.
                userPosition.value = true
            }
        }
    }

    fun startListening() {
        ContractCalculator().registerListener(listener)
    }

    fun sendUserWs(isSub: Boolean) {
        launch {
            // The listen key is fetched inside the coroutine and then used for either the
            // subscribe or the unsubscribe request.
            val listenKey = ContractCalculator().getListenKey()
            ContractCalculator().sendUserWs(isSub, listenKey)
        }
    }

    fun stopListening() {
        ContractCalculator().unregisterListener(listener)
    }
}
