/*
 * Shows the followers of one leader and removes a follower, handing each result to the caller as
 * LiveData. Each call wraps its repository request in the base class's emit(true) block. Both page
 * requests also fill symbolList, which the screen can observe for symbol details, before the page
 * is fetched.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.followers

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import contract.ContractCalculator
import app.futures.quarador.LeaderFollowerRepository
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.documentary.data.LeaderFollowerPageResp
import com.app.xtlib.base.vm.BaseViewModel

class SingleFollowersViewModel constructor(
    application: Application,
    private val repository: LeaderFollowerRepository
) : BaseViewModel(application) {
    val symbolList = MutableLiveData<List<SymbolListResp>>()

    fun leaderFollowerPage(leaderAccountId: String?, id: String?): LiveData<LeaderFollowerPageResp> {
        return emit(true) {
            // The symbol list is loaded once, before the first page request
            if (symbolList.value == null) {
                symbolList.value = ContractCalculator().fetchSymbolList(true)
            }
            repository.fetchLeaderFollowerPage(leaderAccountId, id)
        }
    }

    /**
     * Works like leaderFollowerPage but asks the repository by id alone, through
     * fetchLeaderFollowers.
     */
    fun singleLeaderFollowerPage(id: String?): LiveData<LeaderFollowerPageResp> {
        return emit(true) {
            // Whichever page call runs first does the fetch. A fetched empty list is not null, so
            // it is not fetched again.
            if (symbolList.value == null) {
                symbolList.value = ContractCalculator().fetchSymbolList(true)
            }
            repository.fetchLeaderFollowers(id)
        }
    }

    /**
     * Unlike the page calls, this does not touch symbolList.
     */
    fun removeFollowerLeader(followerAccountId: String?): LiveData<Any> {
        return emit(true) {
            repository.removeFollowerLeader(followerAccountId)
        }
    }
}
