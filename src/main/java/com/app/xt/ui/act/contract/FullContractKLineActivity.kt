/*
 * Shows a full-screen candlestick chart for one contract market, with a header of live price
 * figures and radio groups that pick the main indicator, the sub indicator and the candle
 * interval. ContractViewModel supplies all data: fetchKLine replaces the candles in the shared
 * adapter with 500 fresh ones, live contractInfo updates append to it, and dragging past the left
 * edge prepends older candles. Interval and indicator choices are written to AppSettings, so the
 * next launch restores them. onResume registers socket listeners, subscribes and reloads; onPause
 * reverses this. The coroutine scope ends in onDestroy.
 */
package com.app.xt.ui.act.contract

import android.view.Gravity
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import app.adapter.DatedListAdapter
import app.adapter.KLineCache
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.contract.format.formatNumber
import app.format.DecimalUtils
import app.lang.AppSettings
import app.util.gone
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.visible
import com.app.xt.R
import com.app.xt.databinding.ActivityFullScreenContractKlineBinding
import com.app.xt.kline.KLineChartView
import com.app.xt.kline.draw.Status
import com.app.xt.vm.ContractViewModel
import com.app.xt.weight.popup.PopupRbMoreContract
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseVMActivity
import com.app.xtlib.util.RxBus
import com.gyf.immersionbar.ImmersionBar
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Implements CoroutineScope through MainScope, so the launch in fetchKLine is tied to this
 * activity until onDestroy calls cancel.
 */
class FullContractKLineActivity : BaseVMActivity<ActivityFullScreenContractKlineBinding>(),
    CoroutineScope by MainScope() {

    /**
     * Falls back to an empty string when the extra is missing. It keys the ticker lookup, the
     * index price filter and every subscription call.
     */
    private val market: String by lazy {
        intent.getStringExtra("market") ?: ""
    }

    /**
     * Defaults to 0 without the extra and is handed to the view model once in initListeners.
     */
    private val contractType: Int by lazy {
        intent.getIntExtra("contract_type", 0)
    }
    /**
     * One adapter holds the candle list for the chart. Full loads replace its items, live updates
     * append to it and history loads prepend to it.
     */
    private val adapter: DatedListAdapter by lazy { DatedListAdapter() }

    private val contractViewModel: ContractViewModel by viewModel()

    override fun initData2() {
        binding.ivBack.setColorFilter(
            ContextCompat.getColor(
                this,
                R.color.main
            )
        )
        binding.ivBack.setClickListenerWithDelay {
            finish()
        }
        binding.rgMainIndicator.setOnCheckedChangeListener { rg, i ->
            onMainIndicatorChecked(rg, i)
        }
        binding.rgChildIndicator.setOnCheckedChangeListener { rg, i ->
            onChildIndicatorChecked(rg, i)
        }
        binding.rgInterval.setOnCheckedChangeListener { rg, i ->
            onIntervalChecked(rg, i)
        }
        // The first tap builds the lazy popup. loadTypes runs before each show so the list is
        // filled when it appears.
        binding.rlMore.setClickListenerWithDelay {
            popupRbMore.loadTypes()
            popupRbMore.showPopupWindow(it)
        }
    }

    override fun initView2() {
        // 适配夜间模式
        if (AppSettings.isDefaultNightMode()) {
            val im = ImmersionBar.with(
                this,
                false
            )
            im.statusBarColor(R.color.color_bg_2)
            if (ImmersionBar.isSupportStatusBarDarkFont()) im.statusBarDarkFont(false) else im.statusBarDarkFont(
                false,
                0.2f
            )
            im.init()
        }
        // The comma-separated cycle list must hold at least six entries, because the loop reads
        // positions 0 to 5 to label the six interval buttons.
        val lists = ContractSettings.contractKLineCycle.split(",")
        for (i in 0..5) {
            (binding.rgInterval.getChildAt(i) as RadioButton).text =
                ContractFormatter.getKlineIntervalLabel(this, lists[i])
        }
        // With no saved interval, no interval button is checked and the more label is left as it
        // is.
        if (AppSettings.kLineTypeFutures2.isNotEmptyString()) {
            val currentType: Int = ContractFormatter.getKlineIntervalIndex()
            // A position past 5 or a missing index means the interval lives in the "more" popup,
            // not on one of the six buttons. The buttons are cleared and the popup label is shown
            // instead.
            val index = lists.indexOf(currentType.toString())
            if (index < 0 || index > 5) {
                binding.rgInterval.clearCheck()
                updateMoreLabel(
                    true,
                    ContractFormatter.getKlineIntervalLabel(
                        this,
                        currentType.toString()
                    )
                )
            } else {
                (binding.rgInterval.getChildAt(index) as? RadioButton)?.isChecked = true
                updateMoreLabel(
                    false,
                    getString(R.string.transaction_kline_button_more)
                )
            }
        }
        initChart()
        // A stored value of 4 means no main indicator and checks the button at position 3. Values
        // 0 to 2 check the button at their own position.
        if (AppSettings.kLineMainType2 == 4) {
            (binding.rgMainIndicator.getChildAt(3) as RadioButton).isChecked = true
        } else {
            (binding.rgMainIndicator.getChildAt(AppSettings.kLineMainType2) as RadioButton).isChecked = true
        }
        (binding.rgChildIndicator.getChildAt(AppSettings.kLineFuType2) as RadioButton).isChecked = true
    }

    private fun initChart() {
        val kChartView: KLineChartView = binding.kLineChartView
        kChartView.adapter = adapter
        kChartView.setGridRows(2)
        kChartView.setGridColumns(8)
        kChartView.refreshChart()
        // The chart starts scrolled 400 pixels left. The same offset is restored whenever the
        // interval changes.
        kChartView.overScrollRange = 200f
        kChartView.scrollX = -400
        // Scrolling to the left edge triggers refreshKLine, which loads older history.
        kChartView.setRefreshListener { view ->
            refreshKLine(view)
        }
        kChartView.setSelectorBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.white
            )
        )
        kChartView.setGridLineColor(ContextCompat.getColor(this, R.color.color_bg_3))
        when (AppSettings.kLineMainType2) {
            0 -> kChartView.setMainDraw(Status.MA)
            1 -> kChartView.setMainDraw(Status.EMA)
            2 -> kChartView.setMainDraw(Status.BOLL)
            // Value 3, and any value outside 0 to 4, leaves the chart's default main drawing
            // unchanged.
            3 -> {}
            4 -> kChartView.setMainDraw(Status.NONE)
        }
        when (AppSettings.kLineFuType2) {
            // Values 0 to 3 are passed straight through as the sub chart index. 4 means no sub
            // chart.
            0, 1, 2, 3 -> kChartView.setChildDraw(AppSettings.kLineFuType2)
            4 -> kChartView.clearChildDraw()
        }
    }

    // Loads the candles that come before the oldest one in the adapter
    private fun refreshKLine(view: KLineChartView) {
        // An empty adapter has no oldest candle date to anchor the request, so nothing is loaded.
        if (adapter.getCount() == 0) {
            return
        }
        val currentType = contractViewModel.mapContractType(contractViewModel.getSymbol().value)
        // The date of item 0, the oldest candle, is the cut-off; up to 500 earlier candles come
        // back and go in front of the current ones.
        contractViewModel.fetchOriginKLineBefore(currentType, market, 500, adapter.getDate(0).toLong())
            .observe(this) {
                adapter.prependItems(it)
                binding.kLineChartView.invalidateChart()
            }
    }

    /**
     * RadioGroup.clearCheck also calls this listener, with id -1. findViewById then returns null,
     * isChecked is false and the call is ignored, so clearing from the popup does not overwrite
     * the popup's interval.
     */
    private fun onIntervalChecked(rg: RadioGroup, checkId: Int) {
        val checkedRadioButton: RadioButton? =
            rg.findViewById(checkId)
        val isChecked = checkedRadioButton?.isChecked == true
        if (isChecked) {
            val lists2 = ContractSettings.contractKLineCycle.split(",")
            // A button's position in the group is used as its position in the cycle list, so the
            // buttons must follow the list order.
            val index: Int = rg.indexOfChild(checkedRadioButton)

            // Writing the interval code into the symbol LiveData decides what fetchKLine requests
            // and subscribes to next.
            contractViewModel.getSymbol().value = ContractFormatter.getKlineIntervalCode(lists2[index])

            adapter.clearItems(false)
            binding.kLineChartView.scrollX = -400
            binding.kLineChartView.refreshChart()
            fetchKLine(false)
            updateMoreLabel(
                false,
                getString(R.string.transaction_kline_button_more)
            )
            // Accessing popupRbMore creates the popup if it does not exist yet. Its selection is
            // cleared so only the radio button appears selected.
            popupRbMore.clearSelection()
        }
    }

    /**
     * Each branch draws the indicator, stores its code (0 MA, 1 EMA, 2 BOLL, 4 none) and posts
     * C_MAIN_FU_KLINE over RxBus. Code 3 is never stored here.
     */
    private fun onMainIndicatorChecked(rg: RadioGroup, checkId: Int) {
        when (checkId) {
            R.id.rb_main_ma -> {
                binding.kLineChartView.setMainDraw(Status.MA)
                AppSettings.kLineMainType2 = 0
                RxBus.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }

            R.id.rb_main_ema -> {
                binding.kLineChartView.setMainDraw(Status.EMA)
                AppSettings.kLineMainType2 = 1
                RxBus.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }

            R.id.rb_main_boll -> {
                binding.kLineChartView.setMainDraw(Status.BOLL)
                AppSettings.kLineMainType2 = 2
                RxBus.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }

            R.id.rb_main_none -> {
                binding.kLineChartView.setMainDraw(Status.NONE)
                AppSettings.kLineMainType2 = 4
                RxBus.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }
        }
    }

    /**
     * Same pattern as the main indicator. Codes 0 to 3 select a sub chart and 4 clears it,
     * matching how initChart reads the stored value.
     */
    private fun onChildIndicatorChecked(rg: RadioGroup, checkId: Int) {
        when (checkId) {
            R.id.rb_child_draw_0 -> {
                binding.kLineChartView.setChildDraw(0)
                AppSettings.kLineFuType2 = 0
                RxBus.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }

            R.id.rb_child_draw_1 -> {
                binding.kLineChartView.setChildDraw(1)
                AppSettings.kLineFuType2 = 1
                RxBus.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }

            R.id.rb_child_draw_2 -> {
                binding.kLineChartView.setChildDraw(2)
                AppSettings.kLineFuType2 = 2
                RxBus.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }

            R.id.rb_child_draw_3 -> {
                binding.kLineChartView.setChildDraw(3)
                AppSettings.kLineFuType2 = 3
                RxBus.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }

            R.id.rb_child_draw_none -> {
                binding.kLineChartView.clearChildDraw()
                AppSettings.kLineFuType2 = 4
                RxBus.post(RxBusData.Action.C_MAIN_FU_KLINE.createRxBusData())
            }
        }
    }

    /**
     * isShow true marks the more tab as selected: underline visible and main color. false hides
     * the underline and uses the normal text color.
     */
    private fun updateMoreLabel(isShow: Boolean, text: String) {
        if (isShow) {
            binding.moreSelLine.visible()
            binding.tvMore.text = text
            binding.tvMore.setTextColor(ContextCompat.getColor(this, R.color.main))
        } else {
            binding.moreSelLine.gone()
            binding.tvMore.text = text
            binding.tvMore.setTextColor(ContextCompat.getColor(this, R.color.text22))
        }
    }

    /**
     * Undoes onResume in reverse: listeners removed, sub-account mode and market subscription
     * switched off, and the current interval's stream unsubscribed.
     */
    override fun onPause() {
        super.onPause()
        contractViewModel.removeSocketListeners()
        contractViewModel.setSubAccountMode(false)
        contractViewModel.setMarketSubscription(market, false)
        val contractType = contractViewModel.mapContractType(contractViewModel.getSymbol().value)
        contractViewModel.subscribeMarket(market, contractType, false)
    }

    override fun onResume() {
        super.onResume()
        contractViewModel.registerSocketListeners()
        contractViewModel.switchSymbol(market)
        contractViewModel.setMarketSubscription(market, true)
        // isFirst true reloads without saving the interval again.
        fetchKLine(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }

    private fun fetchKLine(isFirst: Boolean) {
        // Clears the candles straight away, so the chart stays empty until the new data arrives.
        adapter.clearItems(false)
        // The "8hour" interval is not stored as the chosen interval
        if (!isFirst && contractViewModel.getSymbol().value != "8hour") {
            contractViewModel.getSymbol().value?.let { AppSettings.kLineTypeFutures2 = it }
        }
        // coinText holds the interval subscribed by the previous load, and that stream is
        // unsubscribed first. After the load, coinText is set to the current interval, so the next
        // call unsubscribes the right stream.
        contractViewModel.coinText.value?.let { contractViewModel.subscribeMarket(market, it, false) }
        val currentType = contractViewModel.mapContractType(contractViewModel.getSymbol().value)
        contractViewModel.fetchOriginKLine(currentType, market, 500)
            .observe(this) { it ->
                launch(Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        adapter.setItems(it)
                        adapter.notifyDataChanged()
                        binding.kLineChartView.resetData()
                        binding.kLineChartView.invalidateChart()
                        // A failure to save the cache is ignored, so the chart still shows the
                        // loaded data.
                        try {
                            KLineCache.save(adapter.items)
                        } catch (e: Exception) {
                        }
                        // An interval code containing "_fs" draws the main chart as a line instead
                        // of candles.
                        val containsFs = contractViewModel.getSymbol().value.orEmpty().contains("_fs")
                        binding.kLineChartView.setMainDrawLine(containsFs)
                        // Subscription to the new interval's stream starts only after its history
                        // has loaded.
                        contractViewModel.subscribeMarket(
                            market,
                            contractViewModel.mapContractType(contractViewModel.getSymbol().value),
                            true
                        )
                        contractViewModel.coinText.value = contractViewModel.getSymbol().value
                    }
                }
            }
    }

    override fun initListeners() {
        // The contract type and saved interval are set before the observers below are attached, so
        // later fetches map the right type and interval.
        contractViewModel.setContractType(contractType)
        contractViewModel.loadSymbolInfo(market)
        contractViewModel.getSymbol().value = AppSettings.kLineTypeFutures2

        contractViewModel.symbolList2.observe(this) {
            binding.tvTitle.text = ContractFormatter.getContractTitle(it, true, this)
            // Prices are shown with grouping and pricePrecision decimals; with precision 2, 1234.5
            // is shown as 1,234.50. Quantities use quantityPrecision the same way.
            binding.kLineChartView.setValueFormatter { value ->
                String.format("%,." + it.pricePrecision + "f", value)
            }
            binding.kLineChartView.setNumFormatter { value ->
                String.format(
                    "%,." + it.quantityPrecision + "f",
                    value
                )
            }
        }
        // Each enabled signal subscribes again and does a full reload with isFirst true.
        contractViewModel.enabled.observe(this) {
            contractViewModel.setMarketSubscription(contractViewModel.symbolList2.value?.symbol, true)
            contractViewModel.switchSymbol(market)
            fetchKLine(true)
        }

        // Each live candle is appended and the whole list is cached again.
        contractViewModel.contractInfo.observe(this) { info ->
            adapter.addItems(arrayListOf(info))
            adapter.notifyDataChanged()
            binding.kLineChartView.invalidateChart()
            try {
                KLineCache.save(adapter.items)
            } catch (e: Exception) {
            }
        }

        contractViewModel.tickerMap.observe(this) {
            // The map can hold other markets; only this activity's market changes the header.
            val ticker = it[market]
            ticker?.let {
                // Two decimals are used until symbol info has arrived.
                val pricePrecision = contractViewModel.symbolList2.value?.pricePrecision
                    ?: 2

                // The first ticker shows the price in the main color. After that, a higher price
                // than the last one gives color_bg_11, and an equal or lower price gives
                // color_bg_12.
                if (contractViewModel.lastPrice.value == null) {
                    binding.tvPrice.setTextColor(
                        ContextCompat.getColor(
                            this,
                            R.color.main
                        )
                    )
                } else {
                    if (BigDecimal(ticker.c) > BigDecimal(contractViewModel.lastPrice.value)) {
                        binding.tvPrice.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_bg_11
                            )
                        )
                    } else {
                        binding.tvPrice.setTextColor(
                            ContextCompat.getColor(
                                this,
                                R.color.color_bg_12
                            )
                        )
                    }
                }
                // Stores this price as the baseline for the next comparison.
                contractViewModel.lastPrice.value = ticker.c
                binding.tvPrice.text = ticker.c.scaleToPlainString(pricePrecision).formatNumber()
                // The rate is multiplied by 100 and scaled to two places. For r = 0.0123 the
                // product is 1.2300, which becomes 1.23 and is shown as +1.23%.
                val rate = BigDecimal(ticker.r).multiply(BigDecimal(100)).toPlainString()
                val value = DecimalUtils.scale(rate ?: "0", 2)
                // isZero is true only for negative values. Those already carry a minus sign, so no
                // plus is added. Zero counts as a rise: it gets a plus and color_bg_11.
                val isZero = value.toDouble() < 0
                val rateText = (if (isZero) "" else "+") + value.formatNumber() + "%"
                binding.tvRate.text = rateText
                val colorRes = if (isZero) {
                    R.color.color_bg_12
                } else {
                    R.color.color_bg_11
                }
                binding.tvRate.setTextColor(
                    ContextCompat.getColor(
                        this,
                        colorRes
                    )
                )
                binding.tvAmount.text = ContractFormatter.formatTradeAmountText(
                    ticker.a,
                    ticker.c,
                    contractViewModel.totalCount.value,
                    contractViewModel.symbolList2.value,
                    context = this
                ).formatNumber()

                // High and low use the same precision as the price but are not passed through
                // formatNumber.
                binding.tvHigh.text = ticker.h.scaleToPlainString(pricePrecision)
                binding.tvLow.text = ticker.l.scaleToPlainString(pricePrecision)
            }
        }

        contractViewModel.indexPrice.observe(this) {
            // Index prices for other markets are ignored.
            if (it.s == market) {
                binding.tvIndexPrice.text =
                    getString(
                        R.string.contract_front_coin,
                        it.p.toPlainString().formatNumber()
                    )
            }
        }
        // Runs after all observers are attached, so the data switchSymbol triggers reaches them.
        contractViewModel.switchSymbol(market)
    }

    override fun getViewModel(): ContractViewModel {
        return contractViewModel
    }

    override fun getLayoutId2(): Int {
        return R.layout.activity_full_screen_contract_kline
    }

    override fun isBaseOnWidth(): Boolean {
        return false
    }

    override fun getSizeInDp(): Float {
        return 375f
    }

    /**
     * Built only on first access. Picking an item stores its tag as the interval code, then
     * reloads the chart like a button change.
     */
    private val popupRbMore: PopupRbMoreContract by lazy {
        val popup = PopupRbMoreContract(
            this@FullContractKLineActivity,
            7
        )

        popup.setAlignBackground(true)
        popup.setAlignBackgroundGravity(Gravity.BOTTOM)
        popup.setClickListener(object : PopupRbMoreContract.ItemClickListener {
            override fun onItemClick(pos: Int, context: String, tag: String) {
                contractViewModel.getSymbol().value = tag
                // The clearCheck callback comes with id -1 and is ignored by onIntervalChecked, so
                // the tag set above stays in place.
                binding.rgInterval.clearCheck()
                binding.kLineChartView.scrollX = -400
                binding.kLineChartView.refreshChart()
                fetchKLine(false)
                // The chosen item's label is shown on the more tab and marked as selected.
                updateMoreLabel(true, context)
            }
        })
        return@lazy popup
    }
}
