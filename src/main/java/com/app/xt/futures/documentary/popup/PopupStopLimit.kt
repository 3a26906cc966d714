/*
 * Runs a bottom popup where the user sets take-profit and stop-loss trigger prices for a followed
 * futures order. Builder.build copies the order, mark and latest prices, price type, symbol and
 * callback onto a popup instance, and onViewCreated wires the listeners. Every edit to either
 * price field runs calculateProfit through ContractCalculator and rebuilds a coloured hint with
 * buildTip. Toggling the price type relabels the view and re-fires both watchers. Confirm checks
 * both prices against the latest price before handing the trigger type, both prices and trackNo to
 * the callback.
 */
package com.app.xt.futures.documentary.popup

import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import app.format.DecimalUtils
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.setClickListenerWithDelay
import app.util.showToast
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.futures.R
import com.app.xt.futures.databinding.PopupStopLimitBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.uikit.edittext.AmountEditText
import com.app.xt.uikit.popup.BaseBottomPopup
import contract.ContractCalculator
import java.math.BigDecimal
import java.math.RoundingMode

class PopupStopLimit protected constructor() : BaseBottomPopup<PopupStopLimitBinding>(null) {
    /**
     * Stays null until Builder.build runs; validateTriggers dereferences it with !!, so build must
     * happen before confirm is pressed.
     */
    private var order: FollowerOrderHistoryResp.Items? = null
    private var markPrice: String? = null
    private var latestPrice: String? = null
    private var confirmCallback: ((String, String, String, String?, PopupStopLimit) -> Unit)? = null
    /**
     * 0 selects mark price and 1 selects latest price; confirm maps these to "MARK_PRICE" and
     * "LATEST_PRICE".
     */
    private var priceType = 0
    private var symbol: SymbolListResp? = null

    override fun getLayoutRes(): Int {
        return R.layout.popup_stop_limit
    }

    override fun onViewCreated(contentView: View) {
        binding.ivClose.setClickListenerWithDelay {
            dismiss()
        }

        binding.priceTypeLoss.setClickListenerWithDelay {
            togglePriceType()
        }
        binding.slPriceTypeLoss.setClickListenerWithDelay {
            togglePriceType()
        }
        binding.priceProfitEt.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // An empty field puts "--" in every slot of the take-profit hint. Otherwise
            // calculateProfit returns (amount, percent), and the pair is passed swapped: percent
            // becomes the yield and amount becomes the earnings.
            override fun afterTextChanged(s: Editable?) {
                val profit = if (binding.priceProfitEt.etAmount.text.isEmpty()) {
                    Pair("--", "--")
                } else {
                    calculateProfit(
                        binding.priceProfitEt
                    )
                }
                binding.profitTip.text = buildTip(
                    1, if (binding.priceProfitEt.etAmount.text.isEmpty()) "--"
                    else binding.priceProfitEt.etAmount.text.toString().trim(),
                    if (binding.priceProfitEt.etAmount.text.isEmpty()) "--" else profit.second,
                    if (binding.priceProfitEt.etAmount.text.isEmpty()) "--" else profit.first

                )
            }
        })

        binding.priceSlEt.etAmount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Mirrors the take-profit watcher for the stop-loss field, with changeType 2 so
            // buildTip uses the loss wording and the reversed comparison sign.
            override fun afterTextChanged(s: Editable?) {
                val profit = if (binding.priceSlEt.etAmount.text.isEmpty()) {
                    Pair("--", "--")
                } else {
                    calculateProfit(
                        binding.priceSlEt
                    )
                }
                binding.slTip.text = buildTip(
                    2, if (binding.priceSlEt.etAmount.text.isEmpty()) "--"
                    else binding.priceSlEt.etAmount.text.toString().trim(),
                    if (binding.priceSlEt.etAmount.text.isEmpty()) "--" else profit.second,
                    if (binding.priceSlEt.etAmount.text.isEmpty()) "--" else profit.first
                )
            }
        })

        binding.confirm.setClickListenerWithDelay {
            // When a check fails, a toast has already been shown and the callback is skipped. The
            // popup never dismisses itself here; the callback receives the instance instead.
            if (!validateTriggers()) {
                return@setClickListenerWithDelay
            }
            confirmCallback?.invoke(
                if (priceType == 0) "MARK_PRICE" else "LATEST_PRICE",
                binding.priceProfitEt.etAmount.text.toString().trim(),
                binding.priceSlEt.etAmount.text.toString().trim(),
                order?.trackNo,
                this@PopupStopLimit
            )
        }
        // Applies the priceType set by Builder to all four labels on first display.
        showPriceType()
    }

    private fun togglePriceType() {
        priceType = if (priceType == 0) 1 else 0
        showPriceType()
        // Replacing the whole text with an identical copy fires the TextWatcher, so both hints are
        // rebuilt with the new price-type label. Leaving the field untouched would leave the hint
        // showing the old label.
        binding.priceProfitEt.etAmount.text.let { it.replace(0, it.length, it.toString()) }
        binding.priceSlEt.etAmount.text.let { it.replace(0, it.length, it.toString()) }
    }

    private fun showPriceType() {
        if (priceType == 1) {
            binding.markPrice.text = context.getString(R.string.last_price)
            binding.markPriceValue.text = (latestPrice?.let { formatDecimal(it) }) + " USDT"
            binding.priceTypeLoss.text = context.getString(R.string.last_price)
            binding.slPriceTypeLoss.text = context.getString(R.string.last_price)
        } else {
            binding.markPrice.text = context.getString(R.string.set_price_only)
            binding.markPriceValue.text = (markPrice?.let { formatDecimal(it) }) + " USDT"
            binding.priceTypeLoss.text = context.getString(R.string.set_price_only)
            binding.slPriceTypeLoss.text = context.getString(R.string.set_price_only)
        }
    }

    /**
     * The field text must parse as a BigDecimal. A missing order falls back to open price 0, size
     * 0 and side LONG.
     */
    private fun calculateProfit(editTx: AmountEditText): Pair<String, String> {
        val calculator = ContractCalculator()
        val amount = calculator.calculate(
            order?.openPrice ?: BigDecimal.ZERO,
            BigDecimal(editTx.etAmount.text.toString()),
            order?.positionSize ?: BigDecimal.ZERO,
            order?.positionSide ?: "LONG",
            symbol
        )
        // Return ratio is profit divided by opening margin at 16 decimals, truncated. A missing
        // margin divides by one, and a zero margin makes divide throw ArithmeticException.
        val pair = amount.divide(order?.openMargin ?: BigDecimal.ONE, 16, RoundingMode.DOWN)
        // Truncates toward zero at the symbol's display precision, defaulting to 2. For example,
        // 12.3456 becomes "12.34" and -12.3456 becomes "-12.34".
        val pairAmount = amount.setScale(symbol?.quoteCoinDisplayPrecision ?: 2, RoundingMode.DOWN).toPlainString()
        // movePointRight(2) turns the ratio into percent, so 0.1234 becomes 12.34 before
        // formatting and the "%" suffix.
        return Pair(pairAmount, DecimalUtils.format(pair.movePointRight(2), 2) + "%")
    }

    /**
     * 止盈止损触发价校验：确保触发价与最新价方向一致。
     * @return Boolean 校验是否通过
     */
    private fun validateTriggers(): Boolean {
        // Any side other than "LONG" follows the short-side rules below.
        val isLong = order!!.positionSide == "LONG"
        val profitPrice = binding.priceProfitEt.getValue()
        val slPrice = binding.priceSlEt.getValue()
        // The check always uses the latest price, even when the mark price is selected. A null
        // latest price compares against zero.
        val marketPrice = latestPrice?.let { BigDecimal(it) } ?: BigDecimal.ZERO
        if (isLong) {
            // For a long position, take-profit must be above and stop-loss below the latest price.
            // With latest 100, a take-profit of 95 fails. An empty field skips its check. The
            // comparison uses compareTo, so 100.0 and 100 count as equal.
            if (profitPrice <= marketPrice && binding.priceProfitEt.etAmount.text.isNotEmpty()) {
                showToast(context.getString(R.string.trigger_profit_price_less))
                return false
            }
            if (slPrice >= marketPrice && binding.priceSlEt.etAmount.text.isNotEmpty()) {
                showToast(context.getString(R.string.trigger_stop_price_more))
                return false
            }
        } else {
            // For a short position the directions reverse: take-profit must be below and stop-loss
            // above the latest price.
            if (profitPrice >= marketPrice && binding.priceProfitEt.etAmount.text.isNotEmpty()) {
                showToast(context.getString(R.string.trigger_profit_price_more))
                return false
            }
            if (slPrice <= marketPrice && binding.priceSlEt.etAmount.text.isNotEmpty()) {
                showToast(context.getString(R.string.trigger_stop_price_less))
                return false
            }
        }
        return true
    }

    /**
     * 构建止盈/止损提示文本，高亮触发条件与预计盈亏。
     */
    private fun buildTip(
        changeType: Int, inputPrice: String, yield: String, earnings: String
    ): SpannableStringBuilder {
        // The text is assembled as the price label, a comparison sign, the price, the yield in
        // parentheses, then the profit or loss wording and earnings with "USDT". Take-profit uses
        // ≥ for long and ≤ for short; stop-loss uses the opposite.
        val rawText = if (changeType == 1) {
            "${if (priceType == 0) context.getString(R.string.set_price_only) else context.getString(R.string.last_price)} ${if (order?.positionSide == "LONG") "≥" else "≤"}$inputPrice(${context.getString(R.string.yield_unit)}:$yield),${
                context.getString(R.string.futures_except_profit)
            }${earnings}USDT"
        } else {
            "${if (priceType == 0) context.getString(R.string.set_price_only) else context.getString(R.string.last_price)} ${if (order?.positionSide == "LONG") "≤" else "≥"}$inputPrice(${context.getString(R.string.yield_unit)}:$yield),${
                context.getString(R.string.futures_except_loss)
            }${earnings}USDT"
        }

        val ssb = SpannableStringBuilder(rawText)

        // Recomputes the same sign that was placed in rawText so it can be located below.
        val inputPriceStr = if (changeType == 1) {
            if (order?.positionSide == "LONG") "≥" else "≤"
        } else {
            if (order?.positionSide == "LONG") "≤" else "≥"
        }

        // The main-colour span runs from the first occurrence of the sign through the last ")". It
        // covers the price and the yield but not the label.
        val startPrice = rawText.indexOf(inputPriceStr)
        val endPrice = rawText.lastIndexOf(")") + 1
        ssb.setSpan(
            ForegroundColorSpan(context.getColor(R.color.mainColor)),
            startPrice,
            endPrice,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )

        // 盈亏数值高亮
        if (earnings != "--") {
            // The profit/loss span starts at the last place the earnings text occurs in rawText
            // and runs to the end, so it also covers the "USDT" suffix.
            val startVal = rawText.lastIndexOf(earnings)
            val endVal = rawText.length

            // 数值不含 "-" 且为止盈时显示绿色，否则红色
            val colorId = if (earnings.contains("-") || changeType == 2) {
                R.color.redColor // 红色：亏损或止损
            } else {
                R.color.greenColor // 绿色：盈利
            }

            ssb.setSpan(
                ForegroundColorSpan(context.getColor(colorId)),
                startVal,
                endVal,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        return ssb
    }

    companion object{
        /**
         * Holds the popup's inputs; build writes them onto a popup created elsewhere, since the
         * constructor is protected.
         */
        class Builder(
            private val order: FollowerOrderHistoryResp.Items,
            private val markPrice: String?,
            private val latestPrice: String?,
            private val priceType: Int,
            private val symbol: SymbolListResp,
            private val confirmCallback: (String, String, String?, String?, PopupStopLimit) -> Unit
        ) {

            /**
             * Returns the same popup instance. showPriceType runs only in onViewCreated and
             * togglePriceType, so values set after creation reach the labels only on the next
             * toggle.
             */
            fun build(popup: PopupStopLimit): PopupStopLimit {
                return popup.apply {
                    this@apply.order = this@Builder.order
                    this@apply.markPrice = this@Builder.markPrice
                    this@apply.latestPrice = this@Builder.latestPrice
                    this@apply.priceType = this@Builder.priceType
                    this@apply.confirmCallback = this@Builder.confirmCallback
                    this@apply.symbol = this@Builder.symbol
                }
            }
        }


    }

    /**
     * Clearing both fields fires their watchers, which reset both hints to "--", so the next
     * display starts empty.
     */
    override fun dismiss() {
        binding.priceProfitEt.etAmount.setText("")
        binding.priceSlEt.etAmount.setText("")
        super.dismiss()
    }



}
