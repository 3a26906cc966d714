/*
 * Runs the one-click (AUTO) futures grid form. It reads the market from the arguments, asks
 * OneClickCreationViewModel for suggested grid bounds, count and start price, and shows them with
 * the margin mode and leverage read from the shared ContractViewModel config map. The direction
 * and time-range buttons write into the view model and call updateBean, which rebuilds the request
 * bean and observes a fresh suggestion. The amount field is kept in step with a percentage seek
 * bar, and validateInput checks it against the available balance, a computed minimum and a maximum
 * before reporting to the host FuturesGridActivity. Several LiveData sources and RxBus events
 * write the same view-model fields, so the value from whichever fires last is the one shown.
 */
package com.app.xt.ui.act.contract.grid.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.util.DataState
import app.util.EmptyState
import app.util.formatDecimal
import app.util.go
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.removeThousandsSeparator
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.setStyledText
import app.util.startActivityFromFragment
import app.contract.format.DecimalInputFilter
import app.contract.format.ContractSettings
import app.route.H5Navigator
import app.locale.LocaleHelper
import app.lang.registerInBus
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.data.GridOrderConfirmBean
import com.app.xt.data.OneClickCreationBean
import com.app.xt.databinding.FragmentOneClickCreationBinding
import com.app.xt.ui.act.contract.AdjustLeverActivity
import com.app.xt.ui.act.contract.grid.popup.PopupFuturesDirection
import com.app.xt.ui.act.contract.grid.vm.ContractGridViewModel
import com.app.xt.ui.act.contract.grid.vm.OneClickCreationViewModel
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.ContractViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.math.BigDecimal
import java.math.RoundingMode

class OneClickCreationFragment :
    BaseFragment<FragmentOneClickCreationBinding>() {

    companion object {
        /**
         * Stores the market under the "contractMarket" key, which initData reads back with
         * getSerializable, so SymbolListResp must stay Serializable.
         */
        fun newInstance(contractMarket: SymbolListResp): OneClickCreationFragment {
            val fragment = OneClickCreationFragment()
            val bundle = Bundle()
            bundle.putSerializable("contractMarket", contractMarket)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Request last passed to createOneClickOrder; it is null when the market or its symbol is
     * null, and then observeParameters does nothing.
     */
    private var lastBean: OneClickCreationBean? = null
    private var market: SymbolListResp? = null
    /**
     * Assigned in initView3 and used only by the tv22 click to hand the built order to the host.
     */
    private var gridActivity: FuturesGridActivity? = null
    /**
     * True only between the seek bar's start-touch and stop-touch callbacks, so onSeeking writes
     * into the amount field for user drags but not for the setProgress calls made by validateInput
     * and resetInputs.
     */
    var seekDragging = false

    /**
     * Cast on first use, so this fragment must be hosted by FuturesGridActivity or the cast throws
     * ClassCastException.
     */
    private val hostActivity by lazy { context as FuturesGridActivity }
    /**
     * Scoped to the activity, so every fragment of the same activity gets this same instance;
     * NewInstanceFactory needs a no-argument constructor.
     */
    private val gridViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(
            ContractGridViewModel::class.java
        )
    }
    private val contractViewModel by lazy {
        ViewModelProvider(context as BaseActivity, ViewModelProvider.NewInstanceFactory()).get(
            ContractViewModel::class.java
        )
    }
    /**
     * Fragment-scoped view model from Koin that holds the form state: direction, leverage, grid
     * type, bounds, count, poll interval, balance and the computed margins.
     */
    private val oneClickViewModel by viewModel<OneClickCreationViewModel>()

    override fun getViewModel(): OneClickCreationViewModel {
        return oneClickViewModel
    }

    /**
     * When signed out it opens login and returns false; when signed in the result is
     * ContractSettings.isUFutureOpened, so callers also stop when that flag is false.
     */
    fun checkLogin(): Boolean {
        if (!App.userInfo.isLogin) {
            startActivityFromFragment(LoginActivity::class)
            return false
        }
        return ContractSettings.isUFutureOpened
    }

    /**
     * Rebuilds the AUTO request from the current profit range, bounds, grid count, poll interval
     * and invest amount, then asks at once for a new suggestion.
     */
    fun updateBean() {
        lastBean = market?.let {
            it.symbol?.let { symbol ->
                OneClickCreationBean(
                    "AUTO", symbol,
                    oneClickViewModel.profitRangeText,
                    oneClickViewModel.lowerPrice.toString(),
                    oneClickViewModel.upperPrice.toString(),
                    oneClickViewModel.gridCount.toString(),
                    oneClickViewModel.pollInterval.toString(),
                    oneClickViewModel.investAmount
                )
            }
        }
        observeParameters()
    }

    /**
     * Applies each suggestion: both bounds are written as plain strings at the market's
     * pricePrecision and parsed back, so the labels and later order beans carry those scaled
     * values. After that the grid count, start price, profit range and initial margin are
     * refreshed.
     */
    fun observeParameters() {
        lastBean?.let {
            oneClickViewModel.createOneClickOrder(
                it,
                oneClickViewModel.profitRate
            ).observe(this@OneClickCreationFragment) { data ->
                oneClickViewModel.lowerPrice =
                    market?.let { symbolInfo -> data.gridLowerLimit?.scaleToPlainString(symbolInfo.pricePrecision) }
                        ?.toBigDecimal()!!
                oneClickViewModel.upperPrice =
                    market?.let { symbolInfo -> data.gridUpperLimit?.scaleToPlainString(symbolInfo.pricePrecision) }
                        ?.toBigDecimal()!!
                oneClickViewModel.gridCount = BigDecimal(data.gridCount.toString())
                oneClickViewModel.startPrice = data.initPrice.toString()
                mBinding.tvAutoBuyLower.text =
                    oneClickViewModel.lowerPrice.toString().formatDecimal()
                mBinding.tvAutoBuyUpper.text =
                    oneClickViewModel.upperPrice.toString().formatDecimal()
                mBinding.tvAutoBuyNumber.text = oneClickViewModel.gridCount.toString()
                mBinding.tvAutoBuyRange.text = oneClickViewModel.calculateProfitRange()
                oneClickViewModel.calculateInitialMargin()
            }
        }
    }

    /**
     * Any direction other than NEUTRAL or MORE reads the short-side keys; NEUTRAL and MORE read
     * the long side. A type of ISOLATED maps to gridType GRADUALLY and the isolated label; any
     * other value, including a missing key, maps to FULL and the cross label. When configMap has
     * no value nothing changes.
     */
    fun updateMarginMode() {
        val data = contractViewModel.configMap.value
        data?.let {
            val really = oneClickViewModel.direction != "NEUTRAL" && oneClickViewModel.direction != "MORE"
            if (really) {
                mBinding.tvMode.text = if (it["shortType"] == "ISOLATED") getString(R.string.textcontractpositiontype03) else getString(
                    R.string.textcontractpositiontype01
                )
                oneClickViewModel.gridType = if (it["shortType"] == "ISOLATED") "GRADUALLY" else "FULL"
                // The label is the raw key plus "X", for example "20" becomes "20X";
                // openAdjustLeverLess and openAdjustLeverMore parse this label back into an Int.
                mBinding.tvCrossLevel.text = it["shortKey"] + "X"
                oneClickViewModel.leverage = it["shortKey"]?.toInt()!!
            } else {
                mBinding.tvMode.text = if (it["longType"] == "ISOLATED") getString(R.string.textcontractpositiontype03) else getString(
                    R.string.textcontractpositiontype01
                )
                oneClickViewModel.gridType = if (it["longType"] == "ISOLATED") "GRADUALLY" else "FULL"
                mBinding.tvCrossLevel.text = it["longKey"] + "X"
                oneClickViewModel.leverage = it["longKey"]?.toInt()!!
            }
            // The range and margin are recomputed only once profitRate holds text; initData fills
            // it from the market or fee taker fee.
            if (oneClickViewModel.profitRate.isNotEmptyString() && oneClickViewModel.profitRate.isNotBlank()) {
                mBinding.tvAutoBuyRange.text = oneClickViewModel.calculateProfitRange()
                oneClickViewModel.calculateInitialMargin()
            }
        }
    }

    /**
     * Setting the text to null fires the TextWatcher, which runs validateInput on blank input and
     * turns the create button off. setProgress(0F) happens while seekDragging is false, so
     * onSeeking does not write back.
     */
    fun resetInputs() {
        mBinding.etGridAmount.text = null
        mBinding.tvUnits.text = market?.baseCoin?.uppercase()
        mBinding.tvCrossLevel.text = "${market?.initLeverage}X"
        mBinding.lineLastX10.setProgress(0F)
    }

    /**
     * Builds an AUTO order whose initial margin is the typed amount with thousands separators
     * removed; the tv22 HAND bean takes it from currentInitialMarginLive instead. The seven nulls
     * are positional fields left unset.
     */
    fun buildOrderBean(): GridOrderConfirmBean {
        return GridOrderConfirmBean(
            "AUTO",
            market?.symbol,
            oneClickViewModel.direction,
            oneClickViewModel.gridType,
            "EQUAL_DIFFERENCE",
            oneClickViewModel.leverage.toString(),
            oneClickViewModel.lowerPrice.toString(),
            oneClickViewModel.upperPrice.toString(),
            oneClickViewModel.gridCount.toString(),
            mBinding.etGridAmount.text.toString().removeThousandsSeparator(),
            oneClickViewModel.investAmount,
            oneClickViewModel.pollInterval.toString(),
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            oneClickViewModel.perGridNumber.toString(),
            oneClickViewModel.profitRangeText,
            oneClickViewModel.totalInvestment.toString()
        )
    }

    /**
     * NEUTRAL and MORE open the long-side leverage screen and every other direction opens the
     * short side, matching the side updateMarginMode reads.
     */
    fun onConfirmClick() {
        when (oneClickViewModel.direction) {
            "NEUTRAL", "MORE" -> {
                openAdjustLeverMore()
            }

            else -> {
                openAdjustLeverLess()
            }
        }
    }

    /**
     * Signed-out users go to login. Signed-in users open a SPOT to FUTURES_U transfer for the
     * contract's first margin coin, but only when checkLogin passes and the contract is set.
     */
    fun onConfirmClickLogin() {
        if (App.userInfo.isLogin) {
            if (checkLogin()) {
                DataState(oneClickViewModel.contract?.let { item ->
                    WalletsRouters.openTransferDetail(
                        WalletAccountTypeEnum.SPOT.name,
                        WalletAccountTypeEnum.FUTURES_U.name,
                        item.getMarginCoin(0),
                        item.symbol,
                        10
                    )
                })
            } else {
                EmptyState
            }
        } else {
            startActivityFromFragment(LoginActivity::class)
        }
    }

    /**
     * The checks run in a fixed order, and the first one that fails shows its tip, marks the input
     * invalid and returns: zero balance, amount over balance, a view-model error, amount below the
     * minimum, amount above the maximum. Only input that passes them all hides the tip and marks
     * it valid.
     */
    fun validateInput() {
        // Commas are stripped so a formatted value such as "1,250.5" parses as 1250.5.
        val input = mBinding.etGridAmount.text.toString().trim().replace(",", "")
        if (input.isBlank()) {
            mBinding.tvErrorTips.visibility = View.GONE
            mBinding.tvUse.text = "--"
            mBinding.tvQty.text = "--"
            hostActivity.setInputValid(false)
            hostActivity.updateCreateButton()
            return
        }
        // Stored before any check, so the total-use and per-grid quantity labels follow the typed
        // amount even when a later check rejects it.
        oneClickViewModel.currentInitialMargin = input.toBigDecimal()
        mBinding.tvUse.text = market?.let {
            oneClickViewModel.formatTotalInvestment().scaleToPlainString(it.quoteCoinDisplayPrecision, RoundingMode.UP)
        }.toString().formatDecimal()
        // tabIndex is the scale of contractSize, so the quantity is rounded down to that many
        // decimals; a contractSize of 0.001 gives three.
        mBinding.tvQty.text = if (oneClickViewModel.formatPerGridNumber() == "-") "--" else
            oneClickViewModel.formatPerGridNumber().scaleToPlainString(
                oneClickViewModel.tabIndex, RoundingMode.DOWN
            ).formatDecimal()
        // The minimum is read back from the label set by the currentInitialMarginLive observer,
        // for example "≥12.35" becomes "12.35".
        val initialMargin =
            mBinding.tvAutoBuyMinValue.text.toString().replace("≥", "").removeThousandsSeparator()
        // A balance of exactly zero blocks any amount. An empty balance string skips this check
        // and both balance checks below.
        if (oneClickViewModel.availableBalance.isNotEmptyString() && BigDecimal(oneClickViewModel.availableBalance).compareTo(
                BigDecimal.ZERO
            ) == 0
        ) {
            mBinding.tvErrorTips.visibility = View.VISIBLE
            mBinding.tvErrorTips.text = resources.getString(R.string.text_futures_grid_no_price)
            hostActivity.setInputValid(false)
            hostActivity.updateCreateButton()
            return
        }
        if (oneClickViewModel.availableBalance.isNotEmptyString() && BigDecimal(input).compareTo(
                BigDecimal(oneClickViewModel.availableBalance)
            ) == 1
        ) {
            // Cap the input at the available balance
            mBinding.etGridAmount.setText(market?.let {
                // Rounded down to the quote display precision, so the capped amount never goes
                // above the balance.
                oneClickViewModel.availableBalance.scaleToPlainString(
                    it.quoteCoinDisplayPrecision, RoundingMode.DOWN, true
                )
            })
            mBinding.etGridAmount.setSelection(mBinding.etGridAmount.text.toString().length)
            // The bar goes to 100 while seekDragging is false, so onSeeking leaves the field
            // alone.
            mBinding.lineLastX10.setProgress(100F)
            // setText above fires onTextChanged again, which reruns validateInput on the capped
            // value, so this pass stops here without the remaining checks.
            return
        } else if (oneClickViewModel.availableBalance.isNotEmptyString()) {
            // Share of the balance is taken at two decimals and then multiplied by 100; for
            // example 250 of 1000 gives 0.25 and then 25.00. setProgress is skipped when the bar
            // already shows that value.
            val proportion = input.toBigDecimal()
                .divide(oneClickViewModel.availableBalance.toBigDecimal(), 2, RoundingMode.HALF_UP)
                .multiply(BigDecimal(100))
            if (proportion.toFloat() != mBinding.lineLastX10.progressFloat) mBinding.lineLastX10.setProgress(
                proportion.toFloat()
            )
        }
        // Any non-empty errorMessage from the view model shows the grid-number error text,
        // whatever the message says.
        if (oneClickViewModel.errorMessage.isNotEmptyString()) {
            mBinding.tvErrorTips.visibility = View.VISIBLE
            mBinding.tvErrorTips.text = resources.getString(R.string.futures_grid_number_error)
            hostActivity.setInputValid(false)
            hostActivity.updateCreateButton()
            return
        }
        // For example an input of 10 against a label of "≥12.35" fails here and the tip shows
        // 12.35.
        if (BigDecimal(input).compareTo(BigDecimal(initialMargin)) == -1) {
            mBinding.tvErrorTips.visibility = View.VISIBLE
            mBinding.tvErrorTips.text =
                resources.getString(R.string.futures_grid_initial_margin_error, initialMargin.formatDecimal())
            hostActivity.setInputValid(false)
            hostActivity.updateCreateButton()
            return
        }
        // The maximum is shown rounded down to the quote display precision.
        if (BigDecimal(input).compareTo(oneClickViewModel.maxInitialMargin) == 1) {
            mBinding.tvErrorTips.visibility = View.VISIBLE
            val quote = market?.let {
                oneClickViewModel.maxInitialMargin.scaleToPlainString(
                    it.quoteCoinDisplayPrecision, RoundingMode.DOWN, true
                )
            }
            mBinding.tvErrorTips.text =
                resources.getString(R.string.futures_grid_max_initial_margin_error, quote?.formatDecimal())
            hostActivity.setInputValid(false)
            hostActivity.updateCreateButton()
            return
        }
        mBinding.tvErrorTips.visibility = View.GONE
        hostActivity.setInputValid(true)
        hostActivity.updateCreateButton()
    }

    /**
     * Does no checks of its own: it relies on validateInput having run, and a visible tip means
     * the last check failed.
     */
    fun isInputValid(): Boolean {
        if (mBinding.etGridAmount.text.toString().isEmpty()) {
            return false
        }
        if (mBinding.tvErrorTips.visibility == View.VISIBLE) {
            return false
        }
        return true
    }

    /**
     * Shows a single-button dialog with the acknowledge text as its confirm label.
     */
    fun showInfoPopup(titleStr: String, contentStr: String) {
        val popup = CenterPopupCustom(requireContext())
        popup.hideCancelButton()
        popup.updateContent(titleStr, contentStr, confirmText = getString(R.string.text_i_acknow))
        popup.showPopupWindow()
    }

    /**
     * Opens AdjustLeverActivity for the short side (type 2) in grid mode. It passes the current
     * leverage parsed from the label (for example "20X" becomes 20) and the grid type. Nothing
     * opens when checkLogin fails or the contract is null.
     */
    fun openAdjustLeverLess() {
        if (checkLogin()) {
            DataState(oneClickViewModel.contract?.let { item ->
                go(this@OneClickCreationFragment, AdjustLeverActivity::class) {
                    putExtra("market", market?.symbol)
                    putExtra("type", 2)
                    putExtra("contract_type", 0)
                    putExtra("grid", true)
                    putExtra("gridLever", mBinding.tvCrossLevel.text.toString().replace("X", "").trim().toInt())
                    putExtra("gridLeverType", oneClickViewModel.gridType)
                }
            })
        } else {
            EmptyState
        }
    }

    /**
     * Same as openAdjustLeverLess but for the long side, type 1.
     */
    fun openAdjustLeverMore() {
        if (checkLogin()) {
            DataState(oneClickViewModel.contract?.let { item ->
                go(this@OneClickCreationFragment, AdjustLeverActivity::class) {
                    putExtra("market", market?.symbol)
                    putExtra("type", 1)
                    putExtra("contract_type", 0)
                    putExtra("grid", true)
                    putExtra("gridLever", mBinding.tvCrossLevel.text.toString().replace("X", "").trim().toInt())
                    putExtra("gridLeverType", oneClickViewModel.gridType)
                }
            })
        } else {
            EmptyState
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keyed by this fragment, the same key passed to registerInBus in initData.
        RxBus.dispose(this)
    }

    /**
     * Restores the market and wires every observer. Signed-out users get the market's initLeverage
     * and taker fee right away, while signed-in users load their position. The first fee emission
     * selects NEUTRAL, which sends the first suggestion request.
     */
    override fun initData() {
        market = arguments?.getSerializable("contractMarket") as SymbolListResp?
        oneClickViewModel.contract = market
        // Scale of contractSize, with 4 when it is missing; for example 0.01 gives 2.
        oneClickViewModel.tabIndex =
            market?.contractSize?.toBigDecimal()?.scale() ?: 4
        if (!App.userInfo.isLogin) {
            oneClickViewModel.leverage = market?.initLeverage
            mBinding.tvCrossLevel.text = "${market?.initLeverage}X"
            oneClickViewModel.profitRate = market?.takerFee.toString()
        } else {
            oneClickViewModel.loadPosition()
        }
        // A change in positions refreshes the leverage settings; the configMap observer below then
        // redraws the mode and leverage.
        contractViewModel.positions.observe(this@OneClickCreationFragment) { positionList ->
            contractViewModel.refreshLeverageSettings()
        }
        mBinding.tvUnits.text = market?.baseCoin?.uppercase()
        contractViewModel.fetchBalanceBills()
        contractViewModel.userFunds.observe(this@OneClickCreationFragment) {
            contractViewModel.computeTotalMoneyValue()
        }
        // Each fee emission reloads balances, stores the taker fee as profitRate and reselects
        // NEUTRAL, so the direction the user chose is reset to NEUTRAL every time.
        gridViewModel.getFuturesFee().observe(this@OneClickCreationFragment) {
            gridViewModel.loadBalanceBills()
            oneClickViewModel.profitRate = it?.takerFee.toString()
            selectDirection(0)
        }
        // The grid balance bills are pushed into contractViewModel.userFunds, so totals are
        // computed along the same path the userFunds observer uses.
        gridViewModel.getBalanceBills().observe(this@OneClickCreationFragment) {
            contractViewModel.userFunds.value = it
            contractViewModel.computeTotalMoneyValue()
        }
        contractViewModel.configMap.observe(this@OneClickCreationFragment) {
            updateMarginMode()
        }
        // A null margin coin sets the balance to "0", and validateInput then blocks any amount
        // with the no-balance tip.
        contractViewModel.marginCoin.observe(this@OneClickCreationFragment) {
            if (it == null) {
                oneClickViewModel.availableBalance = "0"
                mBinding.tvUserPrice.text = "--"
            } else {
                oneClickViewModel.availableBalance = it
                val contract = oneClickViewModel.contract
                // Balance is shown rounded down to the quote display precision, followed by the
                // upper-cased quote coin.
                mBinding.tvUserPrice.text = getString(
                    R.string.text_assets_purchase_not,
                    contract?.let { contractInfo ->
                        it.scaleToPlainString(
                            contractInfo.quoteCoinDisplayPrecision, RoundingMode.DOWN, true
                        ).formatDecimal()
                    },
                    contract?.quoteCoin?.uppercase()
                )
            }
        }
        // The start price follows this symbol's mark price; a map without the symbol leaves
        // startPrice unchanged.
        contractViewModel.markPriceMap.observe(this@OneClickCreationFragment) {
            if (it == null) return@observe
            val markPriceResp = it[market?.symbol]
            markPriceResp?.let { price ->
                oneClickViewModel.startPrice = price.p.toString()
            }
            contractViewModel.computeTotalMoneyValue()
        }
        // A new market replaces the one from the arguments, resets leverage and inputs, and
        // requests a suggestion with blank profit range, bounds and count, unlike updateBean,
        // which sends the current ones.
        gridViewModel.getSymbolListData().observe(this@OneClickCreationFragment) {
            market = it
            oneClickViewModel.contract = it
            oneClickViewModel.leverage = it?.initLeverage
            oneClickViewModel.tabIndex =
                market?.contractSize?.toBigDecimal()?.scale() ?: 4
            resetInputs()
            if (!App.userInfo.isLogin) {
                oneClickViewModel.profitRate = market?.takerFee.toString()
            } else {
                oneClickViewModel.loadPosition()
            }
            val expubind = it?.symbol?.let { symbol ->
                OneClickCreationBean("AUTO", symbol, "", "","", "", oneClickViewModel.pollInterval.toString(), oneClickViewModel.investAmount)
            }
            lastBean = expubind
            observeParameters()
        }
        // The minimum label is rounded up to the quote display precision, so typing exactly the
        // shown value passes the below-minimum check in validateInput.
        oneClickViewModel.currentInitialMarginLive.observe(this@OneClickCreationFragment) {
            mBinding.tvAutoBuyMinValue.text = "≥" + market?.let { symbolInfo ->
                it.scaleToPlainString(
                    symbolInfo.quoteCoinDisplayPrecision, RoundingMode.UP
                ).formatDecimal()
            }
            // calculateGrid needs both leverage brackets and a position. When the brackets are
            // missing or empty they are loaded, and the brackets observer below runs calculateGrid
            // once a position exists.
            if (App.userInfo.isLogin) {
                if (oneClickViewModel.leverageBracketsLive.value.isNotEmptyObject()) {
                    if (oneClickViewModel.leverageBracketsLive.value?.isNotEmpty() == true) {
                        if (oneClickViewModel.positionLive.value.isNotEmptyObject() && oneClickViewModel.positionLive.value != null) {
                            oneClickViewModel.calculateGrid()
                        }
                    } else {
                        oneClickViewModel.loadLeverageBrackets()
                    }
                } else {
                    oneClickViewModel.loadLeverageBrackets()
                }
            }
            // Revalidates so that a new minimum applies to an amount already typed.
            if (mBinding.etGridAmount.text.toString().trim().isNotEmptyString()) {
                validateInput()
            }
        }
        oneClickViewModel.leverageBracketsLive.observe(this@OneClickCreationFragment) {
            if (oneClickViewModel.positionLive.value.isNotEmptyObject() && oneClickViewModel.positionLive.value != null)
                oneClickViewModel.calculateGrid()
        }
        // Events are ignored while the fragment is inactive. A login reloads balances, a leverage
        // change reloads positions (which flows through the positions observer), and a transfer
        // reloads both balance and position.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (this@OneClickCreationFragment.isInactive()) {
                return@subscribe
            }
            when (it.action) {
                RxBusData.Action.LOGIN_STATUS -> {
                    // This event carries the login state as a Boolean; only true triggers a
                    // reload.
                    if (it.data as Boolean) {
                        contractViewModel.fetchBalanceBills()
                    }
                }

                RxBusData.Action.ADJUST_LEVER -> {
                    contractViewModel.loadPositionList()
                }

                RxBusData.Action.TRANSFER_UPDATE_WALLET -> {
                    contractViewModel.fetchBalanceBills()
                    oneClickViewModel.loadPosition()
                }
                else -> {}
            }
        }.registerInBus(this)
    }

    /**
     * Saves the host activity, dashes the profit-per-grid label and turns the guide part of the
     * recommendation text into a link.
     */
    override fun initView3() {
        gridActivity = context as FuturesGridActivity
        mBinding.sbSearchBuyX05.setDashed(true)
        val totalText = getString(R.string.textasset392)+getString(R.string.grid_guide_detail)
        mBinding.tvRecommendedRemind.setStyledText(
            totalText,
            arrayOf(getString(R.string.grid_guide_detail)),
            arrayOf(ContextCompat.getColor(requireContext(), R.color.color_link_text)),
            arrayOf(1f),
            arrayOf(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    when {
                        // The help article opens in its Chinese or English page depending on
                        // LocaleHelper.isChineseRegion, titled with the beginner-guide string.
                        LocaleHelper.isChineseRegion -> {
                            H5Navigator.openWebPageTitled(
                                "https://help.example/hc/zh-cn/articles/14237554247577",
                                getString(R.string.grid_beginner_title)
                            )
                        }
                        else -> {
                            H5Navigator.openWebPageTitled(
                                "https://help.example/hc/en-us/articles/14237554247577",
                                getString(R.string.grid_beginner_title)
                            )
                        }
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    // Removes the link underline; the link color comes from the color array passed
                    // to setStyledText.
                    ds.isUnderlineText = false
                }
            }),
            false
        )

    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_one_click_creation
    }

    override fun initEvents() {
        // The balance text and the transfer icon both lead to the same login-or-transfer flow.
        mBinding.tvUserPrice.setClickListenerWithDelay { onConfirmClickLogin() }
        mBinding.imgTransfer.setClickListenerWithDelay { onConfirmClickLogin() }
        mBinding.imgTimeInterval.setClickListenerWithDelay {
            showInfoPopup(
                getString(R.string.futures_time_interval),
                getString(R.string.futures_time_prompt)
            )
        }
        mBinding.imgDirection.setClickListenerWithDelay {
            showInfoPopup(
                getString(R.string.futures_time_interval),
                getString(R.string.futures_time_prompt)
            )
        }
        mBinding.sbSearchBuyX05.setClickListenerWithDelay {
            showInfoPopup(
                getString(R.string.futures_profit_per_grid_title),
                getString(R.string.futures_grid_profit_prompt)
            )
        }
        // Each time button passes its value straight to selectTimeRange as the poll interval.
        mBinding.tvBerthNumber.setClickListenerWithDelay {
            selectTimeRange(7)
        }
        mBinding.tvMonth.setClickListenerWithDelay {
            selectTimeRange(30)
        }
        mBinding.tvBerthMode.setClickListenerWithDelay {
            selectTimeRange(180)
        }
        // Only shows the direction explanation; choosing a direction happens through the three
        // buttons below.
        mBinding.tvTypeCrossMargin.setClickListenerWithDelay {
            PopupFuturesDirection(requireContext()).showPopupWindow()
        }
        mBinding.sbSearchBuyX01.setClickListenerWithDelay {
            selectDirection(0)
        }
        mBinding.sbSearchBuyX02.setClickListenerWithDelay {
            selectDirection(1)
        }
        mBinding.clSetLow.setClickListenerWithDelay {
            selectDirection(2)
        }
        // Both leverage rows open the leverage screen for the side that matches the current
        // direction.
        mBinding.clMultiple.setClickListenerWithDelay {
            onConfirmClick()
        }
        mBinding.clPositions.setClickListenerWithDelay {
            onConfirmClick()
        }
        // The filter limits what can be typed, and the watcher below trims decimals to the market
        // precision.
        mBinding.etGridAmount.filters = arrayOf(DecimalInputFilter())
        mBinding.etGridAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val amount = mBinding.etGridAmount.text.toString().trim()
                // Limit the decimal places to the quote coin precision
                val digit = if (market?.quoteCoinDisplayPrecision.isNotEmptyObject()) market?.quoteCoinDisplayPrecision else 2
                // For example, with precision 2, "12.345" has its dot at index 2 and three
                // decimals, so it is cut to subSequence(0, 5), which is "12.34".
                val index = amount.indexOf(".")
                if (amount.contains(".")) {
                    val length = amount.length - 1 - index
                    if (length > digit!!) {
                        val newText = amount.trim().subSequence(0, index + digit + 1).toString()
                        // Replacing the text fires onTextChanged again; the second pass finds no
                        // excess decimals and only validates.
                        mBinding.etGridAmount.setText(newText)
                        mBinding.etGridAmount.setSelection(mBinding.etGridAmount.text.toString().trim().length)
                    }
                }
                // Runs on every change, including the nested one from setText, so one edit can
                // validate twice.
                validateInput()
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        mBinding.lineLastX10.setOnSeekChangeListener(object : OnSeekChangeListener {
            // Amount is the balance times progress/100 rounded down to two decimals, then scaled
            // to the quote precision; for example a balance of 1000 at 37 percent gives 0.37 ×
            // 1000 = 370.
            override fun onSeeking(seekParams: SeekParams) {
                if (seekDragging && oneClickViewModel.availableBalance.isNotEmptyString()) {
                    val input = market?.let {
                        oneClickViewModel.availableBalance.toBigDecimal().multiply(
                            seekParams.progress.toLong().toBigDecimal()
                                .divide(BigDecimal(100), 2, RoundingMode.DOWN)
                        ).scaleToPlainString(it.quoteCoinDisplayPrecision)
                    }.toString()
                    // setText fires the watcher, which validates the new amount.
                    mBinding.etGridAmount.setText(input)
                    mBinding.etGridAmount.setSelection(mBinding.etGridAmount.text.toString().length)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekDragging = true
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                seekDragging = false
            }
        })
        // Builds a HAND order from the current suggestion, using currentInitialMarginLive as the
        // initial margin rather than the typed amount, and passes it with the market to the host.
        mBinding.tv22.setClickListenerWithDelay {
            val expubind = GridOrderConfirmBean(
                "HAND",
                market?.symbol,
                oneClickViewModel.direction,
                oneClickViewModel.gridType,
                "EQUAL_DIFFERENCE",
                oneClickViewModel.leverage.toString(),
                oneClickViewModel.lowerPrice.toString(),
                oneClickViewModel.upperPrice.toString(),
                oneClickViewModel.gridCount.toString(),
                oneClickViewModel.currentInitialMarginLive.value.toString(),
                oneClickViewModel.investAmount,
                oneClickViewModel.pollInterval.toString(),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                oneClickViewModel.perGridNumber.toString(),
                oneClickViewModel.profitRangeText,
                oneClickViewModel.totalInvestment.toString()
            )
            gridActivity?.onGridConfirmed(expubind, market)
        }
    }

    /**
     * 0 selects NEUTRAL, 1 selects MORE and 2 selects LESS, and only the chosen button is
     * highlighted. Any other position changes nothing visible but still refreshes the margin mode
     * and requests a new suggestion.
     */
    fun selectDirection(position: Int) {
        when (position) {
            0 -> {
                oneClickViewModel.direction = "NEUTRAL"
                mBinding.sbSearchBuyX01.setBackgroundResource(R.drawable.drawable_direction_selected_bg)
                mBinding.sbSearchBuyX01.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_selected_text))
                mBinding.sbSearchBuyX02.background = null
                mBinding.sbSearchBuyX02.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
                mBinding.clSetLow.background = null
                mBinding.tvSell.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
            }
            1 -> {
                oneClickViewModel.direction = "MORE"
                mBinding.sbSearchBuyX01.background = null
                mBinding.sbSearchBuyX01.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
                mBinding.sbSearchBuyX02.setBackgroundResource(R.drawable.drawable_direction_selected_bg)
                mBinding.sbSearchBuyX02.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_selected_text))
                mBinding.clSetLow.background = null
                mBinding.tvSell.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
            }
            2 -> {
                oneClickViewModel.direction = "LESS"
                mBinding.sbSearchBuyX01.background = null
                mBinding.sbSearchBuyX01.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
                mBinding.sbSearchBuyX02.background = null
                mBinding.sbSearchBuyX02.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
                mBinding.clSetLow.setBackgroundResource(R.drawable.drawable_direction_selected_bg)
                mBinding.tvSell.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_selected_text))
            }
        }
        // Margin mode is refreshed for the new side before the suggestion request is sent.
        updateMarginMode()
        updateBean()
    }

    /**
     * 选中时间范围.
     */
    fun selectTimeRange(days: Int) {
        // Only 7, 30 and 180 are handled; any other value leaves pollInterval and the highlight
        // unchanged.
        when (days) {
            7 -> {
                oneClickViewModel.pollInterval = 7
                mBinding.tvBerthNumber.setBackgroundResource(R.drawable.drawable_time_selected_bg)
                mBinding.tvBerthNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                mBinding.tvMonth.background = null
                mBinding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
                mBinding.tvBerthMode.background = null
                mBinding.tvBerthMode.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
            }
            30 -> {
                oneClickViewModel.pollInterval = 30
                mBinding.tvBerthNumber.background = null
                mBinding.tvBerthNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
                mBinding.tvMonth.setBackgroundResource(R.drawable.drawable_time_selected_bg)
                mBinding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                mBinding.tvBerthMode.background = null
                mBinding.tvBerthMode.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
            }
            180 -> {
                oneClickViewModel.pollInterval = 180
                mBinding.tvBerthNumber.background = null
                mBinding.tvBerthNumber.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
                mBinding.tvMonth.background = null
                mBinding.tvMonth.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_646464))
                mBinding.tvBerthMode.setBackgroundResource(R.drawable.drawable_time_selected_bg)
                mBinding.tvBerthMode.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
        }
        // Sends the request again so the suggestion reflects the new poll interval.
        updateBean()
    }

}
