/*
 * Loads two kinds of profit page from FuturesZalmeVikHistoryApi, a history list and a detail list
 * for one divide time. It rewrites each item's profit as signed text scaled by quoteCoinPrecision,
 * then posts each page through its own LiveData. loadUsdtCoinPrecision sets that precision from
 * the first contract symbol. Both loaders read the value when they format, so it should be loaded
 * first.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util.formatMillis
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.scaleToPrecision
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.zalmevik2th.BaseNextPaging
import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedResp
import com.app.xtlib.base.vm.BaseViewModel
import contract.ContractCalculator
import lanledor.FuturesZalmeVikHistoryApi
import java.text.SimpleDateFormat

class HistoryDividedViewModel(
    application: Application,
    private val repository: FuturesZalmeVikHistoryApi
) : BaseViewModel(application) {
    /**
     * Writable holder; historyDividedList exposes this same object as read-only.
     */
    val historyList = MutableLiveData<BaseNextPaging<ExpectedDividedResp>>()
    val historyDividedList: LiveData<BaseNextPaging<ExpectedDividedResp>>
        get() = historyList
    val symbolList = MutableLiveData<List<SymbolListResp?>?>()
    val usdtSymbolsList: LiveData<List<SymbolListResp?>?>
        get() = symbolList
    /**
     * Stays 2 until loadUsdtCoinPrecision finishes, so lists loaded before that are scaled with 2.
     */
    var quoteCoinPrecision: Int = 2
    /**
     * Private, unlike the other holders, so outside code can only observe the detail page through
     * historyDividedDetailList.
     */
    private val historyDetailList = MutableLiveData<BaseNextPaging<ExpectedDividedResp>>()
    val historyDividedDetailList: LiveData<BaseNextPaging<ExpectedDividedResp>>
        get() = historyDetailList

    fun loadHistoryList(id: String?) {
        launch {
            val res = repository.getProfitHistory(id)
            val items = res.items
            if (items != null) {
                for (item in items) {
                    // Only items with a profitTime get a changeTime here; for the others it stays
                    // as the API sent it.
                    if (item.profitTime != null) {
                        // The time is reduced to its date, in "yyyy/MM/dd" form such as
                        // "2020/01/31", so two items from the same day show the same text.
                        item.changeTime =
                            item.profitTime.formatMillis("yyyy/MM/dd")
                    }
                    val profit = item.profit
                    // Signed profit, scaled to the quote coin precision
                    if (profit.isNotEmptyString() && profit != "null" && profit.isNotEmptyObject()) {
                        // Only a leading '-' is removed before scaling and is added back
                        // afterwards, so the scaling only ever sees the magnitude.
                        if (profit?.contains("-") == true) {
                            item.profit =
                                ("-" + profit!!.removePrefix("-").scaleToPrecision(quoteCoinPrecision).formatDecimal())
                        } else {
                            // Non-negative values get '+', and the text falls back to "+0" if
                            // scaling yields null.
                            item.profit =
                                ("+" + (profit?.scaleToPrecision(quoteCoinPrecision)
                                    ?.formatDecimal() ?: "0"))
                        }
                    }
                }
            }
            // Items were changed in place before this single post, so observers never see a
            // half-formatted page.
            historyList.value = res
        }
    }

    fun loadUsdtCoinPrecision() {
        launch {
            symbolList.value = ContractCalculator().queryContractSymbols(true)
            // The value is read back from the list just assigned; a null or empty list or a
            // missing field leaves 2.
            quoteCoinPrecision = usdtSymbolsList.value?.firstOrNull()?.quoteCoinDisplayPrecision ?: 2
        }
    }


    /**
     * Formats profit like loadHistoryList but does not set changeTime. Items that are empty or
     * hold the text "null" are posted as they arrived.
     */
    fun getHistoryDividedDetailList(id: String?, divideTime: String) {
        launch {
            val res = repository.getProfitHistoryDetail(id, divideTime)
            val items = res.items
            if (items != null) {
                for (item in items) {
                    val profit = item.profit
                    if (profit.isNotEmptyString() && profit != "null" && profit.isNotEmptyObject()) {
                        if (profit?.contains("-") == true) {
                            item.profit =
                                ("-" + profit!!.removePrefix("-").scaleToPrecision(quoteCoinPrecision).formatDecimal())
                        } else {
                            item.profit =
                                ("+" + (profit?.scaleToPrecision(quoteCoinPrecision)
                                    ?.formatDecimal() ?: "0"))
                        }
                    }
                }
            }
            // Posts to the private detail holder, so historyList is left as it was.
            historyDetailList.value = res
        }
    }
}
