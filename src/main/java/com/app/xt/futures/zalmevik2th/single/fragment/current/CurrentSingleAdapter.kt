/*
 * Binds each follower position item into one of two card layouts, a detailed one or a summary one,
 * chosen by summaryMode. For each row it looks up the item's symbol in the view model's symbol
 * list, picks a current price, and computes unrealized profit and return rate through
 * ContractCalculator before formatting them. The adapter-wide flags amountVisible and summaryMode
 * apply to every row, so changing either redraws the whole list. The view ids registered in init
 * are the ones whose taps reach the host's child click listener.
 */
package com.app.xt.futures.zalmevik2th.single.fragment.current

import androidx.core.content.ContextCompat
import contract.ContractCalculator
import com.app.xt.futures.R
import com.app.xt.futures.databinding.AdapterCurrentCopyItemBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.formatMillis
import app.util.scaleToPlainString
import priceformat.formatBigDecimalPrice
import java.math.BigDecimal
import java.math.RoundingMode

class CurrentSingleAdapter(
    val viewModel: SingleCurrentViewModel,
    private val traderSelf: Boolean
) : BaseQuickAdapter<FollowerOrderHistoryResp.Items, BaseDataBindingHolder<AdapterCurrentCopyItemBinding>>(
    R.layout.adapter_current_copy_item
) {

    /**
     * Computed once, on first access during binding, then reused for every row's position amount
     * and unit label.
     */
    private val unitContract: Int by lazy {
        ContractCalculator().contractUnit()
    }

    var amountVisible = false
        set(value) {
            // Every row reads this flag, so all rows must be rebound; when false, profit, rate,
            // position amount and margin show "***" in green.
            field = value
            notifyDataSetChanged()
        }

    init {
        // Only views listed here report taps to the child click listener; a new clickable view in
        // the layout must also be added to this list.
        addChildClickViewIds(
            R.id.shareIv,
            R.id.pnl,
            R.id.pnlSummary,
            R.id.stopTv,
            R.id.posTv,
            R.id.posAllTv,

            R.id.pnlSummaryValue,
            R.id.amountValue,
            R.id.marginSummaryValue,

            R.id.pnlValue,
            R.id.posNumValue,
            R.id.marginValue,
            R.id.earningsRateValue,
            R.id.yieldUnitValue
        )
    }

    var summaryMode = false
        /**
         * The private setter routes changes through setSummaryMode, so the list is always
         * refreshed when the mode changes.
         */
        private set

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setSummaryMode(summary: Boolean): CurrentSingleAdapter {
        this.summaryMode = summary
        notifyDataSetChanged()
        return this
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterCurrentCopyItemBinding>,
        item: FollowerOrderHistoryResp.Items
    ) {
        // A holder without a data binding is left unbound.
        val binding = holder.dataBinding ?: return
        // The trade action layout and the summary's posAllTv appear only when traderSelf is true.
        binding.include.doLayout.setVisibleOrGone(traderSelf)

        binding.includeSummary.posAllTv.setVisibleOrGone(traderSelf)

        // The symbol is null when the list is not loaded or has no entry with this name, and every
        // symbol-based scale below then falls back to a fixed default.
        val symbol = viewModel.symbolList.value?.find { it.symbol == item.symbolName }
        // When the symbol is not in the list, price precision is 2 and the quote coin label is
        // left empty.
        val scale = symbol?.pricePrecision ?: 2
        val margin = symbol?.quoteCoin?.uppercase() ?: ""
        binding.copyLayout.setVisibleOrGone(!summaryMode)
        binding.copyLayoutSummary.setVisibleOrGone(summaryMode)

        val markPrices = viewModel.markPrices.value
        // When no mark price exists for the symbol, zero is used, and the mark price fields show
        // 0.
        val markPrice = markPrices?.get(item.symbolName)?.p ?: BigDecimal.ZERO
        // A missing ticker leaves lastPrice null, which makes nowPrice zero whenever last price is
        // the chosen source.
        val lastPrice = viewModel.contractTickers.value?.get(item.symbolName)?.c
        // Mark price when requested, otherwise the last traded price
        val nowPrice = (if (ContractCalculator().useMarkPrice(null)) markPrice else lastPrice?.toBigDecimal())
            ?: BigDecimal.ZERO
        // Null item fields become zero open price, zero size and a LONG side, and any exception
        // from the calculation yields zero profit.
        val profit = try {
            val openPrice = item.openPrice ?: BigDecimal.ZERO
            val positionSize = item.openSize ?: BigDecimal.ZERO
            val positionSide = item.positionSide ?: "LONG"
            ContractCalculator().calculateProfit(openPrice, nowPrice, positionSize, positionSide, symbol)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
        val pnl = profit.toPlainString()
        // Rounds toward zero, using the symbol's margin scale or 2 decimals.
        val pnlStr = pnl?.scaleToPlainString(symbol?.getMarginScale(0) ?: 2, RoundingMode.DOWN, true)?.formatDecimal()
        // A loss is detected by a minus sign in the plain string, so a zero profit is colored as a
        // gain.
        val isLoss = pnl?.contains("-") ?: false
        val numberTextColor = ContextCompat.getColor(context, if(isLoss) R.color.redColor else R.color.greenColor)

        val openMargin = item.openMargin ?: BigDecimal.ZERO
        // A zero margin is replaced by one to avoid division by zero, so the rate becomes profit
        // times 100; for example, profit 5 with margin 0 shows 500.00%.
        val rateDiv = if (openMargin.compareTo(BigDecimal.ZERO) == 0) BigDecimal.ONE else openMargin
        // Dividing to 16 digits and then truncating to 2 decimals after ×100 means profit -3 with
        // margin 40 gives -0.075 and then -7.50.
        val rateBro = profit.divide(rateDiv, 16, RoundingMode.DOWN)
        val plainRate = rateBro.multiply(BigDecimal(100)).setScale(2, RoundingMode.DOWN).toPlainString()
        val rateColor = ContextCompat.getColor(context, if(plainRate?.contains("-") == true) R.color.redColor else R.color.greenColor)

        // Only non-negative rates get a "+" prefix, because negative strings already carry their
        // minus sign.
        val optionText = if (plainRate?.contains("-") == true) "" else "+"

        val positionSize = item.positionSize ?: BigDecimal.ZERO
        // The price for the position amount comes from the last price, then the open price, then
        // zero.
        val priceBig = lastPrice?.toBigDecimal() ?: item.openPrice ?: BigDecimal.ZERO
        val posNumStr = ContractCalculator().formatPositionAmount(positionSize, priceBig, unitContract, symbol, context).formatDecimal()

        val avgPriceStr = item.openPrice?.formatBigDecimalPrice(scale)?.formatDecimal()
        // Margin is rounded up, unlike profit, which is rounded down.
        val marginStr = item.openMargin?.scaleToPlainString(symbol?.getMarginScale() ?: 2, RoundingMode.UP, true)?.formatDecimal()

        // Summary cards hide the leader name, and each label is suffixed with the quote coin in
        // parentheses.
        if (summaryMode) {
            binding.leaderName.setVisibleOrGone(false)
            binding.includeSummary.pnlSummary.text = context.getString(R.string.futures_pnl) + "($margin)"
            binding.includeSummary.posPrice.text = context.getString(R.string.futures_copy_avg_open_price) + "($margin)"
            binding.includeSummary.amount.text = context.getString(R.string.hold_pos_num, ContractCalculator().unitName(unitContract, symbol, context))
            binding.includeSummary.margin.text = context.getString(R.string.margin_unit, margin)
            binding.includeSummary.markPrice.text = context.getString(R.string.profit_tips_mark) + "($margin)"

            binding.includeSummary.pnlSummaryValue.text = if (amountVisible) pnlStr else "***"
            binding.includeSummary.pnlSummaryValue.setTextColor(if (amountVisible) {
                numberTextColor
            } else {
                ContextCompat.getColor(binding.includeSummary.pnlSummaryValue.context, R.color.greenColor)
            })

            binding.includeSummary.yieldUnitValue.text = if (amountVisible) {
                optionText + plainRate + "%"
            } else "***"
            binding.includeSummary.yieldUnitValue.setTextColor(if (amountVisible) {
                rateColor
            } else {
                ContextCompat.getColor(binding.includeSummary.yieldUnitValue.context, R.color.greenColor)
            })

            binding.includeSummary.amountValue.text = if (amountVisible) {
                posNumStr
            } else "***"

            // The average open price and mark price are never masked by amountVisible.
            binding.includeSummary.posPriceValue.text = avgPriceStr

            binding.includeSummary.marginSummaryValue.text = if (amountVisible) {
                marginStr
            } else "***"

            binding.includeSummary.markPriceValue.text = markPrice?.toPlainString()?.formatDecimal() ?: "--"

        } else {

            // The open time is shown as month/day hour:minute after the localized label.
            binding.include.timeValue.text = "${context.getString(R.string.futures_opening_time)}:${
                item.openTime?.formatMillis("MM/dd HH:mm")
            }"
            binding.include.pnl.text = context.getString(R.string.futures_pnl) + "($margin)"
            binding.include.posNum.text = context.getString(R.string.hold_pos_num, ContractCalculator().unitName(unitContract, symbol, context))
            binding.include.avgPrice.text = context.getString(R.string.futures_copy_avg_open_price) + "($margin)"
            binding.include.margin.text = context.getString(R.string.margin_unit, margin)
            binding.include.markPrice.text = context.getString(R.string.profit_tips_mark) + "($margin)"
            val leaderNickname = item.leaderNickname
            // The leader name view is shown only when the item carries a nickname.
            binding.leaderName.setVisibleOrGone(leaderNickname != null)
            binding.leaderName.text = leaderNickname

            binding.include.pnlValue.text = if (amountVisible) pnlStr else "***"
            binding.include.pnlValue.setTextColor(if (amountVisible) {
                numberTextColor
            } else {
                ContextCompat.getColor(binding.include.pnlValue.context, R.color.greenColor)
            })

            binding.include.earningsRateValue.text = if (amountVisible) {
                optionText + plainRate + "%"
            } else "***"
            binding.include.earningsRateValue.setTextColor(if (amountVisible) {
                rateColor
            } else {
                ContextCompat.getColor(binding.include.earningsRateValue.context, R.color.greenColor)
            })

            binding.include.posNumValue.text = if (amountVisible) {
                posNumStr
            } else "***"

            binding.include.avgPriceValue.text = avgPriceStr

            binding.include.marginValue.text = if (amountVisible) {
                marginStr
            } else "***"

            // Take-profit and stop trigger prices show "--" when the item has none.
            binding.include.fullPriceValue.text =
                item.triggerProfitPrice?.toPlainString()?.formatDecimal() ?: "--"
            binding.include.stopPriceValue.text =
                item.triggerStopPrice?.toPlainString()?.formatDecimal() ?: "--"
            binding.include.markPriceValue.text = markPrice?.toPlainString()?.formatDecimal() ?: "--"
        }

        // Any side other than exactly "LONG", including null, is tagged as short with a red
        // background.
        if (item.positionSide == "LONG") {
            binding.makeMore.text = binding.makeMore.context.getString(R.string.futures_tag_l)
            binding.makeMore.setBackgroundColor(
                ContextCompat.getColor(
                    binding.makeMore.context, R.color.greenColor
                )
            )
        } else {
            binding.makeMore.text = binding.makeMore.context.getString(R.string.futures_tag_s)
            binding.makeMore.setBackgroundColor(
                ContextCompat.getColor(
                    binding.makeMore.context, R.color.redColor
                )
            )
        }
        binding.marketName.text = ContractCalculator().symbolDisplayName(symbol, context = context)
        // Only "ISOLATED" selects the isolated label, and every other value, null included, gets
        // the cross label; leverage is appended, for example " 20X".
        binding.orderType.text = when (item.positionType) {
            "ISOLATED" -> context.getString(R.string.add_store_only)
            else -> context.getString(R.string.deal_all)
        } + " ${item.openLeverage}X"
    }
}
