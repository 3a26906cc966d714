/*
 * Loads a leader account's detail, its order history filtered by symbol and type, and
 * vacancy-reminder settings through two APIs. getSingleDetail writes into followerDetail, which
 * observers read via getFollowerDetail; the other methods each return LiveData built by emit.
 */
package com.app.xt.futures.zalmevik2th.single

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.futures.zalmevik.ZalmeVikApi
import app.futures.lanledor.ZalmeVikApi as ZalmeVikApi2

import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.data.MyFollowerDetailResp
import com.app.xtlib.base.vm.BaseViewModel

import contract.ContractCalculator

class SingleViewModel(
    application: Application,
    private val repository: ZalmeVikApi,
    private val singleRepository: ZalmeVikApi2
) : BaseViewModel(application) {

    /**
     * Kept only so the symbol list loads once per ViewModel.
     */
    private var symbolList = MutableLiveData<List<SymbolListResp>>()
    private var followerDetail: MutableLiveData<MyFollowerDetailResp> = MutableLiveData()

    fun getRemindList(accountIds: String?): LiveData<List<String>> = emit {
        repository.getLeaderVacancyRemindInfo(accountIds)
    }

    fun getFollowerDetail(): LiveData<MyFollowerDetailResp> {
        return followerDetail
    }

    /**
     * When isTraderSelf is true, accountId is ignored and the caller's own leader detail is
     * requested.
     */
    fun getSingleDetail(isTraderSelf: Boolean, accountId: String?) {
        launch {
            // The symbol list is loaded only once, before the first detail request
            if (symbolList.value == null) {
                symbolList.value = ContractCalculator().loadSymbolList(true)
            }
            // Each call replaces followerDetail's value, so getFollowerDetail observers see every
            // reload.
            followerDetail.value = if (!isTraderSelf) {
                repository.getLeaderDetail(accountId)
            } else {
                repository.getMyLeaderDetail()
            }
        }
    }

    fun getSingleOrderList(
        accountId: String?,
        symbol: String?,
        type: Int,
        isTraderSelf: Boolean
    ): LiveData<List<FollowerOrderHistoryResp.Items>> =
        emit {
            // Own orders are fetched by symbol and type alone; accountId matters only for other
            // leaders.
            if (isTraderSelf) {
                singleRepository.fetchLeaderOrders(symbol, type)
            } else {
                singleRepository.fetchPublicLeaderOrders(accountId, symbol, type)
            }
        }

    fun leaderVacancyRemind(accountId: String?, remind: Boolean): LiveData<Any> = emit {
        repository.setLeaderVacancyRemind(accountId, remind)
    }

}
