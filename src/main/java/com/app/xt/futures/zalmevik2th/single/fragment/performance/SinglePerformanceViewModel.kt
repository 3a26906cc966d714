/*
 * Holds a trading leader's performance data for a screen, reading everything from the repository
 * with an account id and a day count. Leader stats go through one private LiveData that
 * loadLeaderStats fills and getLeaderStats exposes read-only. Before the first stats request it
 * also fills the public symbolList, and it keeps that list for later calls. The day-income,
 * income-rate, trading-volume and symbol-preference getters each pass one repository call to the
 * base class's emit.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.performance

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.zalmevik2th.single.data.LeaderDayIncomeRateResp
import com.app.xt.futures.zalmevik2th.single.data.LeaderDayIncomeResp
import com.app.xt.futures.zalmevik2th.single.data.LeaderStatsResp
import com.app.xt.futures.zalmevik2th.single.data.LeaderSymbolPreferResp
import com.app.xt.futures.zalmevik2th.single.data.LeaderTradingVolumeResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import app.zalvelor.PerformanceRepository

class SinglePerformanceViewModel(
    application: Application,
    private val repository: PerformanceRepository
) : BaseViewModel(application) {

    /**
     * Only loadLeaderStats writes this, so observers of getLeaderStats see nothing until a load
     * has finished.
     */
    private var leaderStats = MutableLiveData<LeaderStatsResp>()
    /**
     * Public and mutable, and only set inside loadLeaderStats, so it stays null until the first
     * load runs.
     */
    val symbolList = MutableLiveData<List<SymbolListResp>>()

    fun getLeaderStats(): LiveData<LeaderStatsResp> = leaderStats

    fun loadLeaderStats(accountId: String?, days: Int) {
        launch {
            // The symbol list is only loaded once, before the stats are requested
            if (symbolList.value == null) {
                symbolList.value = ContractCalculator().loadSymbolList(true)
            }
            // This runs after the symbol list is set, so an observer of the stats can read
            // symbolList when the stats arrive.
            leaderStats.value = repository.getLeaderStats(accountId, days)
        }
    }

    /**
     * These getters keep no state here, so each call runs emit again with the given arguments.
     */
    fun getLeaderDayIncome(accountId: String?, days: Int): LiveData<List<LeaderDayIncomeResp>> = emit {
        repository.getLeaderDayIncome(accountId, days)
    }

    fun getLeaderDayIncomeRate(accountId: String?, days: Int): LiveData<LeaderDayIncomeRateResp> = emit {
        repository.getLeaderDayIncomeRate(accountId, days)
    }

    fun getLeaderTradingVolume(accountId: String?, recentDays: Int): LiveData<List<LeaderTradingVolumeResp>> = emit {
        repository.getLeaderTradingVolume(accountId, recentDays)
    }

    fun getLeaderSymbolPrefer(accountId: String?, recentDays: Int): LiveData<List<LeaderSymbolPreferResp>> = emit {
        repository.getLeaderSymbolPrefer(accountId, recentDays)
    }
}
