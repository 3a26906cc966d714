/*
 * Binds each take-profit/stop-loss order to a list row. It shows the contract title, creation
 * time, side, trigger state, close quantity, and for each of take-profit and stop-loss the trigger
 * condition and execution price. The symbol is looked up in the view model's map and may be null;
 * precision then falls back to 4 decimals. Each half of the order is hidden when its trigger price
 * is null or empty.
 */
package com.app.xt.adapter

import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.vm.ContractViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contract.format.ContractFormatter
import app.util.stripTrailingZeros
import app.format.DateUtils
import app.util.scaleString

class ContractProfitLossAdapter(private val viewModel: ContractViewModel) : BaseQuickAdapter<EntrustProfitListResp.Items, BaseViewHolder>(R.layout.item_contract_profit_loss_list) {

    override fun convert(holder: BaseViewHolder, item: EntrustProfitListResp.Items) {
        val symbolList = viewModel.getSymbolMap()[item.symbol]
        val symbolTitle = ContractFormatter.getContractTitle(symbolList, context = context)
        // Falls back to the upper-cased raw symbol only when the formatter returns an empty title.
        val realTitle = symbolTitle.ifEmpty { item.symbol.uppercase() }
        holder.run {
            setText(R.id.tv_symbol_title, realTitle)
            // Dashes in the formatted time are replaced by slashes, so a date of the form
            // 2024-01-05 is shown as 2024/01/05.
            setText(
                R.id.tv_create_time,
                DateUtils.formatMillis(item.createdTime).replace("-", "/")
            )

            //持仓方向
            val posDetection = context.getString(R.string.stop_profit_loss)
            // Only "SHORT" gets the out_put text and color_main; every other side gets out_more
            // and color_sub1_main1.
            val posSideText = if (item.positionSide == "SHORT") context.getString(R.string.out_put) else context.getString(
                R.string.out_more)
            val posSideColor =
                if (item.positionSide == "SHORT") ContextCompat.getColor(context, R.color.color_main) else ContextCompat.getColor(context, R.color.color_sub1_main1)
            setTextColor(R.id.tv_pos_type, posSideColor)
            setText(R.id.tv_pos_type, "$posDetection/$posSideText")

            setText(
                R.id.tv_status,
                when (item.state) {
                    //已触发
                    "TRIGGERED" -> context.getString(R.string.contract_trigsl_status_triggered)
                    //触发失败
                    "DELEGATION_FAILED" -> context.getString(R.string.contract_trigsl_status_failed)
                    //未触发
                    else -> context.getString(R.string.contract_trigsl_status_untriggered)
                }
            )
            // Only TRIGGERED gets the highlighted colour and background, so failed and untriggered
            // orders look the same apart from their text.
            setTextColor(
                R.id.tv_status,
                if (item.state == "TRIGGERED"
                ) ContextCompat.getColor(context, R.color.color_main)
                else ContextCompat.getColor(context, R.color.color_white)
            )
            setBackgroundResource(R.id.tv_status,
                if (item.state == "TRIGGERED"
                ) {R.drawable.shape_open_red_bg}
                else {R.drawable.shape_open_gray_bg}
            )
            //平仓数量
            val close_amount = if (item.closeType == "ALL") {
                context.getString(R.string.all)
            } else{
                val openPrice = item.origQty ?: "0"
                val openCount = item.avgPrice ?: "0"
                ContractFormatter.formatTradeAmountText(openPrice,openCount,viewModel.getTotalCount().value,symbolList,true
                    , context)
            }
            setText(
                R.id.tv_price, close_amount
            )
            //止盈
            val profitPrice = item.triggerProfitPrice
            val priceDetection =
                context.getString(if (item.triggerPriceType == "MARK_PRICE") R.string.contract_price_mark else R.string.contract_price_latest)//标记价or最新价
            // The comparison depends on side. A short's take-profit fires at or below the price
            // and its stop-loss at or above it, and other sides use the reverse. A long
            // take-profit at 100 on mark price reads as the mark label, then "≥ 100".
            val expectPrice = if (item.positionSide == "SHORT") " ≤ "
            else " ≥ "

            // These four views are hidden or shown together, so the text below is set only when
            // they are visible.
            setGone(R.id.ll_stop_profit, profitPrice.isNullOrEmpty())
            setGone(R.id.tv_stop_profit_label, profitPrice.isNullOrEmpty())
            setGone(R.id.ll_stop_profit_expall_value, profitPrice.isNullOrEmpty())
            setGone(R.id.tv_stop_profit_exall_value, profitPrice.isNullOrEmpty())

            if (!profitPrice.isNullOrEmpty()) {
                setText(
                    R.id.tv_stop_profit_label,
                    "${priceDetection}${expectPrice}${profitPrice?.scaleString(symbolList?.pricePrecision ?: 4, isPlain = true)?.stripTrailingZeros()}"
                )
                // A MARKET order type shows the market-price label; any other type shows the
                // delegate price scaled to the symbol's precision.
                setText(R.id.tv_stop_profit_exall_value,
                    if (item.profitDelegateOrderType == "MARKET") context.getString(R.string.contract_trigsl_order_market_price) //市价
                    else (item.profitDelegatePrice?.scaleString(symbolList?.pricePrecision ?: 4, isPlain = true).toString())
                )
            }


            //止损
            val slPrice = item.triggerStopPrice
            val filpPrice = if (item.positionSide == "SHORT") " ≥ "
            else " ≤ "


            // These four stop-loss views follow the same pattern as the take-profit group, keyed
            // on triggerStopPrice.
            setGone(R.id.ll_sl, slPrice.isNullOrEmpty())
            setGone(R.id.tv_sl_label, slPrice.isNullOrEmpty())
            setGone(R.id.ll_stop_loss_expall_value, slPrice.isNullOrEmpty())
            setGone(R.id.tv_sl_exall_value, slPrice.isNullOrEmpty())

            if (!slPrice.isNullOrEmpty()) {
                setText(
                    R.id.tv_sl_label, "${priceDetection}${filpPrice}${slPrice?.scaleString(symbolList?.pricePrecision ?: 4, isPlain = true)?.stripTrailingZeros()}"
                )
                setText(
                    R.id.tv_sl_exall_value,
                    if (item.stopDelegateOrderType == "MARKET") context.getString(R.string.contract_trigsl_order_market_price) //市价
                    else (item.stopDelegatePrice?.scaleString(symbolList?.pricePrecision ?: 4, isPlain = true).toString())
                )
            }

        }

    }
}
