/*
 * Bottom popup for setting take-profit and stop-loss triggers on one copy-trading position.
 * setPostData must run first: it stores the position, the mark price, the last price and the
 * symbol info, fills the header, and shows either an empty input layout or a summary of existing
 * triggers. In the input layout, each trigger price field is kept in step with its percent field
 * through PriceCalculator, and whichever field last gained focus decides which way the sync runs.
 * Each price change also refreshes an estimated profit line. The finish button checks the prices
 * against the last or mark price chosen by priceType and hands them, with the position's trackNo,
 * to onFinishListener; the cancel icon sends empty prices with isSure false.
 */
package com.app.xt.futures.zalmevik2th.stop_limit

import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import contract.ContractCalculator
import pricing.PriceCalculator
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.setVisibleOrInvisible
import app.util.setClickListenerWithDelay
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import app.util.showToast

import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xt.futures.databinding.PopupStopLimit2thBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.uikit.popup.BaseBottomPopup
import com.app.xt.uikit.popup.PopupCoinSelect
import com.app.xt.uikit.view.UnitAmountView

import java.math.BigDecimal

/**
 * onFinishListener receives the trigger type as MARK_PRICE or LATEST_PRICE, the take-profit price,
 * the stop-loss price, the position's trackNo, this popup, and true for a confirmed submit or
 * false for a cancel.
 */
class PopupStopLimit(
    context: Context,
    private var onFinishListener: ((type: String, priceHigh: String?, priceLess: String?, trackNo: String?, popup: PopupStopLimit, isSure: Boolean) -> Unit)?,
) : BaseBottomPopup<PopupStopLimit2thBinding>(context) {

    /**
     * Only setPostData assigns this. Where it is null, the code below uses defaults such as
     * positionSide LONG and a zero open price and size.
     */
    private var postBean: FollowerOrderHistoryResp.Items? = null
    /**
     * Mark and last price are kept as strings and parsed with BigDecimal on every conversion and
     * validation, so a non-null value must be numeric; updateMarkPrice and updateLastPrice replace
     * them.
     */
    private var postMarkPrice: String? = null
    private var postLastPrice: String? = null
    /**
     * Supplies pricePrecision, which falls back to 2 wherever it is read, and minStepPrice for the
     * price inputs.
     */
    private var symbolInfo: SymbolListResp? = null

    /**
     * Records which side of a price/percent pair the user is editing. Each amount listener
     * converts only in its own direction, so a value written into the opposite field does not
     * convert back and overwrite the field being typed in.
     */
    private enum class ChangeDirection {
        TRIGGER_TO_PERCENT, PERCENT_TO_TRIGGER
    }

    /**
     * Stays null until one of the four inputs gains focus; until then the amount listeners sync
     * nothing and only refresh the finish button.
     */
    private var direction: ChangeDirection? = null

    // 触发价格类型：0=标记价格, 1=最新价格
    private var priceType = 1

    init {
        setPopupGravity(Gravity.BOTTOM)
    }

    override fun getLayoutRes(): Int {
        return R.layout.popup_stop_limit_2th
    }

    override fun onViewCreated(contentView: View) {
        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }

        // Opens a two-item picker whose index is stored directly as priceType, so the list order
        // must stay mark (0), then last (1).
        binding.priceTypeLoss.setClickListenerWithDelay {
            val list = arrayListOf(
                context.getString(R.string.profit_tips_mark),
                context.getString(R.string.profit_tips_last)
            )
            PopupCoinSelect(context).apply {
                setShowImg(false)
                setData(list)
                selectItem(priceType)
                setOnSelectListener { i ->
                    priceType = i
                    updatePriceTypeLabel()
                    // After a switch only the two estimate lines are redrawn with the new type;
                    // the percent fields keep the values they had.
                    updateEstimateText(binding.profitContentTv, binding.priceProfitEt.editValue, priceType)
                    updateEstimateText(binding.lossContentTv, binding.priceLossEt.editValue, priceType)
                }
            }.showPopupWindow()
        }
        // Both checkboxes share the same handling: fix clickability and visibility, then
        // re-evaluate whether the finish button looks enabled.
        binding.profitCb.setOnCheckedChangeListener { buttonView, isChecked ->
            updateCheckboxLayouts()
            updateFinishButton()
        }
        binding.stopCb.setOnCheckedChangeListener { buttonView, isChecked ->
            updateCheckboxLayouts()
            updateFinishButton()
        }
        // Focusing a price field makes its later edits drive the matching percent field.
        binding.priceProfitEt.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                direction = ChangeDirection.TRIGGER_TO_PERCENT
            }
        }
        binding.priceLossEt.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                direction = ChangeDirection.TRIGGER_TO_PERCENT
            }
        }
        binding.priceProfitPercentEt.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                // An empty percent field is pre-signed negative where that side moves price down:
                // take-profit on a non-LONG position, stop-loss on a LONG one. This matches the
                // setHasSigned flags set in bindPositionInfo.
                if (binding.priceProfitPercentEt.editValue.isEmpty()) {
                    if (postBean?.positionSide != "LONG") {
                        binding.priceProfitPercentEt.showNegativeSign()
                    }
                }
                direction = ChangeDirection.PERCENT_TO_TRIGGER
            }
        }
        binding.priceLossPercentEt.editText.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                if (binding.priceLossPercentEt.editValue.isEmpty()) {
                    if (postBean?.positionSide == "LONG") {
                        binding.priceLossPercentEt.showNegativeSign()
                    }
                }
                direction = ChangeDirection.PERCENT_TO_TRIGGER
            }
        }
        // Price edits recompute the percent and the estimate only in TRIGGER_TO_PERCENT mode, but
        // the finish button is refreshed on every change, including values written by
        // setProfitPrice or setLossPrice.
        binding.priceProfitEt.setOnAmountChangeListener(object : UnitAmountView.OnAmountChangeListener {
            override fun onAmountChanged(amount: BigDecimal) {
                if (direction == ChangeDirection.TRIGGER_TO_PERCENT) {
                    setProfitPercent(binding.priceProfitEt.editValue)
                    updateEstimateText(binding.profitContentTv, binding.priceProfitEt.editValue, priceType)
                }
                updateFinishButton()
            }
        })
        binding.priceLossEt.setOnAmountChangeListener(object : UnitAmountView.OnAmountChangeListener {
            override fun onAmountChanged(amount: BigDecimal) {
                if (direction == ChangeDirection.TRIGGER_TO_PERCENT) {
                    setLossPercent(binding.priceLossEt.editValue)
                    updateEstimateText(binding.lossContentTv, binding.priceLossEt.editValue, priceType)
                }
                updateFinishButton()
            }
        })

        // Percent edits convert to a trigger price only while a percent field holds focus, which
        // keeps the written price from converting back.
        binding.priceProfitPercentEt.setOnAmountChangeListener(object : UnitAmountView.OnAmountChangeListener {
            override fun onAmountChanged(amount: BigDecimal) {
                if (direction == ChangeDirection.PERCENT_TO_TRIGGER) {
                    setProfitPrice(binding.priceProfitPercentEt.editValue)
                }
            }

        })
        binding.priceLossPercentEt.setOnAmountChangeListener(object : UnitAmountView.OnAmountChangeListener {
            override fun onAmountChanged(amount: BigDecimal) {
                if (direction == ChangeDirection.PERCENT_TO_TRIGGER) {
                    setLossPrice(binding.priceLossPercentEt.editValue)
                }
            }

        })
        // Cancel reports empty strings rather than null for both prices, with isSure false. It
        // then returns the popup to the empty input layout and resets the trigger type to last
        // price.
        binding.cancelIv.setClickListenerWithDelay {
            onFinishListener?.let {
                // This local string shadows the Int field; it is computed from the field first.
                // For example, priceType 0 gives MARK_PRICE and any other value gives
                // LATEST_PRICE.
                val priceType = if (priceType == 0) "MARK_PRICE" else "LATEST_PRICE"
                it.invoke(priceType, "", "", postBean?.trackNo, this, false)
            }
            setVisibleOrInvisible(binding.emptyInputLayout, true)
            setVisibleOrInvisible(binding.hadDataLayout, false)
            priceType = 1
            updatePriceTypeLabel()
        }
        // Nothing is reported if validateInput shows a toast and returns false.
        binding.finishBtn.setClickListenerWithDelay {
            if (!validateInput()) return@setClickListenerWithDelay
            onFinishListener?.let {
                val priceType = if (priceType == 0) "MARK_PRICE" else "LATEST_PRICE"
                // An unchecked side is sent as null, so the listener can tell "not set" apart from
                // the empty strings that cancel sends.
                val priceHigh = if (binding.profitCb.isChecked()) {
                    binding.priceProfitEt.editValue
                } else {
                    null
                }
                val priceLess = if (binding.stopCb.isChecked()) {
                    binding.priceLossEt.editValue
                } else {
                    null
                }
                it.invoke(priceType, priceHigh, priceLess, postBean?.trackNo, this, true)
            }
        }
    }

    /**
     * 按钮状态
     */
    private fun updateFinishButton() {
        // Needs text in every checked side: both boxes ticked need both prices, and profit alone
        // needs only the take-profit price.
        if (binding.profitCb.isChecked() && binding.stopCb.isChecked()) {
            binding.finishBtn.setBg(binding.priceProfitEt.editValue.isNotEmptyString() && binding.priceLossEt.editValue.isNotEmptyString())
        } else if (binding.profitCb.isChecked()) {
            binding.finishBtn.setBg(binding.priceProfitEt.editValue.isNotEmptyString())
        } else {
            // This branch covers both "stop-loss only" and "neither ticked"; in both cases only
            // the stop-loss price is checked.
            binding.finishBtn.setBg(binding.priceLossEt.editValue.isNotEmptyString())
        }
    }

    /**
     * 更新止损框的触发价类型标签
     */
    private fun updatePriceTypeLabel() {
        // Index 0 shows the set_price_only text and any other value shows profit_tips_last, the
        // same mapping refreshTriggerViews uses.
        binding.priceTypeLoss.text = context.getString(
            if (priceType == 0) R.string.set_price_only else R.string.profit_tips_last
        )
    }

    /**
     * 更新复选框互斥布局
     */
    private fun updateCheckboxLayouts() {
        // When exactly one box is ticked, that box becomes unclickable, so a click can never clear
        // the last remaining side. The neither-ticked case leaves clickability as it was.
        if (binding.profitCb.isChecked() && binding.stopCb.isChecked()) {
            binding.profitCb.isClickable = true
            binding.stopCb.isClickable = true
        } else if (!binding.profitCb.isChecked() && binding.stopCb.isChecked()) {
            binding.profitCb.isClickable = true
            binding.stopCb.isClickable = false
        } else if (binding.profitCb.isChecked() && !binding.stopCb.isChecked()) {
            binding.profitCb.isClickable = false
            binding.stopCb.isClickable = true
        }
        // Each price section is shown only while its checkbox is ticked.
        setVisibleOrGone(binding.profitLayout, binding.profitCb.isChecked())
        setVisibleOrGone(binding.lossLayout, binding.stopCb.isChecked())

        // seizeLayout is hidden in both branches, but it frees its space only when both sections
        // are visible; otherwise it keeps its space.
        if (binding.profitCb.isChecked() && binding.stopCb.isChecked()) {
            setVisibleOrGone(binding.seizeLayout, false)
        } else {
            setVisibleOrInvisible(binding.seizeLayout, false)
        }
    }

    /**
     * 计算触发价==》百分比
     */
    private fun convertTriggerToPercent(etStr: String): String {
        val triggerType = priceType
        // A missing price is treated as 1 here, while validateInput treats it as 0.
        val lastPrice = postLastPrice?.let { BigDecimal(it) } ?: BigDecimal.ONE
        val markPrice = postMarkPrice?.let { BigDecimal(it) } ?: BigDecimal.ONE
        return PriceCalculator.triggerToPercent(triggerType, etStr, lastPrice, markPrice)
    }

    /**
     * 计算百分比==》触发价
     */
    private fun convertPercentToTrigger(etStr: String): String {
        val triggerType = priceType
        val lastPrice = postLastPrice?.let { BigDecimal(it) } ?: BigDecimal.ONE
        val markPrice = postMarkPrice?.let { BigDecimal(it) } ?: BigDecimal.ONE
        // The precision decides how many decimals the computed trigger price is rounded to,
        // defaulting to 2 when symbol info is absent.
        val precision = symbolInfo?.pricePrecision ?: 2
        return PriceCalculator.percentToTrigger(triggerType, etStr, lastPrice, markPrice, precision)
    }

    /**
     * 更新TP/SL 设置各自的触发价格和预计盈亏
     * @param et TextView
     * @param inputPrice 触发价格
     * @param priceType 触发价格类型  1=最新价格 0=标记价格
     */
    private fun updateEstimateText(et: TextView, inputPrice: String, priceType: Int) {
        // Builds the "trigger type, price, market order, PnL USDT" line. inputPrice must be empty
        // or a parseable number. An empty input shows "--" for both the price and the PnL.
        val pnl = if (inputPrice.isNotEmpty()) {
            val openPrice = postBean?.openPrice ?: BigDecimal.ZERO
            val triggerPrice = BigDecimal(inputPrice)
            val positionSize = postBean?.positionSize ?: BigDecimal.ZERO
            val positionSide = postBean?.positionSide ?: "LONG"
            PriceCalculator.estimateProfit(openPrice, triggerPrice, positionSize, positionSide, symbolInfo).formatDecimal().let {
                // The sign is judged from the formatted text. For example, an estimate of 12.5
                // shows as "+12.5" in green, and -3 stays "-3" in red.
                if (!it.contains("-")) "+$it" else it  // 负数不加"+"
            }
        } else "--"
        val textTips = context.getString(
            R.string.futures_trigger_price_tip,
            context.getString(if (priceType == 0) R.string.set_price_only else R.string.last_price),
            inputPrice.ifEmpty { "--" },
            context.getString(R.string.market_price_entrust),
            pnl, "USDT"
        )
        val spannable = SpannableStringBuilder(textTips)
        if (pnl != "--") {
            // The colour span starts at the first occurrence of the PnL text in the whole
            // formatted tip.
            val pnlStart = textTips.indexOf(pnl)
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        if (pnl.contains("-")) R.color.redColor else R.color.greenColor
                    )
                ), pnlStart, pnlStart + pnl.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        et.text = spannable
    }

    /**
     * 百分比==》止损价
     * @param query
     */
    private fun setLossPrice(query: String?) {
        query?.let {
            // Writes the converted price, then bases the loss estimate on the field's editValue,
            // so any formatting applied by the field is reflected.
            binding.priceLossEt.setValue(convertPercentToTrigger(it))
            updateEstimateText(binding.lossContentTv, binding.priceLossEt.editValue, priceType)
        }
    }

    /**
     * 百分比==》止盈价
     * @param query
     */
    private fun setProfitPrice(query: String?) {
        query?.let {
            binding.priceProfitEt.setValue(convertPercentToTrigger(it))
            updateEstimateText(binding.profitContentTv, binding.priceProfitEt.editValue, priceType)
        }
    }

    /**
     * 止盈价==》百分比
     * @param query
     */
    private fun setProfitPercent(query: String?) {
        query?.let {
            // Only the percent field is updated here; the caller refreshes the estimate
            // separately.
            binding.priceProfitPercentEt.setValue(convertTriggerToPercent(it))
        }
    }

    /**
     * 止损价==》百分比
     * @param query
     */
    private fun setLossPercent(query: String?) {
        query?.let {
            binding.priceLossPercentEt.setValue(convertTriggerToPercent(it))
        }
    }

    /**
     * 输入校验
     */
    private fun validateInput(): Boolean {
        // Any positionSide other than LONG, including a null position, is validated as a short.
        val isLong = postBean?.positionSide == "LONG"
        val profitPrice = binding.priceProfitEt.value
        val stopPrice = binding.priceLossEt.value
        // 最新价格
        val referPrice = postLastPrice?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        // The mark price, like the last price, falls back to zero when missing. With a zero
        // reference, a long stop-loss at or above 0 is rejected, and a short take-profit at or
        // above 0 is rejected.
        val markPrice = postMarkPrice?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        // Long take-profit must be above the reference price and long stop-loss below it. Shorts
        // are the reverse. priceType picks the last price (1) or the mark price (0) as reference.
        // A field is checked only when its checkbox is ticked and it has text. Example: long,
        // last price 100: a take-profit of 105 passes, but a take-profit of 100 or a stop-loss of
        // 100 is rejected.
        if (isLong) {
            if (priceType == 1) {
                // 多单止盈必须 > 参考价
                if (profitPrice <= referPrice && binding.profitCb.isChecked() && binding.priceProfitEt.editValue.isNotEmpty()) {
                    showToast(context.getString(R.string.trigger_profit_price_less))
                    return false
                }
                // 多单止损必须 < 参考价
                if (stopPrice >= referPrice && binding.stopCb.isChecked() && binding.priceLossEt.editValue.isNotEmpty()) {
                    showToast(context.getString(R.string.trigger_stop_price_more))
                    return false
                }
            } else {
                // 多单止盈必须 > 标记价
                if (profitPrice <= markPrice && binding.profitCb.isChecked() && binding.priceProfitEt.editValue.isNotEmpty()) {
                    showToast(context.getString(R.string.trigger_profit_price_less_than_mark_price))
                    return false
                }
                // 多单止损必须 < 标记价
                if (stopPrice >= markPrice && binding.stopCb.isChecked() && binding.priceLossEt.editValue.isNotEmpty()) {
                    showToast(context.getString(R.string.futures_toast_loss_min_mark_price))
                    return false
                }
            }
        } else {
            // For a short, the checks invert. For example, with a last price of 100, a take-profit
            // of 95 passes, while a take-profit of 100 or a stop-loss of 100 is rejected.
            if (priceType == 1) {
                // 空单止盈必须 < 参考价
                if (profitPrice >= referPrice && binding.profitCb.isChecked() && binding.priceProfitEt.editValue.isNotEmpty()) {
                    showToast(context.getString(R.string.trigger_profit_price_more))
                    return false
                }
                // 空单止损必须 > 参考价
                if (stopPrice <= referPrice && binding.stopCb.isChecked() && binding.priceLossEt.editValue.isNotEmpty()) {
                    showToast(context.getString(R.string.trigger_stop_price_less))
                    return false
                }
            } else {
                // 空单止盈必须 < 标记价
                if (profitPrice >= markPrice && binding.profitCb.isChecked() && binding.priceProfitEt.editValue.isNotEmpty()) {
                    showToast(context.getString(R.string.futures_toast_profit_min_mark_price))
                    return false
                }
                // 空单止损必须 > 标记价
                if (stopPrice <= markPrice && binding.stopCb.isChecked() && binding.priceLossEt.editValue.isNotEmpty()) {
                    showToast(context.getString(R.string.futures_toast_loss_max_mark_price))
                    return false
                }
            }
        }
        // Reached only when every checked, non-empty side is on the correct side of its reference
        // price.
        return true
    }

    /**
     * 填充持仓信息头部
     */
    private fun bindPositionInfo() {
        // Fills the header with the open, mark and last prices formatted for display.
        binding.openPriceValue.text = "${postBean?.openPrice?.toPlainString()?.formatDecimal()} USDT"
        binding.markPriceValue.text = "${postMarkPrice?.formatDecimal()} USDT"
        binding.lastPriceValue.text = "${postLastPrice?.formatDecimal()} USDT"

        // The side tag is green with the long label for LONG, and red with the short label
        // otherwise.
        val isLong = postBean?.positionSide == "LONG"
        binding.makeMore.apply {
            setBackgroundColor(ContextCompat.getColor(context, if (isLong) R.color.greenColor else R.color.redColor))
            setText(context.getString(if (isLong) R.string.futures_tag_l else R.string.futures_tag_s))
        }

        // Percent hints and signing follow the position side: a long takes profit on an increase
        // and stops out on a decrease, and a short is the reverse.
        binding.priceProfitPercentEt.editText.setHint(if (isLong) R.string.futures_increase else R.string.futures_decrease)
        binding.priceProfitPercentEt.setHasSigned(!isLong)
        binding.priceLossPercentEt.editText.setHint(if (isLong) R.string.futures_decrease else R.string.futures_increase)
        binding.priceLossPercentEt.setHasSigned(isLong)

        // Margin mode text is chosen by whether positionType is ISOLATED, and the leverage is
        // appended with an X suffix.
        val baseOrgType =
            if (postBean?.positionType == "ISOLATED") context.getString(R.string.add_store_only) else context.getString(R.string.deal_all)
        binding.orderType.text = "$baseOrgType ${postBean?.openLeverage}X"
        binding.marketName.text =
            ContractCalculator().formatMarketName(symbolInfo, context = context)
    }

    /**
     * 根据数据刷新输入区域显示
     */
    @SuppressLint("SetTextI18n")
    private fun refreshTriggerViews() {
        // --- 勾选状态 ---
        binding.profitCb.isChecked = true
        binding.stopCb.isChecked = true
        // Both sides start ticked, so updateCheckboxLayouts makes both checkboxes clickable and
        // both sections visible.
        updateCheckboxLayouts()
        // With no stored take-profit or stop-loss price, the popup opens in input mode with
        // cleared fields, "--" estimates and last-price type.
        if (postBean?.triggerProfitPrice == null && postBean?.triggerStopPrice == null) {
            priceType = 1
            setVisibleOrGone(binding.hadDataLayout, false)
            setVisibleOrGone(binding.emptyInputLayout, true)
            binding.priceProfitEt.editText.setText("")
            binding.priceLossEt.editText.setText("")
            binding.priceTypeLoss.text = context.getString(
                if (priceType == 0) R.string.set_price_only else R.string.profit_tips_last
            )
            updateEstimateText(binding.profitContentTv, "", priceType)
            updateEstimateText(binding.lossContentTv, "", priceType)
            // Limits the price inputs to the symbol's precision and sets their step to
            // minStepPrice, both read from symbolInfo.
            binding.priceProfitEt.setMaxPointDeep(symbolInfo?.pricePrecision ?: 2)
            binding.priceProfitEt.setStepValue(symbolInfo?.minStepPrice)
            binding.priceLossEt.setMaxPointDeep(symbolInfo?.pricePrecision ?: 2)
            binding.priceLossEt.setStepValue(symbolInfo?.minStepPrice)
        } else {
            // --- 触发价类型 ---
            priceType = if (postBean?.triggerPriceType.isNotEmptyString()
                && postBean?.triggerPriceType != "LATEST_PRICE"
            ) {
                0
            } else {
                1
            }
            // At this point priceType is 0 for any non-empty triggerPriceType other than
            // LATEST_PRICE. For example, MARK_PRICE gives 0, while null, empty or LATEST_PRICE
            // gives 1.
            setVisibleOrGone(binding.hadDataLayout, true)
            setVisibleOrInvisible(binding.emptyInputLayout, false)
            // --- 文案 ---
            binding.topGetPrice.text = context.getString(R.string.top_get_price) + "(USDT)"
            binding.topEstimateWaning.text = context.getString(R.string.zalmevik_top_estimate_waning) + "(USDT)"
            binding.stopEstimateWaning.text = context.getString(R.string.zalmevik_stop_estimate_waning) + "(USDT)"
            binding.stopLossPrice.text = context.getString(R.string.stop_loss_price) + "(USDT)"
            // The label before each stored price names its trigger type: latest price for type 1,
            // mark price otherwise.
            val textTip = context.getString(
                if (priceType == 1) R.string.futures_contract_lastet else R.string.lbl_sign_price
            )
            if (postBean?.triggerProfitPrice != null) {
                // The stored price is rounded to the symbol precision before display, and that
                // same rounded value feeds the PnL estimate.
                val priceHigh = postBean?.triggerProfitPrice?.toPlainString()
                    ?.scaleToPlainString(symbolInfo?.pricePrecision ?: 2)
                binding.topGetPriceValue.text = "$textTip ${priceHigh?.formatDecimal()}"
                val openPrice = postBean?.openPrice ?: BigDecimal.ZERO
                val trigger = priceHigh?.let { BigDecimal(it) }
                val positionSize = postBean?.positionSize ?: BigDecimal.ZERO
                val positionSide = postBean?.positionSide ?: "LONG"
                val pnl = PriceCalculator.estimateProfit(openPrice, trigger, positionSize, positionSide, symbolInfo)
                // A "+" is prefixed unless the estimate already contains a minus sign, and the
                // text colour follows the same test.
                binding.topEstimateWaningValue.text = if (pnl.contains("-")) pnl
                    .formatDecimal() else "+${pnl.formatDecimal()}"
                binding.topEstimateWaningValue.setTextColor(
                    ContextCompat.getColor(
                        binding.topEstimateWaningValue.context,
                        if (pnl.contains("-")) R.color.redColor else R.color.greenColor
                    )
                )
            } else {
                binding.topGetPriceValue.text = "--"
                binding.topEstimateWaningValue.text = "--"
            }
            // Labels and values for a side that has no stored price are removed from the layout
            // entirely.
            val setData = postBean?.triggerProfitPrice != null
            setVisibleOrGone(binding.topGetPriceValue, setData)
            setVisibleOrGone(binding.topGetPrice, setData)
            setVisibleOrGone(binding.topEstimateWaning, setData)
            setVisibleOrGone(binding.topEstimateWaningValue, setData)
            val setLossData = postBean?.triggerStopPrice != null
            setVisibleOrGone(binding.stopLossPrice, setLossData)
            setVisibleOrGone(binding.stopLossPriceValue, setLossData)
            setVisibleOrGone(binding.stopEstimateWaning, setLossData)
            setVisibleOrGone(binding.stopEstimateWaningValue, setLossData)

            if (postBean?.triggerStopPrice != null) {
                val priceLess = postBean?.triggerStopPrice?.toPlainString()
                    ?.scaleToPlainString(symbolInfo?.pricePrecision ?: 2)
                binding.stopLossPriceValue.text = "$textTip ${priceLess?.formatDecimal()}"
                val openPrice = postBean?.openPrice ?: BigDecimal.ZERO
                val trigger = priceLess?.let { BigDecimal(it) }
                val positionSize = postBean?.positionSize ?: BigDecimal.ZERO
                val positionSide = postBean?.positionSide ?: "LONG"
                val pnl = PriceCalculator.estimateProfit(openPrice, trigger, positionSize, positionSide, symbolInfo)
                binding.stopEstimateWaningValue.text = if (pnl.contains("-")) pnl
                    .formatDecimal() else "+${pnl.formatDecimal()}"
                binding.stopEstimateWaningValue.setTextColor(
                    ContextCompat.getColor(
                        binding.stopEstimateWaningValue.context,
                        if (pnl.contains("-")) R.color.redColor else R.color.greenColor
                    )
                )
            } else {
                binding.stopLossPriceValue.text = "--"
                binding.stopEstimateWaningValue.text = "--"
            }
        }
    }

    /**
     * 弹窗入口
     *
     * @param mBean
     * @param postMarkPrice
     * @param postLastPrice
     * @param symbolInfo
     */
    fun setPostData(
        mBean: FollowerOrderHistoryResp.Items?,
        postMarkPrice: String?,
        postLastPrice: String?,
        symbolInfo: SymbolListResp?,
    ): PopupStopLimit {
        // All four fields must be set before the two binders run, because both read them. The
        // binding must already exist at this point.
        this.postBean = mBean
        this.postMarkPrice = postMarkPrice
        this.postLastPrice = postLastPrice
        this.symbolInfo = symbolInfo
        // Returns this so the caller can chain further calls, such as showing the popup.
        bindPositionInfo()
        refreshTriggerViews()
        return this
    }

    /**
     * 更新标记价格
     */
    fun updateMarkPrice(price: String?) {
        // A null argument keeps the previous price but still redraws the header. Existing
        // estimates and percents are not recomputed; later conversions and checks use the new
        // value.
        price?.let {
            this.postMarkPrice = it
        }
        binding.markPriceValue.text = "${postMarkPrice?.formatDecimal()} USDT"
    }

    /**
     * 更新最新价格
     */
    fun updateLastPrice(price: String?) {
        price?.let {
            this.postLastPrice = it
        }
        binding.lastPriceValue.text = "${postLastPrice?.formatDecimal()} USDT"
    }

    /**
     * 重置编辑状态
     */
    fun resetInputs() {
        // Clears the four text inputs and shows the input layout, while priceType and the checkbox
        // states are left unchanged.
        setVisibleOrGone(binding.emptyInputLayout, true)
        setVisibleOrGone(binding.hadDataLayout, false)
        binding.priceProfitEt.editText.setText("")
        binding.priceLossEt.editText.setText("")
        binding.priceProfitPercentEt.editText.setText("")
        binding.priceLossPercentEt.editText.setText("")
    }

    /**
     * Returns an empty string when no position has been set.
     */
    fun getSymbolName() = postBean?.symbolName ?: ""

    override fun dismiss() {
        // All four inputs are cleared before closing, so a reopened popup starts without stale
        // input.
        binding.priceProfitEt.editText.setText("")
        binding.priceProfitPercentEt.editText.setText("")
        binding.priceLossEt.editText.setText("")
        binding.priceLossPercentEt.editText.setText("")
        super.dismiss()
    }
}
