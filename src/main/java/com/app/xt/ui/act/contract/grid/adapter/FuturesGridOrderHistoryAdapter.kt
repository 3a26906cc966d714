/*
 * Binds one futures grid order row: labels, a summary of margin mode, leverage and direction,
 * initial value, profit with profit rate, and run duration. For each item it reads symbol settings
 * and live prices from the view model and finds the held position with the same symbol and side in
 * the list given to setPositions. Margin and unrealized profit come from that whole position,
 * scaled by the order's share of the position size. The derived marginLevel, positionMargin,
 * totalProfit and totalProfitRate are written back onto the item. Positions and currentTime are
 * read only while a row binds, so new values show once rows are rebound.
 */
package com.app.xt.ui.act.contract.grid.adapter

import android.view.View
import androidx.core.content.ContextCompat
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import app.format.DateUtils
import app.trade.calc.ProfitCalculator
import app.util.formatDecimal
import app.util.isNotEmptyObject
import app.util.isNotEmptyString
import app.util.scaleToPlainString
import com.app.xt.R
import com.app.xt.apiservices.contract.data.PositionListResp
import com.app.xt.data.resp.FuturesGridListResp
import com.app.xt.databinding.ItemFuturesGridOrderLayoutHistoryBinding
import com.app.xt.vm.ContractViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat

/**
 *  描述：合约网格-历史订单Adapter
 */
class FuturesGridOrderHistoryAdapter(
    private val isHistory: Boolean,
    private val viewModel: ContractViewModel
) : BaseQuickAdapter<FuturesGridListResp, BaseDataBindingHolder<ItemFuturesGridOrderLayoutHistoryBinding>>(
    R.layout.item_futures_grid_order_layout_history
) {

    /**
     * Replaced as a whole by setPositions and searched once per bound row to find the position
     * that matches the order.
     */
    private var positions: ArrayList<PositionListResp> = ArrayList()
    /**
     * End point of durations for CREATE and RUNNING orders, and for other orders without a
     * stopTime; it stays 0 until setCurrentTime is called.
     */
    private var currentTime: Long = 0L

    init {
        // Clicks on the row container, the stop button and the share button go to the adapter's
        // child click listener.
        addChildClickViewIds(R.id.clForFuturesGridOrder, R.id.tvStop, R.id.tvShare)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFuturesGridOrderLayoutHistoryBinding>,
        item: FuturesGridListResp
    ) {
        // Rows without a binding are left as they are.
        val dataBinding = holder.dataBinding ?: return
        // May be null, in which case the value and profit precision falls back to 2 decimals.
        val mSymbol = viewModel.symbolMap[item.symbol]

        if (isHistory) {
            dataBinding.tagText.visibility = View.VISIBLE
            dataBinding.tagText.text = context.getString(R.string.f_r_146)
        } else {
            dataBinding.tagText.visibility = View.GONE
        }

        // For example "btc_usdt" is shown as "BTCUSDT".
        dataBinding.symbolText.text = item.symbol?.replace("_", "")?.uppercase()
        dataBinding.modeText.text = context.resources.getString(R.string.futures_isolated)
        // Only "FULL" gives the crossed label; any other value, null included, gives the isolated
        // label.
        val positionMode = when {
            item.positionType == "FULL" -> context.resources.getString(R.string.futures_crossed)
            else -> context.resources.getString(R.string.futures_isolated_store_only)
        }
        val leverage = item.initLeverage.toString() + "X"
        // "NEUTRAL" and "MORE" have their own labels; any other value, null included, shows the
        // set_low label.
        val direction = when {
            item.directionType == "NEUTRAL" -> context.resources.getString(R.string.futures_neutral)
            item.directionType == "MORE" -> context.resources.getString(R.string.more)
            else -> context.resources.getString(R.string.set_low)
        }
        val summaryText = "$positionMode $leverage $direction"
        dataBinding.summaryText.text = summaryText
        dataBinding.statusText.text = item.getStatusTypeEnum(item.status).getText(context)
        dataBinding.initialValueText.text = item.initialValue?.let {
            formatDecimal(it.scaleToPlainString(mSymbol?.quoteCoinDisplayPrecision ?: 2, keepZero = true))
        }

        // A flag in ContractSettings picks mark price or the ticker's last price. Without a price,
        // unrealized profit is not computed.
        val realTimePrice =
            if (ContractSettings.contractCalculatePrice) {
                viewModel.markPriceMap.value?.get(item.symbol)?.p
            } else {
                viewModel.tickerMap.value?.get(item.symbol)?.c?.toBigDecimal()
            }

        // Maps the order to a position side for matching: a NEUTRAL order uses positionSide "1"
        // for LONG and anything else for SHORT, a MORE order is LONG, and all others are SHORT.
        val side =
            if (item.directionType == "NEUTRAL") if (item.positionSide == "1") "LONG" else "SHORT"
            else if (item.directionType == "MORE") "LONG" else "SHORT"

        dataBinding.timeText.text = item.createdTime?.let {
            DateUtils.formatMillis(it, SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
        }
        // Takes the first position with the same symbol and side; null when none matches.
        val position = positions.find { it.symbol == item.symbol && it.positionSide == side }
        // Uses the matched position's leverage, or 5 when there is no match or its leverage is
        // null.
        item.marginLevel = position?.leverage ?: 5


        // Share of the position held by this order, computed to 20 decimals with HALF_DOWN
        // rounding: an order size of 2 against a position size of 8 gives 0.25. It falls back to 1
        // when the position size is zero or the order size is empty.
        val multi =
            if (position?.positionSize?.toBigDecimal()?.compareTo(BigDecimal.ZERO) != 0 && item.positionSize.isNotEmptyString() && item.positionSize.isNotEmptyObject() && item.positionSize != "null" && item.positionSize != null) {
                item.positionSize?.toBigDecimal()
                    ?.divide(
                        position?.positionSize?.toBigDecimal() ?: BigDecimal.ONE,
                        20,
                        BigDecimal.ROUND_HALF_DOWN
                    ) ?: BigDecimal.ONE
            } else {
                BigDecimal.ONE
            }
        // For example, an isolated margin of 100 with a share of 0.25 gives "25".
        item.positionMargin = position?.isolatedMargin?.toBigDecimal()?.multiply(multi).toString()

        // "--" marks that there is no unrealized part: no position matched, no price has arrived or
        // the order is still CREATE.
        val unRealizedProfit = if (position != null && realTimePrice != null && item.status != "CREATE") {
            // Computes the unrealized PnL of the whole position from its entry price and the live
            // price, then scales it by this order's share.
            ContractFormatter.calculateUnrealizedPnl(
                position.entryPrice.toBigDecimal(),
                realTimePrice,
                position.positionSize.toBigDecimal(),
                position.positionSide,
                mSymbol
            ).multiply(multi).toString()
        } else
            "--"

        // The whole profit block needs a non-empty matchedProfit; without one, profit, rate and
        // the stored totals all become "--".
        if (item.matchedProfit.isNotEmptyString() && item.matchedProfit != null) {

            // Empty or "null" strings count as zero, so toBigDecimal below does not fail on them.
            val finalUnrealizedPnl =
                if (unRealizedProfit.isNotEmptyString() && unRealizedProfit != "null") unRealizedProfit else "0"
            val finalMatchProfit =
                if (item.matchedProfit.isNotEmptyString() && item.matchedProfit != "null") (item.matchedProfit
                    ?: "0") else "0"

            // With unrealized "3.5" and matched "1.2", profit is "4.7"; when there is no
            // unrealized part, profit is the matched value alone.
            val profit = if (unRealizedProfit == "--") {
                finalMatchProfit
            } else {
                // 收益 ( profit ) = 未实现盈亏 + 已实现盈亏
                finalUnrealizedPnl.toBigDecimal().add(finalMatchProfit.toBigDecimal()).toString()
            }

            // 收益率( profitRate )由 profit 与订单的初始价值计算 ( 若状态为EXPIRED 或者CANCELED 只取matchProfit )
            val profitRate = "${
                if (item.status != "EXPIRED" && item.status != "CANCELED")
                    item.initialValue?.let { ProfitCalculator.profitRate(profit, it) }
                else item.initialValue?.let {
                    ProfitCalculator.profitRate(
                        item.matchedProfit,
                        it
                    )
                }
            }%"

            // Shown as "profit/rate%", cut with RoundingMode.DOWN to the symbol's margin scale (or
            // 2) and keeping trailing zeros. EXPIRED and CANCELED orders show only matchedProfit.
            if (item.status != "EXPIRED" && item.status != "CANCELED") {
                dataBinding.profitText.text = "${
                    formatDecimal(
                        profit.scaleToPlainString(
                            if (mSymbol != null) mSymbol.getMarginScale(0) else 2, RoundingMode.DOWN,
                            true
                        )
                    )
                }${"/"}${profitRate}"
            } else {
                dataBinding.profitText.text = "${
                    formatDecimal(
                        item.matchedProfit.scaleToPlainString(
                            if (mSymbol != null) mSymbol.getMarginScale(0) else 2, RoundingMode.DOWN,
                            true
                        )
                    )
                }${"/"}${profitRate}"

            }
            // Stored on the item so that code reading the item later gets the same numbers as the
            // row.
            item.totalProfit =
                if (item.status == "EXPIRED" || item.status == "CANCELED") item.matchedProfit else profit
            item.totalProfitRate = profitRate
            // The color depends on the displayed text, so a "-" in either the profit or the rate
            // picks j_r_39.
            dataBinding.profitText.setTextColor(
                ContextCompat.getColor(
                    context,
                    if (dataBinding.profitText.text.toString().contains("-"))
                        R.color.j_r_39 else R.color.j_r_03
                )
            )
        } else {
            item.totalProfit = "--"
            item.totalProfitRate = "--"
            dataBinding.profitText.text = "--"
            dataBinding.profitText.setTextColor(ContextCompat.getColor(context, R.color.j_r_03))
        }

        if (item.triggerTime.isNotEmptyObject() && item.triggerTime != null) {
            // CREATE and RUNNING orders count from triggerTime to currentTime; other orders count
            // to stopTime when it is set, else to currentTime.
            val duration =
                if (item.status == "CREATE" || item.status == "RUNNING") ProfitCalculator.formatDuration(
                    currentTime,
                    item.triggerTime ?: 0,
                    context
                )
                else if (item.stopTime != null) ProfitCalculator.formatDuration(
                    item.stopTime ?: 0,
                    item.triggerTime ?: 0,
                    context
                )
                else ProfitCalculator.formatDuration(
                    currentTime,
                    item.triggerTime ?: 0,
                    context
                )
            // A "-" in the formatted text means the end lies before the start, so it shows zero
            // hours instead.
            dataBinding.durationText.text = if (duration.first.contains("-")) {
                "0${context.resources.getString(R.string.hour)}"
            } else {
                duration.first
            }
        } else {
            dataBinding.durationText.text = "--"
        }
    }

    /**
     * Does not notify the adapter; rows pick up the new positions on their next bind.
     */
    fun setPositions(listPosition: List<PositionListResp>) {
        positions.clear()
        positions.addAll(listPosition)
    }

    fun getViewModel() = viewModel

    /**
     * Like setPositions, it has no effect until rows are rebound.
     */
    fun setCurrentTime(currentTime: Long) {
        this.currentTime = currentTime
    }
}
