/*
 * Shows open copy-trading orders and estimates each order's unrealized profit from the live mark
 * price, then shows that profit as a yield on the opening margin. The symbol settings and the mark
 * price come from the view model and are found by the order's symbol name. The symbol settings set
 * the price precision and go to the profit calculator. The yield text is red or green by its sign.
 */
package com.app.xt.futures.documentary.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.formatMillis
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.scaleString
import app.util.toFormattedString
import com.app.xt.futures.R
import contract.ContractCalculator
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.math.RoundingMode

class TraderCurrentlyDocumentingAdapter protected constructor() : BaseQuickAdapter<FollowerOrderHistoryResp.Items, BaseViewHolder>(0) {

    lateinit var viewModel: DocumentingIndexViewModel

    override fun convert(holder: BaseViewHolder, item: FollowerOrderHistoryResp.Items) {
        // If no symbol matches, null goes to the calculator and the price precision falls back to
        // 2.
        val symbol = viewModel.getSymbolList().value?.find { it?.symbol == item.symbolName }
        // With no mark price, the current price is 0, so the profit is measured against a price of
        // zero.
        val lastPrice: BigDecimal = viewModel.getMarkPriceMap().value?.get(item.symbolName)?.p ?: BigDecimal.ZERO
        // A missing entry price or size counts as 0, and a missing side counts as LONG.
        val profit = try {
            ContractCalculator().calculateProfit(
                entryPrice = item.openPrice?: BigDecimal.ZERO,
                currPrice = lastPrice,
                num = item.openSize?: BigDecimal.ZERO,
                positionSide = item.positionSide ?: "LONG",
                symbol
            )
        } catch (e: Exception) {
            // If the calculator throws, the row shows 0 profit and 0.00% yield, and the row still
            // binds.
            BigDecimal.ZERO
        }

        // Yield as a percentage of the opening margin
        val value = "${profit.divide(
            item.openMargin?.takeIf { it.signum() != 0 } ?: BigDecimal.ONE, 16, RoundingMode.DOWN
        )?.multiply(BigDecimal(100))?.setScale(2, RoundingMode.DOWN)?.toPlainString()}%"

        // For example, profit 12.345 on margin 50 gives 0.2469, so 24.69%. Both steps round down,
        // and a zero or missing margin divides by 1. A minus sign turns the yield red,
        // and zero or positive shows green.
        holder.setText(R.id.contractValue, item.symbolName?.uppercase())
            .setText(R.id.openingTimeValue, item.openTime?.formatMillis())
            .setText(R.id.posAverValue, "${item.openPrice?.toPlainString()?.scaleString(symbol?.pricePrecision ?: 2)?.formatDecimal() ?: "--"} USDT")
            .setText(R.id.profitTipsMarkValue, "${viewModel.getMarkPriceMap().value?.get(item.symbolName)?.p?.toFormattedString() ?: "--"} USDT")
            .setText(R.id.yieldUnitValue, value).getView<TextView>(R.id.yieldUnitValue).setTextColor( ContextCompat.getColor(context, if (value.contains("-")) R.color.redColor else R.color.greenColor) )
    }
}
