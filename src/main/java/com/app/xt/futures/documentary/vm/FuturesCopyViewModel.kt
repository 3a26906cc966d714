/*
 * Holds the state for a futures copy-trading leader screen: loadLeaders fetches leaders sorted by
 * rankType and, for a logged-in user, also fetches the user's contract account and followed
 * account ids. It then rebuilds every leader item with two flags, one for the user's own account
 * and one for leaders already followed. Remind-bar data is requested for a given id list, for no
 * id, or for all loaded leaders. Results land in MutableLiveData fields. Passing an empty id
 * string to loadRemindList depends on loadLeaders having filled leaderList first.
 */
package com.app.xt.futures.documentary.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.futures.data.ContractAccountBean
import com.app.xt.futures.documentary.data.LeaderListResp
import com.app.xt.futures.documentary.data.PlatformTradeDataResp
import com.app.xt.futures.documentary.repository.FuturesCopyRepository
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator

/**
 * 合约带单
 */
class FuturesCopyViewModel(application: Application, private val repository: FuturesCopyRepository) : BaseViewModel(application) {
    // 交易员排序类型，默认 COMPREHENSIVE（综合排名）
    var rankType = "COMPREHENSIVE"
    fun checkFirstLeaderRel() = emit(true) {
        repository.checkFirstLeaderRel()
    }

    //合约带单页面提醒栏的数据
    val remindList = MutableLiveData<List<String>>()

    //交易员列表
    val leaderList = MutableLiveData<LeaderListResp?>()

    /**
     * Only written and read inside loadLeaders, where it supplies the id compared against each
     * leader's accountId.
     */
    private val contractAccount = MutableLiveData<ContractAccountBean?>()

    val followedAccountIds = MutableLiveData<List<String>?>()

    //交易员列表
    val leaderItems = MutableLiveData<List<LeaderListResp.Items>>()

    fun loadPlatformTradeData() {
        launch {

        }
    }

    /**
     * 加载页面提醒栏的数据
     */
    fun loadRemindList(accountIds: String?) {
        launch {
            // Null becomes "" so no account id is sent, "" becomes the loaded leaders' ids joined
            // by commas (leaders "11" and "12" give "11,12"), and any other value is sent
            // unchanged.
            var code = accountIds
            if (code == null) {
                // code为空时数据请求时不传accountId过去
                code = ""
            } else if (code.isEmpty()) {
                //code为""里面的数据从交易员列表中拿取
                code = leaderList.value?.items?.joinToString(separator = ",") { it.accountId } ?: ""
            }
            // With no leaders loaded yet, the empty-string case also ends up sending "".
            remindList.value = repository.fetchLeaderVacancyRemindInfo(code)
        }
    }

    fun leaderVacancyRemind(accountId: String?, remind: Boolean) = emit {
        repository.setLeaderVacancyRemind(accountId, remind)
    }

    fun loadLeaders(page: String?, nickName: String? = null, isShowLoading: Boolean = false) {
        launch(isShowLoading) {
            /**
             *  1.0 获取带单交易员列表
             */
            leaderList.value = repository.fetchLeaderList(id = page, nickName = nickName, sortType = rankType)
            // When logged out, contractAccount and followedAccountIds keep their earlier values,
            // which stay null until a logged-in load has run.
            if (UserInfoManager.isLoggedIn()) {
                val calculator = ContractCalculator()
                //获取合约账户
                contractAccount.value = calculator.fetchContractAccount("fapi")
                /**
                 *2.0 获取已跟单的交易员数据
                 */
                followedAccountIds.value = repository.fetchMyFollowList()
            }
            /**
             * 3.0 判断交易员列表中与合约账户相同的id，以及已跟单的交易员
             */
            val myAccountId = contractAccount.value?.accountId
            val myFollowId = followedAccountIds.value
            // This local list shadows the leaderItems property, so the property must be reached
            // through the this@FuturesCopyViewModel qualifier below.
            val leaderItems = arrayListOf<LeaderListResp.Items>()
            this@FuturesCopyViewModel.leaderList.value?.items?.forEach {
                // Example: account id "7" with follow list ["3","7"] marks leader "7" as both self
                // and followed; a null follow list marks no leader as followed.
                leaderItems.add(LeaderListResp.Items(
                    it.accountId,
                    it.avatar,
                    it.followerCount,
                    it.followNumber,
                    it.lastTradeTime,
                    it.label,
                    it.level,
                    it.levelName,
                    it.nickName,
                    it.followers,
                    it.maxFollowerSize,
                    it.recentMonthWinRate,
                    it.recentWeekFollowerProfit,
                    it.recentWeekProfit,
                    it.recentWeekWinRate,
                    it.totalRights,
                    it.totalProfitRate,
                    myAccountId == it.accountId,
                    myFollowId?.any { followId -> followId == it.accountId } == true
                ))
            }
            // Replaced as a whole; it is an empty list when leaderList or its items are null.
            this@FuturesCopyViewModel.leaderItems.value = leaderItems
        }
    }

    /**
     *平台交易数据
     */
    private var _platformTradeData = MutableLiveData<PlatformTradeDataResp?>()
    /**
     * Read-only view of the private mutable field.
     */
    val platformTradeData: LiveData<PlatformTradeDataResp?> get() = _platformTradeData
}
