package com.app.xt.kline

import app.adapter.ContractEvent
import com.app.xt.kline.draw.Status

/** The collapsible mini K-line chart a trade screen shows, as its view model drives it. */
interface KLineView {
    fun setDecimalPlaces(decimals: Int, volumeDecimals: Int)

    /** true: clears the bars and shows loading; false: ends loading. */
    fun setKlineShown(show: Boolean)

    /** Older bars, put before the loaded ones. */
    fun loadMore(listAll: List<ContractEvent>)

    /** Live bars, merged into the loaded ones. */
    fun updateNewData(listAll: List<ContractEvent>)

    fun setCurrentTime(time: String)

    fun setTimes(times: Array<String>, selectTime: String?)

    fun isChartShown(): Boolean

    /** A fresh list of bars in place of the loaded ones. */
    fun refreshData(listAll: List<ContractEvent>)

    fun setChartTitle(text: String)

    fun setIndicator(indicator: Status)

    fun showChart(show: Boolean, indicator: Status)
}
