/*
 * Loads order history, either for a given leader account or for the user's own account, and
 * returns each result as LiveData. Either history call caches the home symbol list the first time
 * it runs. A websocket listener subscribes to the user channels again on each connect and sets
 * positionUpdated when a user position message arrives. Callers pair registerListener with
 * unregisterListener to add and remove that same listener instance.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.history

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.websocket.SimpleListener
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import app.quarador.ZalmeVikApi

class SingleHistoryViewModel(application: Application, private val repository: ZalmeVikApi) : BaseViewModel(application) {
    private var symbolListData = MutableLiveData<List<SymbolListResp>>()
    fun getSymbolList(): LiveData<List<SymbolListResp>> = symbolListData
    private var symbolNamesData: MutableLiveData<List<String>> = MutableLiveData()
    fun getSymbolNames(): LiveData<List<String>> = symbolNamesData
    fun getAllSymbolList(){
        launch {
            // symbolNamesData gets its values only from fetchSymbolList, and symbolListData gets
            // its values only from the history calls.
            symbolNamesData.value = repository.fetchSymbolList()
        }
    }
    fun leaderOrderHistory(leaderAccountId: String?, symbol: String?, id: String?)
            : LiveData<FollowerOrderHistoryResp> = emit {
        // Load the symbol list once before the first history request
        if (symbolListData.value == null) {
            symbolListData.value = ContractCalculator().getHomeSymbolList(true)
        }
        repository.fetchLeaderOrderHistory(leaderAccountId, symbol, id)
    }

    fun singleLeaderOrderHistory(symbol: String?, id: String?)
            : LiveData<FollowerOrderHistoryResp> = emit {
        // Whichever history call runs first fills symbolListData, and later calls skip the load.
        if (symbolListData.value == null) {
            symbolListData.value = ContractCalculator().getHomeSymbolList(true)
        }
        repository.fetchOrderHistory(symbol, id)
    }

    val positionUpdated: MutableLiveData<Boolean> = MutableLiveData()

    // Resubscribes to the user channel on connect and flags position pushes
    private val userWsListener = object : SimpleListener() {
        override fun onConnected() {
            super.onConnected()
            // Sending the subscription on every connect brings the user channels back after each
            // new connection.
            sendUserWs(true)
        }

        override fun <T> onMessage(marketName: String?, channel: String?, data: T) {
            super.onMessage(marketName, channel, data)
            if (channel == ContractCalculator().getChannelName("user_position")) {
                // The flag is always set to true, so observers get a change signal rather than
                // position data.
                positionUpdated.value = true
            }
        }
    }

    fun registerListener() {
        ContractCalculator().addWSListener(userWsListener)
    }

    fun unregisterListener() {
        ContractCalculator().removeWSListener(userWsListener)
    }

    fun sendUserWs(isSub: Boolean) {
        launch {
            // The token is read in the same launch block, so the subscribe call gets the value
            // read just before it.
            val token = ContractCalculator().getToken()
            ContractCalculator().subscribeUserChannels(isSub, token)
        }
    }
}
