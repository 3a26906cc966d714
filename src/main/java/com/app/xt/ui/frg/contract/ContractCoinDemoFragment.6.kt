package com.app.xt.ui.frg.contract

import android.os.CountDownTimer
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.contract.format.ContractSettings
import app.contract.format.getContractTypeLabel
import app.contract.format.getDisplayName
import app.contract.format.getQuantityUnit
import app.contract.format.getUnitLabel
import app.contract.format.setColoredPriceText
import app.format.DecimalUtils
import app.lang.AppSettings
import app.lang.registerTCSuccess
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.gone
import app.util.scaleToPlainString
import app.util.stripTrailingZeros
import app.util.visible
import com.app.xt.App
import com.app.xt.R
import com.app.xt.databinding.FragmentContractLayoutBinding
import com.app.xt.kline.draw.Status
import com.app.xt.vm.ContractMiniKlineVM
import com.app.xt.vm.ContractViewModel
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.frg.BaseMultipleVMFragment
import com.app.xtlib.util.RxBus
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

class ContractCoinDemoFragment : BaseMultipleVMFragment<FragmentContractLayoutBinding>(), CoroutineScope by MainScope() {

    private var countDownTimer: CountDownTimer? = null

    private val mPopupContractMore by lazy { ContractMoreSettingPopup(requireActivity()) }
    private val orderTypePopup by lazy { ContractOrderTypePopup(requireActivity()) }
    private val accountViewModel: FuturesAccountViewModel by lazy { ViewModelProvider(this)[FuturesAccountViewModel::class.java] }
    private val orderViewModel: FuturesOrderViewModel by lazy { ViewModelProvider(this)[FuturesOrderViewModel::class.java] }
    private val centerPopup by lazy { CenterPopupView(requireActivity()) }
    private val miniKlineViewModel: ContractMiniKlineVM by lazy { ViewModelProvider(this)[ContractMiniKlineVM::class.java] }
    private val coinSelectPopup by lazy { ContractCoinSelectPopup(requireActivity()) }
    private val contractViewModel: ContractViewModel by lazy { ViewModelProvider(this)[ContractViewModel::class.java] }

    override fun initData() {
        registerTCSuccess(RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            // Bus events are ignored until the first load has finished.
            if (isFirstLoad()) {
                return@subscribe
            }
            when (it.action) {
                RxBusData.Action.CONTRACT_K_BTN -> {
                    // Payload format: symbol&tab&index
                    val parts = (it.data as String).split("&")
                    // The parts are used by position: symbol, tab, index. Fewer than three parts,
                    // or a non-numeric tab or index, makes this throw. The event only applies when
                    // it targets the tab already selected.
                    if (parts[1].toInt() == contractViewModel.selectedTab) {
                        mBinding.tabOpenLayout.setCurrentItem(parts[2].toInt())
                        contractViewModel.tpslOrderCount.value = parts[2].toInt()
                        // The market is reloaded only when the requested symbol differs from the
                        // current one.
                        if (parts[0] != contractViewModel.symbolList2.value?.symbol) {
                            contractViewModel.selectMarketBySymbol(parts[0])
                        }
                    }
                }

                RxBusData.Action.J_DEF_CONTRACT -> {
                    val index = it.data as Int
                    // Only index 3 is handled here; every other index is ignored.
                    if (index != 3) {
                        return@subscribe
                    }
                    // The symbol list is reloaded only when the current symbol differs from the
                    // stored demo symbol.
                    if (contractViewModel.symbolList2.value?.symbol != ContractSettings.bNewContractDemo2) {
                        contractViewModel.loadAllSymbolList()
                    }
                }

                RxBusData.Action.C_COL_MARKET_CONTRACT -> contractViewModel.loadUserCollectionList()

                RxBusData.Action.CONTRACT_B_UNIT -> {
                    contractViewModel.totalCount.value = ContractSettings.bUnitContract2
                }

                // After a login change, login state, timer, positions and list counts are all
                // refreshed together.
                RxBusData.Action.LOGIN_STATUS -> {
                    refreshLoginState()
                    onTimerStart()
                    dispatchV2()
                    dispatchX2()
                    updateListCount()
                }

                else -> {}
            }
        }, this)

        contractViewModel.loading.observe(this) { b ->
            mBinding.tvContractError.setVisibleOrGone(b)
        }

        contractViewModel.marginText.observe(this) {
            if (it == null) {
                mBinding.tvMargin.text = "--"
            } else {
                // When no symbol is selected, 2 decimals are used. Rounding DOWN means the shown
                // margin never exceeds the real value.
                mBinding.tvMargin.text = it.scaleToPlainString(
                    contractViewModel.symbolList2.value?.baseCoinPrecision ?: 2, RoundingMode.DOWN, true
                ).formatDecimal()
            }
        }
        contractViewModel.marginCoin.observe(this) {
            if (it == null) {
                mBinding.tvMarginCoin.text = "--"
            } else {
                // With no symbol selected, the previous text is left in place.
                contractViewModel.symbolList2.value?.let { m ->
                    mBinding.tvMarginCoin.text = getString(
                        R.string.text_trade_coin, it.scaleToPlainString(
                            m.baseCoinDisplayPrecision, RoundingMode.DOWN, true
                        ).formatDecimal(), m.baseCoin.uppercase(Locale.ROOT)
                    )
                }
            }
        }
        contractViewModel.closeEnabled2.observe(this) {
            updateButton()
        }
        contractViewModel.closeEnabled.observe(this) {
            updateButton()
        }
        contractViewModel.adlEnabled.observe(this) {
            updateButton()
        }
        contractViewModel.entrustOrders.observe(this) {
            if (it == null) return@observe
            // The count waits until trigger orders have loaded, while a missing profit list counts
            // as 0. For example, 2 open orders, 1 trigger order and no profit list show 3.
            if (contractViewModel.triggerOrders.value == null) return@observe
            mBinding.tvEntrustCount.text =
                getString(
                    R.string.contract_text_570, (it.total + (contractViewModel.triggerOrders.value?.total ?: 0)
                            + (contractViewModel.entrustProfit.value?.total ?: 0)).toString()
                )
        }

        contractViewModel.totalCount.observe(this) { count ->
            val unit =
                getQuantityUnit(contractViewModel.totalCount.value, contractViewModel.symbolList2.value, requireContext())
            // Decimal places allowed in the amount depend on both the tab and the chosen unit.
            // With no symbol selected, only whole numbers are allowed.
            mBinding.etAmount.setMaxPointDeep(
                contractViewModel.symbolList2.value?.getUnitScale(contractViewModel.selectedTab, count) ?: 0
            )

            mBinding.tvAmountUnitTitle.text = getString(R.string.contract_text_640, unit)
            mBinding.tvAmountUnit.text = unit
            // The amount is cleared because a number typed in the old unit would be read in the
            // new one.
            mBinding.etAmount.value = ""
            mBinding.etAmount.editText.hint = when (count) {
                2 -> getString(R.string.contract_text_553)
                3 -> getString(R.string.contract_text_270)
                else -> getString(R.string.str_amount)
            }

            refreshAmounts()
            // Setting depth to its own value notifies its observers again, so the book redraws
            // with the unit just chosen.
            contractViewModel.depth.value = contractViewModel.depth.value

        }

        contractViewModel.checkReceive.observe(this) {
            if (it) {
                mBinding.etPrice.setTextAmountContent2(getString(R.string.str_none))
                mBinding.competitorsPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.dex_btn_bg_sell_disable))
            } else {
                mBinding.etPrice.setTextAmountContent2(null)
                mBinding.competitorsPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_sub_text))
            }
            mBinding.llStrategy.setVisibleOrGone(!it)
            refreshAmounts()
        }
        contractViewModel.tpslOrderCount.observe(this) {
            onTabChanged()
            // Same rule as in the badgeCount observer: the stop title shows only when the type is
            // not 2 and tpslOrderCount is 0. Whichever of the two fires last, the result is the
            // same.
            mBinding.llStopTitle.setVisibleOrGone(contractViewModel.badgeCount.value != 2 && it == 0)
            updateListCount()
        }
        contractViewModel.badgeCount.observe(this) { type ->
            onTimerStart()
            mBinding.rlTriggerPrice.setVisibleOrGone(type == 2)
            mBinding.competitorsPrice.setVisibleOrGone(type == 2)
            mBinding.llStrategy.setVisibleOrGone(type == 0 || type == 2)
            mBinding.llStopTitle.setVisibleOrGone(type != 2 && contractViewModel.tpslOrderCount.value == 0)
            // Setting checkReceive runs its observer at once. That observer sets llStrategy
            // visibility again from checkReceive and refreshes the amounts.
            contractViewModel.checkReceive.value = (type == 1 || type == 2)
            updateListCount()

        }
        contractViewModel.contractSenior.observe(this) { contractPrice ->
            val gone = contractPrice == null
            mBinding.etStopProfit.setVisibleOrGone(gone)
            mBinding.etStopLoss.setVisibleOrGone(gone)
            if (contractPrice != null) {
                mBinding.etStopProfit.value = ""
                mBinding.etStopLoss.value = ""
                mBinding.tvSeniorTitle.text = getString(R.string.str_contract_trigger_price_detail)

                mBinding.tvTriggerProfit.setVisibleOrGone(contractPrice.checkProfit)
                mBinding.tvTriggerProfitValue.setVisibleOrGone(contractPrice.checkProfit)

                mBinding.tvStopProfit.setVisibleOrGone(contractPrice.checkProfit)
                mBinding.tvStopProfitValue.setVisibleOrGone(contractPrice.checkProfit)

                mBinding.tvTriggerLoss.setVisibleOrGone(contractPrice.checkLoss)
                mBinding.tvTriggerLossValue.setVisibleOrGone(contractPrice.checkLoss)

                mBinding.tvStopLoss.setVisibleOrGone(contractPrice.checkLoss)
                mBinding.tvStopLossValue.setVisibleOrGone(contractPrice.checkLoss)
                val symbol = contractViewModel.symbolList2.value?.quoteCoin?.uppercase(Locale.ROOT)
                if (contractPrice.checkProfit) {
                    mBinding.tvTriggerProfitValue.text = contractPrice.triggerProfit + symbol
                    if (!contractPrice.stopProfit.isNullOrEmpty()) {
                        mBinding.tvStopProfitValue.text = contractPrice.stopProfit + symbol
                    } else {
                        mBinding.tvStopProfitValue.text = getString(R.string.str_none)
                    }
                }
                if (contractPrice.checkLoss) {
                    mBinding.tvTriggerLossValue.text = contractPrice.triggerLoss + symbol
                    if (!contractPrice.stopLoss.isNullOrEmpty()) {
                        mBinding.tvStopLossValue.text = contractPrice.stopLoss + symbol
                    } else {
                        mBinding.tvStopLossValue.text = getString(R.string.str_none)
                    }
                }
            } else {
                mBinding.tvSeniorTitle.text = getString(R.string.contract_text_657)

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

        contractViewModel.symbolList.observe(this) {
            dismissLoading()
            contractViewModel.loading.value = false
            // Picks the stored symbol if it is listed and displayed, then "btc_usd" if displayed,
            // else the first entry even when it is not displayed. first() throws
            // NoSuchElementException on an empty list.
            contractViewModel.applyMarketSelection(it.firstOrNull { a -> a.symbol == ContractSettings.bNewContractDemo2 && a.isDisplay } ?: it.firstOrNull { a ->
                a.symbol == "btc_usd" && a.isDisplay
            } ?: it.first())
        }

        contractViewModel.symbolList2.observe(this) {
            if (it == null) return@observe
            miniKlineViewModel.setMarket(it.symbol, it.pricePrecision, it.quantityPrecision)
            mBinding.chartView.chartTitle = "${getDisplayName(it)} ${getContractTypeLabel(it)} ${getString(R.string.str_24h)}"
            if (mBinding.chartView.isExpanded()) {
                // Type 0 falls back to EMA like type 1. Any value not listed leaves the main
                // status unchanged.
                when (AppSettings.kLineMainType2) {
                    1 -> mBinding.chartView.setMainStatus(Status.EMA)
                    2 -> mBinding.chartView.setMainStatus(Status.BOLL)
                    4 -> mBinding.chartView.setMainStatus(Status.NONE)
                    0 -> mBinding.chartView.setMainStatus(Status.EMA)
                }
                mBinding.chartView.setCurrentTime(AppSettings.kLineTypeFutures2)
            }
            contractViewModel.symbolUpdates.observe(this, symbolUpdatesObserver())

            onTimerStart()
            dismissLoading()
            dispatchX2()

            // The pending countdown of the previous symbol is cancelled and dropped so it cannot
            // fire after the switch.
            countDownTimer?.let { timer ->
                // 停止计时器
                timer.cancel()
                countDownTimer = null
            }
            mBinding.tvNoOpening.gone()
            mBinding.llSettlement.gone()
            onSymbolSelected(it)
            mBinding.tvAmountTitle.text = "${getString(R.string.cp_order_105)}(${it.baseCoin.uppercase(Locale.ROOT)})"
            // symbolList3 and depth are reset before the loop so the steps and book of the
            // previous symbol never mix with the new one.
            contractViewModel.symbolList3.clear()
            contractViewModel.depth.value = null
            val depth = it.depthPrecisionMerge
            val maxPointDeep = it.pricePrecision

            mBinding.etTriggerPrice.setMaxPointDeep(maxPointDeep)
            mBinding.etTriggerPrice.setStepValue(it.minStepPrice)
            mBinding.etPrice.setMaxPointDeep(maxPointDeep)
            mBinding.etPrice.setStepValue(it.minStepPrice)
            mBinding.etStopProfit.setMaxPointDeep(maxPointDeep)
            mBinding.etStopProfit.setStepValue(it.minStepPrice)
            mBinding.etStopLoss.setMaxPointDeep(maxPointDeep)
            mBinding.etStopLoss.setStepValue(it.minStepPrice)

            // One merge step per depth level, from the smallest price tick upward. With
            // pricePrecision 4 and depthPrecisionMerge 3 this gives "0.0001", "0.001" and "0.01".
            // The first step becomes the shown and selected merge. With a depth of 0 nothing is
            // added, and tvDepthPrecision and depthMerge keep whatever they held before.
            for (i in 0 until depth) {
                val minPrice =
                    BigDecimal.ONE.divide(BigDecimal((10.0).pow(maxPointDeep.toDouble()).toString())) // 如10位，结果为 1E-10
                val value =
                    minPrice.multiply(BigDecimal((10.0).pow(i.toDouble()).toString())) // minPrice * (10^i)
                // toPlainString keeps small steps out of exponent form, so the label reads
                // "0.0001" and not "1E-4".
                val text = value.toPlainString().stripTrailingZeros()
                if (i == 0) {
                    mBinding.tvDepthPrecision.text = text
                    contractViewModel.depthMerge.value = text
                }
                contractViewModel.symbolList3.add(text)
            }
            mBinding.tvSymbol.text = getDisplayName(it)
            mBinding.tvContractType.text = getContractTypeLabel(it)

            contractViewModel.setSelectedId(it.onboardDate.toString())
            contractViewModel.refreshData()
            contractViewModel.loadSymbolData(it.symbol)
            contractViewModel.refreshSymbol(it.symbol)
            contractViewModel.getContractDeals(it.symbol, 1).observe(this, contractDealsObserver())
            // Account data is only loaded when logged in and demo futures are opened. Otherwise
            // only the position state is refreshed.
            if (App.currentActivity.isLogin() && ContractSettings.demoFutureOpened) {
                contractViewModel.loadUserData()
                dispatchG1()
                updateButton()
                onTimerTick()
            } else {
                contractViewModel.refreshPositionState()
            }

            // Set last so the totalCount observer runs with the new symbol already in symbolList2
            // for its unit, scale and labels.
            contractViewModel.totalCount.value = ContractSettings.bUnitContract2
        }

        contractViewModel.enabled.observe(this) { a ->
            contractViewModel.loading.value = false
            contractViewModel.refreshSymbol(contractViewModel.symbolList2.value?.symbol)
            contractViewModel.loadPositions()
            contractViewModel.loadOrders()
            contractViewModel.loadAllSymbolList()
            contractViewModel.loadTickers()
            contractViewModel.getTickerIndexMark()
            if (mBinding.chartView.isExpanded()) {
                contractViewModel.subscribe(contractViewModel.symbolList2.value?.symbol, miniKlineViewModel.klineInterval(), true)
            }
        }

        contractViewModel.balanceChecked.observe(this) {
            if (!it) {
                centerPopup.showPopupWindow()
            }
        }

        contractViewModel.userFunds.observe(this) { a ->
            contractViewModel.calculateAmounts()
            refreshAmounts()
        }

        contractViewModel.contractFundRate.observe(this) { a ->
            refreshLeverageSettings()
        }

        contractViewModel.fundRate.observe(this) { a ->
            refreshLeverageSettings()
        }

        contractViewModel.latestDeal.observe(this) { a ->
            if (contractViewModel.symbol3.value == null) {
                mBinding.tvLastPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.trend_buy))
            } else {
                // The new deal price is compared with the previous one held in symbol3 to pick the
                // colour. symbol3 is then overwritten at the end, which also runs its own
                // observer. BigDecimal throws NumberFormatException if either string is not
                // numeric.
                if (BigDecimal(a.p) > BigDecimal(contractViewModel.symbol3.value!!)) {
                    mBinding.tvLastPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.trend_sell))
                } else {
                    mBinding.tvLastPrice.setTextColor(ContextCompat.getColor(requireContext(), R.color.status_rise))
                }
            }
            contractViewModel.symbol3.value = a.p
        }

        contractViewModel.tickerMap.observe(this) { a ->
            a ?: return@observe
            val item = a[contractViewModel.symbolList2.value?.symbol]

            item?.let {
                // The sign is taken from the formatted value. "+" is prefixed only when it is not
                // negative, since a negative value already carries its minus.
                val df = DecimalUtils.format(it.r.toDouble())
                val hasMinus = df.toDouble() < 0
                mBinding.btnChangeRate.setText(
                    getString(R.string.fun_2025062105_111154, if (hasMinus) "" else "+", df.formatDecimal(), "%")
                )
                mBinding.btnChangeRate.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (hasMinus) R.color.status_rise else R.color.trend_sell
                    )
                )
                mBinding.btnChangeRate.setBackgroundResource(if (hasMinus) R.drawable.io_states_rise else R.drawable.io_states_fall_2)

            }
        }

        contractViewModel.markPriceMap.observe(this) { a ->
            a ?: return@observe
            val item = a[contractViewModel.symbolList2.value?.symbol]

            item?.let {
                mBinding.tvMarkPrice.text = it.p.scaleToPlainString(contractViewModel.symbolList2.value?.pricePrecision ?: 2, stripZeros = true).formatDecimal()
                // markPrice is only reassigned when the price string differs from the current one.
                // This spares a recalculation on every map push, while the label above is still
                // refreshed every time.
                if (contractViewModel.markPrice.value != null && it.p == contractViewModel.markPrice.value?.p) {
                    return@observe
                }
                contractViewModel.markPrice.value = item
            }
        }

        contractViewModel.markPrice.observe(this) {
            if (it == null) return@observe

            contractViewModel.calculateAmounts()
            refreshAmounts()
        }

        contractViewModel.symbol3.observe(this) {
            // isActive makes the price field take the last price only once, so later ticks do not
            // overwrite what the user typed.
            if (!contractViewModel.isActive && it != null) {
                mBinding.etPrice.value = it
                contractViewModel.isActive = true
            }
            mBinding.tvLastPrice.text = it.scaleToPlainString(contractViewModel.symbolList2.value?.pricePrecision ?: 2, stripZeros = true).formatDecimal()
            refreshAmounts()
        }

        contractViewModel.positions.observe(this) { a ->
            refreshAmounts()
            contractViewModel.loadOrders()
            contractViewModel.refreshPositionState()
            contractViewModel.calculateAmounts()
        }

        contractViewModel.stringMap.observe(this) {
            updateStringMapViews()
        }

        contractViewModel.totalCount2.observe(this) { totalCount ->
            totalCount ?: return@observe
            mBinding.tvOrderTotal.text = getString(R.string.text_oorderTotal, totalCount.toString())
        }

        contractViewModel.pair.observe(this) { pair ->
            mBinding.tvBuyAvailable.text = getString(
                R.string.text_trade_coin, pair.first.formatDecimal(), getUnitLabel(
                    contractViewModel.totalCount.value, contractViewModel.symbolList2.value, requireContext()
                )
            )
            mBinding.tvSellAvailable.text = getString(
                R.string.text_trade_coin, pair.second.formatDecimal(), getUnitLabel(
                    contractViewModel.totalCount.value, contractViewModel.symbolList2.value, requireContext()
                )
            )
        }

        contractViewModel.feePair.observe(this) { pair ->
            if (contractViewModel.tpslOrderCount.value == 0) {
                mBinding.tvBuyMax.text = getString(
                    R.string.text_trade_coin, pair.first.formatDecimal(), contractViewModel.symbolList2.value?.baseCoin?.uppercase(Locale.ROOT)
                )
                mBinding.tvSellMax.text = getString(
                    R.string.text_trade_coin, pair.second.formatDecimal(), contractViewModel.symbolList2.value?.baseCoin?.uppercase(Locale.ROOT)
                )
            }
        }

        contractViewModel.leveragePair.observe(this) { pair ->
            val unit = getUnitLabel(contractViewModel.totalCount.value, contractViewModel.symbolList2.value, requireContext())
            mBinding.run {
                // The approximate amounts are shown only once the slider has moved off 0.
                buySubmitNum.setVisibleOrGone(seekBar.progress != 0)
                sellSubmitNum.setVisibleOrGone(seekBar.progress != 0)
                buySubmitNum.text = getString(R.string.text_trade_coin, "≈${pair.first.formatDecimal()}", unit)
                sellSubmitNum.text = getString(R.string.text_trade_coin, "≈${pair.second.formatDecimal()}", unit)
            }

        }

        contractViewModel.coinNumPair.observe(this) { pair ->

            if (pair.first == "0") {
                mBinding.tvCoinNum.gone()
            } else {
                // Units 2 and 3 show a two-colour piece text. Any other unit shows an approximate
                // amount in the base coin.
                if (contractViewModel.totalCount.value == 3 || contractViewModel.totalCount.value == 2) {
                    mBinding.tvCoinNum.visible()
                    setColoredPriceText(
                        mBinding.tvCoinNum,
                        getString(R.string.piece),
                        pair.first.formatDecimal(),
                        pair.second.formatDecimal(),
                        ContextCompat.getColor(requireContext(), R.color.trend_sell),
                        ContextCompat.getColor(requireContext(), R.color.status_rise)
                    )
                } else {
                    mBinding.tvCoinNum.visible()
                    mBinding.tvCoinNum.text = "≈" + pair.first.formatDecimal() + contractViewModel.symbolList2.value?.baseCoin?.uppercase(Locale.ROOT)

                }
            }
        }

        contractViewModel.priceRangePair.observe(this) { pair ->
            if (contractViewModel.tpslOrderCount.value == 1) {
                mBinding.tvBuyAvailable.text = getString(
                    R.string.text_trade_coin, pair.first.formatDecimal(), getUnitLabel(
                        contractViewModel.totalCount.value, contractViewModel.symbolList2.value, requireContext()
                    )
                )
                mBinding.tvSellAvailable.text = getString(
                    R.string.text_trade_coin, pair.second.formatDecimal(), getUnitLabel(
                        contractViewModel.totalCount.value, contractViewModel.symbolList2.value, requireContext()
                    )
                )
            }
        }
        contractViewModel.pairData.observe(this) { pair ->
            if (contractViewModel.tpslOrderCount.value == 1) {
                mBinding.tvBuyMax.text = getString(
                    R.string.text_trade_coin, pair.first.formatDecimal(), getUnitLabel(
                        contractViewModel.totalCount.value, contractViewModel.symbolList2.value, requireContext()
                    )
                )
                mBinding.tvSellMax.text = getString(
                    R.string.text_trade_coin, pair.second.formatDecimal(), getUnitLabel(
                        contractViewModel.totalCount.value, contractViewModel.symbolList2.value, requireContext()
                    )
                )
            }

        }

        // Initial loads run after every observer is registered, so their first results reach the
        // views.
        setIndexPrice()
        setBuySell()
        initialChartControls()
        contractViewModel.loadAllSymbolList()
        contractViewModel.loadTickers()
        contractViewModel.loadPositions()
        contractViewModel.getTickerIndexMark()

    }

}
