/*
 * Shows a bottom sheet for setting take-profit and stop-loss triggers on one open contract
 * position, and sends them as a single ContractStop request. The constructor runs initViews,
 * initEvents, initData and refreshStopTips in that order: views are filled from the position and
 * symbolInfo, then listeners are wired, then mark and last price are observed. Each trigger-price
 * field is linked to a percentage field through getReferencePrice, and focusedField decides which
 * side of a pair is recomputed. stopMode, stopNum and priceType are shared state read by the tip
 * builders and by submitStop. The price observers are re-attached in onShowing and removed in
 * onDismiss.
 */
package com.app.xt.weight.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.req.ContractStop
import com.app.xt.databinding.PopupSetStopBinding
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.vm.ContractViewModel
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import app.device2.AppGlobals
import app.contract.format.ContractSettings
import app.contract.format.ContractFormatter.calculateLiquidationPrice
import app.contract.format.ContractFormatter.formatTradeAmountText
import app.contract.format.ContractFormatter.calculateUnrealizedPnl
import app.contract.format.NumberFormatter.divideOrZero
import app.contract.format.ContractFormatter.getContractTitle
import app.contract.format.ContractFormatter.getUnitLabel
import app.contract.format.ContractFormatter.toContractQuantity
import app.util.formatDecimal
import app.util.gone
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import app.util.showSuccessToast
import app.util.showToast
import app.util.visible
import app.ui.extensions.setVisibleOrGone
import java.math.BigDecimal
import java.math.RoundingMode

// 合约设置止盈止损弹窗
@SuppressLint("SetTextI18n")
class PopupContractSetStop(
    context: Context,
    val bean: PositionListResp,
    val viewModel: ContractViewModel,
    val fragment: Fragment,
    private val isEdit: Boolean = false
) : BaseBottomPopup<PopupSetStopBinding>(context) {

    /**
     * Set in initViews from viewModel.symbolMap by the position's symbol; the non-null assertion
     * there throws if the symbol is missing, so later code reads it without checks.
     */
    lateinit var symbolInfo: SymbolListResp
    /**
     * The full position size in the display unit returned by formatTradeAmountText; it caps the
     * quantity field and is the 100% value of the slider.
     */
    private lateinit var maxNum: BigDecimal
    /**
     * Kept as the raw string from the view model and parsed only in getReferencePrice, so a
     * non-numeric value would throw there.
     */
    private var lastPrice: String? = null
    private var markPrice: BigDecimal? = null
    /**
     * Follows the tab index. FIXED sends the chosen quantity and allows limit or market delegates;
     * ALL sends the whole position with market delegates only.
     */
    private var stopMode = 0 // 0: 部分止盈止损(FIXED), 1: 全部止盈止损(ALL)
    /**
     * The linked input the user last focused: 0 profit trigger price, 1 profit rate, 2 loss
     * trigger price, 3 loss rate. Change listeners recompute the partner field only when their own
     * field is focused, so a computed value does not feed back into the field it came from.
     */
    private var focusedField = 0 // 当前聚焦的数字输入框
    private var pricePrecision = 2
    /**
     * Index into the list built in the textFirst click handler, where 0 is mark price and 1 is
     * latest price; it selects the reference in getReferencePrice and the triggerPriceType in
     * submitStop.
     */
    private var priceType = 1 // 1:最新价(LATEST_PRICE), 0:标记价格(MARK_PRICE)
    private var priceTypeName = ""
    /**
     * The quantity sent in the request, in position-size units rather than display units; a zero
     * value blocks submitStop.
     */
    private var stopNum: BigDecimal = BigDecimal.ZERO
    private var emptyPlaceholder = "--"
    /**
     * The observers are kept so that onShowing can re-attach them and onDismiss can remove them.
     */
    private var markPriceObserver: Observer<Any?>? = null
    private var lastPriceObserver: Observer<Any?>? = null
    /**
     * Records which LiveData the last-price observer was registered on, so it can be attached and
     * detached on that same source.
     */
    private var lastPriceSource: LiveData<*>? = null

    init {
        // The sheet takes 90% of the display height, truncated; for example, a 2000 px display
        // gives 1800.
        setHeight((AppGlobals.windowManager.defaultDisplay.height * 0.9).toInt())
        // Order matters: initViews sets symbolInfo, maxNum, stopNum and pricePrecision, which the
        // listeners and observers read. refreshStopTips runs last, after the tab listener exists.
        initViews()
        initEvents()
        initData()
        refreshStopTips()
    }

    /**
     * Layout inflated into PopupSetStopBinding by the base popup.
     */
    override fun getLayoutRes(): Int = R.layout.popup_set_stop

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        // Starts as the latest-price label to match the default priceType of 1. buildTipText
        // inserts it into every tip.
        priceTypeName = context.getString(R.string.profit_tips_last)

        // 当前合约价格来源
        binding.textFirst.text = priceTypeName
        // 滑块指示文字格式
        binding.seekBar.setIndicatorTextFormat("\${PROGRESS} %")
        // Throws a NullPointerException if the view model has no entry for this symbol.
        symbolInfo = viewModel.symbolMap[bean.symbol]!!
        // Converts positionSize at the entry price into the unit chosen by totalCount. Everything
        // the quantity field and slider produce is measured against this value.
        maxNum = BigDecimal(
            formatTradeAmountText(
                bean.positionSize,
                bean.entryPrice,
                viewModel.totalCount.value,
                symbolInfo,
                context = context
            )
        )
        // Starts at the exact position size so that it agrees with the slider's initial 100%.
        stopNum = BigDecimal(bean.positionSize)
        // 最新价与标记价
        lastPrice = viewModel.getLatestPrice(bean.symbol)
        // May be null; the label then shows "null" before the quote coin until the mark-price
        // observer fills it in.
        markPrice = viewModel.getMarkPrice(bean.symbol)
        // Unit label for the quantity field and the maximum-quantity text, chosen by the same
        // totalCount setting used for maxNum.
        val saveUnitName = getUnitLabel(viewModel.totalCount.value, symbolInfo, context)
        // Decimal places used for every price shown, typed and formatted in this popup.
        pricePrecision = symbolInfo.pricePrecision
        val quoteCoin = symbolInfo.quoteCoin.uppercase()
        val minStepPrice = symbolInfo.minStepPrice
        // Decimal places for the quantity, which depend on the selected tab and the unit setting.
        val unitScale = symbolInfo.getUnitScale(viewModel.getSelectedTab(), viewModel.totalCount.value)

        // 方向按钮
        binding.textSecond.apply {
            // Only "LONG" counts as long here; any other positionSide gets the short label and
            // sell style.
            text = context.getString(if (bean.positionSide == "LONG") R.string.long_label else R.string.short_label)
            background = ContextCompat.getDrawable(context, if (bean.positionSide == "LONG") R.drawable.shape_btn_buy else R.drawable.shape_btn_sell)
        }

        val contractName = getContractTitle(symbolInfo, true, context)
        binding.textThird.text = contractName

        // 杠杆
        binding.textFourth.text = buildString {
            append(' ')
            // 逐仓/全仓 + 杠杆
            append(if (bean.positionType == "ISOLATED") context.getString(R.string.isolated) else context.getString(R.string.cross)).append(' ')
            // Leverage is followed by a literal X, so a leverage of 20 shows as "20X".
            append(bean.leverage).append('X')
        }

        // 开仓价
        binding.textFifth.text = "${formatDecimal(bean.entryPrice.scaleToPlainString(pricePrecision))} $quoteCoin"
        // 标记价
        binding.textSixth.text = "${markPrice?.scaleToPlainString(pricePrecision)?.let { formatDecimal(it) }} $quoteCoin"
        // 最新价
        binding.textSeventh.text = "${lastPrice?.scaleToPlainString(pricePrecision)?.let { formatDecimal(it) }} $quoteCoin"
        // 预估强平

        val liquidationPrice = calculateLiquidationPrice(bean.entryPrice, bean.positionSize, bean.positionSide, bean.positionType, bean.isolatedMargin, symbolInfo, viewModel)
        // A negative liquidation price shows "--". Otherwise it rounds up for longs and down for
        // shorts; with precision 2, 123.451 gives 123.46 for a long and 123.45 for a short.
        binding.textEighth.text = "${if (liquidationPrice < BigDecimal.ZERO) "--" else formatDecimal(liquidationPrice.scaleToPlainString(pricePrecision, if (bean.positionSide == "LONG") RoundingMode.UP else RoundingMode.DOWN))} ${symbolInfo.quoteCoin.uppercase()}"
        //初始化数量
        binding.textNinth.text = "${formatDecimal(maxNum.scaleToPlainString(unitScale))} $saveUnitName"

        // 默认联动与标签
        binding.amountViewFirst.apply {
            // Both trigger-price fields take the quote coin unit, price precision and the symbol's
            // minimum price step.
            setUnit(quoteCoin)
            setMaxPointDeep(pricePrecision)
            setStepValue(minStepPrice)
        }
        binding.amountViewSecond.apply {
            setUnit(quoteCoin)
            setMaxPointDeep(pricePrecision)
            setStepValue(minStepPrice)
        }
        // The signed flag goes to the rate field whose focus handler pre-fills a minus sign: the
        // loss rate for a long and the profit rate for a short.
        if (bean.positionSide == "LONG") {
            binding.amountViewThird.apply {
                setHasSigned(false)
                setHint(context.getString(R.string.futures_increase))
            }
            binding.amountViewFourth.apply {
                setHasSigned(true)
                setHint(context.getString(R.string.futures_decrease))
            }
        } else {
            binding.amountViewThird.apply {
                setHasSigned(true)
                setHint(context.getString(R.string.futures_decrease))
            }
            binding.amountViewFourth.apply {
                setHasSigned(false)
                setHint(context.getString(R.string.futures_increase))
            }
        }

        // The delegate price field starts read-only. The market check box listener later sets
        // editability to the opposite of its checked state.
        binding.amountViewFifth.apply {
            setMaxPointDeep(pricePrecision)
            setStepValue(minStepPrice)
            setEditEnabled(false)
        }

        binding.amountViewSixth.apply {
            setMaxPointDeep(pricePrecision)
            setStepValue(minStepPrice)
            setEditEnabled(false)
        }

        // The quantity field uses the display unit and scale, capped at maxNum.
        binding.amountViewSeventh.apply {
            setUnit(saveUnitName)
            setMaxPointDeep(unitScale)
            setMaxStorage(maxNum)
        }

        // The popup opens at 100% with the full quantity, matching the full position in stopNum.
        binding.seekBar.setProgress(100f)
        // This runs before initEvents attaches the quantity listener, so stopNum keeps the exact
        // positionSize instead of a converted value.
        binding.amountViewSeventh.setValue(maxNum)
        // All inputs are empty at this point, so both tips show the placeholder values.
        refreshProfitTip()
        refreshLossTip()
    }

    private fun initEvents() {
        // 关闭
        binding.iconLeft.setClickListenerWithDelay {
            // Closing goes through onDismiss, which detaches the price observers.
            dismiss()
        }

        // Hides the notice text and its close icon for this instance of the popup only.
        binding.iconRight.setClickListenerWithDelay {
            binding.textTenth.gone()
            binding.iconRight.gone()
        }

        binding.iconBottom.setClickListenerWithDelay {
            // Opens the explanation popup on demand; onShowing opens the same popup automatically
            // when the setting asks for it.
            PopupContractStopTip(context).showPopupWindow()
        }

        // 止盈勾选
        binding.checkBoxFirst.setOnCheckedChangeListener { _: CompoundButton?, checked: Boolean ->
            updateProfitInputs(checked)
            // Each check box can be clicked only while the other is checked, so the user cannot
            // clear both. For example, with both checked, clearing profit makes the loss box
            // unclickable while it stays checked.
            binding.checkBoxSecond.isClickable = checked
        }
        // 止损勾选
        binding.checkBoxSecond.setOnCheckedChangeListener { _: CompoundButton?, checked: Boolean ->
            updateLossInputs(checked)
            binding.checkBoxFirst.isClickable = checked
        }
        // 合约价格来源选择（点击后打开底部选择弹窗）
        binding.textFirst.setClickListenerWithDelay {
            // Opens a selection sheet for the trigger price source. The chosen index is stored
            // straight into priceType.
            val popup = PopupCoinSelect(context)
            val priceTypes = arrayListOf(
                popup.context.getString(R.string.mark_price),
                popup.context.getString(R.string.profit_tips_last)
            )
            popup.setShow(false)
            popup.setShowSelectedMark(true)
            // The list order fixes the index mapping: 0 is mark price and 1 is latest price.
            popup.showWithSelection(priceTypes)

            // Pre-selects the current source so the sheet shows which one is active.
            popup.selectPosition(priceType)

            popup.setClickListener { position ->
                priceType = position
                priceTypeName = priceTypes[position]
                binding.textFirst.text = priceTypeName
                // If a rate field was focused last, the rates are kept and the prices are
                // recomputed from the new reference; otherwise the prices are kept and the rates
                // are recomputed. For example, a profit rate of 10 with a new reference of 2000
                // gives a trigger of 2200.
                if (focusedField != 0 && focusedField != 2) {
                    calcProfitAmount()
                    calcLossAmount()
                } else {
                    calcProfitRate()
                    calcLossRate()
                }
                // The tips are rebuilt because priceTypeName, which appears in their text, has
                // just changed.
                refreshProfitTip()
                refreshLossTip()
            }
            popup.showPopupWindow()
        }
        // 止盈市价
        binding.checkBoxThird.setOnCheckedChangeListener { _: CompoundButton?, checked: Boolean ->
            binding.amountViewFifth.setEditEnabled(!checked)
            // Market mode clears the delegate price and shows the market label as its unit.
            // Clearing the box restores the quote coin unit but leaves the field empty.
            if (checked) {
                binding.amountViewFifth.setUnit(context.getString(R.string.futures_market))
                binding.amountViewFifth.setValue("")
            } else {
                binding.amountViewFifth.setUnit(symbolInfo.quoteCoin.uppercase())
            }
            refreshProfitTip()
        }
        // 止损市价
        binding.checkBoxFourth.setOnCheckedChangeListener { _: CompoundButton?, checked: Boolean ->
            binding.amountViewSixth.setEditEnabled(!checked)
            if (checked) {
                binding.amountViewSixth.setUnit(context.getString(R.string.futures_market))
                binding.amountViewSixth.setValue("")
            } else {
                binding.amountViewSixth.setUnit(symbolInfo.quoteCoin.uppercase())
            }
            refreshLossTip()
        }
        // 模式切换
        binding.tabLayout.observeIndexChange { _, index, _, _ ->
            stopMode = index
            updateProfitInputs(binding.checkBoxFirst.isChecked)
            updateLossInputs(binding.checkBoxSecond.isChecked)
            if (stopMode == 0) {
                binding.layoutFirst.visible()
                binding.layoutSecond.gone()
                binding.seekBar.visible()
                binding.amountViewSeventh.visible()
                binding.textEleventh.visible()
                binding.textNinth.visible()
                // Converts the current quantity back to stopNum the same way as the quantity
                // listener. An amount equal to maxNum maps back to the exact positionSize, which
                // avoids conversion rounding on a full close.
                val piece = binding.amountViewSeventh.value
                stopNum = if (piece == BigDecimal.ZERO) {
                    BigDecimal.ZERO
                } else if (piece.compareTo(maxNum) == 0) {
                    BigDecimal(bean.positionSize)
                } else {
                    toContractQuantity(piece, BigDecimal(bean.entryPrice), viewModel.totalCount.value, symbolInfo)
                }
            } else {
                // In ALL mode with an existing order id, the inputs are replaced by layoutSecond,
                // which shows that order and its delete icon. Without an id the inputs stay
                // visible.
                val bool = bean.profitId.isNullOrEmpty()
                if (!bool) {
                    binding.layoutFirst.gone()
                    binding.layoutSecond.visible()
                }

                binding.seekBar.gone()
                binding.amountViewSeventh.gone()
                binding.textEleventh.gone()
                binding.textNinth.gone()
                // ALL mode always uses the whole position, whatever the quantity field holds.
                stopNum = BigDecimal(bean.positionSize)
            }
            // Clears every price and rate field on each mode switch, then rebuilds the tips from
            // the empty state.
            resetInputs()
            refreshProfitTip()
            refreshLossTip()
        }
        // 滑动杆
        binding.seekBar.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams) {
                // Only user drags write the quantity, so the programmatic setProgress in initViews
                // does not overwrite it.
                if (seekParams.fromUser) {
                    // The amount is progress divided by 100 times maxNum; for example, 25 with
                    // maxNum 8 gives 2. Dividing an integer by 100 is always exact, so no rounding
                    // mode is needed.
                    binding.amountViewSeventh.setValue(BigDecimal.valueOf(seekParams.progress.toLong()).divide(BigDecimal.valueOf(100)).multiply(maxNum))
                }
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {}
        })

        // 焦点
        binding.amountViewFirst.editText.setOnFocusChangeListener { v, hasFocus -> onProfitFocusChanged(v, hasFocus) }

        // When a short's profit rate field gains focus while empty, a minus sign is pre-filled.
        // Leaving the field with only "-" clears it, so no unparseable value remains.
        binding.amountViewThird.editText.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                if (binding.amountViewThird.editValue.isEmpty() && bean.positionSide == "SHORT") {
                    binding.amountViewThird.showNegativeSign()
                }
                // Marks the profit rate as the driving field, so later rate edits recompute the
                // profit trigger price.
                focusedField = 1
            } else {
                if (binding.amountViewThird.editValue == "-") {
                    binding.amountViewThird.setValue(null as String?)
                }
            }
        }

        // The loss trigger price field only records focus; the change listener below does the
        // linking.
        binding.amountViewSecond.editText.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) focusedField = 2
        }

        // A long's loss rate field gets the same treatment: minus pre-filled on focus when empty,
        // and a bare "-" cleared on blur.
        binding.amountViewFourth.editText.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (hasFocus) {
                if (binding.amountViewFourth.editValue.isEmpty() && bean.positionSide == "LONG") {
                    binding.amountViewFourth.showNegativeSign()
                }
                focusedField = 3
            } else {
                if (binding.amountViewFourth.editValue == "-") {
                    binding.amountViewFourth.setValue(null as String?)
                }
            }
        }

        // 止盈触发价 -> 止盈比例
        binding.amountViewFirst.setOnAmountChangeListener {
            // The rate is recomputed only while the user is editing this price. A change written
            // by calcProfitAmount leaves the rate alone, but the tip is still refreshed.
            if (focusedField == 0) {
                calcProfitRate()
            }
            refreshProfitTip()
        }
        // 止盈比例 -> 止盈触发价
        binding.amountViewThird.setOnAmountChangeListener {
            // Recomputes the trigger price only while the rate field is focused.
            if (focusedField == 1) calcProfitAmount()
        }

        // The delegate price feeds the tip's estimated PnL in FIXED limit mode.
        binding.amountViewFifth.setOnAmountChangeListener {
            refreshProfitTip()
        }

        // 止损触发价与比例联动
        binding.amountViewSecond.setOnAmountChangeListener {
            // Loss counterpart of the profit price listener: the rate is recomputed only while the
            // user edits this price, and the tip is always refreshed.
            if (focusedField == 2) calcLossRate()
            refreshLossTip()
        }
        binding.amountViewFourth.setOnAmountChangeListener {
            if (focusedField == 3) calcLossAmount()
        }
        binding.amountViewSixth.setOnAmountChangeListener {
            refreshLossTip()
        }

        // 数量变化时更新止盈止损数量
        binding.amountViewSeventh.setOnAmountChangeListener { num ->
            stopNum = if (num == BigDecimal.ZERO) {
                BigDecimal.ZERO
            } else if (num.compareTo(maxNum) == 0) {
                BigDecimal(bean.positionSize)
            } else {
                toContractQuantity(num, BigDecimal(bean.entryPrice), viewModel.totalCount.value, symbolInfo)
            }
            refreshProfitTip()
            refreshLossTip()
        }

        // 设置
        binding.confirmButton.setClickListenerWithDelay {
            // The validation and request building all happen in submitStop.
            submitStop()
        }

        binding.closeIcon.setClickListenerWithDelay {
            // The delete icon sits in layoutSecond, which is shown only when profitId is
            // non-empty. After cancelling, profitId is cleared so the next ALL switch shows the
            // inputs again.
            viewModel.cancelProfitStopOrder(bean.profitId!!).observe(fragment) {
                // On success, the input layout is shown again in place of the existing-order view.
                showSuccessToast(context.getString(R.string.delete_successful))
                binding.layoutFirst.visible()
                binding.layoutSecond.gone()
                bean.profitId = null
            }
        }
    }

    override fun onShowing() {
        super.onShowing()
        // Shows the explanation popup each time the sheet appears while the setting is on.
        if (ContractSettings.isShowStopTip) {
            PopupContractStopTip(context, true).showPopupWindow()
        }
        // onDismiss removes these observers, so registering them again here restores live prices
        // when the same popup is shown again. LiveData ignores a repeat registration with the same
        // owner.
        markPriceObserver?.let { viewModel.markPriceMap.observe(fragment, it) }
        lastPriceObserver?.let { lastPriceSource?.observe(fragment, it) }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Detaches from the same LiveData the observers were attached to, so a dismissed popup
        // stops updating its labels.
        markPriceObserver?.let { viewModel.markPriceMap.removeObserver(it) }
        lastPriceObserver?.let { lastPriceSource?.removeObserver(it) }
    }

    // 止盈触发价输入框获得焦点
    private fun onProfitFocusChanged(v: View?, hasFocus: Boolean) {
        // Focus 0 makes changes to the profit trigger price drive the profit rate.
        if (hasFocus) focusedField = 0
    }
    /**
     * The delegate price and market box are shown only in FIXED mode, because submitStop always
     * uses market delegates in ALL mode.
     */
    private fun updateLossInputs(checked: Boolean) {
        binding.amountViewSecond.setVisibleOrGone(checked)
        binding.amountViewFourth.setVisibleOrGone(checked)
        binding.amountViewSixth.setVisibleOrGone(checked && stopMode == 0)
        binding.checkBoxFourth.setVisibleOrGone(checked && stopMode == 0)
        binding.textTwelfth.setVisibleOrGone(checked)
    }

    /**
     * Mirrors updateLossInputs for the profit row, with the same FIXED-only rule for the delegate
     * controls.
     */
    private fun updateProfitInputs(checked: Boolean) {
        binding.amountViewFirst.setVisibleOrGone(checked)
        binding.amountViewThird.setVisibleOrGone(checked)
        binding.amountViewFifth.setVisibleOrGone(checked && stopMode == 0)
        binding.checkBoxThird.setVisibleOrGone(checked && stopMode == 0)
        binding.textThirteenth.setVisibleOrGone(checked)
    }

    /**
     * Falls back to zero when the chosen price is unknown. Rate calculations then divide through
     * divideOrZero, and submit-time comparisons run against zero.
     */
    private fun getReferencePrice(): BigDecimal {
        // 以触发价格对应：标记价执行 -> 使用标记价参考；最新价执行 -> 使用最新价参考
        return if (priceType == 0) markPrice ?: BigDecimal.ZERO else lastPrice?.let { BigDecimal(it) } ?: BigDecimal.ZERO
    }
    // 根据比例计算止盈触发价
    private fun calcProfitAmount() {
        // The trigger price is ref × (1 + rate / 100), with the sign carried by the rate. A ref of
        // 2000 gives 2200 for a rate of 10 and 1800 for a rate of −10. An empty rate clears the
        // price.
        if (binding.amountViewThird.value != BigDecimal.ZERO) {
            val ref = getReferencePrice()
            val expect = if (bean.positionSide == "LONG") {
                ref.multiply(BigDecimal.ONE.add(binding.amountViewThird.value.divide(BigDecimal.valueOf(100))))
            } else {
                ref.multiply(BigDecimal.ONE.add(binding.amountViewThird.value.divide(BigDecimal.valueOf(100))))
            }
            binding.amountViewFirst.setValue(expect)
        } else {
            binding.amountViewFirst.setValue(null as String?)
        }
    }

    /**
     * The rate is (price − ref) / ref × 100; a price of 2200 with a ref of 2000 gives 10. An empty
     * price clears the rate.
     */
    private fun calcProfitRate() {
        if (binding.amountViewFirst.editValue.isNotEmpty()) {
            val ref = getReferencePrice()
            val pct = if (bean.positionSide == "LONG") {
                binding.amountViewFirst.value.subtract(ref).divideOrZero(ref)
            } else {
                binding.amountViewFirst.value.subtract(ref).divideOrZero(ref)
            }
            binding.amountViewThird.setValue(pct.multiply(BigDecimal.valueOf(100)))
        } else {
            binding.amountViewThird.setValue(null as String?)
        }
    }

    /**
     * Same formula as calcProfitAmount, applied to the loss rate and loss trigger price. A long's
     * loss rate of −5 with a ref of 2000 gives 1900.
     */
    private fun calcLossAmount() {
        if (binding.amountViewFourth.value != BigDecimal.ZERO) {
            val ref = getReferencePrice()
            val expect = if (bean.positionSide == "LONG") {
                ref.multiply(BigDecimal.ONE.add(binding.amountViewFourth.value.divide(BigDecimal.valueOf(100))))
            } else {
                ref.multiply(BigDecimal.ONE.add(binding.amountViewFourth.value.divide(BigDecimal.valueOf(100))))
            }
            binding.amountViewSecond.setValue(expect)
        } else {
            binding.amountViewSecond.setValue(null as String?)
        }
    }

    /**
     * Same formula as calcProfitRate for the loss pair; a price of 1900 with a ref of 2000 gives
     * −5.
     */
    private fun calcLossRate() {
        if (binding.amountViewSecond.editValue.isNotEmpty()) {
            val ref = getReferencePrice()
            val loss = if (bean.positionSide == "LONG") {
                binding.amountViewSecond.value.subtract(ref).divideOrZero(ref)
            } else {
                binding.amountViewSecond.value.subtract(ref).divideOrZero(ref)
            }
            binding.amountViewFourth.setValue(loss.multiply(BigDecimal.valueOf(100)))
        } else {
            binding.amountViewFourth.setValue(null as String?)
        }
    }
    // 初始化数据（订阅 LiveData）
    private fun initData() {
        // Reacts to any change in the map, reads this symbol's mark price, and returns early when
        // the value is numerically unchanged.
        markPriceObserver = Observer<Any?> {
            val price = viewModel.getMarkPrice(bean.symbol)
            val current = markPrice
            if (price != null && current != null && price.compareTo(current) == 0) return@Observer
            markPrice = price
            // 预估强平
            val liquidationPrice = calculateLiquidationPrice(bean.entryPrice, bean.positionSize, bean.positionSide, bean.positionType, bean.isolatedMargin, symbolInfo, viewModel)
            binding.textEighth.text = "${
                if (liquidationPrice < BigDecimal.ZERO) "--" else formatDecimal(
                    liquidationPrice.scaleToPlainString(
                        pricePrecision,
                        if (bean.positionSide == "LONG") RoundingMode.UP else RoundingMode.DOWN
                    )
                )
            } ${symbolInfo.quoteCoin.uppercase()}"

            binding.textSixth.text = "${
                markPrice?.scaleToPlainString(pricePrecision)?.let {
                    formatDecimal(it)
                }
            } ${symbolInfo.quoteCoin.uppercase()}"
        }
        viewModel.markPriceMap.observe(fragment, markPriceObserver!!)

        // The position's own symbol follows lastPrice; other symbols read tickerMap. Only
        // the label updates, and entered prices and rates keep the reference they were computed
        // with until the next edit.
        if (viewModel.currentSymbol.value?.symbol == bean.symbol) {
            lastPriceSource = viewModel.lastPrice
            lastPriceObserver = Observer<Any?> {
                val price = viewModel.lastPrice.value
                // A plain string comparison, so "100.0" and "100" count as different and both
                // update the label.
                if (price != lastPrice) {
                    lastPrice = price
                    binding.textSeventh.text = "${lastPrice?.scaleToPlainString(pricePrecision)?.let {
                        formatDecimal(
                            it
                        )
                    }} ${symbolInfo.quoteCoin.uppercase()}"
                }
            }
            viewModel.lastPrice.observe(fragment, lastPriceObserver!!)
        } else {
            lastPriceSource = viewModel.tickerMap
            lastPriceObserver = Observer<Any?> {
                val price = viewModel.getLatestPrice(bean.symbol)
                if (price != lastPrice) {
                    lastPrice = price
                    binding.textSeventh.text = "${lastPrice?.scaleToPlainString(pricePrecision)?.let {
                        formatDecimal(
                            it
                        )
                    }} ${symbolInfo.quoteCoin.uppercase()}"
                }
            }
            viewModel.tickerMap.observe(fragment, lastPriceObserver!!)
        }
    }

    // 展示已设置的止盈止损
    fun refreshStopTips() {
        // In edit mode the ALL tab is selected before any existing order is checked.
        if (isEdit) binding.tabLayout.setCurrentItem(1)
        // With no existing order id, there is nothing to show.
        if (bean.profitId.isNullOrEmpty()) return
        // Any triggerPriceType other than "MARK_PRICE" is labelled as latest price.
        val source = if (bean.triggerPriceType == "MARK_PRICE") {
            context.getString(R.string.ui_batch_026)
        } else {
            context.getString(R.string.futures_contract_lastet)
        }

        //初始化当前止盈止损
        if (!bean.triggerProfitPrice.isNullOrEmpty()) {
            binding.textFourteenth.visible()
            binding.textFifteenth.visible()
            binding.textSixteenth.visible()
            binding.textSeventeenth.visible()
            binding.textFourteenth.text = context.getString(R.string.ui_batch_017) + "(" + symbolInfo.quoteCoin.uppercase() + ")"
            binding.textFifteenth.text = "${context.getString(R.string.ui_batch_018)}(" + symbolInfo.getMarginCoin() + ")"
            binding.textSixteenth.text = "$source ${formatDecimal(bean.triggerProfitPrice.scaleToPlainString(pricePrecision))}"

            // Estimated PnL if the existing profit trigger fills for stopNum, measured from the
            // entry price. A minus sign in the plain string selects the down color; otherwise "+"
            // is added, so −12.5 shows red and 3 shows "+3".
            val payment = calculateUnrealizedPnl(BigDecimal(bean.entryPrice), BigDecimal(bean.triggerProfitPrice), stopNum, bean.positionSide, symbolInfo)
            val paymentString = payment.toPlainString()
            if (paymentString.contains("-")) {
                binding.textSeventeenth.text = payment.scaleToPlainString(symbolInfo.getMarginScale())
                binding.textSeventeenth.setTextColor(ContextCompat.getColor(context, R.color.up_profit_color_down))
            } else {
                binding.textSeventeenth.text = "+" + payment.scaleToPlainString(symbolInfo.getMarginScale())
                binding.textSeventeenth.setTextColor(ContextCompat.getColor(context, R.color.up_profit_color_up))
            }
        }

        // Same display for the existing stop-loss trigger, using the stop-loss labels and text
        // views.
        if (!bean.triggerStopPrice.isNullOrEmpty()) {
            binding.textEighteenth.visible()
            binding.textNineteenth.visible()
            binding.textTwentieth.visible()
            binding.textTwentyFirst.visible()
            binding.textEighteenth.text = context.getString(R.string.ui_batch_023) + "(" + symbolInfo.quoteCoin.uppercase() + ")"
            binding.textNineteenth.text = "${context.getString(R.string.ui_batch_020)}(" + symbolInfo.getMarginCoin() + ")"
            binding.textTwentieth.text = "$source ${formatDecimal(bean.triggerStopPrice.scaleToPlainString(pricePrecision))}"

            val payment = calculateUnrealizedPnl(BigDecimal(bean.entryPrice), BigDecimal(bean.triggerStopPrice), stopNum, bean.positionSide, symbolInfo)
            val paymentString = payment.toPlainString()

            if (paymentString.contains("-")) {
                binding.textTwentyFirst.text = payment.scaleToPlainString(symbolInfo.getMarginScale())
                binding.textTwentyFirst.setTextColor(ContextCompat.getColor(context, R.color.up_profit_color_down))
            } else {
                binding.textTwentyFirst.text = "+" + payment.scaleToPlainString(symbolInfo.getMarginScale())
                binding.textTwentyFirst.setTextColor(ContextCompat.getColor(context, R.color.up_profit_color_up))
            }
        }
    }

    // 刷新止损提示文案与颜色
    private fun refreshLossTip() {
        val type: String
        val entryPriceString: String
        // Choosing the price behind the estimated PnL: FIXED with market uses the trigger price,
        // FIXED with limit uses the delegate price, and ALL always uses the trigger price.
        if (stopMode == 0) {
            if (binding.checkBoxFourth.isChecked) {
                entryPriceString = binding.amountViewSecond.editValue
                type = context.getString(R.string.ui_batch_065)
            } else {
                entryPriceString = binding.amountViewSixth.editValue
                type = context.getString(R.string.futures_order_type_limit)
            }
        } else {
            entryPriceString = binding.amountViewSecond.editValue
            type = context.getString(R.string.ui_batch_065)
        }

        // With both prices present, the tip shows the trigger and PnL. With no trigger, both are
        // placeholders. With a trigger but no execution price (FIXED limit, delegate still empty),
        // it shows the trigger and a placeholder PnL.
        val triggerStopPrice = binding.amountViewSecond.editValue
        binding.textTwelfth.text = if (entryPriceString.isNotEmpty() && triggerStopPrice.isNotEmpty()) {
            val payment = calculateUnrealizedPnl(BigDecimal(bean.entryPrice), BigDecimal(entryPriceString), stopNum, bean.positionSide, symbolInfo)
            val paymentString = payment.scaleToPlainString(symbolInfo.getMarginScale())
            buildTipText(formatDecimal(triggerStopPrice.scaleToPlainString(pricePrecision)), paymentString, type)
        } else if (triggerStopPrice.isEmpty()) {
            buildTipText(emptyPlaceholder, emptyPlaceholder, type)
        } else {
            buildTipText(formatDecimal(triggerStopPrice.scaleToPlainString(pricePrecision)), emptyPlaceholder, type)
        }
    }

    /**
     * Same logic as refreshLossTip, applied to the profit fields and the profit tip.
     */
    private fun refreshProfitTip() {
        val type: String
        val entryPriceString: String
        if (stopMode == 0) {
            if (binding.checkBoxThird.isChecked) {
                entryPriceString = binding.amountViewFirst.editValue
                type = context.getString(R.string.ui_batch_065)
            } else {
                entryPriceString = binding.amountViewFifth.editValue
                type = context.getString(R.string.futures_order_type_limit)
            }
        } else {
            entryPriceString = binding.amountViewFirst.editValue
            type = context.getString(R.string.ui_batch_065)
        }

        val triggerProfitPrice = binding.amountViewFirst.editValue
        binding.textThirteenth.text = if (entryPriceString.isNotEmpty() && triggerProfitPrice.isNotEmpty()) {
            val payment = calculateUnrealizedPnl(BigDecimal(bean.entryPrice), BigDecimal(entryPriceString), stopNum, bean.positionSide, symbolInfo)
            val paymentString = payment.scaleToPlainString(symbolInfo.getMarginScale())
            buildTipText(formatDecimal(triggerProfitPrice.scaleToPlainString(pricePrecision)), paymentString, type)
        } else if (triggerProfitPrice.isEmpty()) {
            buildTipText(emptyPlaceholder, emptyPlaceholder, type)
        } else {
            buildTipText(formatDecimal(triggerProfitPrice.scaleToPlainString(pricePrecision)), emptyPlaceholder, type)
        }
    }

    /**
     * Clears the three profit and three loss fields; the quantity field and stopNum are not
     * touched.
     */
    private fun resetInputs() {
        binding.amountViewFirst.setValue(null as String?)
        binding.amountViewThird.setValue(null as String?)
        binding.amountViewFifth.setValue(null as String?)
        binding.amountViewSecond.setValue(null as String?)
        binding.amountViewFourth.setValue(null as String?)
        binding.amountViewSixth.setValue(null as String?)
    }
    private fun buildTipText(trigger: String, payment: String, type: String): SpannableStringBuilder {
        // The format takes five arguments in order: price source name, trigger price, delegate
        // type, signed PnL and margin coin.
        val format = context.getString(R.string.ui_batch_001)
        // A "+" is added for zero or positive amounts; for example, "12.5" becomes "+12.5" and
        // "-3" stays negative. The placeholder passes through unchanged.
        val signedPayment = if (payment != emptyPlaceholder) ((if (BigDecimal(payment).compareTo(BigDecimal.ZERO) >= 0) "+" else "") + formatDecimal(payment)) else payment
        val full = String.format(format, priceTypeName, trigger, type, signedPayment, symbolInfo.getMarginCoin())
        val sb = SpannableStringBuilder(full)
        if (signedPayment != emptyPlaceholder) {
            // Only the first occurrence of the signed amount in the full text is colored: yellow
            // when zero or positive, red when negative.
            val start = full.indexOf(signedPayment)
            val end = start + signedPayment.length
            val color = if (BigDecimal(payment).compareTo(BigDecimal.ZERO) >= 0) context.getColor(
                R.color.yellow880F
            ) else context.getColor(R.color.red)
            sb.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return sb
    }

    /**
     * The result object is ignored; success shows a toast and closes the sheet, which detaches the
     * observers.
     */
    private fun onSubmitSuccess(obj: Any?) {
        showToast(context.getString(R.string.entrust_ok))
        dismiss()
    }

    private fun submitStop() {
        // The reference is read once, so both trigger checks compare against the same price.
        val ref = getReferencePrice()
        // The request starts with side, symbol, stopNum and mode. Trigger type and delegate fields
        // are added only for the checked sides.
        val req = ContractStop(bean.positionSide, bean.symbol, stopNum.toPlainString(), if (stopMode == 0) "FIXED" else "ALL").also { it.triggerPriceType = if (priceType == 0) "MARK_PRICE" else "LATEST_PRICE" }
        // 止盈设置
        if (binding.checkBoxFirst.isChecked) {
            // Checks run in order, profit then loss then quantity, and the first failure shows a
            // toast and returns without sending anything.
            if (binding.amountViewFirst.editValue.isEmpty()) {
                showToast(context.getString(R.string.ui_batch_022))
                return
            }
            val tp = binding.amountViewFirst.value
            // A long's take-profit must be strictly above the reference and a short's strictly
            // below. For example, a long with a ref of 2000 rejects a trigger of 2000. The toast
            // text depends on priceType.
            if (bean.positionSide == "LONG") {
                if (tp.compareTo(ref) <= 0) {
                    if (priceType == 1) {
                        showToast(context.getString(R.string.ui_batch_038_1))
                    } else {
                        showToast(context.getString(R.string.ui_batch_038))
                    }
                    return
                }
            } else {
                if (tp.compareTo(ref) >= 0) {
                    if (priceType == 1) {
                        showToast(context.getString(R.string.ui_batch_037_1))
                    } else {
                        showToast(context.getString(R.string.ui_batch_037))
                    }
                    return
                }
            }
            req.apply {
                triggerProfitPrice = binding.amountViewFirst.editValue
                // FIXED needs a delegate price unless market is checked. Market sends IOC MARKET,
                // and limit sends GTC LIMIT with that price. ALL always sends IOC MARKET.
                if (stopMode == 0) {
                    if (!binding.checkBoxThird.isChecked && binding.amountViewFifth.editValue.isEmpty()) {
                        showToast(context.getString(R.string.ui_batch_012))
                        return
                    }
                    if (binding.checkBoxThird.isChecked) {
                        profitDelegateTimeInForce = "IOC"
                        profitDelegateOrderType = "MARKET"
                    } else {
                        profitDelegateTimeInForce = "GTC"
                        profitDelegateOrderType = "LIMIT"
                        profitDelegatePrice = binding.amountViewFifth.editValue
                    }
                } else {
                    profitDelegateTimeInForce = "IOC"
                    profitDelegateOrderType = "MARKET"
                }
            }
        }

        if (binding.checkBoxSecond.isChecked) {
            if (binding.amountViewSecond.editValue.isEmpty()) {
                showToast(context.getString(R.string.ui_batch_021))
                return
            }
            val sl = binding.amountViewSecond.value
            // A long's stop-loss must be strictly below the reference and a short's strictly
            // above; a long with a ref of 2000 rejects 2000 and 2100.
            if (bean.positionSide == "LONG") {
                if (sl.compareTo(ref) >= 0) {
                    if (priceType == 1) {
                        showToast(context.getString(R.string.ui_batch_033_1))
                    } else {
                        showToast(context.getString(R.string.ui_batch_033))
                    }
                    return
                }
            } else {
                if (sl.compareTo(ref) <= 0) {
                    if (priceType == 1) {
                        showToast(context.getString(R.string.ui_batch_032_1))
                    } else {
                        showToast(context.getString(R.string.ui_batch_032))
                    }
                    return
                }
            }

            req.apply {
                triggerStopPrice = binding.amountViewSecond.editValue
                // The loss delegate rules match the profit side: a delegate price is required only
                // for a FIXED limit order.
                if (stopMode == 0) {
                    if (!binding.checkBoxFourth.isChecked && binding.amountViewSixth.editValue.isEmpty()) {
                        showToast(context.getString(R.string.ui_batch_011))
                        return
                    }
                    if (binding.checkBoxFourth.isChecked) {
                        stopDelegateTimeInForce = "IOC"
                        stopDelegateOrderType = "MARKET"
                    } else {
                        stopDelegateTimeInForce = "GTC"
                        stopDelegateOrderType = "LIMIT"
                        stopDelegatePrice = binding.amountViewSixth.editValue
                    }
                } else {
                    stopDelegateTimeInForce = "IOC"
                    stopDelegateOrderType = "MARKET"
                }
            }
        }

        // Checked after both sides are validated, so a zero quantity is reported only once the
        // prices pass.
        if (stopNum.compareTo(BigDecimal.ZERO) == 0) {
            showToast(context.getString(R.string.ui_batch_088))
            return
        }
        // Only a delivered result triggers the success path; this code adds no handling for a
        // failed request.
        viewModel.createProfit(req).observe(fragment) {
            onSubmitSuccess(it)
        }
    }
}
