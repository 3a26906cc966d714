/*
 * View-model state for following a trader: it loads the symbol list, the leader's relation config
 * and the current relation into LiveData, and exposes the account's USDT balance as a string.
 * chooseLeader and cancelChooseLeader forward requests to the repository through emit.
 * chooseLeader reads selectedSymbols, so the caller sets that list first.
 */
package com.app.xt.futures.zalmevik2th.copysetting.followsetting

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.documentary.data.LeaderRelConfigResp
import com.app.xt.futures.documentary.data.LeaderRelationResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import java.math.RoundingMode
import app.spot.market2.MarketDataSourceProxy
import config.ConfigStore
import app.util.scaleToPlainString

class FollowTraderSettingViewModel(application: Application, private val repository: ConfigStore) :
    BaseViewModel(application) {

    private val mutableLeaderRelation = MutableLiveData<LeaderRelationResp>()
    val leaderRelation: LiveData<LeaderRelationResp> = mutableLeaderRelation

    private val mutableLeaderRelConfig = MutableLiveData<LeaderRelConfigResp>()
    val leaderRelConfig: LiveData<LeaderRelConfigResp> = mutableLeaderRelConfig

    private val mutableSymbolList = MutableLiveData<List<SymbolListResp>>()
    val symbolList: LiveData<List<SymbolListResp>> = mutableSymbolList

    private val mutableBalance = MutableLiveData<String>()
    val balance: LiveData<String> = mutableBalance

    /**
     * Starts at 2; getBalance replaces it with the USDT precision before publishing the balance.
     */
    var decimalScale = 2
    /**
     * chooseLeader joins this list with commas; null sends null, and an empty list sends an empty
     * string.
     */
    var selectedSymbols: List<String>? = listOf()

    fun cancelChooseLeader(accountId: String?): LiveData<Any> {
        return emit { repository.cancelChooseLeader(accountId) }
    }

    fun chooseLeader(
        leaderAccountId: String?,
        triggerProfitRate: String?,
        triggerStopRate: String?,
        followDirection: String,
        followVal: String?,
        followType: String
    ): LiveData<Any> {
        return emit(true) {
            repository.chooseLeader(
                leaderAccountId,
                selectedSymbols?.joinToString(","),
                triggerProfitRate,
                triggerStopRate,
                followDirection,
                followVal,
                followType
            )
        }
    }

    fun getBalance() {
        launch {
            val balances = ContractCalculator().getAccountAssets(this, "fapi").await()
            val spotCoins = MarketDataSourceProxy().spotCoins
            // USDT precision from the spot coin list, 2 when it is not known
            decimalScale = spotCoins?.find { it.currency == "usdt" }?.maxPrecision ?: 2
            // A missing USDT entry shows as "0". RoundingMode.DOWN keeps the shown amount from
            // ever rounding up, e.g. 12.3456 at scale 2 gives 12.34.
            val available = balances.find { it.coin == "usdt" }?.amount ?: "0"
            mutableBalance.value = available.scaleToPlainString(decimalScale, RoundingMode.DOWN)
        }
    }

    fun leaderRelConfig(leaderAccountId: String?) {
        launch {
            // These three requests run in order in one coroutine, so an exception in an earlier
            // one skips the later ones.
            mutableSymbolList.value = ContractCalculator().loadSymbols(true)
            mutableLeaderRelConfig.value = repository.leaderRelConfig(leaderAccountId)
            mutableLeaderRelation.value = repository.leaderRelation(leaderAccountId)
        }
    }

}
