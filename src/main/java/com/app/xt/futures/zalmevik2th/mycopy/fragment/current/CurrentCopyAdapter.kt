/*
 * Binds each copy-trading position from a follower order history response into a card that shows
 * either a detailed layout or a summary layout. convert finds the item's symbol settings, mark
 * price and ticker in the shared CurrentCopyViewModel and chooses the current price. From that
 * price it derives unrealized P&L and yield, formats them, and writes labels and values into
 * whichever included layout is visible. Every bind reads summaryMode and the view model's current
 * values, so setSummaryMode redraws all rows. The child click ids registered at construction let
 * the host react to share, P&L, stop and position taps.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment.current

import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.formatMillis
import app.util.scaleToPlainString
import androidx.core.content.ContextCompat
import com.app.xt.futures.R
import com.app.xt.futures.databinding.AdapterCurrentCopyItemBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import contract.ContractCalculator
import java.math.BigDecimal
import java.math.RoundingMode

class CurrentCopyAdapter(val mViewModel: CurrentCopyViewModel) :
    BaseQuickAdapter<FollowerOrderHistoryResp.Items, BaseDataBindingHolder<AdapterCurrentCopyItemBinding>>(
        R.layout.adapter_current_copy_item
    ) {
    /**
     * False shows the detailed layout. It is read on every bind, so it must only change through
     * setSummaryMode, which also refreshes the rows already on screen.
     */
    private var summaryMode = false
    /**
     * Computed once on first use and shared by the position count and position value of every row.
     */
    val unitContract by lazy {
        ContractCalculator().unitContractSize()
    }

    init {
        // Taps on these views go to the adapter's child click listener. Ids from both layouts are
        // listed because either layout may be showing.
        addChildClickViewIds(
            R.id.shareIv,
            R.id.pnl,
            R.id.pnlSummary,
            R.id.stopTv,
            R.id.posTv,
            R.id.posAllTv
        )
    }

    override fun convert(
        holder: BaseDataBindingHolder<AdapterCurrentCopyItemBinding>, item: FollowerOrderHistoryResp.Items
    ) {
        // With no data binding on the holder, the row is left unchanged.
        val binding = holder.dataBinding ?: return
        val symbolInfo =
            mViewModel.symbols.value?.find { it.symbol == item.symbolName }
        // Falls back to 2 decimals and an empty quote coin when the symbol list is not loaded or
        // has no matching symbol.
        val precision = symbolInfo?.pricePrecision ?: 2
        val quoteCoin = symbolInfo?.quoteCoin?.uppercase() ?: ""

        // Exactly one of the two layouts is visible for a given mode.
        binding.copyLayout.setVisibleOrGone(summaryMode.not())
        binding.copyLayoutSummary.setVisibleOrGone(summaryMode)

        // 获取最新价格数据
        val markPrice =
            mViewModel.markPrices.value?.get(item.symbolName)?.p ?: BigDecimal.ZERO
        val lastPrice =
            mViewModel.tickers.value?.get(item.symbolName)?.c
        // Because the mark price falls back to zero, a null current price can only come from the
        // ticker path, when the ticker is missing.
        val curPrice = if (ContractCalculator().useMarkPrice(null)) markPrice else lastPrice?.toBigDecimal()
        // A missing price leaves the P&L and yield below blank rather than measured against a
        // price of 0.
        val latestPrice = curPrice

        // 计算收益数据
        val pnlRaw = if (latestPrice == null) null else try {
            // A missing open price or size is passed as zero, and a missing side is treated as
            // LONG for the calculation.
            ContractCalculator().calculateOpenPnl(
                item.openPrice ?: BigDecimal.ZERO,
                latestPrice,
                item.openSize ?: BigDecimal.ZERO,
                item.positionSide ?: "LONG",
                symbolInfo
            )
        } catch (e: Exception) {
            // A calculation error shows as a zero P&L, not as "--".
            BigDecimal.ZERO
        }
        // Truncates toward zero at the symbol's margin scale. For example, -12.3456 at scale 2
        // becomes -12.34, and a null P&L shows "--".
        val pnl = pnlRaw?.toPlainString()?.scaleToPlainString(
            symbolInfo?.getMarginScale(0)
                ?: 2, RoundingMode.DOWN, true
        )?.formatDecimal() ?: "--"
        val pnlColor = ContextCompat.getColor(
            context,
            if (pnlRaw?.toPlainString()?.contains("-") == true) {
                R.color.redColor
            } else {
                R.color.greenColor
            }
        )

        // 保证金为空或为零时按 1 计算，避免除零
        val yieldUnitRaw = pnlRaw?.divide(
            item.openMargin?.takeIf { it.signum() != 0 } ?: BigDecimal.ONE,
            16,
            RoundingMode.DOWN
        )?.multiply(BigDecimal(100))
            ?.setScale(2, RoundingMode.DOWN)
        // For example, a P&L of 5 on a margin of 200 gives 0.025, times 100 is 2.5, and the scale
        // makes it "2.50". A zero or missing margin divides by 1 instead, so the yield is P&L ×
        // 100.
        val yieldUnit = yieldUnitRaw?.toPlainString()

        // Colored from the yield's own sign, separately from the P&L color.
        val pnLColor = ContextCompat.getColor(
            context,
            if (yieldUnit?.contains("-") == true) {
                R.color.redColor
            } else {
                R.color.greenColor
            }
        )

        // 仓位信息
        val holdPositionCount = ContractCalculator().holdPositionCount(unitContract, symbolInfo, context)
        // Values the position at the last trade price, then the open price, then zero, whatever
        // price source was chosen for P&L.
        val amountValue =  ContractCalculator().calculatePositionValue(
            item.positionSize ?: BigDecimal.ZERO,
            lastPrice?.toBigDecimal() ?: item.openPrice ?: BigDecimal.ZERO,
            unitContract,
            symbolInfo,
            context
        ).formatDecimal()

        val avgPriceFormatted = item.openPrice?.scaleToPlainString(precision)?.formatDecimal()
        // Margin rounds up, while P&L rounds down.
        val marginFormatted = item.openMargin?.scaleToPlainString(
            symbolInfo?.getMarginScale() ?: 2,
            RoundingMode.UP,
            true
        )?.formatDecimal()

        // 根据模式更新UI
        if (summaryMode) {
            // 汇总模式UI
            binding.leaderName.setVisibleOrGone(false)
            // In summary mode the leader name is always hidden and the opening time is not
            // written.
            binding.includeSummary.pnlSummary.text =
                context.getString(R.string.futures_pnl) + "(" + quoteCoin + ")"
            binding.includeSummary.posPrice.text =
                context.getString(R.string.futures_copy_avg_open_price) + "(" + quoteCoin + ")"
            binding.includeSummary.amount.text =
                context.getString(R.string.hold_pos_num, holdPositionCount)
            binding.includeSummary.margin.text =
                context.getString(R.string.margin_unit, quoteCoin)
            binding.includeSummary.markPrice.text =
                context.getString(R.string.profit_tips_mark) + "(" + quoteCoin + ")"

            binding.includeSummary.pnlSummaryValue.apply {
                text = pnl
                setTextColor(pnlColor)
            }

           binding.includeSummary.yieldUnitValue.apply {
                // A "+" is added whenever there is no minus, so a zero yield shows "+0.00%".
                text = if (yieldUnit == null) "--" else (if (yieldUnit.contains("-")) "" else "+")+yieldUnit+"%"
                setTextColor(pnLColor)
            }

            binding.includeSummary.amountValue.text = amountValue
            binding.includeSummary.posPriceValue.text = avgPriceFormatted
            binding.includeSummary.marginSummaryValue.text = marginFormatted
            // The mark price is shown without trimming to the price precision, and shows 0 when no
            // mark price has arrived.
            binding.includeSummary.markPriceValue.text =
                markPrice.toPlainString().formatDecimal() ?: "--"

        } else {
            // 详细模式UI
            binding.include.timeValue.text = context.getString(R.string.futures_opening_time) + ":" +
                    item.openTime?.formatMillis("MM/dd HH:mm")
            binding.include.pnl.text =
                context.getString(R.string.futures_pnl) + "(" + quoteCoin + ")"
            binding.include.posNum.text =
                context.getString(R.string.hold_pos_num, holdPositionCount)
            binding.include.avgPrice.text =
                context.getString(R.string.futures_copy_avg_open_price) + "(" + quoteCoin + ")"
            binding.include.margin.text = context.getString(R.string.margin_unit, quoteCoin)
            binding.include.markPrice.text =
                context.getString(R.string.profit_tips_mark) + "(" + quoteCoin + ")"

            binding.leaderName.apply {
                // Shown only when the item carries a leader nickname.
                setVisibleOrGone(item.leaderNickname != null)
                text = item.leaderNickname
            }

            binding.include.pnlValue.apply {
                text = pnl
                setTextColor(pnlColor)
            }

            binding.include.earningsRateValue.apply {
                text = if (yieldUnit == null) "--" else (if (yieldUnit.contains("-")) "" else "+")+yieldUnit+"%"
                setTextColor(pnLColor)
            }
            binding.include.posNumValue.text = amountValue
            binding.include.avgPriceValue.text = avgPriceFormatted
            binding.include.marginValue.text = marginFormatted
            // Take-profit and stop prices show "--" when not set.
            binding.include.fullPriceValue.text =
                item.triggerProfitPrice?.toPlainString()?.formatDecimal() ?: "--"
            binding.include.stopPriceValue.text =
                item.triggerStopPrice?.toPlainString()?.formatDecimal() ?: "--"
            binding.include.markPriceValue.text =
                markPrice.toPlainString().formatDecimal() ?: "--"
        }

        // 公共属性
        binding.makeMore.apply {
            // Only the exact value "LONG" gets the long tag. Any other value, including null, is
            // tagged short here.
            if (item.positionSide == "LONG") {
                text = context.getString(R.string.futures_tag_l)
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.greenColor
                    )
                )
            } else {
                text = context.getString(R.string.futures_tag_s)
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.redColor
                    )
                )
            }
        }

        binding.marketName.text =
            ContractCalculator().marketName(symbolInfo, context = context)

        // Only "ISOLATED" gets the isolated label, and every other type gets the cross label. The
        // open leverage is appended with an "X" suffix.
        binding.orderType.text = (if (item.positionType == "ISOLATED") {
            context.getString(R.string.add_store_only)
        } else {
            context.getString(R.string.deal_all)
        }) + " " + item.openLeverage + "X"
    }

    /**
     * Rebinds every row so the visible layout switches at once. Returns the adapter so calls can
     * be chained.
     */
    fun setSummaryMode(mSummary: Boolean): CurrentCopyAdapter {
        this.summaryMode = mSummary
        notifyDataSetChanged()
        return this
    }

    fun isSummaryMode(): Boolean {
        return this.summaryMode
    }
}
