/*
 * ViewModel for a copy-trading plaza screen that loads leader rankings, the user's futures
 * account, followed leader ids, profit figures and the leader-apply state, and exposes each
 * through LiveData. accountBean is shared state: getLeaderApplyState, getLeaderListV2 and
 * getMyFollowProfit write it, and getLeaderListV2 reads it to mark the user's own entry.
 * followedIds is filled only by getLeaderListV2 on resume and drives each item's isFollowing flag.
 * symbolList is loaded lazily by whichever of myProfitStatsV2 or getMyFollowProfit runs first.
 */
package com.app.xt.futures.zalmevik2th.main

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.futures.data.ContractAccountBean
import com.app.xt.futures.zalmevik2th.main.data.LeaderHighestLevelResp
import com.app.xt.futures.zalmevik2th.main.data.LeaderListRespV2
import com.app.xt.futures.zalmevik2th.main.data.MyFollowProfitResp
import com.app.xt.futures.zalmevik2th.main.data.MyProfitStatsV2Resp
import com.app.xt.futures.documentary.repository.DocumentRepository
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import java.math.BigDecimal
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import app.lang.AppSettings
import app.ui.extensions.formatDecimal
import app.util.formatDecimal

class PlazaViewModel(application: Application, private val repository: PlazaRepository) :
    BaseViewModel(application) {

    /**
     * Holds a state code from DocumentRepository.LeaderApplyState, and only getLeaderApplyState
     * writes it.
     */
    private var _applyState = MutableLiveData<Int>()
    val applyState: LiveData<Int>
        get() = _applyState
    val leaderList = MutableLiveData<LeaderListRespV2>()
    val accountBean = MutableLiveData<ContractAccountBean?>()
    val followedIds = MutableLiveData<List<String>?>()
    /**
     * The Boolean is the hasNext flag and the list is the leader items after mapping.
     */
    val leaderListResult = MutableLiveData<Pair<Boolean, List<LeaderListRespV2.Items>>>()
    val symbolList = MutableLiveData<List<SymbolListResp>>()
    val followProfit = MutableLiveData<MyFollowProfitResp?>()

    // Sort setting index to (direction, sort type) pair for the API
    val sortOrder: Pair<String, String>
        get() = when (AppSettings.zalmeVikSort) {
            0 -> Pair("DESC", "INCOME_RATE")
            1 -> Pair("ASC", "INCOME_RATE")
            2 -> Pair("DESC", "INCOME")
            3 -> Pair("ASC", "INCOME")
            4 -> Pair("DESC", "WIN_RATE")
            5 -> Pair("ASC", "WIN_RATE")
            6 -> Pair("DESC", "FOLLOWER_PROFIT")
            7 -> Pair("ASC", "FOLLOWER_PROFIT")
            // Any setting outside 0 to 8, negative values included, falls to the else branch, so
            // setting 9 or 42 both give ascending FOLLOWER_TRADE.
            8 -> Pair("DESC", "FOLLOWER_TRADE")
            else -> Pair("ASC", "FOLLOWER_TRADE")
        }

    /**
     * False while applyState has no value yet, since null never equals a state code.
     */
    val isApplySuccess: Boolean
        get() = applyState.value ==
                DocumentRepository.LeaderApplyState.SUCCESS.state

    // Profit stats section
    fun myProfitStatsV2(): LiveData<MyProfitStatsV2Resp> {
        return emit {
            // The list is fetched only while it is null, so an empty list, being non-null, is kept
            // and never fetched again.
            if (symbolList.value == null)
                symbolList.value = ContractCalculator().getSymbolList(true)
            repository.getMyProfitStats()
        }
    }

    // Open futures
    fun openFutures(): LiveData<Any> {
        return emit { ContractCalculator().openFutures() }
    }

    // Account info
    fun accountInfo(): LiveData<ContractAccountBean> {
        return emit { ContractCalculator().getContractAccount("fapi") }
    }

    // Days option from settings (0 → 7, 1 → 30, 2 → 90, else → 180)
    val daysOption: Int
        get() = when (AppSettings.traderTime) {
            0 -> 7
            1 -> 30
            2 -> 90
            else -> 180
        }

    /**
     * Yields NOT_APPLY when logged out and NO_OPEN_FUTURES when there is no futures account.
     * Otherwise it takes the repository's state, and any error also yields NO_OPEN_FUTURES.
     */
    fun getLeaderApplyState() {
        launchWithError(onError = {
            _applyState.value = DocumentRepository.LeaderApplyState.NO_OPEN_FUTURES.state
        }) {
            if (UserInfoManager.isLoggedIn()) {
                accountBean.value = ContractCalculator().getContractAccount("fapi")
                // A null account counts as futures not opened, so the repository is not asked for
                // the apply state.
                if (accountBean.value == null) {
                    _applyState.value = DocumentRepository.LeaderApplyState.NO_OPEN_FUTURES.state
                } else {
                    _applyState.value = repository.getLeaderApplyState()
                }
            } else {
                _applyState.value = DocumentRepository.LeaderApplyState.NOT_APPLY.state
            }
        }
    }

    // Leader highest level
    fun getLeaderHighestLevel(): LiveData<LeaderHighestLevelResp> {
        return emit { repository.getLeaderHighestLevel() }
    }

    // Leader list with follow status
    fun getLeaderListV2(
        canFollow: Boolean?,
        days: Int?,
        id: String?,
        limit: Int,
        @PlazaRepository.SortDirection sortDirection: String?,
        nickName: String?,
        @PlazaRepository.SortType sortType: String?,
        isResume: Boolean
    ) {
        // The leader list, the account and the follow ids are all set before the mapping block, so
        // the isMySelf and isFollowing flags use the newest values.
        launch {
            leaderList.value = repository.getLeaderList(
                canFollow, days, id, limit, sortDirection, nickName, sortType
            )

            if (UserInfoManager.isLoggedIn()) {
                // The account is refetched when missing or on resume. The follow list is refreshed
                // only on resume with an account, so a first load with isResume false marks no
                // leader as followed.
                if (accountBean.value == null || isResume) {
                    accountBean.value = ContractCalculator().getContractAccount("fapi")
                }
                if (accountBean.value != null && isResume) {
                    followedIds.value = repository.getMyFollowList()
                }
            }

            // The mapped list is published with postValue because this block runs in the context
            // returned by Dispatchers.IO.
            withContext(Dispatchers.IO) {
                // Each item is copied field by field, with isMySelf, isFollowing and the formatted
                // counts added. A null count is shown as formatDecimal of "0".
                val items = leaderList.value?.items?.map {
                    LeaderListRespV2.Items(
                        accountId = it.accountId,
                        avatar = it.avatar,
                        chart = it.chart,
                        days = it.days,
                        followNumber = it.followNumber,
                        followerCount = it.followerCount,
                        followerProfit = it.followerProfit,
                        followerTrade = it.followerTrade,
                        totalFollowerTrade = it.totalFollowerTrade,
                        income = it.income,
                        incomeRate = it.incomeRate,
                        label = it.label,
                        level = it.level,
                        levelName = it.levelName,
                        maxFollowerSize = it.maxFollowerSize,
                        nickName = it.nickName,
                        totalFollowerProfit = it.totalFollowerProfit,
                        winRate = it.winRate,
                        maxRetraction = it.maxRetraction,
                        isMySelf = accountBean.value?.accountId == it.accountId,
                        isFollowing = followedIds.value?.find { id -> id == it.accountId } != null,
                        followerCount_show = formatDecimal((it.followerCount ?: 0).toString()),
                        maxFollowerSize_show = formatDecimal((it.maxFollowerSize ?: 0).toString()),
                    )
                }?.toMutableList() ?: mutableListOf()

                // A response without hasNext is treated as having more pages, and a null item list
                // posts an empty list.
                leaderListResult.postValue(Pair(leaderList.value?.hasNext ?: true, items))
            }
        }
    }

    // My follow profit
    fun getMyFollowProfit() {
        // Both a logged-out user and a missing account get zero profit values without calling the
        // repository. The account is fetched again on every call, which overwrites accountBean.
        launch {
            if (symbolList.value == null)
                symbolList.value = ContractCalculator().getSymbolList(true)
            if (!UserInfoManager.isLoggedIn()) {
                followProfit.value = MyFollowProfitResp(BigDecimal.ZERO, BigDecimal.ZERO)
            } else {
                accountBean.value = ContractCalculator().getContractAccount("fapi")
                if (accountBean.value == null) {
                    followProfit.value = MyFollowProfitResp(BigDecimal.ZERO, BigDecimal.ZERO)
                } else {
                    followProfit.value = repository.getMyFollowProfit()
                }
            }
        }
    }
}
