/*
 * Binds one follow-order row that a trader is currently following, but only when layoutType equals
 * the can-edit item layout; any other value leaves the row unbound. Values come from the item and
 * from three live maps in the shared DocumentingIndexViewModel: the symbol list for precisions,
 * the ticker map and the mark price map. viewModel must be assigned before the first row is bound.
 * Unrealized PnL is computed from open price, mark price and open size, and is then divided by the
 * open margin to give the percentage beside it.
 */
package com.app.xt.futures.documentary.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.formatMillis
import app.util.scaleToPlainString
import app.util.scaleToPlainString
import app.util.toFormattedString
import com.app.xt.futures.R
import contract.ContractCalculator
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

// 跟单员身份正在跟单的可编辑跟单记录
class TraderCurrentlyDocumentingCanEditAdapter protected constructor() :
    BaseQuickAdapter<FollowerOrderHistoryResp.Items, BaseViewHolder>(0) {
    /**
     * Holds a layout resource id; the default 0 matches nothing, so convert writes no view.
     */
    var layoutType = 0
    /**
     * When true, the trader label and nickname are hidden on every row.
     */
    var isLeaderView = false
    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: DocumentingIndexViewModel

    // 是否隐藏平仓按钮
    var hideClosePosition = false
    override fun convert(holder: BaseViewHolder, item: FollowerOrderHistoryResp.Items) {
        if (layoutType == R.layout.item_trader_currently_documenting_can_edit) {
            // The symbol is found by exact string equality with item.symbolName; with no match,
            // every precision below falls back to 2.
            val symbolInfo = viewModel.getSymbolList().value?.firstOrNull { it?.symbol == item.symbolName }
            val tickerResp = viewModel.getTickerMap().value?.get(item.symbolName)
            val traderTxt = holder.getView<TextView>(R.id.trader)
            val traderValue = holder.getView<TextView>(R.id.traderValue)
            val openingTime = holder.getView<TextView>(R.id.openingTime)
            val openingTimeValue = holder.getView<TextView>(R.id.openingTimeValue)
            // The trader label needs both a non-leader view and an open time, while the
            // opening-time pair needs only the open time.
            traderTxt.setVisibleOrGone(!isLeaderView && item.openTime != null)
            traderValue.setVisibleOrGone(!isLeaderView && item.openTime != null)
            openingTime.setVisibleOrGone(item.openTime != null)
            openingTimeValue.setVisibleOrGone(item.openTime != null)
            // The nickname is written even when its view is gone.
            traderValue.text = item.leaderNickname
            holder.getView<TextView>(R.id.closePosTv).setVisibleOrGone(!hideClosePosition)
            // The price argument is the ticker's c value parsed as BigDecimal when present, else
            // the open price, else zero; a null position size becomes zero.
            val maxOpenSize = ContractCalculator().calculateMargin(
                item.positionSize ?: BigDecimal.ZERO,
                tickerResp?.c?.let(::BigDecimal) ?: (item.openPrice
                    ?: BigDecimal.ZERO),
                1,
                symbolInfo,
                context
            ).formatDecimal()
            // A null trigger or open price shows "--" in place of a number; the amount line
            // appends the text before the first "_", upper-cased, so "btc_usdt" gives "BTC".
            holder.setText(R.id.symbolName, item.symbolName?.uppercase())
                .setText(
                    R.id.stopValue,
                    item.triggerProfitPrice?.toPlainString()
                        ?.scaleToPlainString(
                            symbolInfo?.pricePrecision ?: 2
                        )?.formatDecimal() ?: "--"
                )
                .setText(
                    R.id.limitValue,
                    item.triggerStopPrice?.toPlainString()
                        ?.scaleToPlainString(symbolInfo?.pricePrecision ?: 2)
                        ?.formatDecimal() ?: "--"
                )
                .setText(R.id.openingTimeValue, item.openTime?.formatMillis())
                .setText(
                    R.id.openPriceValue,
                    "${item.openPrice?.toPlainString()
                        ?.scaleToPlainString(symbolInfo?.pricePrecision ?: 2)
                        ?.formatDecimal() ?: "--"} USDT"
                )
                .setText(
                    R.id.profitTipsMarkValue,
                    "${viewModel.getMarkPriceMap().value?.get(item.symbolName)?.p?.toFormattedString() ?: "--"} USDT"
                )
                .setText(
                    R.id.GuaranteeValue,
                    "${item.openMargin?.toPlainString()
                        ?.scaleToPlainString(symbolInfo?.quoteCoinDisplayPrecision ?: 2)
                        ?.formatDecimal() ?: "--"} USDT"
                )
                .setText(
                    R.id.amountsValue,
                    "$maxOpenSize ${item.symbolName?.split("_")?.get(0)?.uppercase()}"
                )
            // Any side other than exactly "LONG", null included, takes the set_low string.
            val positionSide =
                if (item.positionSide == "LONG") context.getString(R.string.set_more) else context.getString(
                    R.string.set_low
                )
            // Any type other than exactly "ISOLATED", null included, takes the deal_all string.
            val positionType =
                if (item.positionType == "ISOLATED") context.getString(R.string.add_store_only) else context.getString(
                    R.string.deal_all
                )
            val positionValue = holder.getView<TextView>(R.id.positionValue)
            // Joins side, type and leverage, for example leverage 20 ends the text with "·20X";
            // the color again checks only for "LONG".
            positionValue.text = "$positionSide $positionType ·${item.openLeverage}X"
            positionValue.setTextColor(
                ContextCompat.getColor(
                    positionValue.context,
                    if (item.positionSide == "LONG") R.color.greenColor else R.color.redColor
                )
            )
            //未实现盈亏值
            val _markPrice = viewModel.getMarkPriceMap().value?.get(item.symbolName)?.p ?: BigDecimal.ZERO
            // Any exception from the calculation yields zero, so the row still renders; a missing
            // mark price is passed in as zero.
            val pnlValue = try {
                // A null position side is treated as "LONG" here.
                ContractCalculator().calculatePnl(
                    item.openPrice ?: BigDecimal.ZERO,
                    _markPrice,
                    item.openSize ?: BigDecimal.ZERO,
                    item.positionSide ?: "LONG",
                    symbolInfo
                )
            } catch (e: Exception) {
                BigDecimal.ZERO
            }
            // The PnL is cut toward zero to getMarginScale(0) digits, or 2 without symbol data,
            // and "USDT" follows with no space.
            holder.getView<TextView>(R.id.unrealizedPnlValue).apply {
                text = "${pnlValue.toPlainString()
                    ?.scaleToPlainString(symbolInfo?.getMarginScale(0) ?: 2, RoundingMode.DOWN, true)
                    ?.formatDecimal()}USDT"
                // Red only when the plain string holds a minus sign, so zero shows green.
                setTextColor(
                    ContextCompat.getColor(
                        this@TraderCurrentlyDocumentingCanEditAdapter.context,
                        if (pnlValue.toPlainString()
                                .contains("-")
                        ) R.color.redColor else R.color.greenColor
                    )
                )
            }
            //利润比值
            holder.getView<TextView>(R.id.profitValue).apply {
                // A missing margin, or one of value zero at any scale, is replaced by one, so the
                // ratio becomes the raw PnL. Otherwise, for example, PnL 5 on margin 20 gives 0.25,
                // which becomes 25.00.
                val profitRadio = pnlValue.divide(
                    item.openMargin?.takeIf { it.signum() != 0 } ?: BigDecimal.ONE,
                    16, RoundingMode.DOWN
                )
                // setScale truncates toward zero, so a ratio of -0.123456 gives -12.34.
                val numText =
                    profitRadio?.multiply(BigDecimal(100))?.setScale(2, RoundingMode.DOWN)?.toPlainString()
                text = "($numText%)"
                // The color is picked from the text just set, so it follows the sign of the shown
                // percentage.
                setTextColor(
                    ContextCompat.getColor(
                        this@TraderCurrentlyDocumentingCanEditAdapter.context,
                        if (text.contains("-")) R.color.redColor else R.color.greenColor
                    )
                )
            }
        }
    }
}
