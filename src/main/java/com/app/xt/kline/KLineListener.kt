package com.app.xt.kline

/** What the mini K-line chart tells its screen. */
interface KLineListener {
    /** The user scrolled past the oldest bar of [time]'s chart. */
    fun onLoadMore(chartView: KLineChartView, time: String)

    fun onVisibilityChanged(isVisible: Boolean)

    fun onPeriodChanged(new: String, old: String?, chartView: KLineChartView)
}
