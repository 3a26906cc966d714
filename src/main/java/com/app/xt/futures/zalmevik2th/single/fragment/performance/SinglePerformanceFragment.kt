/*
 * Shows a performance tab made of a statistics block, an income rate chart, an income amount
 * chart, a trading volume chart, and a symbol preference pie with a matching list. Each section
 * keeps its own picker index, 0–3, or 0–4 for the trade data section. The section maps that index
 * to a window of 7, 30, 90 or 180 days, asks SinglePerformanceViewModel for that window and draws
 * the data it observes. initDefaultSelect seeds all five indices, from AppSettings when traderSelf
 * is set or from the days argument otherwise. When traderSelf is set, later picks are written back
 * to AppSettings.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.performance

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.chart.ChartOptionsFactory
import app.chart.ChartPresets
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.single.data.LeaderStatsResp
import com.app.xt.futures.databinding.FrgSinglePerformanceBinding
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xt.uikit.view.PieDataEntity
import com.app.xtlib.base.frg.BaseFragment
import duration.formatTime
import app.ui.extensions.setVisibleOrGone
import app.format.DecimalUtils
import app.lang.AppSettings
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.setRightDrawable
import app.util.toFormattedString
import app.util.toMinuteString
import java.math.BigDecimal

/**
 * 交易员主页 — 成绩 Tab。
 */
class SinglePerformanceFragment : BaseFragment<FrgSinglePerformanceBinding>() {

    companion object {
        /**
         * Packs the values the lazy fields read back; the traderSelf flag is stored under the key
         * "info". Days of 7, 30 or 90 select the matching window, and any other value, 180
         * included, selects index 3.
         */
        fun newInstance(traderSelf: Boolean, account: String?, days: Int): SinglePerformanceFragment {
            return SinglePerformanceFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("info", traderSelf)
                    putString("accountId", account)
                    putInt("days", days)
                }
            }
        }
    }

    private val viewModel: SinglePerformanceViewModel by viewModel()
    /**
     * accountId may be null and is passed unchanged to every view-model load.
     */
    private val accountId: String? by lazy { arguments?.getString("accountId") }
    private val traderSelf by lazy { arguments?.getBoolean("info") ?: false }
    /**
     * Null when the fragment has no arguments; initDefaultSelect then treats it like any unmatched
     * value.
     */
    private val days by lazy { arguments?.getInt("days", 0) }
    /**
     * Labels for the four income, income amount, volume and preference windows; position i matches
     * the when mappings 0→7, 1→30, 2→90, 3→180.
     */
    private val dayList by lazy { arrayListOf(requireContext().getString(R.string.xt_last_week), requireContext().getString(R.string.xt_last_month), requireContext().getString(R.string.xt_last_ninety_day), requireContext().getString(R.string.zalmevik_last_180_day)) }
    /**
     * The same four labels plus a fifth used only by the trade data picker; updateTradeFrequency
     * maps that index 4 to -1.
     */
    private val tradeDayList by lazy { arrayListOf(requireContext().getString(R.string.xt_last_week), requireContext().getString(R.string.xt_last_month), requireContext().getString(R.string.xt_last_ninety_day), requireContext().getString(R.string.zalmevik_last_180_day), requireContext().getString(R.string.xt_all)) }
    /**
     * Whether layout2 is shown; it starts collapsed and flips on each moreTv tap.
     */
    private var expand1 = false
    /**
     * Built on the first tap and reused afterwards; it needs requireContext, so it must not be
     * touched before the fragment is attached.
     */
    private val popupTip: TradeDataTipPopup by lazy { TradeDataTipPopup(this, requireContext()) }

    /**
     * These fields hold picker indices, not day counts; initDefaultSelect overwrites the initial 1
     * values.
     */
    private var tradeDataDays = 1
    private var inComeTab = 1
    private var foreheadTab = 1
    private var tradeVolume = 1
    private var tradePrefer = 1

    override fun getLayoutRes(): Int = R.layout.frg_single_performance

    override fun provideViewModel(): SinglePerformanceViewModel = viewModel

    /**
     * Returns the trade data picker index (0–4), not a number of days.
     */
    fun currentTradeDataDays(): Int = tradeDataDays

    fun currentSymbolList(): List<SymbolListResp>? = viewModel.symbolList.value

    /**
     * Returns the latest stats the view model has published, or null when there are none yet.
     */
    fun currentLeaderStats(): LeaderStatsResp? = viewModel.getLeaderStats().value

    override fun initView() {
        binding.unitTv.text = getString(R.string.zalmevik_pricing_unit) + ":USDT"
        binding.legend2.text = getString(R.string.zalmevik_accumulated_income) + "(USDT)"  //累计收益
        binding.totalRevenueTv.text = getString(R.string.futures_total_revenue) + "(USDT)" //累计收益
        binding.followIncome.text = getString(R.string.zalmevik_followers_profit) + "(USDT)" //跟随者收益
        // The preference adapter is attached once here; refreshSymbolPrefer only replaces its
        // list.
        binding.rev.layoutManager = LinearLayoutManager(requireContext())
        binding.rev.adapter = symbolPreferAdapter
    }

    override fun initData() {
        // Seeding first starts the loads for all five sections; setStatistic then runs for each
        // stats value published, including values loaded by later trade data picks.
        initDefaultSelect()
        viewModel.getLeaderStats().observe(this) {
            setStatistic(it)
        }
    }

    fun initDefaultSelect() {
        // Restores the five indices that the pickers in initListener saved on earlier visits.
        if (traderSelf) {
            tradeDataDays = AppSettings.tradeDataDays
            inComeTab = AppSettings.incomeTab
            foreheadTab = AppSettings.foreheadTab
            tradeVolume = AppSettings.tradeVolume
            tradePrefer = AppSettings.tradePrefer
            updateTradeFrequency(tradeDataDays)
            refreshIncomeRate(inComeTab)
            refreshIncomeMoney(foreheadTab)
            refreshTradingVolume(tradeVolume)
            refreshSymbolPrefer(tradePrefer)
        } else {
            // Maps the days argument to one index shared by all five sections. For example, days =
            // 30 gives 1 everywhere, so every section opens on its 30-day window; null, 0 and 180
            // all fall to else.
            when (days) {
                7 -> {
                    tradeDataDays = 0
                    inComeTab = 0
                    foreheadTab = 0
                    tradeVolume = 0
                    tradePrefer = 0
                }

                30 -> {
                    tradeDataDays = 1
                    inComeTab = 1
                    foreheadTab = 1
                    tradeVolume = 1
                    tradePrefer = 1
                }

                90 -> {
                    tradeDataDays = 2
                    inComeTab = 2
                    foreheadTab = 2
                    tradeVolume = 2
                    tradePrefer = 2
                }

                else -> {
                    tradeDataDays = 3
                    inComeTab = 3
                    foreheadTab = 3
                    tradeVolume = 3
                    tradePrefer = 3
                }
            }
            // Each call both labels its picker from the index and requests that window's data, so
            // the indices must be set first.
            updateTradeFrequency(tradeDataDays)
            refreshIncomeRate(inComeTab)
            refreshIncomeMoney(foreheadTab)
            refreshTradingVolume(tradeVolume)
            refreshSymbolPrefer(tradePrefer)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initListener() {
        // Opens a one-button centre popup; a new popup is built on every tap.
        binding.incomeMoneyTitleIcon.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                updateContent(content = getString(R.string.zalmevik_income_trade_number_tips), confirmText = getString(R.string.xt_i_know))
                hideCancelButton()
                showPopupWindow()
            }
        }
        binding.tradeNumTitleIcon.setClickListenerWithDelay {
            CenterPopupCustom(requireContext()).apply {
                updateContent(content = getString(R.string.zalmevik_income_trade_number_tips), confirmText = getString(R.string.xt_i_know))
                hideCancelButton()
                showPopupWindow()
            }
        }
        // Toggles the extra statistics area; the text and arrow follow the new expand1 value.
        binding.moreTv.setClickListenerWithDelay {
            expand1 = !expand1
            binding.layout2.setVisibleOrGone(expand1)
            binding.moreTv.text = if (expand1) getString(R.string.zalmevik_pack_up) else getString(R.string.transaction_kline_button_more)
            binding.moreTv.setRightDrawable(if (expand1) R.drawable.main_color_arrow_up_icon else R.drawable.main_color_arrow_down_icon)
        }
        binding.tradeTitleIcon.setClickListenerWithDelay {
            popupTip.showPopupWindow()
        }
        // Preselects the current label. The chosen index is kept in the field, so the next opening
        // preselects it, and it goes to AppSettings only when traderSelf is set.
        binding.tradeDataDaysTv.setClickListenerWithDelay {
            PopupCoinSelect(requireContext(), true, containDismissIconLayout = true, title = getString(R.string.zalmevik_choose_time_slot)).setData(tradeDayList, tradeDayList[tradeDataDays]).setOnSelectListener {
                if (traderSelf) AppSettings.tradeDataDays = it
                tradeDataDays = it
                updateTradeFrequency(it)
            }.showPopupWindow()
        }
        // This picker and the ones below follow the same pattern over the four-entry dayList, so
        // their indices stay within 0–3.
        binding.inComeChange.setClickListenerWithDelay {
            PopupCoinSelect(requireContext(), true, containDismissIconLayout = true, title = getString(R.string.zalmevik_choose_time_slot)).setData(dayList, dayList[inComeTab]).setOnSelectListener {
                if (traderSelf) AppSettings.incomeTab = it
                inComeTab = it
                refreshIncomeRate(it)
            }.showPopupWindow()
        }
        binding.inComeMoneyChange.setClickListenerWithDelay {
            PopupCoinSelect(requireContext(), true, containDismissIconLayout = true, title = getString(R.string.zalmevik_choose_time_slot)).setData(dayList, dayList[foreheadTab]).setOnSelectListener {
                if (traderSelf) AppSettings.foreheadTab = it
                foreheadTab = it
                refreshIncomeMoney(it)
            }.showPopupWindow()
        }
        binding.tradeNumTitleChange.setClickListenerWithDelay {
            PopupCoinSelect(requireContext(), true, containDismissIconLayout = true, title = getString(R.string.zalmevik_choose_time_slot)).setData(dayList, dayList[tradeVolume]).setOnSelectListener {
                if (traderSelf) AppSettings.tradeVolume = it
                tradeVolume = it
                refreshTradingVolume(it)
            }.showPopupWindow()
        }
        binding.tradingPreferenceChange.setClickListenerWithDelay {
            PopupCoinSelect(requireContext(), true, containDismissIconLayout = true, title = getString(R.string.zalmevik_choose_time_slot)).setData(dayList, dayList[tradePrefer]).setOnSelectListener {
                if (traderSelf) AppSettings.tradePrefer = it
                tradePrefer = it
                refreshSymbolPrefer(it)
            }.showPopupWindow()
        }
    }

    /**
     * Fills every statistics label; a null field shows 0, or -- for the last trade time, instead
     * of leaving the previous text.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun setStatistic(it: LeaderStatsResp) {
        val totalEarnings = it.totalEarnings ?: BigDecimal.ZERO
        // Text is red only below zero and gets a plus sign only above zero: -3 shows red with its
        // own minus, 0 shows green with no sign, and 5 shows green with a leading +.
        binding.revenueValue.setTextColor(ContextCompat.getColor(requireContext(), if (totalEarnings < BigDecimal.ZERO) R.color.redColor else R.color.greenColor))
        binding.revenueValue.text = (if (totalEarnings > BigDecimal.ZERO) "+" else "") + totalEarnings.toPlainString()?.scaleToPlainString(2)?.formatDecimal()
        setYield(it)
        val followersEarnings = it.followersEarnings ?: BigDecimal.ZERO
        binding.followIncomeValue.setTextColor(ContextCompat.getColor(requireContext(), if (followersEarnings < BigDecimal.ZERO) R.color.redColor else R.color.greenColor))
        binding.followIncomeValue.text = (if (followersEarnings > BigDecimal.ZERO) "+" else "") + followersEarnings.toPlainString()?.scaleToPlainString(2)?.formatDecimal()

        // maxRetraction and winRate get a % suffix as given; unlike the rate chart series, they
        // are not multiplied by 100.
        binding.pastValue.text = DecimalUtils.formatScale(it.maxRetraction ?: BigDecimal.ZERO, 2) + "%"
        binding.winValue.text = "${DecimalUtils.formatScale(it.winRate ?: BigDecimal.ZERO, 2)}%"
        binding.tradeNumValue.text = it.totalTransactions?.toFormattedString() ?: "0"
        binding.profitNumValue.text = it.profitCount?.toFormattedString() ?: "0"
        binding.lossNumValue.text = it.lossCount?.toFormattedString() ?: "0"
        binding.avgProfitValue.text = it.avgProfitAmount?.toPlainString()?.scaleToPlainString(2)?.formatDecimal() ?: "0"
        binding.avgLossValue.text = it.avgLossAmount?.toPlainString()?.scaleToPlainString(2)?.formatDecimal() ?: "0"
        // pnlRate is assigned as is, without the decimal formatting the other values get.
        binding.profitLossValue.text = it.pnlRate
        binding.posTimeValue.text =
                (it.avgHoldTime ?: BigDecimal.ZERO).formatTime(requireContext())
        binding.tradeFreValue.text =
                it.weeklyTradeFrequency?.toFormattedString() ?: "0"
        binding.scaleValue.text =
                it.followerTradeAmount?.toPlainString()?.scaleToPlainString(2)?.formatDecimal() ?: "0"
        binding.tradeDaysValue.text =
                it.tradeDays?.toFormattedString() ?: "0"
        binding.recentTradeTimeValue.text =
                it.lastTradeTime?.toMinuteString() ?: "--"
    }

    /**
     * recentRate follows the same sign rules as the earnings; for example, -0.8 shows red with no
     * added sign and a % suffix.
     */
    @SuppressLint("SetTextI18n")
    private fun setYield(it: LeaderStatsResp) {
        val rate = it.recentRate ?: BigDecimal.ZERO
        val cur = DecimalUtils.formatScale(rate, 2)
        binding.yieldValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (rate < BigDecimal.ZERO) R.color.redColor else R.color.greenColor
                )
        )
        binding.yieldValue.text =
                (if (rate > BigDecimal.ZERO) "+" else "") + "${cur.formatDecimal()}%"
    }

    /**
     * Labels the trade data picker, picks the frequency caption and reloads the statistics block.
     * The caption uses one string for indices 0 and 1 and the weekly variant for higher indices.
     * Indices 0–3 send 7, 30, 90 or 180, and 4 sends -1. cd must be 0–4 because tradeDayList[cd]
     * is read first.
     */
    private fun updateTradeFrequency(cd: Int) {
        binding.tradeDataDaysTv.text = tradeDayList[cd]
        val cur = when (cd) {
            0 -> 7
            1 -> 30
            2 -> 90
            3 -> 180
            else -> -1
        }
        binding.tradeFre.text = requireContext().getString(if (cd == 0 || cd == 1) R.string.zalmevik_trade_frequency else R.string.zalmevik_trade_frequency_week)
        viewModel.loadLeaderStats(accountId, cur)
    }

    /**
     * Reloads the income rate chart; unlike updateTradeFrequency, any index above 2 maps to 180.
     */
    private fun refreshIncomeRate(p: Int) {
        val cur = when (p) {
            0 -> 7
            1 -> 30
            2 -> 90
            else -> 180
        }
        binding.inComeChange.text = dayList[p]
        viewModel.getLeaderDayIncomeRate(accountId, cur).observe(this) {
            // Draws when either series has points; otherwise it falls back to preset options from
            // ChartOptionsFactory.
            if (it.totalIncome.isNotEmpty() || it.totalIncomeRate.isNotEmpty()) {
                // Both series are sorted by time separately and then matched by position, so the
                // i-th x label pairs with the i-th rate and income points; x labels come only from
                // totalIncome.
                val time = it.totalIncome.sortedWith(IncomeRateTimeComparator()).map { bean -> "${bean.time}" }.toTypedArray()
                // Rate amounts are multiplied by 100 before scaleToPlainString(2), so 0.1234 plots
                // near 12.34; a null amount plots as 0.
                val rate = it.totalIncomeRate.sortedWith(IncomeRateTimeComparatorAlt()).map { bean -> ((bean.amount ?: 0.0) * 100).toString().scaleToPlainString(2).toDouble() }.toTypedArray<Any>()
                val income = it.totalIncome.sortedWith(IncomeRateTimeComparator()).map { bean -> (bean.amount ?: 0.0).toString().scaleToPlainString(2).toDouble() }.toTypedArray<Any>()
                val opt = ChartPresets.buildRoiChart(requireContext(), time, rate, income)
                binding.chartInCome.aa_drawChartWithChartOptions(opt)
            } else {
                binding.chartInCome.aa_drawChartWithChartOptions(ChartOptionsFactory.buildRoiChartOptions(requireContext()))
            }
        }
    }

    /**
     * Same window mapping; the list is sorted once and reused for both axes, so labels and values
     * stay aligned.
     */
    private fun refreshIncomeMoney(p: Int) {
        val cur = when (p) {
            0 -> 7
            1 -> 30
            2 -> 90
            else -> 180
        }
        binding.inComeMoneyChange.text = dayList[p]
        viewModel.getLeaderDayIncome(accountId, cur).observe(this) {
            if (!it.isEmpty()) {
                val sorted = it.sortedWith(LeaderDayIncomeComparator())
                val timeArr = sorted.map { bean -> "${bean.time}" }.toTypedArray()
                // A null amount plots as 0.
                val value = sorted.map { bean -> (bean.amount ?: 0.0).toString().scaleToPlainString(2).toDouble() }.toTypedArray<Any>()
                val opt = ChartPresets.buildIncomeChart(requireContext(), timeArr, value)
                binding.chartInComeMoney.aa_drawChartWithChartOptions(opt)
            } else {
                binding.chartInComeMoney.aa_drawChartWithChartOptions(ChartOptionsFactory.buildTodayIncomeChartOptions(requireContext()))
            }
        }
    }

    /**
     * Five slice colours shared with the adapter; the sixth symbol (index 5) gets colors[0] again.
     */
    private val colors = arrayOf("#FEBE40", "#5B8FF9", "#5AD8A6", "#FF7A00", "#FD5760")
    private val symbolPreferAdapter by lazy { SymbolPreferAdapter(colors) }

    /**
     * Rebuilds the preference pie and list for the chosen window.
     */
    private fun refreshSymbolPrefer(it: Int) {
        val cur = when (it) {
            0 -> 7
            1 -> 30
            2 -> 90
            else -> 180
        }
        binding.tradingPreferenceChange.text = dayList[it]
        viewModel.getLeaderSymbolPrefer(accountId, cur).observe(this) {
            val arr = arrayListOf<PieDataEntity>()
            // Colours are handed out by rank in count order, so the highest count gets #FEBE40,
            // before the pie re-sorts by percentage; each symbol keeps the colour of its count
            // rank.
            val sort = it.sortedWith(SymbolPreferCountComparator())
            sort.withIndex().forEach { item ->
                // colors repeat once the symbols outnumber them
                val color = colors[item.index % colors.size]
                // Underscores are removed from the name, so BTC_USDT becomes BTCUSDT; a null
                // percentage becomes a zero-sized slice.
                item.value.apply {
                    arr.add(
                        PieDataEntity(
                            name = symbol?.replace("_", ""),
                            value = percentage?.toFloat() ?: 0f,
                            color = color
                        )
                    )
                }
            }
            // The pie receives its entries largest value first and then selects its first entry,
            // while the list below keeps count order.
            binding.chart.setDataList(arr.sortedWith(PieDataValueComparator()))
            binding.chart.setVisibleOrGone(arr.size > 0)
            binding.chart.selectFirstItem()
            // An empty response hides the pie and the list and shows the empty layout.
            binding.emptyLayout.setVisibleOrGone(sort.isEmpty())
            binding.rev.setVisibleOrGone(sort.isNotEmpty())
            symbolPreferAdapter.setList(sort)
        }
    }

    /**
     * Sorts by tradingDate so labels and volumes come from the same ordered list; each volume goes
     * through its string form and scaleToPlainString(2) before plotting.
     */
    private fun refreshTradingVolume(p: Int) {
        val cur = when (p) {
            0 -> 7
            1 -> 30
            2 -> 90
            else -> 180
        }
        binding.tradeNumTitleChange.text = dayList[p]
        viewModel.getLeaderTradingVolume(accountId, cur).observe(this) {
            if (it.isNotEmpty()) {
                val sorted = it.sortedWith(TradingVolumeDateComparator())
                val timeArr = sorted.map { bean -> "${bean.tradingDate}" }.toTypedArray()
                val value = sorted.map { bean -> ("${bean.volume}").scaleToPlainString(2).toDouble() }.toTypedArray<Any>()
                val opt = ChartPresets.buildVolumeChart(requireContext(), timeArr, value)
                binding.chartTradeNum.aa_drawChartWithChartOptions(opt)
            } else {
                binding.chartTradeNum.aa_drawChartWithChartOptions(ChartOptionsFactory.buildTradeVolumeChartOptions(requireContext()))
            }
        }
    }
}
