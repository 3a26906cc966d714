/*
 * A view model that feeds a small candlestick chart for contract markets. setContractType points
 * the repository at one set of endpoints. bindChart and setMarket then attach a chart view and a
 * market; the load paths need both, since they dereference market with !!. reBuildKLine and
 * refreshKlineData fetch the latest candles for the current period, getMoreKLine pages older
 * candles, and onNewKLine pushes live events into the chart. timeChanged saves a newly chosen
 * period to AppSettings and reloads.
 */
package com.app.xt.vm

import android.app.Application
import com.app.xt.aconstant.UrlManager
import com.app.xt.repository.ContractRepository
import com.app.xt.spot.publish.PublicViewModel
import com.app.xt.kline.KLineView
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.adapter.ContractEvent
import kotlinx.coroutines.Dispatchers
import app.lang.AppSettings

class ContractMiniKlineVM(
    application: Application,
    kLineRepository: ContractRepository,
) : PublicViewModel(application) {

    private val repository = kLineRepository

    private var chartView: KLineView? = null
    private var market: String? = null
    /**
     * Starts from the saved period, which timeChanged writes back.
     */
    private var timePeriod = AppSettings.kLineTypeFutures

    /**
     * Called after each reload with the current market and period.
     */
    var changeListener: ((market: String, period: String) -> Unit)? = null

    private var contractType = 0

    /**
     * Becomes true for contract types 2 and 3.
     */
    private var isCoinMargined = false

    /**
     * Type 1 uses the live URLs with "fapi" replaced by "dapi", 2 the demo URLs, 3 the demo URLs
     * with "dapi", and 0, 4 and 5 the live URLs as they are. Any other value leaves the repository
     * URLs unchanged.
     */
    fun setContractType(contractType: Int) {
        this.contractType = contractType
        when (contractType) {
            1 -> {
                repository.userApiUrl = UrlManager.getContractUserUrl().replace("fapi", "dapi")
                repository.marketApiUrl = UrlManager.getContractMarketUrl().replace("fapi", "dapi")
                repository.tradeApiUrl = UrlManager.getContractTradeUrl().replace("fapi", "dapi")

            }

            2 -> {
                repository.userApiUrl = UrlManager.getContractDemoUserUrl()
                repository.marketApiUrl = UrlManager.getContractDemoMarketUrl()
                repository.tradeApiUrl = UrlManager.getContractDemoTradeUrl()
                isCoinMargined = true
            }

            3 -> {
                isCoinMargined = true
                repository.userApiUrl =
                    UrlManager.getContractDemoUserUrl().replace("fapi", "dapi")
                repository.marketApiUrl =
                    UrlManager.getContractDemoMarketUrl().replace("fapi", "dapi")
                repository.tradeApiUrl =
                    UrlManager.getContractDemoTradeUrl().replace("fapi", "dapi")
            }

            0, 4, 5 -> {
                repository.userApiUrl = UrlManager.getContractUserUrl()
                repository.marketApiUrl = UrlManager.getContractMarketUrl()
                repository.tradeApiUrl = UrlManager.getContractTradeUrl()
            }
        }
    }

    fun bindChart(delegate: KLineView) {
        this.chartView = delegate
        // Applies the current period so the chart's time selection matches before any data
        // arrives.
        this.chartView?.setCurrentTime(timePeriod)
    }

    fun setMarket(market: String, priceDecimalScale: Int, numDecimalScale: Int) {
        this.market = market
        chartView?.setCurrentTime(timePeriod)
        chartView?.setKlineShown(true)
        chartView?.setDecimalPlaces(priceDecimalScale, numDecimalScale)
        // Reloads only when the chart is visible.
        if (chartView?.isChartShown() == true) {
            reBuildKLine()
        }
    }

    fun reBuildKLine() {
        // Nothing loads until setMarket has supplied a market.
        if (market == null) return

        launch {
            var attach = ""
            if (timePeriod.contains("_fs")) {
                attach = "1m"
            } else {
                attach = timePeriod
            }
            // refreshKlineData starts its own coroutine and returns at once, so the listener can
            // fire before the candles arrive.
            refreshKlineData()
            changeListener?.invoke(market!!, timePeriod)
        }
    }

    fun refreshKlineData() {
        launch {
            val period = repository.toGranularityName(timePeriod)
            // Throws if called before setMarket, because of market!!.
            val lastItem = repository.getOriginKLine(period, market!!)
            chartView?.refreshData(lastItem)
        }
    }

    fun timeChanged(timePeriod: String) {
        MainScope().launch {
            // Picking the period already in use does nothing, which avoids a duplicate reload.
            if (this@ContractMiniKlineVM.timePeriod == timePeriod) return@launch
            this@ContractMiniKlineVM.timePeriod = timePeriod
            chartView?.setKlineShown(true)
            // When the chart is hidden, the new period is kept in the field but is neither saved
            // nor loaded.
            if (chartView?.isChartShown() != true) {
                return@launch
            }
            // Every "_fs" period is saved as "1min_fs" and any other period as it is. The write
            // runs on the IO dispatcher.
            if (!timePeriod.contains("_fs")) {
                withContext(Dispatchers.IO) {
                    AppSettings.kLineTypeFutures = timePeriod
                }
            } else {
                withContext(Dispatchers.IO) {
                    AppSettings.kLineTypeFutures = "1min_fs"
                }
            }
            reBuildKLine()
        }
    }

    fun getMoreKLine(from: Long) {
        launch {
            val period = repository.toGranularityName(timePeriod)
            // endTime = from asks for candles ending at that timestamp, and loadMore adds them to
            // the older end of the chart.
            val allLineData = repository.getOriginKLine(period, market!!, endTime = from)
            chartView?.loadMore(allLineData)
        }
    }

    fun buildPeriodUrl(timePeriod: String = this.timePeriod): String {
        return repository.toGranularityName(timePeriod)
    }

    /**
     * Null events are ignored; a non-null event is wrapped in a one-element list.
     */
    fun onNewKLine(data: ContractEvent?) {
        if (data != null) {
            chartView?.updateNewData(listOf(data))
        }
    }
}
