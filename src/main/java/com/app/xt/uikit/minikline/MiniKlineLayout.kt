/*
 * A collapsible mini K-line chart with a horizontal strip of period buttons, serving as a
 * KLineView for a host that pushes periods and candle lists and hears back through listener.
 * setTimes builds the buttons, tapping one goes through setCurrentTime, and the chart's
 * pull-to-refresh asks the listener for older data with the current period. chartVisible is the
 * shared gate: loadMore, updateNewData and refreshData drop their lists while the chart is
 * collapsed. Each accepted list is applied to the adapter in a MainScope coroutine, and the
 * adapter's full item list is then written to KLineCache on the IO dispatcher, with any exception
 * ignored.
 */
package com.app.xt.uikit.minikline

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.app.xt.kline.KLineChartView
import com.app.xt.kline.draw.Status
import com.app.xt.uikit.R

import com.app.xt.kline.KLineListener
import com.app.xt.kline.KLineView

import kotlin.jvm.JvmOverloads

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.format.ImageUtils

import kotlinx.coroutines.Dispatchers

import app.adapter.ContractEvent
import app.adapter.DatedListAdapter
import app.adapter.KLineCache

class MiniKlineLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), KLineView {

    /**
     * K线数据变化监听器
     */
    var listener: KLineListener? = null

    /**
     * 当前时间
     */
    private var currentTime: String? = null

    /**
     * K线图是否展开
     */
    private var chartVisible = false

    /**
     * Remembered so that showChart can scroll the highlighted period button toward the middle
     * after the strip becomes visible.
     */
    private var selectedTimeView: TextView? = null

    /**
     * K线图适配器
     */
    val adapter = DatedListAdapter()

    /**
     * 主图指标
     * 默认是MA
     */
    private var mainIndicator = Status.MA

    /**
     * Read by the formatters on every call, so setDecimalPlaces takes effect on the next draw
     * without reinstalling them.
     */
    private var priceDecimals = 2
    private var numDecimals = 2

    val klineView: KLineChartView
    private val timeContainer: LinearLayout
    private val switchIcon: ImageView
    private val chartTitleView: TextView
    private val timeScroll: HorizontalScrollView

    /**
     * The layout must be inflated before any findViewById, and klineView must be assigned before
     * settingMiniK configures it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_mini_k_time_chooser, this)
        klineView = findViewById(R.id.kLine)
        settingMiniK(context)
        klineView.setAdapter(adapter)
        klineView.setShowVolChart(false)
        klineView.applyChartSettings();

        // 初始化相关视图引用
        timeContainer = findViewById(R.id.llTimeAll)
        switchIcon = findViewById(R.id.ivSwitch)
        chartTitleView = findViewById(R.id.tvChartTitle)
        timeScroll = findViewById(R.id.scrollTimes)

        // Older data is requested only once a period is selected and the adapter already has
        // candles; the current period goes to the listener so the host can load the right series.
        klineView.setRefreshListener { v: KLineChartView ->
            if (currentTime != null && adapter.getCount() > 0) {
                listener?.onLoadMore(v, currentTime!!)
            }
        }


        // chartVisible is still false here, so the view starts collapsed; showChart applies this
        // in a launched coroutine, not synchronously.
        showChart(chartVisible, mainIndicator);

        // The flag is flipped before calling showChart, so the coroutine sees the new value.
        switchIcon.setOnClickListener {
            chartVisible = !chartVisible
            showChart(chartVisible, mainIndicator)

        }
    }

    private fun settingMiniK(context: Context) {
        klineView.apply {
            setSelectorBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.white
                )
            )// 选中时背景颜色
            setGridLineColor(
                ContextCompat.getColor(
                    context, R.color.kline_divider_color
                )
            )// 网格线颜色
            setGridRows(3)
            setGridColumns(3)

            setOverScrollRange(200.0f);

            setScrollX(-400);

            // Both formatters are lambdas over this view's fields rather than fixed patterns, so
            // the chart's labels follow the current decimal settings.
            setValueFormatter { value ->
                formatPrice(value)
            }

            setNumFormatter { value ->
                formatNum(value)
            }

        }
    }

    private fun formatPrice(value: Float): String {
        // The pattern is built at call time: with priceDecimals 4 it becomes "%,.4f", and 1234.5
        // prints as "1,234.5000" with default-locale grouping.
        return String.format("%,." + priceDecimals + "f", value);
    }

    private fun formatNum(value: Float): String {
        return String.format("%,." + numDecimals + "f", value);
    }

    override fun setDecimalPlaces(decimals: Int, volumeDecimals: Int) {
        priceDecimals = decimals
        numDecimals = volumeDecimals
    }

    /**
     * Showing clears the candles and puts the chart into its loading and refreshing state; hiding
     * only ends the refresh.
     */
    override fun setKlineShown(show: Boolean) {
        if (show) {
            adapter.clearItems(true)
            klineView.showLoading()
            klineView.startRefresh()
        } else {
            klineView.refreshComplete()
        }
    }

    /**
     * The refresh is ended before the visibility check, so the spinner stops even when the list is
     * then dropped.
     */
    override fun loadMore(listAll: List<ContractEvent>) {
        klineView.refreshComplete();

        if (chartVisible != true) return;

        MainScope().launch {
            // An empty page marks the end of history, but prependItems still runs with the empty
            // list.
            if (listAll.isEmpty()) {
                klineView.setLoadMoreEnd();
            }

            adapter.prependItems(listAll);

            withContext(Dispatchers.IO) {
                // 保存K线缓存数据
                try {
                    // The cache is written from adapter.items after prependItems runs, so the
                    // saved list includes the page passed to this call.
                    KLineCache.saveCache(adapter.items);
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Live updates are accepted only after a first page has been loaded, because an empty adapter
     * returns early.
     */
    override fun updateNewData(listAll: List<ContractEvent>) {
        if (chartVisible != true) return;

        if (adapter.items.isEmpty()) return;

        MainScope().launch {
            adapter.addItems(listAll)
            adapter.notifyDataChanged()

            withContext(Dispatchers.IO) {
                try {
                    KLineCache.saveCache(adapter.items);
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun setCurrentTime(time: String) {
        // Selecting the same period again does nothing, so onPeriodChanged does not fire twice.
        if (currentTime == time) return
        // 取消之前的选中状态
        currentTime?.let { oldTime ->
            (timeContainer.findViewWithTag<TextView>(oldTime))?.let {
                it.setTextColor(ContextCompat.getColor(context, R.color.textTertiaryColor))
            }
        }
        // 设置新的选中状态
        (timeContainer.findViewWithTag<TextView>(time))?.let {
            it.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryColor))
            // Scrolls only when the button lies past the middle: with a strip 400 px wide and a
            // button at x 300, the strip scrolls to 100.
            if (it.x.toInt() > timeScroll.width / 2) {
                timeScroll.scrollTo(it.x.toInt() - timeScroll.width / 2, it.y.toInt())
            }
            selectedTimeView = it
        }

        val oldTime = currentTime
        // 更新
        currentTime = time
        // The listener gets the new and previous period; the previous one is null on the first
        // selection.
        listener?.onPeriodChanged(time, oldTime,klineView)
        // Only the "1min_fs" period turns on the line style for the main chart.
        klineView.setMainDrawLine(time == "1min_fs")
    }

    override fun setTimes(times: Array<String>, selectTime: String?) {
        // The kept period is replaced only when it differs from selectTime; a null selectTime
        // falls back to the first period, or to null for an empty array.
        if (currentTime == null || currentTime != selectTime) {
            currentTime = selectTime ?: times.getOrNull(0)
        }
        // 在切换时间前 对旧的数据进行处理
        adapter.clearItems(true)
        timeContainer.removeAllViews()
        // Highlighting compares against selectTime, not currentTime, so a null selectTime leaves
        // every button uncolored and selectedTimeView unchanged.
        times.forEach { time ->
            val tv = TextView(context).apply {
                text = context.getText(timeToRes(time))
                textSize = 12f
                setTextColor(
                    if (selectTime == time) ContextCompat.getColor(
                        context, R.color.textPrimaryColor
                    ) else ContextCompat.getColor(context, R.color.textTertiaryColor)
                )
                // The period string is the tag that setCurrentTime uses with findViewWithTag to
                // find and recolor buttons.
                tag = time
                setPadding(
                    ImageUtils.dp2pxWithContext(context, 11f), ImageUtils.dp2pxWithContext(context, 8f),
                    ImageUtils.dp2pxWithContext(context, 11f), ImageUtils.dp2pxWithContext(context, 8f)
                )
                setOnClickListener {
                    setCurrentTime(time)
                }
                if (selectTime == time) {
                    selectedTimeView = this
                }
            }
            timeContainer.addView(tv)
        }
    }

    override fun isChartShown(): Boolean {
        return chartVisible;
    }

    /**
     * The adapter is cleared and the refresh ended even when the chart is collapsed; only the new
     * items are skipped.
     */
    override fun refreshData(listAll: List<ContractEvent>) {
        MainScope().launch {
            adapter.clearItems(true)
            klineView.refreshComplete();

            if (chartVisible != true) {
                return@launch
            }

            adapter.setItems(listAll)

            // 保存K线缓存数据
            withContext(Dispatchers.IO) {
                try {
                    KLineCache.saveCache(adapter.items);
                } catch (e: Exception) {

                }
            }

            adapter.notifyDataChanged()
        }
    }

    override fun setChartTitle(text: String) {
        chartTitleView.text = text
    }

    override fun setIndicator(indicator: Status) {
        mainIndicator = indicator
        klineView.changeMainIndicator(indicator);
    }

    /**
     * All changes run in a launched coroutine, so chartVisible is updated only after the coroutine
     * runs, not when this call returns.
     */
    override fun showChart(show: Boolean, indicator: Status) {
        MainScope().launch {
            chartVisible = show
            if (!chartVisible) {
                switchIcon.setImageResource(R.drawable.icon_mini_k_show)
                timeScroll.visibility = GONE
                klineView.visibility = GONE
                chartTitleView.visibility = VISIBLE
            } else {
                switchIcon.setImageResource(R.drawable.icon_mini_k_show_down)
                klineView.changeMainIndicator(indicator);
                timeScroll.visibility = VISIBLE
                klineView.visibility = VISIBLE
                chartTitleView.visibility = GONE
                // Posting delays the scroll until after layout, when the newly visible strip has a
                // measured width and the button has its position.
                selectedTimeView?.let { view ->
                    view.post {
                        // 使文本在中心 滚动横向
                        if (view.x.toInt() > timeScroll.width / 2) {
                            timeScroll.scrollTo(
                                view.x.toInt() - timeScroll.width / 2, view.y.toInt()
                            )
                        }
                    }
                }
            }
            // The listener is told on every call, even when the visibility did not change.
            listener?.onVisibilityChanged(show)
        }
    }

    companion object {
        /**
         * Maps a period key to its label resource; any unknown key falls back to the 15-minute
         * label.
         */
        fun timeToRes(time: String): Int {
            return when (time) {
                "1min_fs" -> R.string.txt_kline_hr_min
                "1min" -> R.string.txt_kline_1_min
                "3min" -> R.string.txt_kline_3_min
                "5min" -> R.string.txt_kline_5_min
                "15min" -> R.string.txt_kline_15_min
                "30min" -> R.string.txt_kline_30_min
                "1hour" -> R.string.txt_kline_1_hour
                "4hour" -> R.string.txt_kline_4_hour
                "6hour" -> R.string.txt_kline_6_hour
                "8hour" -> R.string.txt_kline_8_hour
                "12hour" -> R.string.txt_kline_12_hour
                "2hour" -> R.string.txt_kline_2_hour
                "1day" -> R.string.txt_kline_1_day
                "2day" -> R.string.txt_kline_2_day
                "3day" -> R.string.txt_kline_3_day
                "1week" -> R.string.txt_kline_1_week
                "1month" -> R.string.txt_kline_1_month
                else -> R.string.txt_kline_15_min
            }
        }
    }


}
