/*
 * Fetches a page of profit items from getMyProfitFuture, rewrites each item's profit as signed
 * text, and posts the page through LiveData. The scale used comes from quoteCoinPrecision, which
 * loadUsdtCoinPrecision takes from the first contract symbol. That value is read when the page is
 * formatted, so the precision call has to finish first.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.scaleToPrecision
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.zalmevik2th.BaseNextPaging
import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import lanledor.FuturesZalmeVikApi

class ExpectedDividedViewModel(
    application: Application,
    private val repository: FuturesZalmeVikApi
) : BaseViewModel(application) {
    /**
     * Writable holder; usdtSymbolsList is only a read-only view of this same object.
     */
    val symbolList = MutableLiveData<List<SymbolListResp?>?>()
    val usdtSymbolsList: LiveData<List<SymbolListResp?>?>
        get() = symbolList
    /**
     * Stays 2 until loadUsdtCoinPrecision finishes, so a list loaded before that is scaled with 2.
     */
    var quoteCoinPrecision: Int = 2
    val expectedList = MutableLiveData<BaseNextPaging<ExpectedDividedResp>>()
    val expectedDividedList: LiveData<BaseNextPaging<ExpectedDividedResp>>
        get() = expectedList

    // 我的结算分成接口
    fun loadExpectedDividedList(id: String?) {
        launch {
            val res = repository.getMyProfitFuture(id)
            val items = res.items
            // A null item list is posted as returned, with nothing rewritten.
            if (items != null) {
                for (item in items) {
                    val profit = item.profit
                    // Signed profit, scaled to the quote coin precision
                    if (profit.isNotEmptyString() && profit != "null" && profit.isNotEmptyObject()) {
                        // Any '-' picks this branch, and only a leading '-' is stripped before
                        // scaling and then put back: "-3.14159" at precision 2 becomes "-" plus
                        // the scaled "3.14159".
                        if (profit?.contains("-") == true) {
                            item.profit =
                                ("-" + profit!!.removePrefix("-").scaleToPrecision(quoteCoinPrecision).formatDecimal())
                        } else {
                            // If scaling yields null, the text becomes "+0".
                            item.profit =
                                ("+" + (profit?.scaleToPrecision(quoteCoinPrecision)
                                    ?.formatDecimal() ?: "0"))
                        }
                    }
                }
            }
            // Items were changed in place, so the page posted is the object the API returned.
            expectedList.value = res
        }
    }

    fun loadUsdtCoinPrecision() {
        launch {
            symbolList.value = ContractCalculator().queryContractSymbols(true)
            // Reads back the list assigned just above; a null or empty list or a missing field
            // keeps 2.
            quoteCoinPrecision = usdtSymbolsList.value?.firstOrNull()?.quoteCoinDisplayPrecision ?: 2
        }
    }
}
