package com.app.xt.ui.frg.contract

import android.content.Context
import android.os.CountDownTimer
import com.app.xt.App
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.contract.TriggerPriceType
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.kline.KLineChartView
import com.app.xt.kline.draw.Status
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.ext.HttpCode
import app.util.DataState
import app.util.EmptyState
import app.util.HttpResult
import common.gone
import common.visible
import kline.KLineListener
import app.format.DecimalUtils
import kotlinx.coroutines.CoroutineScope
import app.lang.AppSettings
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.contract.format.DateUtils2

class ContractCoinDemoFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(), CoroutineScope {

    // region State

    private var countDownTimer: CountDownTimer? = null

    // endregion

    fun initMiniKline() {
        miniKlineViewModel.setContractType(0)

        // When the symbol or period changes, the stream for the new pair is subscribed with true.
        miniKlineViewModel.setChangeListener { symbol, period ->
            mViewModel.subscribe(symbol, miniKlineViewModel.toKlineType(period), true)
        }

        mBinding.klineView.setListener(object : KLineListener {
            override fun onVisibilityChanged(isDetail: Boolean) {
                if (isDetail) {
                    // Setting values not listed here leave the chart's current indicator as it is.
                    when (AppSettings.getMainIndicator()) {
                        0 -> mBinding.klineView.setIndicator(Status.EMA)
                        1 -> mBinding.klineView.setIndicator(Status.EMA)
                        2 -> mBinding.klineView.setIndicator(Status.BOLL)
                        4 -> mBinding.klineView.setIndicator(Status.NONE)
                    }
                    miniKlineViewModel.refreshKlineData()
                    mViewModel.subscribe(
                        mViewModel.symbolList.value?.symbol,
                        miniKlineViewModel.currentKlineType(),
                        true
                    )
                } else {
                    // This is the same subscription with false while the chart is hidden. That is
                    // the flag onPeriodChanged uses to release an old period.
                    mViewModel.subscribe(
                        mViewModel.symbolList.value?.symbol,
                        miniKlineViewModel.currentKlineType(),
                        false
                    )
                }
            }

            override fun onPeriodChanged(
                period: String,
                lastSelectPeriod: String?,
                klineView: KLineChartView,
            ) {
                // Release the previous period's stream before switching. Skip this on the first
                // selection (null) and on a reselect of the same period, so the active stream is
                // not dropped.
                if (period != lastSelectPeriod && lastSelectPeriod != null) {
                    mViewModel.subscribe(
                        mViewModel.symbolList.value?.symbol,
                        lastSelectPeriod,
                        false
                    )
                }
                // The view model is told about the new period whether or not an old stream was
                // released.
                miniKlineViewModel.onTimeChanged(period)
            }

            override fun onLoadMore(klineView: KLineChartView, time: String) {
                val data = mViewModel.symbolList.value ?: return
                if (data.symbol == null) return
                if (mBinding.klineView.adapter.count <= 0) return
                if (klineView.adapter.getDate(0).toLongOrNull() == null) return
                // The three checks above ensure the adapter has an entry 0 whose date parses as a
                // Long, so the !! here cannot throw. The request starts one below that timestamp.
                miniKlineViewModel.loadMoreKLine(mBinding.klineView.adapter.getDate(0).toLongOrNull()!! - 1)
            }
        })
        mBinding.klineView.setTimes(
            arrayOf(
                "1min_fs", "1min", "3min", "5min", "15min", "30min",
                "1hour", "2hour", "4hour", "6hour", "12hour",
                "1day", "3day", "1week", "1month"
            ),
            AppSettings.getKlinePeriod()
        )

        miniKlineViewModel.bindChart(mBinding.klineView)
    }

    fun updateMarginButtons() {
        // Only a count of exactly 0 shows the margin rows. Any other value, including null, goes
        // to the EmptyState branch, which hides them.
        val count = mViewModel.tpslOrderCount.value
        (if (count == 0) {
            mBinding.tvBuyButton.text = getString(2132017904)
            mBinding.tvSellButton.text = getString(2132020832)
            mBinding.tvBuyMarginLabel.text = getString(2132017927)
            mBinding.tvSellMarginLabel.text = getString(2132017926)
            mBinding.llMarginBuy.visible()
            mBinding.llMarginSell.visible()
            DataState(Unit)
        } else {
            EmptyState
        }).apply {
            when (this) {
                is DataState<*> -> {
                }

                is EmptyState -> {
                    mBinding.tvBuyButton.text = getString(2132017903)
                    mBinding.tvSellButton.text = getString(2132020831)
                    mBinding.tvBuyMarginLabel.text = getString(2132017923)
                    mBinding.tvSellMarginLabel.text = getString(2132017924)
                    mBinding.llMarginBuy.gone()
                    mBinding.llMarginSell.gone()
                }
            }
        }
        // This runs last so the logged-out text overrides whatever button text was set above.
        if (!App.getInstance().isLogin) {
            mBinding.tvBuyButton.text = getString(2132019783)
            mBinding.tvSellButton.text = getString(2132019783)
        }
    }

    fun cancelUnfinishedOrders() {
        // Without a login, the feature flag, or a loaded symbol, this returns without loading
        // anything.
        if (!UserInfoManager.isLoggedIn()) return
        if (!ContractSettings.isUFutureOpened3) return
        if (mViewModel.symbolList.value == null) return

        // Both order lists are loaded only once the entrust fragment reports it is ready.
        // Otherwise nothing is requested.
        if (getEntrustFragment().isReady())
        {
            mViewModel.loadEntrustOrders(
                "",
                "UNFINISHED"
            )

            mViewModel.loadPlanOrders(
                "",
                "UNFINISHED",
                mViewModel.symbol
            )
        }
    }

    fun updateFundingRate() {
        val fundingRateResp = mViewModel.contractFundRate.value ?: return
        // A null or empty rate shows placeholders, and no countdown is started.
        if (fundingRateResp.fundingRate.isNullOrEmpty())
            mBinding.tvFundingRate.text = "--/--" else {
            val tmpFundRate = buildString {
                // A live fundRate value takes precedence over the rate in the response. Both are
                // formatted to 4 places.
                val tempRate = mViewModel.fundRate.value?.let {
                    DecimalUtils.formatRate(
                        it.r.toBigDecimal(), 4
                    )
                } ?: DecimalUtils.formatRate(
                    fundingRateResp.fundingRate.toBigDecimal(), 4
                )
                append(tempRate)
                append('%')
            }

            // Stop any earlier countdown first, so two timers never write to the funding rate view
            // at once.
            countDownTimer?.cancel()
            countDownTimer = null

            // If nextCollectionTime has already passed, the duration is zero or negative.
            // CountDownTimer then calls onFinish straight away, which refetches the rate.
            object : CountDownTimer(
                fundingRateResp.nextCollectionTime - System.currentTimeMillis(),
                1000L
            ) {
                override fun onTick(l: Long) {
                    // l is the remaining milliseconds. For example, 65500 / 1000 gives 65 whole
                    // seconds.
                    mBinding.tvFundingRate.text = "$tmpFundRate/${DateUtils2.formatCountdown(l / 1000)}"
                }

                override fun onFinish() {
                    mViewModel.fetchFundRate(fundingRateResp.symbol)
                }
            }.also { countDownTimer = it }.start()
        }
    }

    fun updateOrderLabels() {
        mBinding.tvTitle.text = getString(2132019000) + "/" + getString(2132018909)

        mBinding.tvOrderType.apply {
            setText(getString(orderString.get(mViewModel.orderType.value ?: 0)))
        }

        with(mBinding) {
            priceInput.editText.setHint(getString(2132019205))
            triggerPriceInput.editText.setHint(getString(2132019183))
            stopPriceInput.editText.setHint(getString(2132021349))
            limitPriceInput.editText.setHint(getString(2132019246))
            amountView.editText.setHint(getString(2132019030))
            tvTriggerPriceType.apply {
                setText(if (mViewModel.triggerPriceType == TriggerPriceType.MARK_PRICE) 2132018877 else 2132018876)
            }
            tvUsdUnit.text = "(${"USD"})"

        }


        if (App.getInstance().isLogin) {
            mBinding.tvPositionCount.text =
                getString(
                    2132019371,
                    (mViewModel.totalCount2.value ?: 0).toString()
                )

            mBinding.tvOrderCount.text =
                getString(
                    2132018317,
                    ((mViewModel.leverageValue.value ?: 0) + (mViewModel.orderCount.value ?: 0) + (mViewModel.warningCount.value ?: 0)).toString()
                )
        } else {
            mBinding.tvPositionCount.setText(2132019370)
            mBinding.tvOrderCount.setText(2132018316)
        }
        updateMarginButtons()

    }

    override fun handleError(
        code: String?,
        message: HttpResult?,
        url: String?,
        context: Context?,
    ) {
        // Symbol list failures and unknown host errors also raise the network error flag before
        // the base handling runs.
        if (url?.contains("symbol/list") == true || message?.httpCode == HttpCode.UNKNOWN_HOST) mViewModel.networkError.value = true
        super.handleError(code, message, url, context)
    }

    fun updatePositionLabels() {

        mViewModel.stringMap.value?.apply {
            mBinding.tvLongMarginType.text =
                if (get("longType") == "ISOLATED") getString(2132019034) else getString(2132018915)
            mBinding.tvShortMarginType.text =
                if (get("shortType") == "ISOLATED") getString(2132019034) else getString(2132018915)

            mBinding.tvLongLeverage.text =
                "${this["longKey"]}" + "X"
            mBinding.tvShortLeverage.text =
                "${this["shortKey"]}" + "X"
        }
    }

    fun updatePriceLabels() {
        mViewModel.symbolList.value?.let {
            mBinding.tvSymbolName.text =
                ContractFormatter.getDisplayName(
                    it
                )
            mBinding.tvUnit.text =
                ContractFormatter.getUnitLabel(mViewModel.totalCount.value, it, requireContext())
            mBinding.tvAvailableBalance.text =
                "--${it.getMarginCoin()}"
            mBinding.tvBuyCost.text =
                "--${it.getMarginCoin()}"
            mBinding.tvSellCost.text =
                "--${it.getMarginCoin()}"
            mBinding.tvBuyMaxAmount.text =
                "--${ContractFormatter.getUnitLabel(mViewModel.totalCount.value, it, requireContext())}"
            mBinding.tvSellMaxAmount.text =
                "--${ContractFormatter.getUnitLabel(mViewModel.totalCount.value, it, requireContext())}"
        }
        updatePositionLabels()

        // With no symbol loaded, the amount input allows 0 decimal places.
        mBinding.amountView.maxPointDeep = mViewModel.symbolList.value?.getUnitScale(mViewModel.selectedTab, mViewModel.totalCount.value) ?: 0
        mBinding.tvAmountUnit
            .text = getString(
            2132020072,
            ContractFormatter.getUnitLabel(mViewModel.totalCount.value, mViewModel.symbolList.value, requireContext())
        )
    }
}
