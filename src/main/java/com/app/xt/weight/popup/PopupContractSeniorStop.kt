/*
 * Runs a bottom popup where the user sets a take-profit trigger, a stop-loss trigger or both for
 * one contract position, then saves them back to the view model. Setup runs in a fixed order:
 * initViews reads the symbol and prices, bindListeners wires the inputs, and observeViewModel
 * starts following prices and any saved setting. Each trigger price and its percentage field
 * recompute each other, and the field that last had focus decides the direction. The tips turn the
 * entered prices into an estimated PnL through ContractFormatter. Confirm checks the inputs,
 * writes a ContractSenior to viewModel.contractSenior and dismisses, and the observing list pauses
 * the observers while the popup is hidden.
 */
package com.app.xt.weight.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.req.ContractSenior
import com.app.xt.databinding.PopupSeniorStopBinding
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.uikit.view.UnitAmountView
import com.app.xt.vm.ContractViewModel
import app.device2.AppGlobals
import app.ui.extensions.setVisibleOrGone
import app.contract.format.ContractFormatter
import app.contract.format.NumberFormatter
import java.math.BigDecimal
import app.util.formatDecimal
import app.contract.format.NumberFormatter.divideOrZero
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showToast
/**
 * openPrice is a var because it is replaced by the latest price whenever viewModel.checkReceive is
 * true. numAmount is the quantity used when seekPares is 0. fragment is the lifecycle owner for
 * every LiveData observer.
 */
@SuppressLint("SetTextI18n")
class PopupContractSeniorStop(
    context: Context,
    val viewModel: ContractViewModel,
    var openPrice: BigDecimal,
    private val numAmount: BigDecimal,
    private val seekPares: Int,
    private val fragment: Fragment
) : BaseBottomPopup<PopupSeniorStopBinding>(context) {

    /**
     * Assigned from viewModel.symbolList2 in initViews. Reading it before that, for example in
     * updateStopNum or any tip method, throws UninitializedPropertyAccessException.
     */
    lateinit var symbolInfo: SymbolListResp

    /**
     * Kept as the view model's raw string so the observer can skip repeated values with a plain
     * string compare. getBasePrice parses it into a number.
     */
    private var lastPrice: String? = null
    /**
     * Stays null until the view model has a mark price for the symbol. getBasePrice treats null as
     * zero.
     */
    private var markPrice: BigDecimal? = null
    /**
     * Quantity fed to calculateUnrealizedPnl for both tips. It is rebuilt only in updateStopNum.
     */
    private var stopNum: BigDecimal = BigDecimal.ZERO
    /**
     * Placeholder only: initViews replaces it with symbolInfo.pricePrecision before any price is
     * formatted.
     */
    private var pricePrecision = 2

    // 0: 标记价，1：最新价
    private var priceType = 1
    /**
     * Shown in tvPriceType, passed as the first argument of the tip template and saved in
     * ContractSenior alongside priceType.
     */
    private var priceTypeString = ""

    /**
     * Holds either "LONG" or "SHORT". Every side-dependent branch compares against these exact
     * strings.
     */
    private var positionSide = "LONG"
    /**
     * Marks a missing value in the tips. buildTipText adds no sign and no colour when it sees this
     * string.
     */
    private var placeholder: String = "--"

    /**
     * Stays -1 until one of the four inputs gains focus, then holds the index from the scheme
     * below. The amount listeners and the price-type selector read it to decide whether prices
     * drive the rates or the rates drive the prices.
     */
    private var focusIndex = -1

    /**
     * Adds (true) or removes (false) each observer of observeViewModel, so a dismissed popup stops
     * following the view model and a new showing follows it again.
     */
    private val observing = ArrayList<(Boolean) -> Unit>()

    /*0: 止盈触发价，1：止盈触发幅度，2：止损触发价，3：止损触发幅度*/

    init {
        // Example: a display 2000 px high gives a popup height of 1560 px.
        val screenHeight = AppGlobals.windowManager.defaultDisplay.height
        setHeight((screenHeight * 0.78).toInt())
        // symbolInfo must be set before bindListeners and observeViewModel run, because their
        // callbacks and updateStopNum read it.
        initViews()
        bindListeners()
        observeViewModel()
    }

    /**
     * Updates the side badge and the leverage text, and sets which rate field is the signed one,
     * all for the current positionSide.
     */
    private fun refreshSideLabels() {
        val isLong = positionSide == "LONG"
        binding.tvSide.text = if (isLong) context.getString(2132019203) else context.getString(2132019204)
        binding.tvSide.setBackgroundResource(if (isLong) 2131230942 else 2131230952)
        // When stringMap has no value, tvLeverage keeps whatever text it already had.
        val margin = viewModel.stringMap.value
        margin?.let {
            binding.tvLeverage.text = if (isLong) {
                val marginType = if (it["longType"] == "ISOLATED") context.getString(2132019034) else context.getString(2132018915)
                "$marginType ${it["longKey"]}X"
            } else {
                val marginType = if (it["shortType"] == "ISOLATED") context.getString(2132019034) else context.getString(2132018915)
                "$marginType ${it["shortKey"]}X"
            }
        }
        // For a long position the profit rate is an increase and the loss rate a decrease; a short
        // position reverses them. setHasSigned(true) goes to the field that is expected to hold
        // negative values.
        if (isLong) {
            binding.etProfitRate.setHasSigned(false)
            binding.etProfitRate.setHint(context.getString(R.string.futures_increase))
            binding.etLossRate.setHasSigned(true)
            binding.etLossRate.setHint(context.getString(R.string.futures_decrease))
        } else {
            binding.etProfitRate.setHasSigned(true)
            binding.etProfitRate.setHint(context.getString(R.string.futures_decrease))
            binding.etLossRate.setHasSigned(false)
            binding.etLossRate.setHint(context.getString(R.string.futures_increase))
        }
    }

    /**
     * Called when the side switches, so trigger prices entered for the other side do not carry
     * over.
     */
    private fun clearInputFields() {
        binding.etProfit.setValue(null)
        binding.etProfitRate.setValue(null)
        binding.etProfitPrice.setValue(null)
        binding.etLoss.setValue(null)
        binding.etLossRate.setValue(null)
        binding.etLossPrice.setValue(null)
    }

    /**
     * Sets the loss rate as a percentage of the base price: (trigger - base) / base * 100.
     * Example: base 100, trigger 95 → -5. A zero trigger clears the rate field instead.
     */
    private fun calcLossRate() {
        if (binding.etLoss.value.compareTo(BigDecimal.ZERO) != 0) {
            val result = if (positionSide == "LONG") {
                binding.etLoss.value.subtract(getBasePrice()).divideOrZero(getBasePrice())
            } else {
                binding.etLoss.value.subtract(getBasePrice()).divideOrZero(getBasePrice())
            }.multiply(BigDecimal.valueOf(100))
            binding.etLossRate.setValue(result)
        } else {
            binding.etLossRate.setValue(null)
        }
    }

    /**
     * Inverse of calcLossRate: price = base * (1 + rate / 100). Example: base 100, rate -5 → 95.
     * Dividing by 100 always ends in a finite decimal, so this divide needs no MathContext. A zero
     * rate clears the price field.
     */
    private fun calcLossAmount() {
        if (binding.etLossRate.value.compareTo(BigDecimal.ZERO) != 0) {
            val result = if (positionSide == "LONG") {
                getBasePrice().multiply(BigDecimal.ONE.add(binding.etLossRate.value.divide(BigDecimal.valueOf(100))))
            } else {
                getBasePrice().multiply(BigDecimal.ONE.add(binding.etLossRate.value.divide(BigDecimal.valueOf(100))))
            }
            binding.etLoss.setValue(result)
        } else {
            binding.etLoss.setValue(null)
        }
    }

    /**
     * priceType 0 reads markPrice, any other value reads lastPrice, and a missing price counts as
     * zero. A lastPrice string that is not a number makes BigDecimal throw NumberFormatException.
     */
    private fun getBasePrice(): BigDecimal {
        return if (priceType == 0) markPrice ?: BigDecimal.ZERO else lastPrice?.let { BigDecimal(it) } ?: BigDecimal.ZERO
    }

    /**
     * Same formula as calcLossRate, applied to the take-profit trigger. Example: base 100, trigger
     * 110 → 10.
     */
    private fun calcProfitRate() {
        if (binding.etProfit.value.compareTo(BigDecimal.ZERO) != 0) {
            val result = if (positionSide == "LONG") {
                binding.etProfit.value.subtract(getBasePrice()).divideOrZero(getBasePrice())
            } else {
                binding.etProfit.value.subtract(getBasePrice()).divideOrZero(getBasePrice())
            }.multiply(BigDecimal.valueOf(100))
            binding.etProfitRate.setValue(result)
        } else {
            binding.etProfitRate.setValue(null)
        }
    }

    /**
     * Same formula as calcLossAmount, applied to the take-profit rate. Example: base 100, rate 10
     * → 110.
     */
    private fun calcProfitAmount() {
        if (binding.etProfitRate.value.compareTo(BigDecimal.ZERO) != 0) {
            val result = if (positionSide == "LONG") {
                getBasePrice().multiply(BigDecimal.ONE.add(binding.etProfitRate.value.divide(BigDecimal.valueOf(100))))
            } else {
                getBasePrice().multiply(BigDecimal.ONE.add(binding.etProfitRate.value.divide(BigDecimal.valueOf(100))))
            }
            binding.etProfit.setValue(result)
        } else {
            binding.etProfit.setValue(null)
        }
    }

    /**
     * With seekPares set, the quantity is that percentage of feePair.first for long or
     * feePair.second for short. Example: feePair.first "200" with seekPares 25 gives 200 * 0.25 =
     * 50. With seekPares 0, numAmount is used. A missing feePair yields zero.
     */
    private fun updateStopNum() {
        stopNum = (if (seekPares != 0) {
            val value = viewModel.feePair.value
            value?.let {
                if (positionSide == "LONG") BigDecimal(it.first) else BigDecimal(it.second)
            }?.multiply(BigDecimal((seekPares * 0.01).toString()))
        } else {
            numAmount
        }) ?: BigDecimal.ZERO
        // The formatted amount is parsed back into a number, so formatTradeAmount must return a
        // plain numeric string. Both tips are then refreshed because their PnL depends on stopNum.
        stopNum = BigDecimal(ContractFormatter.formatTradeAmount(stopNum, openPrice, viewModel.totalCount.value, symbolInfo, false, context))
        updateProfitTips()
        updateLossTips()
    }

    /**
     * Fills the trigger-tip template and colours the PnL figure. profit holds the PnL string: a
     * non-negative value gains a "+" sign, so "12.5" becomes "+12.5", and the span colour is
     * chosen from the same sign test.
     */
    private fun buildTipText(value: String, profit: String, label: String): SpannableStringBuilder {
        val template = context.getString(R.string.futures_trigger_price_tip)
        var percentText = profit
        if (profit != placeholder) {
            val sign = if (BigDecimal(profit) >= BigDecimal.ZERO) "+" else ""
            percentText = "$sign${profit.formatDecimal()}"
        }
        val rawText = String.format(template, priceTypeString, value, label, percentText, symbolInfo.getMarginCoin())
        val spannable = SpannableStringBuilder(rawText)
        if (percentText != placeholder) {
            // The span covers the first place where the signed PnL text appears in the formatted
            // string.
            val start = rawText.indexOf(percentText)
            val end = start + percentText.length
            val coloredRes = if (BigDecimal(profit) >= BigDecimal.ZERO) 2131099693 else 2131099748
            spannable.setSpan(ForegroundColorSpan(context.getColor(coloredRes)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        return spannable
    }

    /**
     * Observes at once and also records a toggle, so onShowing and onDismiss can add or remove
     * this same observer instance later. LiveData ignores a repeat observe of an observer already
     * attached to the same owner.
     */
    private fun <T> observeWhileShown(data: LiveData<T>, observer: Observer<T>) {
        observing += { on -> if (on) data.observe(fragment, observer) else data.removeObserver(observer) }
        data.observe(fragment, observer)
    }

    /**
     * Reattaches every observer recorded by observeWhileShown when the popup is shown again.
     */
    override fun onShowing() {
        super.onShowing()
        observing.forEach { it(true) }
    }

    /**
     * Detaches all of them, so view-model updates stop reaching a hidden popup.
     */
    override fun onDismiss() {
        super.onDismiss()
        observing.forEach { it(false) }
    }

    private fun observeViewModel() {
        // compareTo treats 1.0 and 1.00 as the same price. A null on either side always rewrites
        // the label.
        observeWhileShown(viewModel.markPriceMap) {
            val newMark = viewModel.getMarkPrice(symbolInfo.symbol)
            if (newMark == null || markPrice == null || newMark.compareTo(markPrice) != 0) {
                markPrice = newMark
                binding.tvMarkPrice.text = "${markPrice?.scaleToPlainString(pricePrecision)?.formatDecimal()} ${symbolInfo.quoteCoin.uppercase()}"
            }
        }
        // Only a changed latest-price string triggers work, and updateStopNum then refreshes both
        // tips even when openPrice stays the same.
        observeWhileShown(viewModel.lastPrice) {
            val latestPrice = viewModel.lastPrice.value
            if (latestPrice != lastPrice) {
                lastPrice = latestPrice
                binding.tvLastPrice.text = "${lastPrice?.scaleToPlainString(pricePrecision)?.formatDecimal()} ${symbolInfo.quoteCoin.uppercase()}"
                // When checkReceive is true, a new latest price also becomes openPrice. The
                // quantity and tips are then recalculated.
                if (viewModel.checkReceive.value == true) {
                    lastPrice?.let { price -> openPrice = BigDecimal(price) }
                }
                updateStopNum()
            }
        }
        // Restores a saved setting; a null value is ignored. The side click comes first because a
        // side switch clears all six inputs, and the fields are filled after it.
        observeWhileShown(viewModel.contractSenior) {
            it ?: return@observeWhileShown
            priceTypeString = it.priceTypeString
            binding.tvPriceType.text = priceTypeString
            priceType = it.priceType
            if (it.positionSide == "LONG") binding.tvLong.performClick() else binding.tvShort.performClick()
            binding.checkProfit.isChecked = it.triggerProfit != null
            binding.etProfit.setValue(it.triggerProfit)
            // A null stop price means a market close, so the market box is checked and its
            // listener empties the price field.
            binding.checkProfitMarket.isChecked = it.stopProfit == null
            binding.etProfitPrice.setValue(it.stopProfit)
            binding.checkLoss.isChecked = it.triggerLoss != null
            binding.etLoss.setValue(it.triggerLoss)
            binding.checkLossMarket.isChecked = it.stopLoss == null
            binding.etLossPrice.setValue(it.stopLoss)
            // Rates are derived from the restored triggers, using the restored priceType.
            calcProfitRate()
            calcLossRate()
        }
    }

    /**
     * Registers every UI callback once, from init.
     */
    private fun bindListeners() {
        binding.ivClose.setClickListenerWithDelay { dismiss() }

        // Each box makes the other clickable only while it is itself checked. When only one stays
        // checked it cannot be unchecked, so at least one trigger stays active.
        binding.checkProfit.setOnCheckedChangeListener { _, checked ->
            setProfitFieldsEnabled(checked)
            binding.checkLoss.isClickable = checked
        }
        binding.checkLoss.setOnCheckedChangeListener { _, checked ->
            setLossFieldsEnabled(checked)
            binding.checkProfit.isClickable = checked
        }
        // The list index becomes priceType, so entry 0 matches priceType 0 and the last-price
        // entry matches 1.
        binding.tvPriceType.setClickListenerWithDelay {
            val coinSelect = PopupCoinSelect(context)
            val list = arrayListOf(coinSelect.context.getString(2132020520), coinSelect.context.getString(R.string.profit_tips_last))
            coinSelect.setShow(false)
            coinSelect.setShowSelectedMark(true)
            coinSelect.showWithSelection(list)
            coinSelect.selectPosition(priceType)
            coinSelect.setClickListener {
                priceType = it
                priceTypeString = list[it]
                binding.tvPriceType.text = priceTypeString
                // If a price field (0 or 2) was last focused, the rates follow the new base price.
                // Otherwise, including -1 for no focus, the prices follow the rates. Example: rate
                // 10 with the base moving from 100 to 102 gives a profit trigger of 112.2.
                if (focusIndex == 0 || focusIndex == 2) {
                    calcProfitRate()
                    calcLossRate()
                } else {
                    calcProfitAmount()
                    calcLossAmount()
                }
                updateProfitTips()
                updateLossTips()
            }
            coinSelect.showPopupWindow()
        }
        // Market mode locks and empties the stop-price field and labels its unit as market.
        // Unchecking restores the quote-coin unit. The tip label switches between market and
        // limit.
        binding.checkProfitMarket.setOnCheckedChangeListener { _, checked ->
            binding.etProfitPrice.setEditEnabled(!checked)
            if (checked) {
                binding.etProfitPrice.setUnit(context.getString(R.string.futures_market))
                binding.etProfitPrice.setValue("")
            } else {
                binding.etProfitPrice.setUnit(symbolInfo.quoteCoin.uppercase())
            }
            updateProfitTips()
        }
        binding.checkLossMarket.setOnCheckedChangeListener { _, checked ->
            binding.etLossPrice.setEditEnabled(!checked)
            if (checked) {
                binding.etLossPrice.setUnit(context.getString(R.string.futures_market))
                binding.etLossPrice.setValue("")
            } else {
                binding.etLossPrice.setUnit(symbolInfo.quoteCoin.uppercase())
            }
            updateLossTips()
        }

        // Acts only when the side really changes. positionSide is set before updateStopNum and
        // refreshSideLabels because both read it, and the quantity changes sides with feePair.
        binding.tvLong.setClickListenerWithDelay {
            if (positionSide == "SHORT") {
                clearInputFields()
                positionSide = "LONG"
                binding.tvLong.setBackgroundResource(2131231900)
                binding.tvLong.setTextColor(ContextCompat.getColor(context, 2131099901))
                binding.tvShort.setBackgroundResource(2131231918)
                binding.tvShort.setTextColor(ContextCompat.getColor(context, 2131100688))
                updateStopNum()
                refreshSideLabels()
            }
        }
        // Mirror of the long handler: clears the inputs, flips to SHORT, restyles both buttons,
        // then recomputes the quantity and labels.
        binding.tvShort.setClickListenerWithDelay {
            if (positionSide == "LONG") {
                clearInputFields()
                positionSide = "SHORT"
                binding.tvShort.setBackgroundResource(2131231903)
                binding.tvShort.setTextColor(ContextCompat.getColor(context, 2131100621))
                binding.tvLong.setBackgroundResource(2131231918)
                binding.tvLong.setTextColor(ContextCompat.getColor(context, 2131100688))
                updateStopNum()
                refreshSideLabels()
            }
        }

        // Focus only records which field is being edited. The value itself is handled by the
        // amount listeners.
        binding.etProfit.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusIndex = 0
        }
        // For a short position an empty profit rate starts with a minus sign, since a decrease is
        // expected. On blur a lone "-" is cleared because it is not a number.
        binding.etProfitRate.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.etProfitRate.editValue.isEmpty() && positionSide == "SHORT") binding.etProfitRate.showNegativeSign()
                focusIndex = 1
            } else if (binding.etProfitRate.editValue == "-") {
                binding.etProfitRate.setValue(null)
            }
        }
        binding.etLoss.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) focusIndex = 2
        }
        // Mirror of the profit-rate focus rule: a long position gets the leading minus here,
        // because its loss is a decrease.
        binding.etLossRate.editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                if (binding.etLossRate.editValue.isEmpty() && positionSide == "LONG") binding.etLossRate.showNegativeSign()
                focusIndex = 3
            } else if (binding.etLossRate.editValue == "-") {
                binding.etLossRate.setValue(null)
            }
        }

        // Only the focused field drives the recompute. When calcProfitAmount writes etProfit in
        // code, focus is elsewhere, so the change does not bounce back into calcProfitRate.
        binding.etProfit.setOnAmountChangeListener(object : UnitAmountView.OnAmountChangeListener {
            override fun onAmountChanged(amount: BigDecimal) {
                if (focusIndex == 0) calcProfitRate()
                updateProfitTips()
            }
        })
        // Rate edits do not refresh the tips here. calcProfitAmount writes etProfit, and that
        // field's listener refreshes the tips.
        binding.etProfitRate.setOnAmountChangeListener(object : UnitAmountView.OnAmountChangeListener {
            override fun onAmountChanged(amount: BigDecimal) {
                if (focusIndex == 1) calcProfitAmount()
            }
        })
        // A limit stop-price change alters the price the PnL is computed at, so only the tip needs
        // refreshing.
        binding.etProfitPrice.setOnAmountChangeListener(object : UnitAmountView.OnAmountChangeListener {
            override fun onAmountChanged(amount: BigDecimal) {
                updateProfitTips()
            }
        })
        // Mirror of the etProfit listener for the stop-loss trigger.
        binding.etLoss.setOnAmountChangeListener(object : UnitAmountView.OnAmountChangeListener {
            override fun onAmountChanged(amount: BigDecimal) {
                if (focusIndex == 2) calcLossRate()
                updateLossTips()
            }
        })
        // Mirror of the profit-rate listener: a focused loss-rate edit rewrites etLoss, whose
        // listener then updates the tips.
        binding.etLossRate.setOnAmountChangeListener(object : UnitAmountView.OnAmountChangeListener {
            override fun onAmountChanged(amount: BigDecimal) {
                if (focusIndex == 3) calcLossAmount()
            }
        })
        // Mirror of the stop-profit listener: a limit stop-loss price change only refreshes the
        // loss tip.
        binding.etLossPrice.setOnAmountChangeListener(object : UnitAmountView.OnAmountChangeListener {
            override fun onAmountChanged(amount: BigDecimal) {
                updateLossTips()
            }
        })

        // All checks and the save happen in submitOrder. The popup stays open while a check fails.
        binding.btnConfirm.setClickListenerWithDelay { submitOrder() }
    }

    /**
     * In market mode the PnL is estimated at the trigger price, in limit mode at the stop price.
     * Empty trigger → all placeholders. Trigger present but limit price empty → the trigger is
     * shown and the PnL is a placeholder.
     */
    private fun updateLossTips() {
        val label: String
        val conditionStr: String
        if (binding.checkLossMarket.isChecked) {
            label = context.getString(R.string.futures_order_type_market)
            conditionStr = binding.etLoss.editValue
        } else {
            label = context.getString(R.string.futures_order_type_limit)
            conditionStr = binding.etLossPrice.editValue
        }
        val priceStr = binding.etLoss.editValue
        if (conditionStr.isNotEmpty() && priceStr.isNotEmpty()) {
            val pnl = ContractFormatter.calculateUnrealizedPnl(openPrice, BigDecimal(conditionStr), stopNum, positionSide, symbolInfo)
            binding.tvLossTips.setText(
                buildTipText(
                    priceStr.scaleToPlainString(pricePrecision).formatDecimal(),
                    pnl.scaleToPlainString(symbolInfo.getMarginScale()),
                    label
                )
            )
        } else if (priceStr.isEmpty()) {
            binding.tvLossTips.setText(buildTipText(placeholder, placeholder, label))
        } else {
            binding.tvLossTips.setText(buildTipText(priceStr.scaleToPlainString(pricePrecision).formatDecimal(), placeholder, label))
        }
    }

    /**
     * Take-profit counterpart of updateLossTips, with the same three cases.
     */
    private fun updateProfitTips() {
        val label: String
        val conditionStr: String
        if (binding.checkProfitMarket.isChecked) {
            label = context.getString(R.string.futures_order_type_market)
            conditionStr = binding.etProfit.editValue
        } else {
            label = context.getString(R.string.futures_order_type_limit)
            conditionStr = binding.etProfitPrice.editValue
        }
        val priceStr = binding.etProfit.editValue
        if (conditionStr.isNotEmpty() && priceStr.isNotEmpty()) {
            val pnl = ContractFormatter.calculateUnrealizedPnl(openPrice, BigDecimal(conditionStr), stopNum, positionSide, symbolInfo)
            binding.tvProfitTips.setText(
                buildTipText(
                    priceStr.scaleToPlainString(pricePrecision).formatDecimal(),
                    pnl.scaleToPlainString(symbolInfo.getMarginScale()),
                    label
                )
            )
        } else if (priceStr.isEmpty()) {
            binding.tvProfitTips.setText(buildTipText(placeholder, placeholder, label))
        } else {
            binding.tvProfitTips.setText(buildTipText(priceStr.scaleToPlainString(pricePrecision).formatDecimal(), placeholder, label))
        }
    }

    /**
     * Hides or shows the whole stop-loss block. The confirm button stays enabled while either
     * trigger box is checked.
     */
    private fun setLossFieldsEnabled(enabled: Boolean) {
        binding.etLoss.setVisibleOrGone(enabled)
        binding.etLossRate.setVisibleOrGone(enabled)
        binding.etLossPrice.setVisibleOrGone(enabled)
        binding.checkLossMarket.setVisibleOrGone(enabled)
        binding.tvLossTips.setVisibleOrGone(enabled)
        binding.btnConfirm.setBg(binding.checkProfit.isChecked || enabled)
    }

    /**
     * Hides or shows the whole take-profit block, with the same rule for the confirm button.
     */
    private fun setProfitFieldsEnabled(enabled: Boolean) {
        binding.etProfit.setVisibleOrGone(enabled)
        binding.etProfitRate.setVisibleOrGone(enabled)
        binding.etProfitPrice.setVisibleOrGone(enabled)
        binding.checkProfitMarket.setVisibleOrGone(enabled)
        binding.tvProfitTips.setVisibleOrGone(enabled)
        binding.btnConfirm.setBg(enabled || binding.checkLoss.isChecked)
    }

    /**
     * Fills the static views and input limits from the current symbol. The stop-price fields start
     * locked and only become editable when their market box is unchecked.
     */
    private fun initViews() {
        priceTypeString = context.getString(R.string.profit_tips_last)
        binding.tvPriceType.text = priceTypeString
        // Throws NullPointerException if the view model has no symbol when the popup is built.
        symbolInfo = viewModel.symbolList2.value!!
        lastPrice = viewModel.getLatestPrice(symbolInfo.symbol)
        markPrice = viewModel.getMarkPrice(symbolInfo.symbol)
        // When checkReceive is true the open price follows the latest price, and tvOpenPrice shows
        // the market label instead of a number.
        if (viewModel.checkReceive.value == true) {
            lastPrice?.let { openPrice = BigDecimal(it) }
        }
        pricePrecision = symbolInfo.pricePrecision
        val quoteCoin = symbolInfo.quoteCoin.uppercase()
        val priceGap = symbolInfo.minStepPrice
        updateStopNum()
        refreshSideLabels()
        binding.tvSymbol.text = ContractFormatter.getContractTitle(symbolInfo, true, context)
        binding.tvOpenPrice.text = if (viewModel.checkReceive.value == true) context.getString(R.string.futures_market) else "${openPrice.scaleToPlainString(pricePrecision).formatDecimal()} $quoteCoin"
        binding.tvMarkPrice.text = "${markPrice?.scaleToPlainString(pricePrecision)?.formatDecimal()} $quoteCoin"
        binding.tvLastPrice.text = "${lastPrice?.scaleToPlainString(pricePrecision)?.formatDecimal()} $quoteCoin"
        binding.etProfit.setUnit(quoteCoin)
        binding.etProfit.setMaxPointDeep(pricePrecision)
        binding.etProfit.setStepValue(priceGap)
        binding.etLoss.setUnit(quoteCoin)
        binding.etLoss.setMaxPointDeep(pricePrecision)
        binding.etLoss.setStepValue(priceGap)
        binding.etProfitPrice.setMaxPointDeep(pricePrecision)
        binding.etProfitPrice.setStepValue(priceGap)
        binding.etProfitPrice.setEditEnabled(false)
        binding.etLossPrice.setMaxPointDeep(pricePrecision)
        binding.etLossPrice.setStepValue(priceGap)
        binding.etLossPrice.setEditEnabled(false)
        binding.btnConfirm.setBg(true)
    }

    /**
     * Each check runs in order, and the first failure shows a toast and returns without writing
     * anything. The profit trigger must be non-zero and must lie on the profit side of the base
     * price: the best price when checkReceive is true, otherwise openPrice. Example: long,
     * openPrice 100, trigger 100 → rejected.
     */
    private fun submitOrder() {
        var profitTrigger: String? = null
        var stopProfit: String? = null
        if (binding.checkProfit.isChecked) {
            if (binding.etProfit.value.compareTo(BigDecimal.ZERO) == 0) {
                showToast(context.getString(R.string.futures_toast_trigger_profit))
                return
            }
            val isMarketPrice = viewModel.checkReceive.value == true
            val basePrice = if (isMarketPrice) viewModel.getBestPrice(positionSide != "LONG") else openPrice
            val inputValue = binding.etProfit.value
            if (positionSide == "LONG") {
                if (inputValue.compareTo(basePrice) <= 0) {
                    showToast(if (isMarketPrice) context.getString(2132019249) else context.getString(2132021296))
                    return
                }
            } else {
                if (inputValue.compareTo(basePrice) >= 0) {
                    showToast(if (isMarketPrice) context.getString(2132019250) else context.getString(2132021299))
                    return
                }
            }
            // A limit close needs a non-zero stop price. A market close sends null.
            if (!binding.checkProfitMarket.isChecked && binding.etProfitPrice.value.compareTo(BigDecimal.ZERO) == 0) {
                showToast(context.getString(R.string.futures_toast_stop_profit))
                return
            }
            profitTrigger = binding.etProfit.value.scaleToPlainString(pricePrecision)
            stopProfit = if (binding.checkProfitMarket.isChecked) null else binding.etProfitPrice.value.scaleToPlainString(pricePrecision)
        }
        var lossTrigger: String? = null
        var stopLoss: String? = null
        // Mirror of the profit checks: a long loss trigger must lie below the base price and a
        // short one above it. getBestPrice receives the opposite flag from the profit branch.
        if (binding.checkLoss.isChecked) {
            if (binding.etLoss.value.compareTo(BigDecimal.ZERO) == 0) {
                showToast(context.getString(R.string.futures_toast_trigger_loss))
                return
            }
            val isMarketPrice = viewModel.checkReceive.value == true
            val basePrice = if (isMarketPrice) viewModel.getBestPrice(positionSide == "LONG") else openPrice
            val inputValue = binding.etLoss.value
            if (positionSide == "LONG") {
                if (inputValue.compareTo(basePrice) >= 0) {
                    showToast(if (isMarketPrice) context.getString(2132019245) else context.getString(2132021305))
                    return
                }
            } else {
                if (inputValue.compareTo(basePrice) <= 0) {
                    showToast(if (isMarketPrice) context.getString(2132019244) else context.getString(2132021302))
                    return
                }
            }
            if (!binding.checkLossMarket.isChecked && binding.etLossPrice.value.compareTo(BigDecimal.ZERO) == 0) {
                showToast(context.getString(R.string.futures_toast_stop_loss))
                return
            }
            lossTrigger = binding.etLoss.value.scaleToPlainString(pricePrecision)
            stopLoss = if (!binding.checkLossMarket.isChecked) binding.etLossPrice.value.scaleToPlainString(pricePrecision) else null
        }
        // Both prices are trimmed to pricePrecision, and the checked flags are saved even when
        // their fields were skipped. Assigning value must happen on the main thread.
        viewModel.contractSenior.value = ContractSenior(priceType, priceTypeString, positionSide, binding.checkProfit.isChecked, profitTrigger, stopProfit, binding.checkLoss.isChecked, lossTrigger, stopLoss)
        dismiss()
    }

    /**
     * Layout that BaseBottomPopup inflates into PopupSeniorStopBinding.
     */
    override fun getLayoutRes(): Int {
        return R.layout.popup_senior_stop
    }
}
