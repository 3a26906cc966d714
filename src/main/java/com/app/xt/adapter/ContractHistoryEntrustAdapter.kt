/*
 * Binds one entry of a contract order-history list into a row, choosing between two layouts by
 * whether the item has a mark price. An entry with a mark price is shown as a filled close priced
 * at that mark price, and the trigger rows are hidden. Any other entry is shown as a market or
 * limit order, with a direction label, a state badge, ordered over executed amount, average price
 * over order price, and then trigger conditions, a forced-close line or nothing. Symbol metadata
 * comes from the view model's symbolMap and the unit setting from its totalCount, and both are
 * read again on every bind.
 */
package com.app.xt.adapter

import androidx.core.content.ContextCompat
import app.contract.format.ContractFormatter
import app.contract.format.NumberFormatter
import app.format.DateUtils
import app.util.formatScaled
import app.util.formatScaledOrNull
import com.app.xt.R
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.vm.ContractViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal

/**
 * When symbolMap has no entry for the symbol, the title falls back to the uppercase raw symbol and
 * every price is scaled to 4 decimal places.
 */
class ContractHistoryEntrustAdapter(val viewModel: ContractViewModel) :
    BaseQuickAdapter<OrderEntrustListResp.Items, BaseViewHolder>(R.layout.item_contract_history_order) {
    override fun convert(holder: BaseViewHolder, item: OrderEntrustListResp.Items) {

        val symbolResp = viewModel.symbolMap[item.symbol]
        // An empty title from getContractTitle falls back to the raw symbol in upper case, so
        // btc_usdt is shown as BTC_USDT.
        val symbolLabel =
            ContractFormatter.getContractTitle(symbolResp, context = context).ifEmpty { item.symbol.uppercase() }
        // Each bind first resets the shared rows (type label gone, trigger rows visible), because
        // recycled views keep whatever the previous item set and the branches below change only
        // some of them; hyphens in the formatted time become slashes.
        holder.setText(R.id.item_contract_position_1, symbolLabel)
            .setText(
                R.id.item_contract_position_bottom_time,
                DateUtils.formatMillis(item.createdTime).replace("-", "/")
            )
            .setGone(R.id.item_contract_position_bottom_type, true)
            .setVisible(R.id.item_contract_position_9_1, true)
            .setVisible(R.id.item_contract_position_10_1, true)
        // A non-null mark price means the amounts come from positionSize and markPrice instead of
        // origQty, executedQty_2 and avgPrices.
        if (item.markPrice != null) {
            holder
                .setGone(R.id.item_contract_position_9_1, true)
                .setGone(R.id.item_contract_position_10_1, true)
            val markPriceDesc = context.getString(R.string.pos_get)
            // Any positionSide other than SHORT, including null, takes the out_more label and the
            // backGreen1 color.
            val (sideStr, textColor) = if (item.positionSide == "SHORT") {
                context.getString(R.string.out_put) to
                        ContextCompat.getColor(context, R.color.backRed1)
            } else {
                context.getString(R.string.out_more) to
                        ContextCompat.getColor(context, R.color.backGreen1)
            }
            holder.setTextColor(R.id.item_contract_position_bottom, textColor)
            holder.setText(
                R.id.item_contract_position_bottom,
                markPriceDesc + "/" + sideStr
            )
            holder.setText(
                R.id.item_contract_position_1_2,
                context.getString(R.string.transaction_success)
            )
            // This branch always uses the highlighted badge style, the same one the other branch
            // gives only to FILLED and TRIGGERED.
            holder.setBackgroundResource(R.id.item_contract_position_1_2, R.drawable.select_green_back_2)
            holder.setTextColorRes(R.id.item_contract_position_1_2, R.color.backRed1)

            holder.setText(
                R.id.item_contract_position_4,
                ContractFormatter.getUnitLabel(viewModel.totalCount.value, symbolResp, context)
            )
            // Rows 5 and 7 show the same value here, since both come from positionSize and
            // markPrice; row 5 only adds the " / " separator.
            holder.setText(
                R.id.item_contract_position_5,
                " / " + ContractFormatter.formatTradeAmountText(
                    item.positionSize,
                    item.markPrice,
                    viewModel.totalCount.value,
                    symbolResp,
                    context = context
                )
            )
            holder.setText(
                R.id.item_contract_position_7,
                ContractFormatter.formatTradeAmountText(
                    item.positionSize,
                    item.markPrice, viewModel.totalCount.value, symbolResp,
                    context = context
                )
            )
            // Both price rows show the mark price scaled to the symbol's pricePrecision, so rows
            // 7_1 and 7_2 match apart from the separator.
            holder.setText(
                R.id.item_contract_position_7_2,
                " / " + NumberFormatter.formatNumber(formatScaled(item.markPrice, symbolResp?.pricePrecision ?: 4))
            )

            holder.setText(
                R.id.item_contract_position_7_1,
                NumberFormatter.formatNumber(formatScaled(item.markPrice, symbolResp?.pricePrecision ?: 4))
            )


        } else {
            holder.setVisible(R.id.item_contract_position_bottom_type, true)
            // Declared var because a forced close further down replaces this label.
            var orderName = if (item.isMarket()) {
                context.resources.getString(R.string.market_order)
            } else {
                context.resources.getString(R.string.limit_order)
            }

            // SELL with SHORT picks open_empty, other SELL picks out_more, non-SELL with SHORT
            // picks out_put, and anything else picks open_more; every SELL case is colored
            // backGreen1 and every other case backRed1.
            val (pamlStr, textColor) =
                if (item.orderSide == "SELL") {
                    if (item.positionSide == "SHORT") {
                        context.getString(R.string.open_empty) to
                                ContextCompat.getColor(context, R.color.backGreen1)
                    } else {
                        context.getString(R.string.out_more) to
                                ContextCompat.getColor(context, R.color.backGreen1)
                    }
                } else {
                    if (item.positionSide == "SHORT") {
                        context.getString(R.string.out_put) to
                                ContextCompat.getColor(context, R.color.backRed1)
                    } else {
                        context.getString(R.string.open_more) to
                                ContextCompat.getColor(context, R.color.backRed1)
                    }
                }
            holder.setTextColor(R.id.item_contract_position_bottom, textColor)

            // PARTIALLY_FILLED and PARTIALLY_CANCELED share one label, and an unknown or null
            // state leaves the badge text empty.
            val statusStr = when (item.state) {
                "NOT_TRIGGERED" -> context.getString(R.string.order_status_0)
                "TRIGGERING" -> context.getString(R.string.order_status_1)
                "TRIGGERED" -> context.getString(R.string.order_status_2)
                "REJECTED" -> context.getString(R.string.order_status_6)
                "USER_REVOCATION" -> context.getString(R.string.order_status_7)
                "PLATFORM_REVOCATION" -> context.getString(R.string.order_status_8)
                "PARTIALLY_FILLED" -> context.getString(R.string.order_status_4)
                "PARTIALLY_CANCELED" -> context.getString(R.string.order_status_4)
                "FILLED" -> context.getString(R.string.order_status_5)
                "CANCELED" -> context.getString(R.string.order_status_9)
                "EXPIRED" -> context.getString(R.string.order_status_10)
                else -> ""
            }
            holder.setText(R.id.item_contract_position_1_2, statusStr)
            // The else branch must reset both background and text color, or a recycled row would
            // keep the highlighted style of an earlier FILLED item.
            if (item.state == "FILLED" || item.state == "TRIGGERED") {
                holder.setBackgroundResource(R.id.item_contract_position_1_2, R.drawable.select_green_back_2)
                holder.setTextColorRes(R.id.item_contract_position_1_2, R.color.backRed1)
            } else {
                holder.setBackgroundResource(R.id.item_contract_position_1_2, R.drawable.select_green_back)
                holder.setTextColorRes(R.id.item_contract_position_1_2, R.color.black)
            }

            holder.setText(
                R.id.item_contract_position_4,
                ContractFormatter.getUnitLabel(viewModel.totalCount.value, symbolResp, context)
            )
            // Row 5 is the ordered quantity and row 7 the executed quantity, both valued at
            // avgPrices, with zero used when no average price exists.
            holder.setText(
                R.id.item_contract_position_5,
                " / " + ContractFormatter.formatTradeAmount(
                    BigDecimal(item.origQty),
                    item.avgPrices ?: BigDecimal.ZERO,
                    viewModel.totalCount.value, symbolResp,
                    context = context
                )
            )
            holder.setText(
                R.id.item_contract_position_7,
                ContractFormatter.formatTradeAmount(
                    item.executedQty_2,
                    item.avgPrices ?: BigDecimal.ZERO, viewModel.totalCount.value, symbolResp,
                    context = context
                )
            )
            // Shows "--" when wtPrice is null or formatScaledOrNull returns null for it.
            val wtPriceStr = item.wtPrice
                ?.let { formatScaledOrNull(it, symbolResp?.pricePrecision ?: 4) }
                ?.let { NumberFormatter.formatNumber(it) }
                ?: "--"

            holder.setText(
                R.id.item_contract_position_7_2,
                " / $wtPriceStr"
            )

            val avgPriceStr = item.avgPrices
                ?.let { formatScaledOrNull(it, symbolResp?.pricePrecision ?: 4) }
                ?.let { NumberFormatter.formatNumber(it) }
                ?: "--"
            holder.setText(
                R.id.item_contract_position_7_1,
                avgPriceStr
            )
            // ENTRUST entries show the trigger condition in rows 9_1 and 10_1; other entries show
            // forced-close info or hide those rows.
            if (item.type == "ENTRUST") {
                holder.setText(
                    R.id.item_contract_position_9_1,
                    R.string.contract_order_entrust_trigger_2
                )

                val triggerTypeStr = if (item.triggerPriceType == "MARK_PRICE")
                    context.getString(R.string.mark_price)
                else
                    context.getString(R.string.last_price)

                var stopTypeStr = ""

                // BUY stop orders compare with ≥ and take-profit with ≤, every other side the
                // reverse; for example, a BUY STOP with stopPrice 100 reads as the trigger price
                // type, then " ≥ ", then 100 scaled with its trailing zeros kept.
                val sign = if (item.orderSide == "BUY") " ≥ " else " ≤ "
                // Take-profit triggers compare in the opposite direction to stop triggers
                val takeProfitSign = if (item.orderSide == "BUY") " ≤ " else " ≥ "

                // An entrustType outside these four values leaves stopTypeStr empty, so row 10_1
                // is blank.
                when (item.entrustType) {
                    "STOP_MARKET", "STOP" -> {
                        stopTypeStr =
                            "$triggerTypeStr$sign${
                                NumberFormatter.formatNumber(
                                    formatScaled(item.stopPrice, symbolResp?.pricePrecision ?: 4, keepTrailingZero = true)
                                )
                            }"
                    }

                    "TAKE_PROFIT", "TAKE_PROFIT_MARKET" -> {
                        stopTypeStr =
                            "$triggerTypeStr$takeProfitSign${
                                NumberFormatter.formatNumber(
                                    formatScaled(item.stopPrice, symbolResp?.pricePrecision ?: 4, keepTrailingZero = true)
                                )
                            }"
                    }

                }
                holder.setText(
                    R.id.item_contract_position_10_1,
                    stopTypeStr
                )


            } else {
                // A forced close shows the average price in row 10_1 and swaps the market/limit
                // name for futures_qiang_ping.
                if (item.forceClose) {
                    holder.setText(
                        R.id.item_contract_position_9_1,
                        R.string.auto_alignment
                    )
                    holder.setText(
                        R.id.item_contract_position_10_1,
                        item.avgPrices
                            ?.let { formatScaledOrNull(it, symbolResp?.pricePrecision ?: 4) }
                            ?.let { NumberFormatter.formatNumber(it) }
                            ?: "--"

                    )

                    orderName = context.getString(R.string.futures_qiang_ping)
                } else {
                    holder.setGone(R.id.item_contract_position_9_1, true)
                    holder.setGone(R.id.item_contract_position_10_1, true)
                }
            }
            // Set last so that the label picks up the forced-close override of orderName.
            holder.setText(
                R.id.item_contract_position_bottom,
                orderName + "/" + pamlStr
            )
        }
    }
}
