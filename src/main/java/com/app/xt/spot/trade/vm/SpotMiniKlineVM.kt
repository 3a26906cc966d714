/*
 * Drives a small K-line chart for one market. History loads through the repository into the
 * attached KLineView, and older bars are paged in on request. The repository is told which live
 * bars to subscribe to, and the socket listener pushes matching bars into the chart. The market,
 * timePeriod and chartView fields are shared by every path. setDelegate should come before
 * showMarkets, and registerKLineListener is needed before live bars arrive.
 */
package com.app.xt.spot.trade.vm

import android.app.Application
import com.app.xt.kline.KLineView
import com.app.xt.spot.data.TradeKLineResp
import com.app.xt.spot.kline.repository.SpotKLineRepository
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import com.app.xt.spot.publish.PublicViewModel
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.lang.AppSettings
import app.websocket.push.MarketSocketListener

class SpotMiniKlineVM(application: Application, kLineRepository: SpotKLineRepository) :
    PublicViewModel(application) {
    private val repository: SpotKLineRepository = kLineRepository
    private val webSocketManager: XT4PublicSpotWebSocketManager =
        XT4PublicSpotWebSocketManager.getInstance()
    private var market: String? = null
    /**
     * Starts from the saved setting, which subscribeKLine writes back on each subscription.
     */
    private var timePeriod: String = AppSettings.kLineType
    private var chartView: KLineView? = null

    //======================================== K线数据 ========================================
    fun setTimePeriod(timePeriod: String) {
        // Choosing the period already shown does nothing, so there is no reload or resubscription.
        if (this.timePeriod != timePeriod) {
            this.timePeriod = timePeriod
            chartView?.setKlineShown(true)
            loadHistory()
            subscribeKLine()
        }
    }

    fun loadHistory() {
        launch {
            // Time-sharing ("_fs") periods are drawn from 1m candles
            val kLineType = if (timePeriod.contains("_fs")) "1m" else timePeriod
            val list = repository.getKLineData(market, SpotKLineViewModel.convertKLineType(kLineType))
            chartView?.refreshData(list.records.orEmpty().filterNotNull())
        }
    }

    /**
     * Bars fetched from the given point are appended to the chart through loadMore rather than
     * replacing its data.
     */
    fun loadMoreKLine(from: Long) {
        launch {
            val list = repository.getKLineDataFromTo(
                market,
                SpotKLineViewModel.convertKLineType(if (timePeriod.contains("_fs")) "1m" else timePeriod), from
            )
            chartView?.loadMore(list.records.orEmpty().filterNotNull())
        }
    }

    //======================================== K线订阅 ========================================
    fun subscribeKLine() {
        // With no market chosen yet, nothing is subscribed and the saved setting is left
        // unchanged.
        if (market == null) return
        launch {
            var kLineType = ""
            if (timePeriod.contains("_fs")) {
                kLineType = "1m"
                // Any "_fs" period is saved as "1min_fs", and any other period is saved unchanged;
                // the write runs on the IO dispatcher.
                withContext(Dispatchers.IO) { AppSettings.kLineType = "1min_fs" }
            } else {
                kLineType = timePeriod
                withContext(Dispatchers.IO) { AppSettings.kLineType = kLineType }
            }
            repository.setKLineSubscription(
                market,
                SpotKLineViewModel.convertKLineType(kLineType),
            )
        }
    }

    fun unsubscribeKLine() {
        // Uses the saved setting with "_fs" removed, so "1min_fs" becomes "1min" before
        // conversion. This targets the period last saved by subscribeKLine, not timePeriod.
        repository.unsubscribeKLine(
            market,
            SpotKLineViewModel.convertKLineType(AppSettings.kLineType.replace("_fs", ""))
        )
    }

    fun setDelegate(delegate: KLineView) {
        chartView = delegate
        delegate.setCurrentTime(timePeriod)
    }

    fun showMarkets(market: String, timePeriod: String, priceDecimalScale: Int, numDecimalScale: Int) {
        this.market = market
        this.timePeriod = timePeriod
        chartView?.setCurrentTime(timePeriod)
        chartView?.setKlineShown(true)
        chartView?.setDecimalPlaces(priceDecimalScale, numDecimalScale)
        // When the chart is not shown, only the market, period and scales are stored; no data is
        // fetched.
        if (chartView?.isChartShown() == true) {
            loadHistory()
            subscribeKLine()
        }
    }
    //======================================== 监听器实现 ========================================

    private val listener = object : MarketSocketListener() {
        override fun onConnected() {
            // A new connection carries no earlier subscription here, so the current market is
            // subscribed again.
            if (market != null) {
                subscribeKLine()
            }
        }

        override fun onKline(
            event: String?,
            topic: String?,
            bean: TradeKLineResp,
        ) {
            // A bar is accepted when its interval equals the period's short form ("15min" takes
            // "15m"), so "_fs" periods take their 1m bars. A null interval always passes this
            // check.
            if (bean.interval != null && bean.interval != SpotKLineViewModel.convertKLineType(
                    if (timePeriod.contains("_fs")) "1m" else timePeriod
                )
            ) return
            // Bars from any other market are dropped.
            if (bean.market != market) return
            val items = bean.records
            chartView?.updateNewData(items.orEmpty().filterNotNull())
        }

        // Only defers to the base class.
        override fun onDisconnect() {
            super.onDisconnect()
        }

        override fun onConnectFailed(error: Throwable?) {
            super.onConnectFailed(error)
        }
    }

    /**
     * The same listener object is added and removed, so unregisterKLineListener detaches exactly
     * this one.
     */
    fun registerKLineListener() {
        webSocketManager.addListener(listener)
    }

    fun unregisterKLineListener() {
        webSocketManager.removeListener(listener)
    }

}
