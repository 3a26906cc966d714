/*
 * Holds two loads. One is the expected divided total from FuturesProfitStatsApi.getProfitStats,
 * and the other is the symbol list from a new ContractCalculator. Each load runs inside
 * BaseViewModel's emit block and writes into a private MutableLiveData, which observers read
 * through a read-only getter. Nothing is loaded until the matching load method is called.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedTotalDataResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import lanledor.FuturesProfitStatsApi

class WithSingleMoistureViewModel(application: Application, private val repository: FuturesProfitStatsApi) : BaseViewModel(application) {

    private var expectedDividedData = MutableLiveData<ExpectedDividedTotalDataResp?>()

    private var symbolListData = MutableLiveData<List<SymbolListResp>?>()

    val symbolList: LiveData<List<SymbolListResp>?> get() = symbolListData

    val expectedDividedTotalData: LiveData<ExpectedDividedTotalDataResp?> get() = expectedDividedData

    fun loadExpectedDividedTotalData() {
        emit {
            expectedDividedData.value = repository.getProfitStats()
        }
    }

    fun loadUsdtCoinPrecision() {
        emit {
            // A fresh ContractCalculator is built on each call, and a null result is passed to
            // observers as is.
            symbolListData.value = ContractCalculator().fetchSymbolList(true)
        }
    }
}
