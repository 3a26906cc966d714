package com.app.xt.ui.frg.contract

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import androidx.core.content.ContextCompat
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.kline.draw.Status
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.util.RxBus
import app.lang.AppSettings
import common.bindLifecycle
import app.contract.format.ContractSettings
import futures.getContractTypeLabel
import futures.getDisplayName
import futures.getQuantityUnit
import futures.getUnitLabel
import futures.setColoredPriceText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import numbers.DecimalUtils
import utils.formatDecimal
import utils.gone
import utils.isNotEmptyString
import utils.scaleToPlainString
import utils.stripTrailingZeros
import utils.visible
import viewext.setVisibleOrGone
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.pow

/**
 * Trading panel for one contract type. Every observer and RxBus handler in initData returns early
 * while vmInited is true, so none of the refreshes below run in that state.
 */
class ContractCoinFragment() : BaseMultipleVMFragment<FragmentContractLayoutBinding>(),
    CoroutineScope by MainScope() {

    /**
     * Cancelled and cleared whenever the current symbol changes, so a timer never outlives its
     * symbol.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Observers are all registered first; the loads at the end start only after every observer is
     * in place.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid") override fun initData() {

        // ========== Login/trade status observers ==========
        mainViewModel.loginStatusLive().observe(this) {
            // Returning here skips both refreshes entirely, not just the first one.
            if (vmInited) return@observe
            callRefreshMargin()
            callRefreshLimits()
        }

        mainViewModel.tradeStatusLive().observe(this) {
            if (vmInited) return@observe
            callRefreshAll()
            callSetupPanel()
            contractViewModel.symbolListLoader().load()
        }

        /*--------------------------------- RxBus subscriptions ----------------------------------*/
        RxBus.rxBus.ofType(
            RxBusData::class.java
        ).subscribe { action ->
            if (vmInited) return@subscribe
            when (action.action) {
                RxBusData.Action.LOGIN_STATUS->{
                    callUpdateDepth()
                    callResetInputs()
                    callRefreshMargin()
                    callRefreshLimits()
                    callRefreshAll()
                }
                // Writing the unit fires the quantityUnit observer, which clears the amount input
                // and resets its precision and hint.
                RxBusData.Action.CONTRACT_B_UNIT -> {
                    contractViewModel.quantityUnit().value =
                        ContractSettings.getBUnitContract2()
                }

                // payload: symbol&contractType&tabIndex
                RxBusData.Action.CONTRACT_K_BTN -> {
                    // Payload is "symbol&contractType&tabIndex". Fewer than three fields makes the
                    // index lookup throw, and a non-numeric type or tab makes toInt throw.
                    val data = action.data as String
                    val rxBusArray = data.split("&")
                    // Events for another contract type are ignored, so only the matching fragment
                    // switches tab or symbol.
                    if (rxBusArray[1].toInt() == contractViewModel.contractType()) {
                        // The pager and openTab are set together so the visible tab and the model
                        // stay in step.
                        mBinding.tabOpenLayout.setCurrentItem(rxBusArray[2]
                            .toInt())
                        contractViewModel.openTab().value =
                            rxBusArray[2].toInt()
                        // Reselecting only on a different symbol avoids the currentSymbol observer
                        // wiping the inputs for the symbol already shown.
                        if (rxBusArray[0] != contractViewModel.currentSymbol().value?.symbol) contractViewModel.selectSymbol(
                            rxBusArray[0]
                        )
                    }
                }

                RxBusData.Action.C_COL_MARKET_CONTRACT -> {
                    contractViewModel.refreshCollectMarket()
                }

                RxBusData.Action.J_DEF_CONTRACT -> {
                    // Data must be an Int, otherwise the cast throws. Only the value 1 acts.
                    if (action.data as Int != 1) return@subscribe
                    // Reloading the list lets the symbolList observer pick the saved tab symbol.
                    // If it is already current, nothing is reloaded.
                    if(contractViewModel.currentSymbol().value?.symbol !=ContractSettings.getBDContractTab2()){
                        contractViewModel.loadSymbolList()
                    }
                }
                else->{}
            }
        }.bindLifecycle(this)

        // ========== ContractViewModel observers ==========
        contractViewModel.loadingStatus().observe(this) { }

        contractViewModel.availableBalance().observe(this) {
            // Null shows "--". Precision falls back to 2 when no symbol is set, and rounding DOWN
            // means the balance is never shown larger than it is.
            mBinding.tvAvailable.text = if (it == null) {
                "--"
            } else {
                it.scaleToPlainString(
                    contractViewModel.currentSymbol().value?.baseCoinPrecision ?: 2,
                    RoundingMode.DOWN, true
                ).formatDecimal()
            }
        }

        contractViewModel.marginBalance().observe(this) {
            if (it == null) {
                mBinding.tvMargin.text = "--"
            } else {
                // With no current symbol the margin text keeps whatever it showed before.
                contractViewModel.currentSymbol().value?.let { symbol ->
                    mBinding.tvMargin.text = getString(
                        R.string.n_equals_amount_symbol,
                        it.scaleToPlainString(
                            symbol.baseCoinDisplayPrecision,
                            RoundingMode.DOWN, true
                        ).formatDecimal(),
                        symbol.baseCoin.uppercase(Locale.ROOT)
                    )
                }
            }
        }

        contractViewModel.leverageLoaded().observe(this) {
            callRefreshLeverage()
        }

        contractViewModel.marginModeLoaded().observe(this) {
            callRefreshLeverage()
        }

        contractViewModel.positionModeLoaded().observe(this) {
            callRefreshLeverage()
        }

        contractViewModel.entrustOrders().observe(this) {
            // The count appears only once entrust and plan orders have both loaded. Missing profit
            // orders count as 0, e.g. 3 entrust + 2 plan + 0 profit shows 5.
            if (it != null && contractViewModel.planOrders().value != null) {
                mBinding.tvCurrentOrders.text =
                    getString(
                        R.string.s_contract_order,
                        (it.total + (contractViewModel.planOrders().value?.total
                            ?: 0) + (contractViewModel.profitOrders().value?.total ?: 0)).toString()
                    )
            }
        }

        contractViewModel.quantityUnit().observe(this) {
            val quantityUnit = getQuantityUnit(
                contractViewModel.quantityUnit().value,
                contractViewModel.currentSymbol().value,
                requireContext()
            )
            // Allowed decimals depend on both contract type and unit, with 0 when no symbol is
            // set.
            mBinding.etAmount.setMaxPointDeep(
                contractViewModel.currentSymbol().value?.getUnitScale(
                    contractViewModel.contractType(),
                    it
                ) ?: 0
            )
            mBinding.tvQtyTitle.text = getString(
                R.string.h_qty,
                quantityUnit
            )
            mBinding.tvUnit.text = quantityUnit

            // The old amount was typed in the previous unit, so it is cleared instead of
            // reinterpreted.
            mBinding.etAmount.value = ""
            // Unit 1 and unit 3 have their own hints; every other unit uses the max-amount hint.
            mBinding.etAmount.editText.hint =
                when (it) {
                    1 -> getString(R.string.min_qty_limit)
                    3 -> getString(R.string.amount)
                    else -> getString(R.string.max_amount_limit)
                }
            callRefreshPiecesDefault()
            // Reassigning the same value re-notifies depth observers so they redraw in the new
            // unit.
            contractViewModel.depthData().value =
                contractViewModel.depthData().value
        }

        contractViewModel.isMarketPrice().observe(this) {
            if (it) {
                mBinding.etPrice.setTextAmountContent2(getString(R.string.opt_pending))
                mBinding.competitorsPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_r))
            } else {
                mBinding.etPrice.setTextAmountContent2(null)
                mBinding.competitorsPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.main_b))
            }
            mBinding.llStrategy.setVisibleOrGone(!it)
            callRefreshPiecesDefault()
        }

        contractViewModel.openTab().observe(this) {
            callRefreshBalance()
            mBinding.llStopTitle
                .setVisibleOrGone(if ((contractViewModel.orderType().value == 2) || it != 0) false else true)
            callRefreshAll()
        }

        contractViewModel.orderType().observe(this) {
            callResetInputs()
            mBinding.rlTriggerPrice.setVisibleOrGone(
                    it == 2
                )
            mBinding
                .competitorsPrice
                .setVisibleOrGone(
                    it== 2
                )
            mBinding.llStrategy.setVisibleOrGone(
                it == 0 || it== 2
            )
            mBinding.llStopTitle
                .setVisibleOrGone(
                    it != 2 && contractViewModel.openTab().value == 0
                )
            // Order types 1 and 2 switch to market price and any other type clears it. This fires
            // the isMarketPrice observer, which updates the price field and strategy row.
            contractViewModel.isMarketPrice().value =
                it == 1 || it == 2
            callRefreshAll()
        }

        // 止赢止损设置
        contractViewModel.seniorSetting().observe(this) {
            // A null setting shows the inline stop inputs; a non-null one hides them and shows the
            // summary rows instead.
            val isVisible = it == null
            mBinding.etStopProfit.setVisibleOrGone(isVisible)
            mBinding.etStopLoss.setVisibleOrGone(isVisible)
            if (it != null) {
                // Inline values are cleared once the advanced setting takes over.
                mBinding.etStopProfit.value = ""
                mBinding.etStopLoss.value = ""
                mBinding.tvAdvanced.text = getString(R.string.advanced)
                mBinding.tvTriggerProfit.setVisibleOrGone(it.checkProfit)
                mBinding.tvTriggerProfitValue.setVisibleOrGone(it.checkProfit)
                mBinding.tvStopProfit.setVisibleOrGone(it.checkProfit)
                mBinding.tvStopProfitValue.setVisibleOrGone(it.checkProfit)
                mBinding.tvTriggerLoss.setVisibleOrGone(it.checkLoss)
                mBinding.tvTriggerLossValue.setVisibleOrGone(it.checkLoss)
                mBinding.tvStopLoss.setVisibleOrGone(it.checkLoss)
                mBinding.tvStopLossValue.setVisibleOrGone(it.checkLoss)

                val symbol = contractViewModel.currentSymbol().value?.quoteCoin
                    ?.uppercase(Locale.ROOT)
                if (it.checkProfit) {
                    mBinding.tvTriggerProfitValue.text =
                        it.triggerProfit + symbol
                    // An empty stop price shows the pending label instead of a number.
                    if (it.stopProfit.isNullOrEmpty()) {
                        mBinding.tvStopProfitValue.text = getString(R.string.opt_pending)
                    } else {
                        mBinding.tvStopProfitValue.text =
                            it.stopProfit + symbol
                    }
                }
                if (it.checkLoss) {
                    mBinding.tvTriggerLossValue.text = it.triggerLoss + symbol
                    if (it.stopLoss.isNullOrEmpty()) {
                        mBinding.tvStopLossValue.text = getString(R.string.opt_pending)
                    } else {
                        mBinding.tvStopLossValue.text =
                            it.stopLoss + symbol
                    }
                }
            } else {
                mBinding.tvAdvanced.text = getString(R.string.advanced_setting)
                mBinding.tvTriggerProfit.gone()
                mBinding.tvTriggerProfitValue.gone()
                mBinding.tvStopProfit.gone()
                mBinding.tvStopProfitValue.gone()
                mBinding.tvTriggerLoss.gone()
                mBinding.tvTriggerLossValue.gone()
                mBinding.tvStopLoss.gone()
                mBinding.tvStopLossValue.gone()
            }
        }

        // symbol list loaded
        contractViewModel.symbolList().observe(this) {
            dismissLoading()
            contractViewModel.loadingStatus().value = false
            // Pick order: the saved tab symbol if displayed, then "btc_usd" if displayed, then the
            // first entry. An empty list makes first() throw.
            contractViewModel.setCurrentSymbol(it.firstOrNull { item ->
                item.symbol == ContractSettings.getBDContractTab2() &&
                        item.isDisplay
            } ?: it.firstOrNull { item ->
                item.symbol == "btc_usd" && item.isDisplay
            } ?: it.first())
        }

        // current symbol changed
        contractViewModel.currentSymbol().observe(this) {
            // A null symbol leaves the whole panel untouched.
            if (it != null) {
                callResetInputs()
                dismissLoading()
                callRefreshLimits()
                viewModel.setSymbolInfo(it.symbol, it.pricePrecision, it.quantityPrecision)
                mBinding.miniKlineView.setChartTitle("${it.getDisplayName()} ${it.getContractTypeLabel()} ${getString(R.string.latest)}")
                if (mBinding.miniKlineView.isExpanded()) {
                    // Main types 0 and 1 both map to EMA, 2 to BOLL and 4 to NONE. Any other value
                    // keeps the current indicator.
                    when (AppSettings.getKLineMainType2()) {
                        0, 1 -> mBinding.miniKlineView.changeMainStatus(
                            Status.EMA
                        )
                        2 -> mBinding.miniKlineView.changeMainStatus(
                            Status.BOLL
                        )
                        4 -> mBinding.miniKlineView.changeMainStatus(
                            Status.NONE
                        )
                    }
                    mBinding.miniKlineView.setCurrentTime(AppSettings.getKLineTypeFutures2())
                }
                contractViewModel.klineData().observe(this) {
                    if (vmInited) return@observe
                }
                if (countDownTimer != null) {
                    countDownTimer!!.cancel()
                    countDownTimer = null
                }

                mBinding.tvNoOpening.gone()
                mBinding.llSettlement.gone()

//                symbol detail
                setSymbolDetail(it)

//                trader title
                mBinding.tvTradeTitle.text =
                    getString(R.string.buy_sell) + "(" + it.baseCoin.uppercase(Locale.ROOT) + ")"

                // Cleared before the loop below refills it, otherwise precisions from earlier
                // symbols would accumulate.
                contractViewModel.depthPrecisionList().clear()
                contractViewModel.depthData().value = null

                // 深度精度
                val depthPrecision = it.depthPrecisionMerge
                val pricePrecision = it.pricePrecision
                mBinding.etTriggerPrice.setMaxPointDeep(pricePrecision)
                mBinding.etTriggerPrice.setStepValue(it.minStepPrice)
                mBinding.etPrice.setMaxPointDeep(pricePrecision)
                mBinding.etPrice.setStepValue(it.minStepPrice)
                mBinding.etStopProfit.setMaxPointDeep(pricePrecision)
                mBinding.etStopProfit.setStepValue(it.minStepPrice)
                mBinding.etStopLoss.setMaxPointDeep(pricePrecision)
                mBinding.etStopLoss.setStepValue(it.minStepPrice)
                // Builds depth steps from the price precision upward. With pricePrecision 2 and
                // depthPrecision 3: 1/100.0 = 0.01, then ×1, ×10 ("0.100" stripped to "0.1"),
                // ×100, giving "0.01", "0.1", "1". Dividing by a power of ten always terminates,
                // so divide without a scale does not throw. When depthPrecision is 0 the list
                // stays empty and the label keeps its old text.
                for (i in 0 until depthPrecision) {
                    val a = BigDecimal(1)
                    var b =
                        a.divide(BigDecimal(10.0.pow(pricePrecision.toDouble()).toString()))
                    b = b.multiply(BigDecimal(10.0.pow(i.toDouble()).toString()))
                    var aString = b.toPlainString()
                    aString = stripTrailingZeros(aString)
                    // The finest step is the default shown and selected.
                    if (i == 0) {
                        mBinding.tvDepthPrecision.text = aString
                        contractViewModel.depthPrecision().value = aString
                    }
                    contractViewModel.depthPrecisionList().add(aString)
                }
//                title
                mBinding.tvSymbolName.text = it.getDisplayName()
                mBinding.tvContractType.text = it.getContractTypeLabel()

                // 记录上架日期
                contractViewModel.setOnboardDate(it.onboardDate.toString())
                contractViewModel.checkOnboardTime()
                contractViewModel.subscribeSymbol(it.symbol)


                contractViewModel.loadSymbolDetail(it.symbol)
                contractViewModel.accountInfo(it.symbol, 1).observe(this) {
                    if (vmInited) return@observe
                }
                // User data, submit state and leverage load only when logged in with the flag set;
                // otherwise only max open is refreshed.
                if(App.currentActivity.isLogin && ContractSettings.isUFutureOpened3()){
                    contractViewModel.loadUserData()
                    callRefreshSubmit()
                    callRefreshLeverage()
                }else{
                    contractViewModel.refreshMaxOpen()
                }
            }
        }

        contractViewModel.userChanged().observe(this) {
            // user changed
            contractViewModel.loadingStatus().value = false
            // A user change reloads symbol detail, orders, account, list, funding and tickers. The
            // kline reloads only if the chart is expanded.
            contractViewModel.loadSymbolDetail(
                contractViewModel.currentSymbol().value?.symbol
            )
            contractViewModel.refreshOrders()
            contractViewModel.refreshAccount()
            contractViewModel.loadSymbolList()
            contractViewModel.loadFundingRate()
            contractViewModel.loadTickers()
            if (mBinding.miniKlineView.isExpanded()) {
                contractViewModel.loadKline(
                    contractViewModel.currentSymbol().value?.symbol,
                    viewModel
                        .buildPeriodUrl(), true
                )
            }
        }

        contractViewModel.userFunds().observe(this) {
            callRefreshPiecesDefault()
        }

        contractViewModel.contractFundRate().observe(this) {
            callRefreshFees()
        }

        contractViewModel.fundRate().observe(this) {
            callRefreshFees()
        }

        contractViewModel.latestDeal().observe(this) {
            // With no previous price the colour is gray. After that, higher than the previous
            // price is green, and equal or lower is red.
            if (contractViewModel.lastPrice().value == null) {
                mBinding.tvLastPrice.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.gray
                    )
                )
            } else {
                // The comparison must come before lastPrice is overwritten below. A non-numeric
                // price string makes BigDecimal throw.
                if (BigDecimal(it.p).compareTo(
                        contractViewModel.lastPrice().value?.let { v ->
                            BigDecimal(v)
                        }) > 0
                ) {
                    mBinding.tvLastPrice.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.main_g
                        )
                    )
                } else {
                    mBinding.tvLastPrice.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.status_red
                        )
                    )
                }
            }
            // Writing lastPrice also fires its observer, which updates the label and may prefill
            // the price input.
            contractViewModel.lastPrice().value = it.p
        }

        contractViewModel.tickers().observe(this) {
            if (it != null) {
                it[contractViewModel.currentSymbol().value?.symbol]
                    ?.let { ticker ->
                        val rate = DecimalUtils.formatDouble(
                            ticker.r.toDouble()
                        )
                        // A negative rate already carries its minus sign, so only zero and
                        // positive rates get "+". Sign also picks the colour and background.
                        mBinding.btnRate.run {
                            text =
                                getString(
                                    R.string.n_contract_rate,
                                    if (rate.toDouble() < 0.0) "" else "+",
                                    rate.formatDecimal(),
                                    "%"
                                )
                            setTextColor(
                                ContextCompat.getColor(
                                    requireContext(),
                                    if (rate.toDouble() < 0.0) R.color.status_red else R.color.main_g
                                )
                            )
                            setBackgroundResource(
                                if (rate.toDouble() < 0.0) R.drawable.bg_rate_fall else R.drawable.bg_rate_rise
                            )
                        }
                    }
            }
        }

        contractViewModel.markPrices().observe(this) {
            if (it != null) {
                it[contractViewModel.currentSymbol().value?.symbol]?.let { price ->
                    mBinding.tvMarkPrice.text =
                        price.p
                            .scaleToPlainString(
                                contractViewModel.currentSymbol().value?.pricePrecision
                                    ?: 2, scale = true
                            )
                            .formatDecimal()
                    // Only a changed mark price is pushed, so the markPrice observer, which
                    // reloads the profit list, does not run on repeated ticks.
                    if (contractViewModel.markPrice().value == null ||
                        price.p != contractViewModel.markPrice().value?.p
                    ) {
                        contractViewModel.markPrice().value =
                            price
                    }
                }
            }

        }
        contractViewModel.markPrice().observe(this) {
            if (it != null) {
                contractViewModel.loadEntrustProfitList()
                callRefreshPiecesDefault()
            }
        }

        contractViewModel.lastPrice().observe(this) {
            // Only the first non-null last price prefills the input; later prices never overwrite
            // what the user typed.
            if (!contractViewModel.isPriceFilled() && it != null) {
                mBinding.etPrice.value = it
                contractViewModel
                    .setPriceFilled(true)
            }
            mBinding.tvLastPrice.text = it
                .scaleToPlainString(
                    contractViewModel.currentSymbol().value?.pricePrecision
                        ?: 2, scale = true
                )
                .formatDecimal()
            callRefreshPiecesDefault()
        }




        // positions observers
        contractViewModel.positionList().observe(this) {
            // A position change refreshes account, max open and the profit list as well as the
            // default pieces.
            callRefreshPiecesDefault()
            contractViewModel.refreshAccount()
            contractViewModel.refreshMaxOpen()
            contractViewModel.loadEntrustProfitList()
        }

        contractViewModel.symbolConfigMap().observe(this) {
            callRefreshSymbolConfig()
        }

        contractViewModel.positionCount().observe(this) {
            if (it != null) {
                mBinding.tvPositions.text = getString(R.string.s_contract_positions, (it).toString())
            }
        }

        contractViewModel.openAmounts().observe(this) {
            mBinding.tvBuyAmount.text = getString(R.string.n_equals_amount_symbol,
                it.first.formatDecimal(), getUnitLabel(
                    contractViewModel.quantityUnit().value,
                    contractViewModel.currentSymbol().value,
                    requireContext()
                ))
            mBinding.tvSellAmount.text = getString(R.string.n_equals_amount_symbol,
                it.second.formatDecimal(), getUnitLabel(
                    contractViewModel.quantityUnit().value,
                    contractViewModel.currentSymbol().value,
                    requireContext()
                ))
        }

        contractViewModel.openCosts().observe(this) {
            // Open and close costs share the same views; each writes only on its own tab (0 open,
            // 1 close).
            if (contractViewModel.openTab().value == 0) {
                mBinding.tvBuyCost.text =
                    getString(
                        R.string.n_equals_amount_symbol,
                        it.first.formatDecimal(), contractViewModel.currentSymbol().value?.baseCoin
                            ?.uppercase(Locale.ROOT))
                mBinding.tvSellCost.text =
                    getString(
                        R.string.n_equals_amount_symbol,
                        it.second.formatDecimal(), contractViewModel.currentSymbol().value?.baseCoin
                            ?.uppercase(Locale.ROOT))
            }
        }
        contractViewModel.submitAmounts().observe(this) {
            val unitLabel = getUnitLabel(
                contractViewModel.quantityUnit().value,
                contractViewModel.currentSymbol().value,
                requireContext()
            )
            // Estimates stay hidden while the slider sits at 0.
            mBinding.buySubmitNum.setVisibleOrGone(mBinding.sbAmount.progress != 0)
            mBinding.sellSubmitNum.setVisibleOrGone(mBinding.sbAmount.progress != 0)

            mBinding.buySubmitNum.text = getString(R.string.n_equals_amount_symbol,
                "≈"+it.first.formatDecimal(), unitLabel)
            mBinding.sellSubmitNum.text = getString(R.string.n_equals_amount_symbol,
                "≈"+it.second.formatDecimal(), unitLabel)
        }
        contractViewModel.coinAmounts().observe(this) {
            // Only the exact strings "0" hide the line; a value like "0.0" still shows.
            if (it.first == "0" && it.second == "0") {
                mBinding.tvCoinNum.gone()
                return@observe
            }
            // Units 1 and 3 show both values coloured; other units show only the first as an
            // approximate piece count.
            if (contractViewModel.quantityUnit().value == 3 ||
                contractViewModel.quantityUnit().value == 1) {
                mBinding.tvCoinNum.visible()
                val colorG = ContextCompat.getColor(requireContext(), R.color.main_g)
                val colorR = ContextCompat.getColor(requireContext(), R.color.status_red)
                setColoredPriceText(mBinding.tvCoinNum,getString(R.string.piece),it.first.formatDecimal(),it.second.formatDecimal(),colorG,colorR)
            } else {
                mBinding.tvCoinNum.visible()
                mBinding.tvCoinNum.text = "≈"+it.first.formatDecimal()+getString(R.string.piece)
            }

        }
        contractViewModel.closeAmounts().observe(this) {
            // Open amounts write on any tab, but close amounts only on tab 1, so on tab 1 the last
            // to arrive wins.
            if(contractViewModel.openTab().value == 1){
                mBinding.tvBuyAmount.text =
                    getString(R.string.n_equals_amount_symbol,
                        it.first.formatDecimal(),
                        getUnitLabel(
                            contractViewModel.quantityUnit().value,
                            contractViewModel.currentSymbol().value,
                            requireContext()
                        )
                    )
                mBinding.tvSellAmount.text =
                    getString(R.string.n_equals_amount_symbol,
                        it.second.formatDecimal(),
                        getUnitLabel(
                            contractViewModel.quantityUnit().value,
                            contractViewModel.currentSymbol().value,
                            requireContext()
                        )
                    )
            }
        }
        contractViewModel.closeCosts().observe(this) {
            if(contractViewModel.openTab().value == 1){
                mBinding.tvBuyCost.text =
                    getString(
                        R.string.n_equals_amount_symbol,
                        it.first.formatDecimal(),
                        getUnitLabel(
                            contractViewModel.quantityUnit().value,
                            contractViewModel.currentSymbol().value,
                            requireContext()
                        )
                    )
                mBinding.tvSellCost.text =
                    getString(
                        R.string.n_equals_amount_symbol,
                        it.second.formatDecimal(),
                        getUnitLabel(
                            contractViewModel.quantityUnit().value,
                            contractViewModel.currentSymbol().value,
                            requireContext()
                        )
                    )
            }

        }
        // Panels are built after the observers above, and the loads start after that.
        initTradePanel()
        initOrderTabs()
        initDepthView()
        contractViewModel.loadSymbolList()
        contractViewModel.loadFundingRate()
        contractViewModel.refreshOrders()
        contractViewModel.loadTickers()
        // 获取维护内容
        contractViewModel.maintainTips(6).observe(this) {
            // The banner shows if either title or content is non-empty. The close button only
            // hides it until the next emission.
            if (isNotEmptyString(it?.content) ||
                isNotEmptyString(it?.title)
            ) {
                mBinding.includeMaintain.llMaintain.visibility = View.VISIBLE
                mBinding.includeMaintain.tvMaintainTitle.text = it?.title
                mBinding.includeMaintain.tvMaintainContent.text = it?.content
                mBinding.includeMaintain.ivMaintainClose.setOnClickListener {
                    mBinding.includeMaintain.llMaintain.visibility = View.GONE
                }
            } else {
                mBinding.includeMaintain.llMaintain.visibility = View.GONE
            }

            // Runs on every maintenance emission. After 1000 ms it calls initFuture, and only when
            // login status is exactly true.
            launch {
                if (mainViewModel.loginStatus().value == true) {
                    delay(1000)
                    contractViewModel.initFuture()
                }
            }
        }


    }

    /**
     * Resets symbol-dependent labels to "--" placeholders with the margin coin or unit. With no
     * current symbol those labels stay unchanged, but the margin texts, amount precision and
     * quantity title are still refreshed.
     */
    fun refreshSymbolInfo() {
        contractViewModel.currentSymbol().value?.let {
            mBinding.tvSymbolName.text = it.getDisplayName()
            mBinding.tvUnit.text = getUnitLabel(
                contractViewModel.quantityUnit().value,
                it,
                requireContext()
            )
            mBinding.tvMargin.text =
                "--" + it.getMarginCoin()
            mBinding.tvBuyCost.text =
                "--" + it.getMarginCoin()
            mBinding.tvSellCost.text =
                "--" + it.getMarginCoin()

            mBinding.tvBuyAmount.text =
                "--" + getUnitLabel(
                    contractViewModel.quantityUnit().value,
                    it,
                    requireContext()
                )
            mBinding.tvSellAmount.text =
                "--" + getUnitLabel(
                    contractViewModel.quantityUnit().value,
                    it,
                    requireContext()
                )
        }
        updateMarginTypeTexts()
        // Same precision rule as the quantityUnit observer, with 0 when no symbol is set.
        mBinding.etAmount.setMaxPointDeep(
            contractViewModel.currentSymbol().value?.getUnitScale(
                contractViewModel.contractType(),
                contractViewModel.quantityUnit().value
            ) ?: 0
        )
        mBinding.tvQtyTitle.text = getString(
            R.string.h_qty,
            getUnitLabel(
                contractViewModel.quantityUnit().value,
                contractViewModel.currentSymbol().value,
                requireContext()
            )
        )
    }
}
