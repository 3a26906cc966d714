package com.app.xt.ui.frg.contract

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.xt.App
import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.kline.KLineChartView
import com.app.xt.kline.draw.Status
import com.app.xt.ui.act.login.LoginActivity
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import app.lang.AppSettings
import app.contract.format.ContractSettings
import app.util.gone
import app.util.startActivityFromFragment
import app.util.visible
import callback.FragmentCallback
import chart.KLineListener
import java.math.BigDecimal

class ContractCoinFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(), FragmentCallback {

    fun applySymbol(symbol: SymbolListResp) {
        // Both branches set the same contract unit. Only perpetual contracts fetch a funding rate.
        // Other types show a delivery countdown instead.
        if(symbol.contractType=="PERPETUAL"){
            mBinding.tvFundingRateLabel.isEnabled = true
            mBinding.tvFundingRate.isEnabled = true

            mBinding.tvFundingRateLabel.setText(getString(com.app.xt.R.string.text_profit_rate) +  "/" + getString(com.app.xt.R.string.text_funding_rate))
            contractViewModel.fetchFundRate(symbol.symbol)
            contractViewModel.contractUnit.value = ContractSettings.bUnitContract
        }else{
            mBinding.tvFundingRateLabel.isEnabled = false
            mBinding.tvFundingRate.isEnabled = false
            mBinding.tvFundingRateLabel.setText(getString(com.app.xt.R.string.text_delivery_countdown))

            contractViewModel.contractUnit.value = ContractSettings.bUnitContract

            startDeliveryCountdown(symbol)
        }
    }

    /**
     * Login is checked before the contract-open flag, so a logged-out user is always sent to login
     * and never sees the open-contract dialog.
     */
    fun isTradeReady(): Boolean {
        if (!App.currentActivity.isLogin()) {
            startActivityFromFragment(this, LoginActivity::class)
            return false
        }
        if (!ContractSettings.isUFutureOpened) {
            showOpenContractDialog()
            return false
        }
        return true
    }

    fun resetInputs() {
        // The price is reset to getMin() rather than cleared, unlike the other inputs.
        mBinding.priceInput.setValue(contractViewModel.getMin())
        contractViewModel.setExpanded(false)
        mBinding.amountInput.setValue("")
        mBinding.amountSlider.progress = 0F
        mBinding.cbTpsl.isChecked = false
        mBinding.triggerPriceInput.setValue("")
        mBinding.takeProfitInput.setValue("")
        mBinding.stopLossInput.setValue("")
    }

    fun clearOrderState() {
        // Each value is nulled only when it holds something, so observers are not notified again
        // with null. positions is reset together with longPositions only.
        if (contractViewModel.longPositions.value != null) {
            contractViewModel.longPositions.value = null
            contractViewModel.positions.value = null
            contractViewModel.onPositionsCleared()
        }
        if (contractViewModel.entrustProfit.value != null) {
            contractViewModel.entrustProfit.value = null
        }
        if (contractViewModel.triggerOrders.value != null) {
            contractViewModel.triggerOrders.value = null
        }
        if (contractViewModel.entrustOrders.value != null) {
            contractViewModel.entrustOrders.value = null
        }
        if(contractViewModel.userFunds.value!=null){
            contractViewModel.userFunds.value=null
        }
        if(contractViewModel.marginText.value!=null){
            contractViewModel.marginText.value=null
        }
        if(contractViewModel.marginCoin.value!=null){
            contractViewModel.marginCoin.value=null
        }

        //清空所有输入框
        mBinding.tvBuyMargin.setText("")
        mBinding.tvSellMargin.setText("")
        mBinding.tvBuyFee.setText("")
        mBinding.tvSellFee.setText("")
    }

    /**
     * The branch depends on tpslOrderCount: null or non-zero takes the first path, exactly zero
     * takes the second. The second path also needs the symbol, funds, brackets and positions to be
     * loaded. If any is missing, nothing is recomputed, but checkInputPrice still runs.
     */
    fun refreshOrderAmount(computePiece: Boolean) {
        if (contractViewModel.tpslOrderCount.value == null || contractViewModel.tpslOrderCount.value != 0) {
            contractViewModel.computeOpenPieces(mBinding.priceInput.value, requireContext())
            contractViewModel.computeOpenMargin(mBinding.priceInput.value, requireContext())
            if (mBinding.amountSlider.progress != 0) {

                // The slider progress is a percentage of the range: progress 25 with a bound of
                // 200 gives 200 × 0.25 = 50. The fraction goes through toString so BigDecimal gets
                // the short decimal, not the double's full binary expansion.
                val priceRange = contractViewModel.priceRangePair.value
                val min0 = priceRange?.first?.let { min ->
                    BigDecimal(min).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                }
                val max0 = contractViewModel.priceRangePair.value?.second?.let { max ->
                    BigDecimal(max).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                }
                // A missing range bound falls back to zero rather than skipping the update.
                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    min0 ?: BigDecimal.ZERO,
                    max0 ?: BigDecimal.ZERO
                )
                mBinding.tvCoinNum.gone()
            } else {
                // On this path the third argument is always false, because tpslOrderCount is null
                // or non-zero here.
                contractViewModel.calcCloseLimits(
                    mBinding.priceInput.editText.text.toString(), mBinding.amountInput.value,
                    contractViewModel.tpslOrderCount.value != null && contractViewModel.tpslOrderCount.value == 0
                )

                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    mBinding.amountInput.value,
                    mBinding.amountInput.value
                )
            }

        } else if (contractViewModel.symbolList2.value != null && contractViewModel.userFunds.value != null && contractViewModel.brackets.value != null && contractViewModel.positions.value != null) {
            //计算张数
            if (computePiece) contractViewModel.computeOpenValue(
                mBinding.priceInput.editText.text.toString(), requireContext()
            )
            if (mBinding.amountSlider.progress != 0) {

                // Same percentage scaling as above, but based on feePair instead of
                // priceRangePair.
                val priceRange = contractViewModel.feePair.value
                val min0 = priceRange?.first?.let { min ->
                    BigDecimal(min).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                }
                val max0 = contractViewModel.feePair.value?.second?.let { max ->
                    BigDecimal(max).multiply(BigDecimal((mBinding.amountSlider.progress * 0.01).toString()))
                }
                contractViewModel.computeMargin(
                    mBinding.priceInput.editText.text.toString(),
                    min0 ?: BigDecimal.ZERO,
                    max0 ?: BigDecimal.ZERO
                )

                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    min0 ?: BigDecimal.ZERO,
                    max0 ?: BigDecimal.ZERO
                )
                mBinding.tvCoinNum.gone()
            } else {
                // On this path tpslOrderCount is zero, so the third argument is always true.
                contractViewModel.calcCloseLimits(
                    mBinding.priceInput.editText.text.toString(), mBinding.amountInput.value,
                    contractViewModel.tpslOrderCount.value != null && contractViewModel.tpslOrderCount.value == 0
                )

                contractViewModel.computeMargin(
                    mBinding.priceInput.editText.text.toString(), mBinding.amountInput.value,
                    mBinding.amountInput.value
                )

                contractViewModel.postBuySellAmounts(
                    mBinding.priceInput.value,
                    mBinding.amountInput.value,
                    mBinding.amountInput.value
                )
            }

        }

        contractViewModel.checkInputPrice(mBinding.priceInput.editValue)

    }

    /**
     * Push starts here and stops in onDestroy, so it spans the whole fragment life. onPause only
     * drops the subscriptions.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        contractViewModel.startPush()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        contractViewModel.stopPush()
    }

    override fun onPause() {
        super.onPause()

        // Pausing drops the market, sub-account, position, trade and k-line subscriptions for the
        // current symbol.
        contractViewModel.removeSocketListeners()

        contractViewModel.setMarketSubscription(contractViewModel.symbolList2.value?.symbol, false)
        contractViewModel.setSubAccountMode(false)
        contractViewModel.syncPositionSymbols(false)
        contractViewModel.setTradesSubscribed(false)
        contractViewModel.subscribe(
            contractViewModel.symbolList2.value?.symbol,
            miniKlineViewModel.resolvePeriod(),
            false
        )
    }

    fun reloadTradeData() {
        if (contractViewModel.hasTradePermission()) {
            contractViewModel.getLoadOrderReducer2()
            contractViewModel.loadUserStepRate()
            contractViewModel.loadUserCollectionList()
            contractViewModel.loadTickers()
            contractViewModel.fetchBalanceBills()

        }
    }

    /**
     * 观察账户合约信息变化
     */
    fun observeAccountInfo() {
        // The observer is registered only if the user is logged in when this runs.
        if (App.currentActivity.isLogin()) {
            contractViewModel.accountInfo.observe(this) {
                // Once the contract flag is set, every later emission just refreshes the submit
                // state.
                if (ContractSettings.isUFutureOpened) {
                    refreshSubmit()
                    return@observe
                }
                if (it == null) {
                    // A null account info refreshes the depth views only while the fragment is
                    // visible and resumed.
                    if (App.currentActivity.isLogin() && !isHidden && isResumed) {

                        refreshDepthBar()
                        updateDepth()
                    }
                } else {
                    // Non-null account info marks the contract as opened for the rest of the app.
                    ContractSettings.isUFutureOpened=true
                    refreshSubmit()
                }
            }
        }
    }

    fun queryUnfinishedOrders(){
            if (UserInfoManager.isLoggedIn()&&ContractSettings.isUFutureOpened && contractViewModel.symbolList2.value != null) {
                // Unfinished orders are loaded only while the entrust page is visible.
                if (entrustFragment.isPageVisible()) {
                    contractViewModel.loadEntrustOrders("", "UNFINISHED")
                    contractViewModel.loadPlanOrders("", "UNFINISHED", contractViewModel.getSymbol2())
                }
            }
    }

    fun initMiniKline() {
        miniKlineViewModel.contractType = 0
        miniKlineViewModel.setOnTimeChangeListener { symbol, period ->
            contractViewModel.subscribe(
                symbol,
                miniKlineViewModel.buildPeriodUrl(period),
                true
            )
        }
        mBinding.klineView.setListener(object : KLineListener {
            override fun onLoadMore(chartView: KLineChartView, time: String) {
                if (contractViewModel.symbolList2.value?.symbol == null) return
                if (mBinding.klineView.adapter.count <= 0) return
                // Requests bars older than the earliest one shown. Subtracting 1 keeps that bar
                // out of the next page. A non-numeric date loads nothing.
                if (chartView.adapter.getDate(0).toLongOrNull() != null) {
                    miniKlineViewModel.loadMoreKLine(mBinding.klineView.adapter.getDate(0).toLongOrNull()!!.minus(1))
                }
            }

            override fun onVisibilityChanged(isVisible: Boolean) {
                if (isVisible) {
                    // Values other than 0, 1, 2 and 4 leave the current indicator unchanged.
                    when (AppSettings.kLineMainType) {
                        0 -> mBinding.klineView.setIndicator(Status.EMA)

                        1 -> mBinding.klineView.setIndicator(Status.EMA)

                        2 -> mBinding.klineView.setIndicator(Status.BOLL)

                        4 -> mBinding.klineView.setIndicator(Status.NONE)

                    }
                    miniKlineViewModel.refreshKlineData()
                    contractViewModel.subscribe(
                        contractViewModel.symbolList2.value?.symbol,
                        miniKlineViewModel.resolvePeriod(),
                        true
                    )
                } else {
                    // Hiding the chart drops the live subscription for the current symbol and
                    // period. Showing it refreshes the data and subscribes again.
                    contractViewModel.subscribe(
                        contractViewModel.symbolList2.value?.symbol,
                        miniKlineViewModel.resolvePeriod(),
                        false
                    )
                }
            }

            override fun onPeriodChanged(new: String, old: String?, chartView: KLineChartView) {
                // The old period is unsubscribed only when there was one and it differs. On the
                // first selection old is null, so nothing is unsubscribed.
                if (old != new && old != null) {
                    contractViewModel.subscribe(
                        contractViewModel.symbolList2.value?.symbol,
                        old,
                        false
                    )
                }
                miniKlineViewModel.setTimeChanged(new)
            }
        })
        // These strings are the period keys offered by the chart. AppSettings.kLineTypeFutures
        // selects the initial one.
        mBinding.klineView.setTimes(
            arrayOf(
                "1min_fs",
                "1min",
                "3min",
                "5min",
                "15min",
                "30min",
                "1hour",
                "2hour",
                "4hour",
                "6hour",
                "12hour",
                "1day",
                "3day",
                "1week",
                "1month"
            ),
            AppSettings.kLineTypeFutures
        )
        miniKlineViewModel.bindChart(mBinding.klineView)
    }

    fun updateMarginUi() {
        val b = contractViewModel.tpslOrderCount.value != null && contractViewModel.tpslOrderCount.value == 0
        if (b) {
            mBinding.btnBuy.text = getString(com.app.xt.R.string.text_auto_incorporated_margin)
            mBinding.btnSell.text = getString(com.app.xt.R.string.text_cancel_automatic_margin)
            mBinding.tvMarginLabel.text = getString(com.app.xt.R.string.text_margin)
            mBinding.tvCostLabel.text = getString(com.app.xt.R.string.text_cost)
            mBinding.llMarginBuy.visible()
            mBinding.llMarginSell.visible()
        } else {
            mBinding.btnBuy.text = getString(com.app.xt.R.string.text_manual_incorporated_margin)
            mBinding.btnSell.text = getString(com.app.xt.R.string.text_auto_replenish_margin)
            mBinding.tvMarginLabel.text = getString(com.app.xt.R.string.text_auto_margin)
            mBinding.tvCostLabel.text = getString(com.app.xt.R.string.text_manual_margin)
            mBinding.llMarginBuy.gone()
            mBinding.llMarginSell.gone()
        }
        // When logged out, this overrides the button texts chosen above.
        if (!App.currentActivity.isLogin()) {
            mBinding.btnBuy.text = getString(com.app.xt.R.string.text_select)
            mBinding.btnSell.text = getString(com.app.xt.R.string.text_select)
        }
    }
}
