/*
 * Runs a form for creating a futures grid order by hand: lower and upper grid prices in priceEdit
 * and quantityEdit, the grid count in triggerPriceEdit, the per-grid amount in amountEdit, and
 * optional trigger and stop-loss prices in the collapsible divider. Each text watcher trims its
 * input to the market's precision, runs validators that show or hide tip views, and recomputes
 * through CreateManuallyViewModel. Observers set up in initData4 feed mark price, balance, fees,
 * leverage config and computed margins back into the same methods, which turn the host's confirm
 * button on or off. buildOrderConfirmBean reads the state out, and applyGridOrderBean writes a
 * saved bean back in under the restoring flag.
 */
package com.app.xt.ui.act.contract.grid.ui

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.app.xt.App
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.apiservices.wallet.WalletsRouters
import com.app.xt.data.GridOrderConfirmBean
import com.app.xt.databinding.FragmentCreateManuallyBinding
import com.app.xt.ui.act.contract.AdjustLeverActivity
import com.app.xt.ui.act.contract.grid.popup.PopupFuturesDirection
import com.app.xt.ui.act.contract.grid.popup.PopupFuturesType
import com.app.xt.ui.act.contract.grid.vm.ContractGridViewModel
import com.app.xt.ui.act.contract.grid.vm.CreateManuallyViewModel
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.uikit.popup.CenterPopupCustom
import com.app.xt.vm.ContractViewModel
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum
import com.app.xt.wallets.wallet.ui.DashTextView
import com.app.xtlib.base.RxBusData
import com.app.xtlib.base.act.BaseActivity
import com.app.xtlib.base.frg.BaseFragment
import com.app.xtlib.util.RxBus
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.contract.format.ContractSettings
import app.contract.format.DecimalInputFilter
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.isEmptyString
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.removeThousandsSeparator
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showWarningToast
import app.util.startActivityFromFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.lang.registerInBus
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * initListener registers the fragment as the sideGroup listener, so onCheckedChanged below maps
 * the two radio buttons to a spacing type.
 */
class CreateManuallyFragment : BaseFragment<FragmentCreateManuallyBinding>(),
    RadioGroup.OnCheckedChangeListener {

    /**
     * The market the form works on. It is set from the fragment arguments in initData4 and
     * replaced whenever getSymbolList2 emits. Precisions and the default leverage are read from
     * it, and several paths use !! on its initLeverage, so it must be non-null before initData4
     * finishes.
     */
    var contractMarket: SymbolListResp? = null

    /**
     * True only between onStartTrackingTouch and onStopTrackingTouch of leverageSeekBar. onSeeking
     * writes amountEdit only while it is true. Progress set from code, as updateInitialMargin does
     * with setProgress, therefore never writes the amount back and starts a loop.
     */
    private var seekDragging: Boolean = false
    /**
     * Casts the host context on first use. The fragment must be attached to a FuturesGridActivity,
     * or this throws ClassCastException. It is used to refresh the pager height and to turn the
     * confirm button on or off.
     */
    private val futuresGridAct by lazy { context as FuturesGridActivity }
    /**
     * Scoped to the host activity through ViewModelProvider, so this is the same ContractViewModel
     * instance that anything else asking that activity's provider receives. The JvmName keeps the
     * generated getter from clashing with the explicit getContractViewModel() below, and the two
     * Koin-injected models use it for the same reason.
     */
    @get:JvmName("contractViewModelValue") private val contractViewModel by lazy {
        ViewModelProvider(
            context as BaseActivity,
            ViewModelProvider.NewInstanceFactory()
        ).get(ContractViewModel::class.java)
    }

    /**
     * Fragment-scoped Koin view models. gridViewModel supplies fees and balance bills, and
     * createViewModel holds the grid form state and its calculations.
     */
    @get:JvmName("gridViewModelValue") private val gridViewModel: ContractGridViewModel by viewModel()
    @get:JvmName("createViewModelValue") private val createViewModel: CreateManuallyViewModel by viewModel()

    // true while a confirmed order is being restored into the form
    private var restoring: Boolean = false

    /**
     * Decimal places used when showing the per-grid quantity in thirteenthLabel. It is the scale
     * of contractSize, so "0.001" gives 3 and "1" gives 0. It is 4 when the market or its
     * contractSize is null.
     */
    private var quantityScale: Int = 0

    companion object {
        /**
         * Passes the market through the arguments bundle under the key "contractMarket". initData4
         * reads the same key, so the two must stay in step, and SymbolListResp must be
         * Serializable.
         */
        fun newInstance(contractMarket: SymbolListResp) =
            CreateManuallyFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("contractMarket", contractMarket)
                }
            }
    }

    override fun getLayoutRes(): Int {

        return R.layout.fragment_create_manually


    }

    /**
     * Turns on the dashed style of the three dashed labels; their clicks are wired in
     * initListener.
     */
    override fun initView3() {
        binding.divider.findViewById<DashTextView>(R.id.tvOrdersCancelledTermination).run {
            setDashed(
                true
            )
        }
        binding.divider.findViewById<DashTextView>(R.id.tvClosePositionsTermination).run {
            setDashed(
                true
            )
        }

        binding.dashText.setDashed(true)
    }

    /**
     * Hands the base fragment the same CreateManuallyViewModel that getCreateViewModel returns.
     */
    override fun getViewModel(): CreateManuallyViewModel {
        return createViewModel
    }

    /**
     * NEUTRAL and MORE both open the More variant of the leverage screen. Any other direction
     * opens the Empty variant, and setDirection only ever sets LESS as that other direction. This
     * split matches updateMarginMode, which reads the long settings for NEUTRAL and MORE and the
     * short settings otherwise.
     */
    fun onLeverageClick() {
        when (getCreateViewModel().direction) {
            "NEUTRAL" -> openLeverageAdjustMore()
            "MORE" -> openLeverageAdjustMore()
            else -> openLeverageAdjustEmpty()
        }
    }

    /**
     * Logged-out users are sent to the login screen. When isLoginAndAuthorized passes and a symbol
     * is selected, this opens the transfer screen from the SPOT account to the FUTURES_U account
     * for the market's first margin coin.
     */
    fun onTransferClick() {
        if (!App.userInfo.isLogin) {
            startActivityFromFragment(LoginActivity::class)
            return
        }

        if (!isLoginAndAuthorized()) {
            return
        }

        getCreateViewModel().selectedSymbol?.let { market ->
            WalletsRouters.openTransferDetail(
                WalletAccountTypeEnum.SPOT.name,
                WalletAccountTypeEnum.FUTURES_U.name, market.getMarginCoin(0), market.symbol, 10
            )
        }
    }

    /**
     * Runs only when eleventhLabel, which is filled from calculateProfitRate, contains a minus
     * sign. It then asks calculateMaxGridNumber, passing the lower and upper prices. A non-empty
     * answer is shown in twelfthLabel and turns confirm off; an empty answer hides the label.
     * updateResult, updateInitialMargin, isInputComplete and amountEdit's watcher all treat a
     * visible twelfthLabel as a blocking error.
     */
    fun updateProfitHint() {
        if (binding.eleventhLabel.text.toString().trim().contains("-")) {
            val hint = getCreateViewModel().calculateMaxGridNumber(
                binding.priceEdit.text.toString(),
                binding.quantityEdit.text.toString()
            )
            if (hint.isNotEmptyString()) {
                binding.twelfthLabel.text = resources.getString(2132019310, hint)
                binding.twelfthLabel.visibility = View.VISIBLE
                getFuturesGridActivity().setConfirmButtonEnabled(false)
            } else {
                binding.twelfthLabel.visibility = View.GONE
            }
        } else {
            binding.twelfthLabel.visibility = View.GONE
        }
    }

    /**
     * Checks the per-grid amount and sets the confirm button, in this order. A blank amount clears
     * the result labels and stops. Otherwise the amount is stored, and the totals are refreshed if
     * all three grid inputs are present. Range or profit errors then stop the method. After that
     * come the balance checks, the view model's errorMessage, and the minimum and maximum margin
     * checks. Only the final branch can turn confirm on.
     */
    fun updateInitialMargin() {
        // Commas are removed first so BigDecimal can parse amounts shown with thousands
        // separators; "1,250.5" becomes "1250.5".
        val investmentStr = replaceText(binding.amountEdit.text.toString().trim())
        if (investmentStr.isBlank()) {
            binding.fourthLabel.visibility = View.GONE
            binding.sixteenthLabel.text = "--"
            binding.thirteenthLabel.text = "--"
            getFuturesGridActivity().refreshCurrentPagerHeight()
            getFuturesGridActivity().setConfirmButtonEnabled(false)
            return
        } else {
            // The amount is stored before any check, so the totals computed below use the current
            // value.
            getCreateViewModel().perGridInvestment = BigDecimal(investmentStr)
        }


        if (binding.priceEdit.text.toString().trim().isNotEmptyString() &&
            binding.quantityEdit.text.toString().trim().isNotEmptyString() &&
            binding.triggerPriceEdit.text.toString().trim().isNotEmptyString()
        ) {
            // The total investment (the amount per grid times the leverage), rounded UP to the
            // quote display precision.
            binding.sixteenthLabel.text = contractMarket?.let { market ->
                getCreateViewModel().calculateTotalInvestment().scaleToPlainString(
                    scale = market.quoteCoinDisplayPrecision,
                    mode = RoundingMode.UP
                )
            }.toString().formatDecimal()

            // The quantity per grid, cut (DOWN) to quantityScale decimals; "-" shows "--".
            binding.thirteenthLabel.text =
                if (getCreateViewModel().calculatePerGridNumber() != "-") {
                    // With quantityScale 3, a perGridNumber of 0.123987 is shown as 0.123.
                    getCreateViewModel().perGridNumber.scaleToPlainString(
                        scale = quantityScale,
                        mode = RoundingMode.DOWN
                    ).formatDecimal()

                } else "--"
        }

        // A range error from validateInputs or a hint from updateProfitHint already explains the
        // problem. The margin message is hidden and confirm stays off, and the balance checks are
        // skipped.
        if (binding.rangeTipsText.visibility == View.VISIBLE || binding.twelfthLabel.visibility == View.VISIBLE) {
            binding.fourthLabel.visibility = View.GONE
            futuresGridAct.refreshCurrentPagerHeight()
            futuresGridAct.setConfirmButtonEnabled(false)
            return
        }

        // thirdLabel holds the minimum amount that the resultLiveData observer writes as "≥" plus
        // a formatted number, or "≥0" after resetInputs. Removing the sign and the separators
        // leaves a value BigDecimal can parse; "≥1,200.5" becomes "1200.5".
        val contract = binding.thirdLabel.text.toString().replace("≥", "").removeThousandsSeparator()

        when {
            // The balance counts as zero when compareTo returns 0, so "0" and "0.00" both match
            // whatever their scale.
            getCreateViewModel().availableBalance.isNotEmptyString() &&
                    BigDecimal(getCreateViewModel().availableBalance).compareTo(BigDecimal.ZERO) == 0 -> {
                binding.fourthLabel.visibility = View.VISIBLE
                binding.fourthLabel.text =
                    resources.getString(2132018825)
                futuresGridAct.refreshCurrentPagerHeight()
                futuresGridAct.setConfirmButtonEnabled(false)
                return
            }

            // When the amount is above the balance, the field is rewritten to the balance rounded
            // down to the quote display precision; a balance of 120.987 at precision 2 gives
            // 120.98. setText fires amountEdit's watcher, which can run this method again with the
            // lowered amount.
            getCreateViewModel().availableBalance.isNotEmptyString() &&
                    BigDecimal(investmentStr)
                        .compareTo(BigDecimal(getCreateViewModel().availableBalance)) == 1 -> {

                binding.amountEdit.setText(
                    contractMarket?.let { market ->
                        getCreateViewModel().availableBalance.scaleToPlainString(
                            scale = market.quoteCoinDisplayPrecision,
                            mode = RoundingMode.DOWN,
                        )
                    }
                )
                binding.amountEdit.setSelection(binding.amountEdit.text.toString().length)
                binding.leverageSeekBar.setProgress(investmentStr.toFloat())
            }

            // Otherwise the seek bar follows the amount as a share of the balance. For 30 out of
            // 120, dividing to 2 places with HALF_UP gives 0.25, and multiplying by 100 gives 25.
            // Progress is set only when it differs, so an unchanged value triggers no update.
            getCreateViewModel().availableBalance.isNotEmptyString() -> {

                val percent = (BigDecimal(investmentStr)
                    .divide(
                        BigDecimal(getCreateViewModel().availableBalance),
                        2,
                        RoundingMode.HALF_UP
                    ) * BigDecimal(100)).toFloat()

                if (percent != binding.leverageSeekBar.getProgressFloat()) {
                    binding.leverageSeekBar.setProgress(percent)
                }
            }
        }

        // Any error text held in the view model blocks confirm. The label shows a fixed resource
        // string, not the message itself.
        if (getCreateViewModel().errorMessage.isNotEmptyString()) {
            binding.fourthLabel.visibility = View.VISIBLE
            binding.fourthLabel.text = resources.getString(2132019324)
            futuresGridAct.setConfirmButtonEnabled(false)
            futuresGridAct.refreshCurrentPagerHeight()
            return
        }

        when {
            // When the amount is below the minimum taken from thirdLabel, the message is formatted
            // with that minimum and confirm stays off; an amount of 50 against "≥60" shows 60.
            BigDecimal(investmentStr).compareTo(BigDecimal(contract)) == -1 -> {
                binding.fourthLabel.visibility = View.VISIBLE
                binding.fourthLabel.text =
                    resources.getString(2132019028, contract.formatDecimal())
                futuresGridAct.refreshCurrentPagerHeight()
                futuresGridAct.setConfirmButtonEnabled(false)
            }

            // This branch checks the upper limit, and only when maxInitialMargin differs from
            // ZERO. The limit is shown rounded down to the quote display precision.
            getCreateViewModel().maxInitialMargin != BigDecimal.ZERO &&
                    BigDecimal(investmentStr)
                        .compareTo(getCreateViewModel().maxInitialMargin) == 1 -> {

                binding.fourthLabel.visibility = View.VISIBLE
                binding.fourthLabel.text = resources.getString(
                    2132019029,
                    contractMarket?.quoteCoinDisplayPrecision?.let { precision ->
                        getCreateViewModel().maxInitialMargin
                            .scaleToPlainString(
                                scale = precision,
                                mode = RoundingMode.DOWN,
                            )
                    }?.formatDecimal()
                )

                futuresGridAct.setConfirmButtonEnabled(false)
                futuresGridAct.refreshCurrentPagerHeight()
            }

            else -> {
                // All margin checks passed, so the message is hidden. Confirm is still turned on
                // only if none of the three divider tips (trigger price, lower stop loss,
                // stop-loss cap) is visible.
                binding.fourthLabel.visibility = View.GONE
                futuresGridAct.refreshCurrentPagerHeight()

                val hasTips = binding.divider.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).visibility == View.VISIBLE ||
                        binding.divider.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility == View.VISIBLE ||
                        binding.divider.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility == View.VISIBLE

                futuresGridAct.setConfirmButtonEnabled(!hasTips)
            }
        }
    }
    /**
     * Removes commas only; the other fields use removeThousandsSeparator instead.
     */
    private fun replaceText(originalText: String): String {
        return originalText.replace(",", "")
    }

    /**
     * True only when all four inputs have text and none of the error views that the validators
     * toggle is shown.
     */
    fun isInputComplete(): Boolean {
        return !(binding.priceEdit.text.toString().isEmpty() ||
                binding.quantityEdit.text.toString().isEmpty() ||
                binding.triggerPriceEdit.text.toString().isEmpty() ||
                binding.amountEdit.text.toString().isEmpty() ||
                binding.rangeTipsText.visibility == View.VISIBLE ||
                binding.twelfthLabel.visibility == View.VISIBLE ||
                binding.divider.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).visibility == View.VISIBLE ||
                binding.divider.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility == View.VISIBLE ||
                binding.divider.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility == View.VISIBLE)
    }

    /**
     * Checks the optional stop-loss cap. It must be strictly above the mark price, the upper grid
     * price in quantityEdit and the trigger price in etTriggerPrice, checked in that order. The
     * first check that fails shows the tip and returns; with mark 100, upper 110 and cap 105, the
     * second check fails. An empty cap, or one that passes all three, hides the tip. The pager
     * height is refreshed on every path because the tip changes the layout.
     */
    fun validateStopLossCap() {
        val stopLossCapStr = binding.divider.findViewById<AppCompatEditText>(R.id.etStopLossCap).text.toString().removeThousandsSeparator()

        if (stopLossCapStr.isNotEmptyString()) {
            when {
                // markPrice is kept as a string and is "0" after resetInputs. Until a new mark
                // price arrives, any positive cap passes this first check.
                stopLossCapStr.toDouble() <= getCreateViewModel().markPrice.toDouble() -> {
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).text =
                        resources.getString(2132019279)
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility = View.VISIBLE
                    getFuturesGridActivity().refreshCurrentPagerHeight()
                    return
                }

                binding.quantityEdit.text.toString().trim().isNotEmptyString() &&
                        stopLossCapStr.toDouble() <= binding.quantityEdit.text.toString().trim().toDouble() -> {
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).text =
                        resources.getString(2132019279)
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility = View.VISIBLE
                    getFuturesGridActivity().refreshCurrentPagerHeight()
                    return
                }

                binding.divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString().trim()
                    .isNotEmptyString() &&
                        stopLossCapStr.toDouble() <= binding.divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString().trim().toDouble() -> {
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).text =
                        resources.getString(2132019279)
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility = View.VISIBLE
                    getFuturesGridActivity().refreshCurrentPagerHeight()
                    return
                }
            }
        }

        binding.divider.findViewById<AppCompatTextView>(R.id.tvStopLossCapTips).visibility = View.GONE
        getFuturesGridActivity().refreshCurrentPagerHeight()
    }

    /**
     * Mirrors validateStopLossCap for the lower stop loss. The value must be strictly below the
     * mark price, the lower grid price in priceEdit and the trigger price, checked in that order.
     * With mark 100, lower price 90 and a stop of 95, the second check fails and the tip is shown.
     */
    fun validateLowerStopLoss() {
        val lowerStopLossStr = binding.divider.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).text.toString().removeThousandsSeparator()

        if (lowerStopLossStr.isNotEmptyString()) {
            when {
                lowerStopLossStr.toDouble() >= getCreateViewModel().markPrice.toDouble() -> {
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).text =
                        resources.getString(2132019316)
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility = View.VISIBLE
                    getFuturesGridActivity().refreshCurrentPagerHeight()
                    return
                }

                binding.priceEdit.text.toString().trim().isNotEmptyString() &&
                        lowerStopLossStr.toDouble() >= binding.priceEdit.text.toString().trim().toDouble() -> {
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).text =
                        resources.getString(2132019316)
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility = View.VISIBLE
                    getFuturesGridActivity().refreshCurrentPagerHeight()
                    return
                }

                binding.divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString().trim()
                    .isNotEmptyString() &&
                        lowerStopLossStr.toDouble() >= binding.divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString().trim().toDouble() -> {
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).text =
                        resources.getString(2132019316)
                    binding.divider.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility = View.VISIBLE
                    getFuturesGridActivity().refreshCurrentPagerHeight()
                    return
                }
            }
        }

        binding.divider.findViewById<AppCompatTextView>(R.id.tvLowerStopLossTips).visibility = View.GONE
        getFuturesGridActivity().refreshCurrentPagerHeight()
    }

    /**
     * Shows a popup with only a confirm button, whose text comes from a fixed resource.
     */
    fun showInfoPopup(titleStr: String, contentStr: String) {
        CenterPopupCustom(requireContext()).apply {
            hideCancelButton()
            updateContent(
                titleStr,
                contentStr, confirmText = getString(2132018049)
            )
        }.showPopupWindow()
    }

    /**
     * Checks the grid range in priceEdit (lower) and quantityEdit (upper). The lower price must
     * not be below slippageAmount, and the upper price must be strictly greater than the lower.
     * Any failure shows rangeTipsText; otherwise the tip is hidden and updateResult recomputes.
     * The method then checks etTriggerPrice against the range and finally runs both stop-loss
     * validators, so one edit re-checks every dependent field.
     */
    fun validateInputs() {
        val priceStr = binding.priceEdit.text.toString().trim()
        val quantityStr = binding.quantityEdit.text.toString().trim()
        var errorMessage = ""

        var hasError = false

        if (priceStr.isNotBlank() && priceStr.toBigDecimal() < getCreateViewModel().slippageAmount) {
            errorMessage = resources.getString(2132019045, getCreateViewModel().slippageAmount.toString())
            hasError = true
        }

        when {
            priceStr.isBlank() -> hasError = false
            quantityStr.isBlank() -> {}
            // An upper price at or below the lower one is an error; 90 and 90 gives the range
            // message. If 90 is also below slippageAmount, the slippage message is placed before
            // it, separated by a space, so both show at once.
            quantityStr.toBigDecimal() < priceStr.toBigDecimal() ||
                    quantityStr.toBigDecimal().compareTo(priceStr.toBigDecimal()) == 0 -> {

                errorMessage = if (priceStr.toBigDecimal() < getCreateViewModel().slippageAmount) {
                    resources.getString(2132019045, getCreateViewModel().slippageAmount.toString()) + " " +
                            resources.getString(
                                2132019068
                            )
                } else {
                    resources.getString(2132019068)
                }

                hasError = true
            }
        }

        if (hasError) {
            binding.rangeTipsText.text = errorMessage
            binding.rangeTipsText.visibility = View.VISIBLE
        } else {
            binding.rangeTipsText.visibility = View.GONE
            updateResult()
        }

        // The trigger price has to lie inside the range. Outside it, the tip text is set and
        // confirm is turned off. Only the text changes here; the tip's visibility is handled by
        // etTriggerPrice's watcher.
        val triggerPriceStr = binding.divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString().trim()

        if (triggerPriceStr.isNotEmptyString() && quantityStr.isNotEmptyString() &&
            triggerPriceStr.toDouble() > binding.quantityEdit.text.toString().toDouble()
        ) {
            binding.divider.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).text =
                resources.getString(2132019247)
            futuresGridAct.setConfirmButtonEnabled(false)
        }

        if (triggerPriceStr.isNotEmptyString() && priceStr.isNotEmptyString() &&
            triggerPriceStr.toDouble() < binding.priceEdit.text.toString().toDouble()
        ) {
            binding.divider.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).text =
                resources.getString(2132019247)
            futuresGridAct.setConfirmButtonEnabled(false)
        }

        validateStopLossCap()

        validateLowerStopLoss()
    }

    /**
     * buyRadio selects GEOMETRIC spacing and sellRadio selects EQUAL_DIFFERENCE, and both
     * recompute through updateResult. Other ids are ignored.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            binding.buyRadio.id -> {
                getCreateViewModel().spacingType = "GEOMETRIC"
                updateResult()
            }

            binding.sellRadio.id -> {
                getCreateViewModel().spacingType = "EQUAL_DIFFERENCE"
                updateResult()
            }

            else -> {}
        }
    }

    /**
     * Only a non-null, non-blank price reaches updateSlippage.
     */
    fun setLatestPrice(price: String) {
        if (price.isNotEmptyObject()) {
            if (price.isNotBlank()) {
                getCreateViewModel().updateSlippage(price)
            }
        }
    }

    /**
     * Both leverage openers require login and the check in isLoginAndAuthorized. They do nothing
     * when no symbol is selected.
     */
    fun openLeverageAdjustEmpty() {
        if (!isLoginAndAuthorized()) {
            return
        }

        getCreateViewModel().selectedSymbol?.let { market ->
            startActivityFromFragment(AdjustLeverActivity::class, AdjustLeverEmptyIntent(market, this))
        }
    }

    fun openLeverageAdjustMore() {
        if (!isLoginAndAuthorized()) {
            return
        }

        getCreateViewModel().selectedSymbol?.let { market ->
            startActivityFromFragment(AdjustLeverActivity::class, AdjustLeverMoreIntent(market, this))
        }
    }

    /**
     * Maps 0, 1 and 2 to NEUTRAL, MORE and LESS, the same order the click handlers on eighthLabel,
     * fifteenthLabel and layoutFooter use. The chosen option gets the shared highlight background
     * and colour; the other two lose their background and take the other colour. For the third
     * option the background goes on layoutFooter and the colour on fourteenthLabel. Any other
     * position changes nothing visible but still runs updateMarginMode.
     */
    fun setDirection(position: Int) {
        when (position) {
            0 -> {
                getCreateViewModel().direction = "NEUTRAL"
                binding.eighthLabel.setBackgroundResource(2131231576)
                binding.eighthLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100679
                    )
                )
                binding.fifteenthLabel.background = null
                binding.fifteenthLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100688
                    )
                )
                binding.layoutFooter.background = null
                binding.fourteenthLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100688
                    )
                )
            }

            1 -> {
                getCreateViewModel().direction = "MORE"
                binding.eighthLabel.background = null
                binding.eighthLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100688
                    )
                )
                binding.fifteenthLabel.setBackgroundResource(2131231576)
                binding.fifteenthLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100679
                    )
                )
                binding.layoutFooter.background = null
                binding.fourteenthLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100688
                    )
                )
            }

            2 -> {
                getCreateViewModel().direction = "LESS"
                binding.eighthLabel.background = null
                binding.eighthLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100688
                    )
                )
                binding.fifteenthLabel.background = null
                binding.fifteenthLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100688
                    )
                )
                binding.layoutFooter.setBackgroundResource(2131231576)
                binding.fourteenthLabel.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        2131100679
                    )
                )
            }
        }

        // The direction decides whether the long or short leverage settings apply, so margin mode
        // and leverage are read again before the investment is recalculated.
        updateMarginMode()

        if (binding.priceEdit.text.toString().trim()
                .isNotEmptyString() && binding.quantityEdit.text.toString().trim()
                .isNotEmptyString() && binding.triggerPriceEdit.text.toString().trim()
                .isNotEmptyString()
        ) {
            getCreateViewModel().calculateGridInvestment()
        }
    }

    /**
     * Recomputes the result once the lower price, upper price and grid count are all present and
     * no range error is shown. Each missing piece turns confirm off and stops the method. A grid
     * count equal to ZERO skips the calculation. Otherwise the profit hint is refreshed from the
     * new eleventhLabel and calculateGridInvestment runs. A twelfthLabel that is visible
     * afterwards keeps confirm off.
     */
    fun updateResult() {
        if (binding.priceEdit.text.toString().isEmpty()) {
            futuresGridAct.setConfirmButtonEnabled(false)
            return
        }

        if (binding.quantityEdit.text.toString().isEmpty()) {
            futuresGridAct.setConfirmButtonEnabled(false)
            return
        }

        if (binding.triggerPriceEdit.text.toString().isEmpty()) {
            futuresGridAct.setConfirmButtonEnabled(false)
            return
        }

        if (binding.rangeTipsText.visibility == View.VISIBLE) {
            futuresGridAct.setConfirmButtonEnabled(false)
            return
        }

        // The view model's current futuresFee is passed here, whereas the fee observer in
        // initData4 passes the LiveData value.
        if (BigDecimal(binding.triggerPriceEdit.text.toString()) != BigDecimal.ZERO) {
            binding.eleventhLabel.text =
                getCreateViewModel().calculateProfitRate(
                    BigDecimal(binding.priceEdit.text.toString()),
                    BigDecimal(binding.quantityEdit.text.toString()),
                    BigDecimal(binding.triggerPriceEdit.text.toString()),
                    getCreateViewModel().futuresFee
                )

            updateProfitHint()
            getCreateViewModel().calculateGridInvestment()
        }

        if (binding.twelfthLabel.visibility == View.VISIBLE) {
            futuresGridAct.setConfirmButtonEnabled(false)
        }
    }

    /**
     * Disposes the RxBus subscription that initData4 registered with this fragment, so bus events
     * stop reaching a destroyed fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.instance.dispose(this)
    }

    /**
     * Copies the margin mode and leverage from contractViewModel.configMap into the labels and the
     * view model. NEUTRAL and MORE read longType and longKey; any other direction reads shortType
     * and shortKey. ISOLATED maps coverageType to GRADUALLY, and any other value maps it to FULL.
     * Nothing happens until configMap has a value, and configMap's observer calls this method
     * again when one arrives.
     */
    fun updateMarginMode() {
        if (contractViewModel.configMap.value == null) return

        if (createViewModel.direction == "NEUTRAL" || createViewModel.direction == "MORE") {
            binding.tenthLabel.text = if (contractViewModel.configMap.value?.get("longType") ==
                "ISOLATED"
            ) {
                getString(2132019034)
            } else {
                getString(2132018915)
            }
            createViewModel.coverageType = (
                if (contractViewModel.configMap.value?.get("longType") ==
                    "ISOLATED"
                ) {
                    "GRADUALLY"
                } else {
                    "FULL"
                }
            )

            binding.seventhLabel.text = "${contractViewModel.configMap.value?.get("longKey")}X"
            // The leverage key must be present and hold an integer: !! throws on a missing key and
            // toInt throws on other text. A value of "20" gives 20, and the label shows "20X".
            getCreateViewModel().leverage = contractViewModel.configMap.value!!["longKey"]!!.toInt()
        } else {
            binding.tenthLabel.text = if (contractViewModel.configMap.value?.get("shortType") ==
                "ISOLATED"
            ) {
                getString(2132019034)
            } else {
                getString(2132018915)
            }
            createViewModel.coverageType = (
                if (contractViewModel.configMap.value?.get("shortType") ==
                    "ISOLATED"
                ) {
                    "GRADUALLY"
                } else {
                    "FULL"
                }
            )

            binding.seventhLabel.text = "${contractViewModel.configMap.value?.get("shortKey")}X"
            getCreateViewModel().leverage = contractViewModel.configMap.value!!["shortKey"]!!.toInt()
        }

        // Recalculates only when all three grid inputs are filled, the same guard that
        // setDirection and the result observer use.
        if (binding.priceEdit.text.toString().trim()
                .isNotEmptyString() && binding.quantityEdit.text.toString().trim()
                .isNotEmptyString() && binding.triggerPriceEdit.text.toString().trim()
                .isNotEmptyString()
        ) {
            getCreateViewModel().calculateGridInvestment()
        }
    }

    /**
     * Opens the login screen and returns false when logged out. When logged in, the result is
     * whatever ContractSettings.isUFutureOpened holds.
     */
    fun isLoginAndAuthorized(): Boolean {
        if (!App.userInfo.isLogin) {
            startActivityFromFragment(LoginActivity::class)
            return false
        }


        return ContractSettings.isUFutureOpened
    }

    /**
     * Returns the form to its starting state. It clears all inputs and the three divider fields,
     * hides the error views and shows placeholders. The view model is reset to NEUTRAL direction,
     * EQUAL_DIFFERENCE spacing, FULL coverage and the market's initial leverage. The
     * getSymbolList2 observer calls this when the market changes.
     */
    fun resetInputs() {

        // Clearing the edits fires their watchers, so validation runs on the empty fields before
        // the view model is reset below.
        binding.priceEdit.text = null
        binding.quantityEdit.text = null
        binding.triggerPriceEdit.text = null
        binding.amountEdit.text = null
        binding.thirteenthLabel.text = "--"
        binding.sixteenthLabel.text = "--"

        binding.divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).setText(null)
        binding.divider.findViewById<AppCompatEditText>(R.id.etStopLossCap).setText(null)
        binding.divider.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).setText(null)

        binding.rangeTipsText.visibility = View.GONE
        binding.twelfthLabel.visibility = View.GONE
        binding.fourthLabel.visibility = View.GONE
        binding.eleventhLabel.text = "--"
        binding.fifthLabel.text =
            contractMarket?.baseCoin?.uppercase()

        binding.seventhLabel.text = "${contractMarket?.initLeverage}X"

        getCreateViewModel().run {
            ready = false
            markPrice = "0"
            upperPrice = "0"
            direction = "NEUTRAL"
            spacingType = "EQUAL_DIFFERENCE"
            coverageType = "FULL"
            // initLeverage must be non-null here, or !! throws.
            leverage = contractMarket?.initLeverage!!
            highPrice = BigDecimal.ZERO
            gridNumber = BigDecimal.ZERO
        }

        // "≥0" lets updateInitialMargin parse a minimum of 0 after a reset.
        binding.thirdLabel.text = "≥0"
        binding.leverageSeekBar.setProgress(0F)
    }

    fun getContractViewModel(): ContractViewModel {
        return contractViewModel

    }

    fun getGridViewModel(): ContractGridViewModel {
        return gridViewModel
    }

    fun getFuturesGridActivity(): FuturesGridActivity {
        return futuresGridAct
    }

    fun getCreateViewModel(): CreateManuallyViewModel {
        return createViewModel
    }

    /**
     * Read and written only by leverageSeekBar's listener.
     */
    fun isSeekDragging(): Boolean {
        return seekDragging
    }

    fun setSeekDragging(dragging: Boolean) {
        this.seekDragging = dragging
    }

    /**
     * Collects the form into a GridOrderConfirmBean. Grid bounds, grid count, leverage, total
     * investment and modes come from the view model. The per-grid cost and the optional trigger
     * and stop values come from the views. Optional parts become null when their field is blank:
     * no trigger price means no trigger type, and the stop trigger type is kept only if at least
     * one stop limit is set. The arguments are positional, so their order must follow
     * GridOrderConfirmBean's constructor.
     */
    fun buildOrderConfirmBean(): GridOrderConfirmBean {
        val triggerPrice =
            binding.divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString()
        val stopLossCap =
            binding.divider.findViewById<AppCompatEditText>(R.id.etStopLossCap).text.toString().removeThousandsSeparator()
        val lowerStopLoss =
            binding.divider.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).text.toString().removeThousandsSeparator()

        val symbol = contractMarket?.symbol
        val direction = getCreateViewModel().direction
        val coverage = getCreateViewModel().coverageType
        val spacing = getCreateViewModel().spacingType
        val leverage = getCreateViewModel().leverage.toString()
        val lowestPrice = getCreateViewModel().lowestPrice.toString()
        val highPrice = getCreateViewModel().highPrice.toString()
        val totalInvestment = getCreateViewModel().totalInvestment.toString()
        val gridNumber = getCreateViewModel().gridNumber.toString()
        val perGridCost = binding.amountEdit.text.toString().removeThousandsSeparator()
        val initPrice = getCreateViewModel().upperPrice
        val triggerType = if (triggerPrice.isBlank()) null else getCreateViewModel().tradeMode
        val triggerPriceValue = if (triggerPrice.isBlank()) null else triggerPrice
        val stopTriggerType =
            if (stopLossCap.isBlank() && lowerStopLoss.isBlank()) null else getCreateViewModel().referencePriceType
        val lowerLimit = if (lowerStopLoss.isBlank()) null else lowerStopLoss
        val upperLimit = if (stopLossCap.isBlank()) null else stopLossCap
        val success = true
        val futuresFee = getCreateViewModel().perGridNumber.toString()
        val singleProfit = getCreateViewModel().resultText

        return GridOrderConfirmBean(
            "HAND", symbol, direction, coverage, spacing, leverage, lowestPrice,
            highPrice, gridNumber, perGridCost, initPrice, null, triggerType,
            triggerPriceValue, stopTriggerType, lowerLimit, upperLimit, success, success,
            futuresFee, singleProfit, totalInvestment
        )
    }

    /**
     * Loads the market from the arguments, then wires all observers. The market comes first
     * because quantityScale, leverage and the labels depend on it. The observers then keep
     * balance, fees, leverage config, mark price and computed margins flowing into the form. The
     * RxBus subscription reloads data after login, leverage changes and transfers.
     */
    override fun initData4() {

        contractMarket = arguments?.getSerializable("contractMarket") as SymbolListResp?
        quantityScale = contractMarket?.contractSize?.let { BigDecimal(it).scale() } ?: 4

        getCreateViewModel().selectedSymbol = contractMarket
        contractMarket?.initLeverage

        getCreateViewModel().leverage = contractMarket?.initLeverage!!


        if (!restoring && !App.userInfo.isLogin) {
            binding.seventhLabel.text = "${contractMarket?.initLeverage}X"
            binding.seventhLabel.text = "${contractMarket?.initLeverage}X"
        }


        // A change to positions triggers refreshLeverageSettings on the shared view model.
        contractViewModel.positions.observe(this@CreateManuallyFragment) {
            contractViewModel.refreshLeverageSettings()

        }
        binding.fifthLabel.text = contractMarket?.baseCoin?.uppercase()
        // Logged-in users load their open position and the fee rate. Logged-out users fall back to
        // the market's taker fee.
        if (App.userInfo.isLogin) {
            createViewModel.loadPositionOpenPosition()
            gridViewModel.loadFuturesFee()
        } else {
            getCreateViewModel().futuresFee = contractMarket?.takerFee.toString()
        }


        contractViewModel.fetchBalanceBills()

        contractViewModel.userFunds.observe(this@CreateManuallyFragment) {
            contractViewModel.computeTotalMoneyValue()
        }

        // When a fee arrives, it replaces futuresFee and the balance bills are reloaded. If the
        // lower price, upper price and a non-zero grid count are all set, the profit rate is
        // recomputed with the new fee.
        gridViewModel.getFuturesFee().observe(this@CreateManuallyFragment) { futuresFee ->
            getCreateViewModel().futuresFee = futuresFee?.takerFee.toString()
            gridViewModel.loadBalanceBills()

            if (binding.priceEdit.text.toString().isNotEmpty() &&
                binding.quantityEdit.text.toString().isNotEmpty() &&
                binding.triggerPriceEdit.text.toString().isNotEmpty() &&
                BigDecimal(binding.triggerPriceEdit.text.toString()) != BigDecimal.ZERO
            ) {
                binding.eleventhLabel.text = getCreateViewModel().calculateProfitRate(
                    BigDecimal(binding.priceEdit.text.toString()),
                    BigDecimal(binding.quantityEdit.text.toString()),
                    BigDecimal(binding.triggerPriceEdit.text.toString()),
                    gridViewModel.getFuturesFee().value?.takerFee.toString()
                )
                updateProfitHint()
                getCreateViewModel().calculateGridInvestment()
            }
        }

        // Balance bills from gridViewModel are pushed into contractViewModel.userFunds, and the
        // total is recomputed.
        gridViewModel.getBalanceBills().observe(this@CreateManuallyFragment) { funds ->
            contractViewModel.userFunds.value = funds
            contractViewModel.computeTotalMoneyValue()
        }


        // Leverage and margin-mode config drives updateMarginMode.
        contractViewModel.configMap.observe(this@CreateManuallyFragment) {
            updateMarginMode()
        }


        // A new market replaces contractMarket and the view model's symbol, reloads the open
        // position, resets leverage and quantityScale, and refreshes the base-coin and leverage
        // labels. The inputs are cleared unless a restore is in progress or the fragment is
        // inactive, so a restored order is not wiped. restoring is then cleared so the next market
        // change resets again. Logged-out users take the new market's taker fee.
        contractViewModel.getSymbolList2().observe(this@CreateManuallyFragment) {
            this@CreateManuallyFragment.contractMarket = it
            getCreateViewModel().selectedSymbol = it
            getCreateViewModel().loadPositionOpenPosition()
            getCreateViewModel().leverage = it?.initLeverage!!
            quantityScale = contractMarket?.contractSize?.let { size -> BigDecimal(size).scale() } ?: 4

            binding.fifthLabel.text = contractMarket?.baseCoin?.uppercase()
            binding.seventhLabel.text = "${contractMarket?.initLeverage}X"
            if (!restoring && !isInactive()) {
                resetInputs()
            }

            if (!App.userInfo.isLogin) {
                getCreateViewModel().futuresFee = contractMarket?.takerFee.toString()
            }

            restoring = false
        }


        // A null value means no balance: availableBalance becomes "0", which updateInitialMargin
        // treats as a zero balance. Otherwise the balance is shown rounded down to the quote
        // display precision, together with the quote coin. The fee is reloaded in both cases.
        contractViewModel.marginCoin.observe(this@CreateManuallyFragment) {
            if (it == null) {
                getCreateViewModel().availableBalance = "0"
                binding.sixthLabel.text = "--"
            } else {
                getCreateViewModel().availableBalance = it

                getCreateViewModel().selectedSymbol.let { contract ->
                    binding.sixthLabel.text = getString(
                        2132019740,
                        contract?.let { stats ->
                            it.scaleToPlainString(
                                stats.quoteCoinDisplayPrecision, RoundingMode.DOWN,
                                true
                            ).formatDecimal()
                        },
                        contract?.quoteCoin?.uppercase()
                    )
                }
            }


            gridViewModel.loadFuturesFee()
        }

        // Looks up the selected symbol's mark price in the map and stores it scaled to the price
        // precision. A null map, or a symbol missing from the map, leaves the stored prices
        // unchanged.
        contractViewModel.markPriceMap.observe(this@CreateManuallyFragment) { markPrices ->
            markPrices ?: return@observe

            val symbol = createViewModel.selectedSymbol
            val markPrice = symbol?.symbol?.let { markPrices[it] }

            if (markPrice != null) {
                // The initial price follows the mark price until a trigger price is entered
                if (!createViewModel.ready) {
                    createViewModel.upperPrice = (markPrice.p.scaleToPlainString(
                            symbol.pricePrecision,
                        )
                    )
                }
                createViewModel.markPrice = (markPrice.p.scaleToPlainString(
                        symbol.pricePrecision,
                    )
                )
            }
            contractViewModel.computeTotalMoneyValue()
        }

        // resultLiveData carries the minimum amount, shown in thirdLabel rounded UP to the quote
        // display precision; 12.341 at precision 2 shows "≥12.35". For logged-in users, the
        // maximum initial margin is then computed when brackets, all three inputs and the open
        // position are available. If no brackets are loaded yet, they are requested first. Any
        // amount already entered is checked again.
        createViewModel.resultLiveData
            .observe(this@CreateManuallyFragment) { result ->
                binding.thirdLabel.text = "≥${
                    contractMarket?.quoteCoinDisplayPrecision?.let {
                        result.scaleToPlainString(
                            it,
                            mode = RoundingMode.UP
                        ).formatDecimal()
                    }
                }"

                if (App.userInfo.isLogin) {
                    if (createViewModel.bracketListLiveData.value.isNotEmptyObject() &&
                        !createViewModel.bracketListLiveData.value.isNullOrEmpty()
                    ) {
                        if (binding.priceEdit.text.toString().trim()
                                .isNotEmptyString() && binding.quantityEdit.text.toString().trim()
                                .isNotEmptyString() && binding.triggerPriceEdit.text.toString()
                                .trim().isNotEmptyString()
                        ) {
                            if (createViewModel.openPositionLiveData.value.isNotEmptyObject() &&
                                createViewModel.openPositionLiveData.value != null
                            ) {
                                createViewModel.calculateMaxInitialMargin()
                            }
                        }
                    } else {
                        // When the brackets arrive, bracketListLiveData's observer below finishes
                        // the calculation.
                        createViewModel.loadLeverageBrackets()
                    }
                }

                if (binding.amountEdit.text.toString().trim().isNotEmptyString()) {
                    updateInitialMargin()
                }
            }

        // A new maximum runs updateInitialMargin again, so its over-maximum message appears or
        // clears.
        createViewModel.maxInitialMarginLiveData.observe(this@CreateManuallyFragment) {
            updateInitialMargin()
        }


        // Once brackets arrive, the maximum initial margin is computed under the same conditions
        // the result observer uses.
        createViewModel.bracketListLiveData.observe(this@CreateManuallyFragment) {
            if (binding.priceEdit.text.toString().trim()
                    .isNotEmptyString() && binding.quantityEdit.text.toString().trim()
                    .isNotEmptyString() && binding.triggerPriceEdit.text.toString().trim()
                    .isNotEmptyString()
            ) {
                if (createViewModel.openPositionLiveData.value.isNotEmptyObject() &&
                    createViewModel.openPositionLiveData.value != null
                ) {
                    createViewModel.calculateMaxInitialMargin()
                }
            }
        }

        contractViewModel.userFunds.observe(this@CreateManuallyFragment) {
            contractViewModel.computeTotalMoneyValue()
        }


        // Events are handled only while the fragment is active. LOGIN_STATUS fetches balance bills
        // after login, ADJUST_LEVER reloads positions, and TRANSFER_UPDATE_WALLET reloads the
        // balance and the open position. registerInBus ties the subscription to this fragment so
        // that onDestroy can dispose it.
        RxBus.rxBus.ofType(RxBusData::class.java).subscribe {
            if (!isInactive()) {
                when (it.action) {
                    RxBusData.Action.LOGIN_STATUS -> {
                        // The event's data must be a Boolean, or the cast throws.
                        val isLogin = it.data as Boolean
                        if (isLogin) {
                            contractViewModel.fetchBalanceBills()
                        }
                    }

                    RxBusData.Action.ADJUST_LEVER -> {
                        contractViewModel.loadPositionList()
                    }

                    RxBusData.Action.TRANSFER_UPDATE_WALLET -> {
                        contractViewModel.fetchBalanceBills()
                        createViewModel.loadPositionOpenPosition()
                    }


                    else -> {
                    }
                }
            }
        }.registerInBus(this)
    }

    /**
     * Wires clicks, text watchers and the seek bar. Each numeric watcher first cuts its text to
     * the allowed precision with setText, which re-enters the same watcher with the shorter text.
     * It then runs the validators for the fields that depend on it.
     */
    override fun initListener() {
        binding.sixthLabel.setClickListenerWithDelay { onTransferClick() }
        binding.infoImage.setClickListenerWithDelay { onTransferClick() }

        binding.sideGroup.setOnCheckedChangeListener(this)

        // Toggles the collapsible divider that holds the trigger and stop-loss fields and swaps
        // the arrow image. The pager height is refreshed because the page size changes.
        binding.layoutTop.setClickListenerWithDelay {
            if (binding.divider.visibility == View.GONE) {
                binding.arrowImage.setImageResource(2131231129)
                binding.divider.visibility = View.VISIBLE
            } else {
                binding.arrowImage.setImageResource(2131231128)
                binding.divider.visibility = View.GONE
            }
            futuresGridAct.refreshCurrentPagerHeight()
        }

        binding.dashText.setClickListenerWithDelay {
            showInfoPopup(
                getString(R.string.futures_profit_per_grid_title),
                getString(R.string.futures_grid_profit_prompt)
            )
        }

        // The text and the icon of each row open the same popup.
        binding.divider.findViewById<AppCompatTextView>(R.id.tvGridTriggering)
            .setClickListenerWithDelay {
                CenterPopupCustom(requireContext()).apply {
                    hideCancelButton()
                    updateContent(content = getString(2132019207), confirmText = getString(2132018049))
                }.showPopupWindow()
            }

        binding.divider.findViewById<AppCompatImageView>(R.id.imgGridTriggering)
            .setClickListenerWithDelay {
                CenterPopupCustom(requireContext()).apply {
                    hideCancelButton()

                    updateContent(content = getString(2132019207), confirmText = getString(2132018049))
                }.showPopupWindow()
            }

        binding.divider.findViewById<AppCompatTextView>(R.id.tvTerminationTriggering)
            .setClickListenerWithDelay {
                CenterPopupCustom(requireContext()).apply {
                    hideCancelButton()
                    updateContent(content = getString(2132019004), confirmText = getString(2132018049))
                }.showPopupWindow()
            }

        binding.divider.findViewById<AppCompatImageView>(R.id.imgTerminationTriggering)
            .setClickListenerWithDelay {
                CenterPopupCustom(requireContext()).apply {
                    hideCancelButton()

                    updateContent(content = getString(2132019004), confirmText = getString(2132018049))
                }.showPopupWindow()
            }

        binding.divider.findViewById<DashTextView>(R.id.tvOrdersCancelledTermination)
            .setClickListenerWithDelay {
                showInfoPopup(
                    getString(2132019106),
                    getString(2132019107)
                )
            }
        binding.divider.findViewById<DashTextView>(R.id.tvClosePositionsTermination)
            .setClickListenerWithDelay {
                showInfoPopup(
                    getString(2132018844),
                    getString(2132018845)
                )
            }

        binding.helpImage.setClickListenerWithDelay {
            PopupFuturesType(requireContext()).showPopupWindow()
        }

        binding.closeImage.setClickListenerWithDelay {
            PopupFuturesDirection(requireContext()).showPopupWindow()
        }

        // The positions match setDirection: 0 is NEUTRAL, 1 is MORE, 2 is LESS.
        binding.eighthLabel.setClickListenerWithDelay { setDirection(0) }
        binding.fifteenthLabel.setClickListenerWithDelay { setDirection(1) }
        binding.layoutFooter.setClickListenerWithDelay { setDirection(2) }

        binding.layoutMiddle.setClickListenerWithDelay { onLeverageClick() }
        binding.layoutBottom.setClickListenerWithDelay { onLeverageClick() }

        // DecimalInputFilter limits what can be typed. The watcher then cuts decimal places to
        // pricePrecision, or to 2 when the market has none.
        binding.priceEdit.filters = arrayOf<InputFilter>(DecimalInputFilter())
        binding.priceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            // An empty lower price hides the margin message and turns confirm off. The text is
            // then cut to precision and validateInputs runs.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val priceStr = binding.priceEdit.text.toString().trim()
                if (priceStr.isEmpty()) {
                    binding.fourthLabel.visibility = View.GONE
                    futuresGridAct.refreshCurrentPagerHeight()
                    futuresGridAct.setConfirmButtonEnabled(false)
                }

                val precision = if (contractMarket?.pricePrecision.isNotEmptyObject()) {
                    contractMarket?.pricePrecision
                } else {
                    2
                }

                if (priceStr.contains(".")) {
                    // decimalPlaces counts the digits after the dot: "12.3456" has length 7 and
                    // the dot at index 2, giving 4. With precision 2 the text is cut to index 2 +
                    // 2 + 1 = 5, which is "12.34", and the cursor moves to the end. setText
                    // re-enters this watcher, and the second pass finds 2 places and leaves the
                    // text alone.
                    val decimalPlaces = priceStr.length - 1 - priceStr.indexOf(".")
                    if (decimalPlaces > precision!!) {
                        val validText =
                            priceStr.trim().subSequence(0, priceStr.indexOf(".") + precision + 1)
                                .toString()
                        binding.priceEdit.setText(validText)
                        binding.priceEdit.setSelection(
                            binding.priceEdit.text.toString()
                                .trim().length
                        )
                    }
                }

                validateInputs()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // The upper price also uses pricePrecision for its decimals. Without a dot it keeps at
        // most 9 characters.
        binding.quantityEdit.filters = arrayOf<InputFilter>(DecimalInputFilter())
        binding.quantityEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val quantityStr = binding.quantityEdit.text.toString().trim()
                if (quantityStr.isEmpty()) {
                    binding.fourthLabel.visibility = View.GONE
                    futuresGridAct.refreshCurrentPagerHeight()
                    futuresGridAct.setConfirmButtonEnabled(false)
                }

                val precision = if (contractMarket?.pricePrecision.isNotEmptyObject()) {
                    contractMarket?.pricePrecision
                } else {
                    2
                }

                if (quantityStr.contains(".")) {
                    val decimalPlaces = quantityStr.length - 1 - quantityStr.indexOf(".")
                    if (decimalPlaces > precision!!) {
                        val validText =
                            quantityStr.trim().subSequence(0, quantityStr.indexOf(".") + precision + 1)
                                .toString()
                        binding.quantityEdit.setText(validText)
                        binding.quantityEdit.setSelection(
                            binding.quantityEdit.text.toString().trim().length
                        )
                    }
                }

                if (quantityStr.contains(".")) {
                    if (quantityStr.indexOf(".") > 9) {
                        val validText =
                            quantityStr.trim().subSequence(0, quantityStr.indexOf(".") + 1)
                                .toString()
                        binding.quantityEdit.setText(validText)
                        binding.quantityEdit.setSelection(
                            binding.quantityEdit.text.toString().trim().length
                        )
                    }
                } else {
                    // Without a dot, more than 9 characters are cut to the first 9, so
                    // "1234567890" becomes "123456789", and the cursor is placed after them.
                    if (binding.quantityEdit.text.toString().length > 9) {
                        binding.quantityEdit.setText(
                            binding.quantityEdit.text.toString().substring(0, 9)
                        )
                        binding.quantityEdit.setSelection(9)
                    }
                }

                validateInputs()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // The grid count field has no decimal filter. Values above 149 are replaced by 149 while
        // typing. The lower bound of 2 is applied only on focus loss below, so a partly typed "1"
        // is allowed meanwhile. Empty text hides the margin message and turns confirm off.
        binding.triggerPriceEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val triggerPriceStr = binding.triggerPriceEdit.text.toString().trim()
                if (triggerPriceStr.isNotEmptyString()) {
                    if (triggerPriceStr.toDouble() > 149) {
                        binding.triggerPriceEdit.setText("149")
                        binding.triggerPriceEdit.setSelection(binding.triggerPriceEdit.text.toString().length)
                    }
                } else {
                    binding.fourthLabel.visibility = View.GONE
                    futuresGridAct.refreshCurrentPagerHeight()
                    futuresGridAct.setConfirmButtonEnabled(false)
                }

                this@CreateManuallyFragment.updateResult()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // On focus loss the count is clamped to the range 2 to 149, so "1" becomes "2". toInt
        // requires whole-number text.
        binding.triggerPriceEdit.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus && binding.triggerPriceEdit.text.toString()
                    .trim().isNotEmptyString()
            ) {
                when {
                    binding.triggerPriceEdit.text.toString().toInt() < 2 -> {

                        binding.triggerPriceEdit.setText("2")
                    }

                    binding.triggerPriceEdit.text.toString().toInt() > 149 -> {

                        binding.triggerPriceEdit.setText("149")
                    }
                }
            }
        }

        // The amount is cut to quoteCoinDisplayPrecision decimals. updateInitialMargin runs only
        // when all three grid inputs are filled and neither rangeTipsText nor twelfthLabel is
        // shown. Otherwise the margin message is hidden and confirm is turned off.
        binding.amountEdit.filters = arrayOf<InputFilter>(DecimalInputFilter())
        binding.amountEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val amountStr = binding.amountEdit.text.toString().trim()
                val precision = if (contractMarket?.quoteCoinDisplayPrecision.isNotEmptyObject()) {
                    contractMarket?.quoteCoinDisplayPrecision
                } else {
                    2
                }

                if (amountStr.contains(".")) {
                    val decimalPlaces = amountStr.length - 1 - amountStr.indexOf(".")
                    if (decimalPlaces > precision!!) {
                        val validText =
                            amountStr.trim().subSequence(0, amountStr.indexOf(".") + precision + 1)
                                .toString()
                        binding.amountEdit.setText(validText)
                        binding.amountEdit.setSelection(
                            binding.amountEdit.text.toString()
                                .trim().length
                        )
                    }
                }

                if (binding.priceEdit.text.toString().trim()
                        .isNotEmptyString() && binding.quantityEdit.text.toString().trim()
                        .isNotEmptyString() && binding.triggerPriceEdit.text.toString().trim()
                        .isNotEmptyString()
                ) {
                    if (binding.rangeTipsText.visibility == View.GONE && binding.twelfthLabel.visibility == View.GONE) {
                        updateInitialMargin()
                    } else {
                        binding.fourthLabel.visibility = View.GONE
                        futuresGridAct.refreshCurrentPagerHeight()
                        futuresGridAct.setConfirmButtonEnabled(false)
                    }
                } else {
                    binding.fourthLabel.visibility = View.GONE
                    futuresGridAct.refreshCurrentPagerHeight()
                    futuresGridAct.setConfirmButtonEnabled(false)
                }
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
        // Dragging sets the amount to a share of the balance. The progress percent is divided by
        // 100 to 2 places, rounding down, and multiplied by availableBalance; a balance of 250 at
        // 37 gives 250 × 0.37 = 92.50. The result is scaled to the quote display precision, and
        // setText then runs amountEdit's watcher.
        binding.leverageSeekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                if (isSeekDragging() && getCreateViewModel().availableBalance.isNotEmptyObject()) {
                    val amountStr =
                        contractMarket?.quoteCoinDisplayPrecision?.let { precision ->
                            BigDecimal(getCreateViewModel().availableBalance).run {
                                this * BigDecimal.valueOf(seekParams.progress.toLong())
                                    .divide(BigDecimal(100), 2, RoundingMode.DOWN)
                            }.scaleToPlainString(
                                precision,
                            )
                        }
                    binding.amountEdit.setText(amountStr.toString())
                    binding.amountEdit.setSelection(binding.amountEdit.text.toString().length)
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                setSeekDragging(true)
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                setSeekDragging(false)
            }
        })

        val divider = binding.divider

        divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).filters =
            arrayOf<InputFilter>(DecimalInputFilter())

        // Optional trigger price. The text is cut to pricePrecision, and to at most 9 characters
        // without a dot. Non-empty text becomes the view model's upperPrice and sets ready, so the
        // mark price observer stops overwriting it. Clearing the field puts the mark price back
        // and clears ready.
        divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val triggerPriceStr =
                    divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString()
                val precision = if (contractMarket?.pricePrecision.isNotEmptyObject()) {
                    contractMarket?.pricePrecision
                } else {
                    2
                }

                if (triggerPriceStr.contains(".")) {
                    val decimalPlaces = triggerPriceStr.length - 1 - triggerPriceStr.indexOf(".")
                    if (decimalPlaces > precision!!) {
                        val validText =
                            triggerPriceStr.trim().subSequence(
                                0,
                                triggerPriceStr.indexOf(".") + precision + 1
                            )
                                .toString()
                        divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice)
                            .setText(validText)
                        divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice)
                            .setSelection(
                                divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString()
                                    .trim().length
                            )
                    }
                }

                if (triggerPriceStr.contains(".")) {
                    if (triggerPriceStr.indexOf(".") > 9) {
                        val validText =
                            triggerPriceStr.trim().subSequence(
                                0,
                                triggerPriceStr.indexOf(".") + 1
                            )
                                .toString()
                        divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice)
                            .setText(validText)
                        divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice)
                            .setSelection(
                                divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString()
                                    .trim().length
                            )
                    }
                } else {
                    if (divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString().length > 9) {
                        divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).setText(
                            divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).text.toString()
                                .substring(0, 9)
                        )
                        divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice)
                            .setSelection(9)
                    }
                }

                if (triggerPriceStr.isNotEmptyString() && !triggerPriceStr.isBlank()) {
                    getCreateViewModel().upperPrice = triggerPriceStr
                    getCreateViewModel().ready = true

                    // The first failing check wins: a value below slippageAmount, then a value
                    // above the upper grid price. Each failure shows its tip, turns confirm off
                    // and returns early, which skips the max-margin and stop-loss checks at the
                    // end of this method. Only a passing value turns confirm on and runs
                    // updateResult again.
                    if (getCreateViewModel().slippageAmount
                            .isNotEmptyObject() && triggerPriceStr.toDouble() < getCreateViewModel().slippageAmount
                            .toDouble()
                    ) {
                        divider
                            .findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).text =
                            resources.getString(
                                2132019045,
                                contractMarket?.let { market ->
                                    getCreateViewModel().slippageAmount.toString()
                                        .scaleToPlainString(
                                            market.pricePrecision,
                                            RoundingMode.DOWN,
                                            true
                                        ).formatDecimal()
                                }
                            )

                        divider.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).visibility = View.VISIBLE
                        getFuturesGridActivity().refreshCurrentPagerHeight()
                        getFuturesGridActivity().setConfirmButtonEnabled(false)
                        return
                    } else if (binding.quantityEdit.text.toString().trim()
                            .isNotEmptyString() && triggerPriceStr.toDouble() > binding.quantityEdit.text.toString()
                            .toDouble()
                    ) {
                        divider.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).text =
                            resources.getString(
                                2132019070,
                                binding.quantityEdit.text.toString().formatDecimal()
                            )

                        divider.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).visibility = View.VISIBLE
                        getFuturesGridActivity().refreshCurrentPagerHeight()
                        getFuturesGridActivity().setConfirmButtonEnabled(false)
                        return
                    }

                    divider.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).visibility = View.GONE
                    getFuturesGridActivity().refreshCurrentPagerHeight()
                    getFuturesGridActivity().setConfirmButtonEnabled(true)

                    this@CreateManuallyFragment.updateResult()
                } else {
                    divider.findViewById<AppCompatTextView>(R.id.tvTriggerPriceTips).visibility = View.GONE
                    futuresGridAct.refreshCurrentPagerHeight()
                    getCreateViewModel().upperPrice = getCreateViewModel().markPrice
                    getCreateViewModel().ready = false
                }

                // With all three grid inputs set and an open position known, the maximum initial
                // margin is computed again.
                if (binding.priceEdit.text.toString().trim()
                        .isNotEmptyString() && binding.quantityEdit.text.toString().trim()
                        .isNotEmptyString() && binding.triggerPriceEdit.text.toString().trim()
                        .isNotEmptyString()
                ) {
                    if (getCreateViewModel().openPositionLiveData.value.isNotEmptyObject() &&
                        getCreateViewModel().openPositionLiveData.value != null
                    ) {
                        getCreateViewModel().calculateMaxInitialMargin()
                    }
                }

                this@CreateManuallyFragment.validateStopLossCap()

                this@CreateManuallyFragment.validateLowerStopLoss()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // The label text doubles as the state. One resource string selects LATEST_PRICE for
        // tradeMode and the other selects MARK_PRICE; buildOrderConfirmBean sends tradeMode as the
        // trigger type. applyGridOrderBean sets the label and the mode from a saved bean the same
        // way.
        divider.findViewById<AppCompatTextView>(R.id.tvMarkGrid).setClickListenerWithDelay {


            if (divider.findViewById<AppCompatTextView>(R.id.tvMarkGrid).text == resources.getString(
                    2132019745
                )
            ) {
                divider.findViewById<AppCompatTextView>(R.id.tvMarkGrid).text =
                    resources.getString(2132019743)
                getCreateViewModel().tradeMode = "LATEST_PRICE"
            } else {
                divider.findViewById<AppCompatTextView>(R.id.tvMarkGrid).text =
                    resources.getString(2132019745)
                getCreateViewModel().tradeMode = "MARK_PRICE"
            }
        }


        // The same toggle drives referencePriceType, which buildOrderConfirmBean sends as the stop
        // trigger type.
        divider.findViewById<AppCompatTextView>(R.id.tvMarkTermination).setClickListenerWithDelay {


            if (divider.findViewById<AppCompatTextView>(R.id.tvMarkTermination).text == resources.getString(
                    2132019745
                )
            ) {
                divider.findViewById<AppCompatTextView>(R.id.tvMarkTermination).text =
                    resources.getString(2132019743)
                getCreateViewModel().referencePriceType = "LATEST_PRICE"
            } else {
                divider.findViewById<AppCompatTextView>(R.id.tvMarkTermination).text =
                    resources.getString(2132019745)
                getCreateViewModel().referencePriceType = "MARK_PRICE"
            }
        }


        // Stop-loss cap field: the text is cut to pricePrecision, then validated, and the result
        // is recomputed.
        divider.findViewById<AppCompatEditText>(R.id.etStopLossCap).filters =
            arrayOf<InputFilter>(DecimalInputFilter())
        divider.findViewById<AppCompatEditText>(R.id.etStopLossCap).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val stopLossCapStr =
                    divider.findViewById<AppCompatEditText>(R.id.etStopLossCap).text.toString()
                        .trim()
                val precision = if (contractMarket?.pricePrecision.isNotEmptyObject()) {
                    contractMarket?.pricePrecision
                } else {
                    2
                }

                if (stopLossCapStr.contains(".")) {
                    val decimalPlaces =
                        stopLossCapStr.length - 1 - stopLossCapStr.indexOf(".")
                    if (decimalPlaces > precision!!) {
                        val validText =
                            stopLossCapStr.trim().subSequence(
                                0,
                                stopLossCapStr.indexOf(".") + precision + 1
                            )
                                .toString()
                        divider.findViewById<AppCompatEditText>(R.id.etStopLossCap)
                            .setText(validText)
                        divider.findViewById<AppCompatEditText>(R.id.etStopLossCap)
                            .setSelection(
                                divider.findViewById<AppCompatEditText>(R.id.etStopLossCap).text.toString()
                                    .trim().length
                            )
                    }
                }

                this@CreateManuallyFragment.validateStopLossCap()
                this@CreateManuallyFragment.updateResult()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        // Lower stop-loss field, handled the same way as the cap.
        divider.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).filters =
            arrayOf<InputFilter>(DecimalInputFilter())
        divider.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val lowerStopLossStr =
                    divider.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).text.toString()
                        .trim()
                val precision = if (contractMarket?.pricePrecision.isNotEmptyObject()) {
                    contractMarket?.pricePrecision
                } else {
                    2
                }

                if (lowerStopLossStr.contains(".")) {
                    val decimalPlaces =
                        lowerStopLossStr.length - 1 - lowerStopLossStr.indexOf(".")
                    if (decimalPlaces > precision!!) {
                        val validText =
                            lowerStopLossStr.trim().subSequence(
                                0,
                                lowerStopLossStr.indexOf(".") + precision + 1
                            )
                                .toString()
                        divider.findViewById<AppCompatEditText>(R.id.etLowerStopLoss)
                            .setText(validText)
                        divider.findViewById<AppCompatEditText>(R.id.etLowerStopLoss)
                            .setSelection(
                                divider.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).text.toString()
                                    .trim().length
                            )
                    }
                }

                validateLowerStopLoss()

                this@CreateManuallyFragment.updateResult()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    /**
     * Writes a saved GridOrderConfirmBean back into the form. restoring is true while the bean is
     * applied, and both initData4 and the symbol observer check it. Inside this method
     * contractMarket is the parameter, which shadows the field, so the field is not changed here.
     * Direction is applied first because setDirection reloads margin mode and leverage from
     * config, and the bean's values then overwrite them. The edits are filled with setText, which
     * fires their watchers and validation.
     */
    fun applyGridOrderBean(bean: GridOrderConfirmBean, contractMarket: SymbolListResp?) {
        restoring = true
        getCreateViewModel().selectedSymbol = contractMarket
        quantityScale = contractMarket?.contractSize?.let { BigDecimal(it).scale() } ?: 4

        when (bean.directionType) {
            "NEUTRAL" -> setDirection(0)

            "MORE" -> setDirection(1)

            else -> setDirection(2)
        }


        // tenthLabel gets one of two fixed strings, with a trailing space, depending on whether
        // positionType is FULL. coverageType takes the bean's value as it is.
        binding.tenthLabel.text = "${
            if (bean.positionType == "FULL") {
                resources.getString(2132018308)
            } else {
                resources.getString(2132017639)
            }
        } "
        getCreateViewModel().coverageType = bean.positionType.toString()

        // initLeverage must be present and hold an integer. Above 20 a warning toast is shown, but
        // the value is still applied.
        val leverage = bean.initLeverage!!.toInt()
        if (leverage > 20) {
            showWarningToast(resources.getString(2132019046))
        }

        binding.fifthLabel.text = getCreateViewModel().selectedSymbol?.baseCoin?.uppercase()
        binding.seventhLabel.text = "${bean.initLeverage}X"
        getCreateViewModel().leverage = bean.initLeverage!!.toInt()


        binding.priceEdit.setText(
            contractMarket?.pricePrecision?.let { precision ->
                bean.gridLowerLimit?.let { price ->
                    price.scaleToPlainString(
                        precision,
                        mode = RoundingMode.DOWN,
                    )
                }
            }
        )


        // gridLowerLimit, gridUpperLimit and gridCount must be non-null, or !! throws. The view
        // model keeps the full values, while the edits show them cut to pricePrecision.
        getCreateViewModel().lowestPrice = BigDecimal(bean.gridLowerLimit!!)


        binding.quantityEdit.setText(
            contractMarket?.pricePrecision?.let { precision ->
                bean.gridUpperLimit?.let { price ->
                    price.scaleToPlainString(
                        precision,
                        mode = RoundingMode.DOWN,
                    )
                }
            }
        )


        getCreateViewModel().highPrice = BigDecimal(bean.gridUpperLimit!!)
        // The grid count goes into triggerPriceEdit, whose watcher caps it at 149.
        binding.triggerPriceEdit.setText(bean.gridCount)
        getCreateViewModel().gridNumber = (
            BigDecimal(
                bean.gridCount!!
            )
        )
        binding.eleventhLabel.text = bean.singleProfit
        updateProfitHint()
        getCreateViewModel().resultText = bean.singleProfit.toString()

        getCreateViewModel().upperPrice = bean.initPrice.toString()

        getCreateViewModel().spacingType = "EQUAL_DIFFERENCE"

        getCreateViewModel().direction = bean.directionType.toString()

        // futuresFee is taken from the last fee that the grid view model loaded, not from the
        // bean.
        getCreateViewModel().futuresFee = gridViewModel.getFuturesFee().value?.takerFee.toString()

        // A trigger or stop value counts as absent when it is empty or the text "null". The
        // divider opens if any of the three is present and stays closed otherwise.
        if (bean.triggerPrice.isEmptyString() || bean.triggerPrice == "null") {
            if (bean.stopLowerLimit.isEmptyString() || bean.stopLowerLimit == "null") {
                if (bean.stopUpperLimit.isEmptyString() || bean.stopUpperLimit == "null") {
                    binding.arrowImage.setImageResource(2131231128)
                    binding.divider.visibility = View.GONE
                } else {
                    binding.arrowImage.setImageResource(2131231129)
                    binding.divider.visibility = View.VISIBLE
                }
            } else {
                binding.arrowImage.setImageResource(2131231129)
                binding.divider.visibility = View.VISIBLE
            }
        } else {
            binding.arrowImage.setImageResource(2131231129)
            binding.divider.visibility = View.VISIBLE
        }

        futuresGridAct.refreshCurrentPagerHeight()

        if (bean.triggerPrice.isNotEmptyString() && bean.triggerPrice != "null") {
            binding.divider.findViewById<AppCompatEditText>(R.id.etTriggerPrice).setText(
                contractMarket?.pricePrecision?.let { precision ->
                    bean.triggerPrice?.let { price ->
                        price.scaleToPlainString(
                            precision,
                            mode = RoundingMode.DOWN,
                        )
                    }
                }
            )
        }

        if (bean.triggerType.isNotEmptyString() && bean.triggerType != "null") {
            if (bean.triggerType == "LATEST_PRICE") {
                binding.divider.findViewById<AppCompatTextView>(R.id.tvMarkGrid).text =
                    resources.getString(2132019743)
            } else {
                binding.divider.findViewById<AppCompatTextView>(R.id.tvMarkGrid).text =
                    resources.getString(2132019745)
            }

            getCreateViewModel().tradeMode = bean.triggerType.toString()
        }


        if (bean.stopTriggerType.isNotEmptyString() && bean.stopTriggerType != "null") {
            if (bean.stopTriggerType == "LATEST_PRICE") {
                binding.divider.findViewById<AppCompatTextView>(R.id.tvMarkTermination).text =
                    resources.getString(2132019743)
            } else {
                binding.divider.findViewById<AppCompatTextView>(R.id.tvMarkTermination).text =
                    resources.getString(2132019745)
            }

            getCreateViewModel().referencePriceType = bean.stopTriggerType.toString()
        }


        if (bean.stopUpperLimit.isNotEmptyString() && bean.stopUpperLimit != "null") {
            binding.divider.findViewById<AppCompatEditText>(R.id.etStopLossCap).setText(
                contractMarket?.pricePrecision?.let { precision ->
                    bean.stopUpperLimit?.let { price ->
                        price.scaleToPlainString(
                            precision,
                            mode = RoundingMode.DOWN,
                        )
                    }
                }
            )
        }

        if (bean.stopLowerLimit.isNotEmptyString() && bean.stopLowerLimit != "null") {
            binding.divider.findViewById<AppCompatEditText>(R.id.etLowerStopLoss).setText(
                contractMarket?.pricePrecision?.let { precision ->
                    bean.stopLowerLimit?.let { price ->
                        price.scaleToPlainString(
                            precision,
                            mode = RoundingMode.DOWN,
                        )
                    }
                }
            )
        }

        // Recalculates from the restored state and turns confirm on, whatever the watchers decided
        // while the fields were being filled.
        getCreateViewModel().calculateGridInvestment()
        futuresGridAct.setConfirmButtonEnabled(true)
        restoring = false

    }


}
