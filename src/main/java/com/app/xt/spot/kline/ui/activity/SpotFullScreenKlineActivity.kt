/*
 * Shows a full-screen candlestick chart for one spot market, named by the "market" intent extra,
 * with indicator and interval pickers and a live price header. initView2 fills the view model's
 * pair and precisions, restores the radio selections from AppSettings, and sets up the chart.
 * initEvents links the radio groups to chart and setting updates, and observes the view model:
 * ticker updates the header and feeds dealLastPrice, kLine either replaces or extends the
 * adapter's list, and lastPriceData colours the price. The activity is its own CoroutineScope on
 * MainScope; cache writes run on IO and are cancelled in onDestroy.
 */
package com.app.xt.spot.kline.ui.activity

import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.adapter.DatedListAdapter
import app.adapter.KLineCache
import com.app.xt.apiservices.account.data.TickerResp
import com.app.xt.kline.KLineChartView
import com.app.xt.kline.draw.Status
import com.app.xt.spot.R
import com.app.xt.spot.databinding.SpotActivityFullScreenKlineBinding
import com.app.xt.spot.kline.vm.SpotKLineViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.gyf.immersionbar.ImmersionBar
import app.format.DecimalUtils
import app.util.formatDecimal
import app.util.setClickListenerWithDelay
import java.math.BigDecimal
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.marketdata.MarketDataStore
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.AppSettings
import app.spot.market2.pricePrecisionBySymbol
import app.spot.market2.quantityPrecisionBySymbol


class SpotFullScreenKlineActivity : BaseVMActivity<SpotActivityFullScreenKlineBinding>(), CoroutineScope {

    /**
     * Coroutines launched by this activity run on the main thread unless a dispatcher is given,
     * and onDestroy cancels them all through cancel().
     */
    override val coroutineContext: CoroutineContext = MainScope().coroutineContext

    private val mAdapter by lazy {
        DatedListAdapter()
    }

    private val klineViewModel: SpotKLineViewModel by viewModel()

    /**
     * This is null when the extra is absent, and it is passed straight into the view model's pair.
     */
    private val marketName by lazy {
        intent.getStringExtra("market")
    }

    override fun getLayoutId2(): Int {
        return R.layout.spot_activity_full_screen_kline
    }

    //基于宽
    override fun isBaseOnWidth(): Boolean {
        return false
    }

    //宽度，单位dp
    override fun getSizeInDp(): Float {
        return 375f
    }

    override fun initView2() {
        klineViewModel.pair.value = marketName

        // An unknown symbol returns null, so the view model's existing precision stays in place;
        // the same holds for the amount precision below.
        val pricePre = MarketDataStore.accessor.pricePrecisionBySymbol(klineViewModel.pair.value)
        if (null != pricePre) {
            klineViewModel.pricePrecision = pricePre
        }

        val amountPre = MarketDataStore.accessor.quantityPrecisionBySymbol(klineViewModel.pair.value)
        if (null != amountPre) {
            klineViewModel.amountPrecision = amountPre
        }

        //设置主币副币
        val pair = klineViewModel.pair.value
        // For example "btc_usdt" becomes "BTC/USDT"; a null pair leaves the text null.
        binding.tvFullCoin.text = pair?.replace("_", "/")?.uppercase()

        // A stored value of 4 (written by the hide button in onMainTypeChecked) selects child
        // index 3, and values 0–2 are used directly as indices, so the radio children must stay in
        // that order.
        val mainType = if (AppSettings.kLineMainType == 4) 3 else AppSettings.kLineMainType
        val rbtnInfo1 = binding.rgFullType1.getChildAt(mainType) as RadioButton
        rbtnInfo1.isChecked = true

        // The stored value 0–4 is used directly as the child index, matching the values written in
        // onIndicatorTypeChecked, with the hide button at index 4.
        val childType = AppSettings.kLineFuType
        val rbtnInfo2 = binding.rgFullType2.getChildAt(childType) as RadioButton
        rbtnInfo2.isChecked = true

        val timeType = AppSettings.kLineType
        // An unrecognised stored interval selects index 1 (15min), the same fallback that
        // restoreTimePeriod uses.
        val timeIndex = when (timeType) {
            "1min_fs" -> 0
            "15min" -> 1
            "1hour" -> 2
            "4hour" -> 3
            "1day" -> 4
            "1week" -> 5
            "1month" -> 6
            else -> 1
        }
        val rgTime = binding.rgFullTime.getChildAt(timeIndex) as RadioButton
        rgTime.isChecked = true

        initKLine()
    }

    private fun initKLine() {
        val mKLineChart: KLineChartView = binding.mKViewFk
        mKLineChart.setAdapter(mAdapter)
        mKLineChart.setGridRows(2)
        mKLineChart.setGridColumns(8)
        mKLineChart.showLoading()
        //拖拽超出边界的最大距离
        mKLineChart.setOverScrollRange(200f)
        // The same starting offset is applied again in onTimeChecked when the interval changes.
        mKLineChart.setScrollX(-400)
        // Dragging past the oldest bar calls onRefresh, which loads older candles.
        mKLineChart.setRefreshListener(::onRefresh)
        mKLineChart.setValueFormatter(::formatPrice)
        mKLineChart.setNumFormatter(::formatVolume)
        //surface背景颜色
        mKLineChart.setSelectorBackgroundColor(ContextCompat.getColor(this, R.color.white))
        //surface线颜色
        mKLineChart.setGridLineColor(ContextCompat.getColor(this, R.color.kline_divider_color))

        val mainType = AppSettings.kLineMainType
        // Only 0, 1, 2 and 4 have branches; any other value leaves the chart's current main type
        // unchanged.
        when (mainType) {
            0 -> mKLineChart.changeMainDrawType(Status.MA)
            1 -> mKLineChart.changeMainDrawType(Status.EMA)
            2 -> mKLineChart.changeMainDrawType(Status.BOLL)
            4 -> mKLineChart.changeMainDrawType(Status.NONE)
        }

        val childType = AppSettings.kLineFuType
        when (childType) {
            // 0–3 map to MACD, KDJ, RSI and WR, the same indices onIndicatorTypeChecked passes to
            // setChildDraw.
            0, 1, 2, 3 -> mKLineChart.setChildDraw(AppSettings.kLineFuType)
            4 -> mKLineChart.hideChildDraw()
        }
    }

    override fun initListeners() {
        // The status bar is only restyled in night mode; in day mode the default bar is left as it
        // is.
        if (AppSettings.isDefaultNightMode) {
            ImmersionBar.with(this, false).apply {
                statusBarColor(R.color.backgroundPrimaryColor)
                if (!ImmersionBar.isSupportStatusBarDarkFont()) {
                    //如果当前设备支持状态栏字体变色，会设置状态栏字体为黑色，如果当前设备不支持状态栏字体变色，会使当前状态栏加深为半透明
                    statusBarDarkFont(false, 0.2f)
                } else {
                    statusBarDarkFont(false)
                }
            }.init()
        }
        // This uses the pair set in initView2, so it relies on initView2 having run first.
        klineViewModel.getSingleSymbolPrice(klineViewModel.pair.value)
    }

    override fun getViewModel(): SpotKLineViewModel {
        return klineViewModel
    }

    override fun initEvents() {
        binding.rgFullType1.setOnCheckedChangeListener(::onMainTypeChecked)
        binding.rgFullType2.setOnCheckedChangeListener(::onIndicatorTypeChecked)
        binding.rgFullTime.setOnCheckedChangeListener(::onTimeChecked)

        binding.ivFullClose.setColorFilter(ContextCompat.getColor(this, R.color.text_black_color))
        binding.ivFullClose.setClickListenerWithDelay {
            finish()
        }

        klineViewModel.ticker.observe(this) { it ->
            updateTicker(it)
        }
        // With isFull true the whole series is replaced: the records are cached on IO first, then
        // the adapter is reset on the main thread. Otherwise the batch is appended on the main
        // thread right away, and the whole adapter list is cached afterwards.
        klineViewModel.kLine.observe(this) { it ->
            if (it.isFull == true) {
                launch(context = Dispatchers.IO) {
                    KLineCache.save(it.records)

                    withContext(Dispatchers.Main) {
                        // Null entries are dropped before the list reaches the chart.
                        mAdapter.setItems(it.records?.filterNotNull())
                        mAdapter.notifyDataChanged()
                        val swShowFution: KLineChartView = binding.mKViewFk
                        // The view only jumps to the newest bar while the socket is connected.
                        if (klineViewModel.isSocketConnected()) {
                            swShowFution.scrollToLatest()
                        }
                        swShowFution.refreshComplete()
                        val line = klineViewModel.interval.value ?: ""
                        // Intervals ending in "_fs" (only "1min_fs" here) draw as a line, and
                        // every other interval draws candles.
                        val isLineInterval = line.contains("_fs")
                        if (isLineInterval) {
                            binding.mKViewFk.setMainDrawLine(true)
                        } else {
                            binding.mKViewFk.setMainDrawLine(false)
                        }
                    }
                }
            } else {
                mAdapter.addItems(it.records?.filterNotNull())
                mAdapter.notifyDataChanged()
                binding.mKViewFk.refreshComplete()

                launch(Dispatchers.IO) {
                    KLineCache.save(mAdapter.items)
                }
            }
        }

        klineViewModel.lastPriceData.observe(this) { it ->
            binding.tvFullPrice.text = BigDecimal(it.a).toPlainString().formatDecimal()
            binding.tvFullPriceCny.text = it.b
            // A d of 1 turns the price red and 2 turns it green; any other value uses the neutral
            // text colour.
            when (it.d) {
                1 -> {
                    binding.tvFullPrice.setTextColor(ContextCompat.getColor(this, R.color.redColor))

                }
                2 -> {
                    binding.tvFullPrice.setTextColor(ContextCompat.getColor(this, R.color.greenColor))
                }
                else -> {
                    binding.tvFullPrice.setTextColor(ContextCompat.getColor(this, R.color.text_black_color))
                }
            }
            klineViewModel.market.value = it.e.c
        }
    }

    /**
     * Formats the 24h change to 2 decimals, treating a null value as "0". A value without a minus
     * sign gets a "+" and turns green, so zero also shows as positive. For example "-1.234" shows
     * as "-1.23%" in red.
     */
    private fun updateTicker(bean: TickerResp) {
        val rate = DecimalUtils.formatScale(bean.getCrValue() ?: "0", 2)
        if (rate.contains("-")) {
            binding.tvFullRate.text = "${rate.formatDecimal()}%"
            binding.tvFullRate.setTextColor(ContextCompat.getColor(this, R.color.redColor))
        } else {
            binding.tvFullRate.text = "+${rate.formatDecimal()}%"
            binding.tvFullRate.setTextColor(ContextCompat.getColor(this, R.color.greenColor))
        }
        binding.tvFull24HNum.text = app.spot.market.formatVolume(this, bean.q)
        binding.tvFullHeightNum.text = BigDecimal(bean.h).toPlainString().formatDecimal()
        binding.tvFullLowNum.text = BigDecimal(bean.l).toPlainString().formatDecimal()


        // The ticker is passed on only after the header views have been updated.
        klineViewModel.dealLastPrice(bean)
    }

    /**
     * Each branch redraws the chart, saves the choice, and posts C_MAIN_FU_KLINE on RxBus so other
     * subscribers can pick up the new setting.
     */
    private fun onMainTypeChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbtnFullMA -> {
                binding.mKViewFk.changeMainDrawType(Status.MA)
                AppSettings.kLineMainType = 0
                RxBus.instance.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }
            R.id.rbtnFullEMA -> {
                binding.mKViewFk.changeMainDrawType(Status.EMA)
                AppSettings.kLineMainType = 1
                RxBus.instance.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }
            R.id.rbtnFullBOLL -> {
                binding.mKViewFk.changeMainDrawType(Status.BOLL)
                AppSettings.kLineMainType = 2
                RxBus.instance.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }
            R.id.rbtnFullHide1 -> {
                binding.mKViewFk.changeMainDrawType(Status.NONE)
                AppSettings.kLineMainType = 4
                RxBus.instance.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())

            }

        }
    }

    /**
     * Each branch uses the same index for setChildDraw and for the saved setting, which keeps
     * initView2's radio restore and initKLine in step.
     */
    private fun onIndicatorTypeChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.rbtnFullMACD -> {
                binding.mKViewFk.setChildDraw(0)
                AppSettings.kLineFuType = 0
                RxBus.instance.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())

            }
            R.id.rbtnFullKDJ -> {
                binding.mKViewFk.setChildDraw(1)
                AppSettings.kLineFuType = 1
                RxBus.instance.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())

            }
            R.id.rbtnFullRSI -> {
                binding.mKViewFk.setChildDraw(2)
                AppSettings.kLineFuType = 2
                RxBus.instance.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())

            }
            R.id.rbtnFullWR -> {
                binding.mKViewFk.setChildDraw(3)
                AppSettings.kLineFuType = 3
                RxBus.instance.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())

            }
            R.id.rbtnFullHide2 -> {
                binding.mKViewFk.hideChildDraw()
                AppSettings.kLineFuType = 4
                RxBus.instance.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }
        }
    }

    private fun onTimeChecked(group: RadioGroup, checkedId: Int) {
        // An unknown id falls back to "15min". The choice is not written to AppSettings.kLineType
        // here, so the next restoreTimePeriod reads the stored value instead.
        klineViewModel.interval.value = when (checkedId) {
            R.id.rbtnFullMin1 -> "1min_fs"
            R.id.rbtnFullMin15 -> "15min"
            R.id.rbtnFullHour1 -> "1hour"
            R.id.rbtnFullHour4 -> "4hour"
            R.id.rbtnFullDay1 -> "1day"
            R.id.rbtnFullWeek1 -> "1week"
            R.id.rbtnFullMonth1 -> "1month"
            else -> {
                "15min"
            }
        }
        // The list is emptied before subscribing so that bars from the old interval do not mix
        // with the new ones.
        mAdapter.clearItems(false)
        //滚动到起始坐标
        binding.mKViewFk.setScrollX(-400)
        binding.mKViewFk.showLoading()
        klineViewModel.addKLineSubscription(klineViewModel.interval.value, false)

    }

    /**
     * The first adapter item's date is used as the cursor for older data, and the results are
     * prepended. With an empty adapter nothing is requested and refreshComplete is not called
     * here. Each call adds a new observer to the LiveData that getKLine returns.
     */
    private fun onRefresh(view: KLineChartView) {
        if (mAdapter.getCount() != 0) {
            val date = mAdapter.getDate(0).toLong()
            klineViewModel.getKLine(klineViewModel.interval.value, date).observe(this) { it ->
                it.records?.let {
                    mAdapter.prependItems(it.filterNotNull())
                }
                binding.mKViewFk.refreshComplete()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Both calls are made on every pause; onResume then adds the socket listener back and
        // subscribes again.
        klineViewModel.reloadKLine()
        klineViewModel.refreshKLine()
    }

    override fun onResume() {
        super.onResume()
        klineViewModel.addSocketListener()
        // The interval is re-read from AppSettings.kLineType and the list reloaded on every
        // resume.
        restoreTimePeriod()
    }

    private fun restoreTimePeriod() {
        val timePeriod = AppSettings.kLineType
        // Only the seven known interval strings are accepted, and anything else becomes "15min".
        klineViewModel.interval.value = when (timePeriod) {
            "1min_fs", "15min", "1hour", "4hour", "1day", "1week", "1month" -> {
                timePeriod
            }
            else -> {
                "15min"
            }
        }

        mAdapter.clearItems(false)
        binding.mKViewFk.showLoading()
        // Unlike onTimeChecked, which passes false, this passes true; the snapshot is fetched
        // after the subscription.
        klineViewModel.addKLineSubscription(klineViewModel.interval.value, true)
        klineViewModel.fetchPairSnapshot()
    }

    private fun formatPrice(price: Float): String {
        // The pattern is built from the current precision; with precision 2, 12345.678 becomes
        // "12,345.68". The grouping and decimal marks follow the default locale.
        return String.format("%,." + klineViewModel.pricePrecision + "f", price)
    }

    private fun formatVolume(volume: Float): String {
        return String.format("%,." + klineViewModel.amountPrecision + "f", volume)
    }

    override fun onDestroy() {
        // Cancelling first stops pending cache writes and main-thread adapter updates before the
        // activity is torn down.
        cancel()
        super.onDestroy()
        mAdapter.clearItems(true)
    }
}
