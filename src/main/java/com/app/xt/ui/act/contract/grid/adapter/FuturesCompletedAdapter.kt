/*
 * Binds each completed futures grid history entry into a list row showing total profit, start time
 * and up to two orders. On every bind it looks up the quote-coin display precision by matching the
 * view model's symbol list against the strategy detail's symbol, and uses it to round profit,
 * prices and fees. The order rows show only when the entry has enough orders. Tapping the title
 * toggles the detail section.
 */
package com.app.xt.ui.act.contract.grid.adapter

import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.formatMillis
import app.util.isVisible
import app.util.scaleToPlainString
import app.util.setClickListenerWithDelay
import com.app.xt.R
import com.app.xt.data.resp.OrderListHistoryResp
import com.app.xt.databinding.ItemFuturesCompletedLayoutBinding
import com.app.xt.ui.act.contract.grid.vm.FuturesGridOrderViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * Reads the view model's symbol list and strategy detail on every bind, so both should be loaded
 * before rows bind or amounts fall back to the default precision.
 */
class FuturesCompletedAdapter(private val viewModel: FuturesGridOrderViewModel) :
    BaseQuickAdapter<OrderListHistoryResp, BaseDataBindingHolder<ItemFuturesCompletedLayoutBinding>>(
        R.layout.item_futures_completed_layout
    ) {

    init {
        // Called with no view ids, so no child views are registered for item-child clicks.
        addChildClickViewIds()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFuturesCompletedLayoutBinding>,
        item: OrderListHistoryResp
    ) {
        val binding = holder.dataBinding ?: return

        // Stays 2 when the symbol list is null, has no matching symbol, or the strategy detail is
        // null.
        var quoteCoinPrecision = 2
        //获取交易对小数精度
        viewModel.symbolList.value?.let { symbolList ->
            symbolList.find { symbol ->
                symbol.symbol == viewModel.strategyDetail.value?.symbol
            }?.let {
                quoteCoinPrecision = it.quoteCoinDisplayPrecision
            }
        }

        // Set again on each bind because holders are recycled, so the toggle always acts on this
        // row's detail layout.
        binding.titleLayout.setClickListenerWithDelay {
            binding.detailLayout.setVisibleOrGone(!binding.detailLayout.isVisible())
        }
        //运行时间
        binding.startTime.text = item.positionBeginTime?.run {
            // A null start time sets null text, leaving the field empty.
            this.formatMillis()
        }

        //累计盈亏
        (item.matchedProfit?.toPlainString()?.scaleToPlainString(quoteCoinPrecision)?.formatDecimal()
            ?: "--").run {
            // Colour is chosen from the formatted string: "--" gives grey, text containing a minus
            // sign such as "-1.5" gives red, and anything else, including "0", gives green.
            binding.profit.text = "$this USDT"
            binding.profit.setTextColor(
                ContextCompat.getColor(
                    binding.profit.context, when (this) {
                        "--" -> {
                            R.color.color_D2D9DE
                        }
                        else -> {
                            if (!this.contains("-")) {
                                R.color.color_00B196
                            } else {
                                R.color.color_EF4A6E
                            }
                        }
                    }
                )

            )
        }
        //第一条
        if (item.orders.isNotEmpty()) {
            //买卖方向
            binding.direction1.text = binding.direction1.context.getString(
                if (item.orders[0].orderSide == 1) {
                    // An orderSide of 1 means buy; any other value, including null, shows sell.
                    R.string.fs_buy
                } else {
                    R.string.fs_sell
                }
            )
            binding.direction1.setTextColor(
                ContextCompat.getColor(
                    binding.direction1.context, if (item.orders[0].orderSide == 1) {
                        R.color.color_00B196
                    } else {
                        R.color.color_EF4A6E
                    }
                )
            )
            // A null value prints as an unscaled "0 USDT" instead of the "--" used for profit.
            binding.price1.text = "${item.orders[0].price?.toPlainString()?.scaleToPlainString(quoteCoinPrecision)?.formatDecimal() ?: 0} USDT"
            binding.avgPrice1.text = "${item.orders[0].avgPrice?.toPlainString()?.scaleToPlainString(quoteCoinPrecision)?.formatDecimal() ?: 0} USDT"
            binding.fee1.text = "${item.orders[0].fee?.toPlainString()?.scaleToPlainString(quoteCoinPrecision)?.formatDecimal() ?: 0} USDT"
        }
        // Hidden when the entry has no orders, so stale text from a recycled holder is never
        // shown.
        binding.order1Layout.setVisibleOrGone(item.orders.isNotEmpty())
        //第二条
        binding.order2Layout.setVisibleOrGone(item.orders.size > 1)
        // The second row's fields are filled only when a second order exists; the layout above is
        // already hidden otherwise.
        if (item.orders.size > 1) {
            binding.direction2.text = binding.direction2.context.getString(
                if (item.orders[1].orderSide == 1) {
                    R.string.fs_buy
                } else {
                    R.string.fs_sell
                }
            )
            binding.direction2.setTextColor(
                ContextCompat.getColor(
                    binding.direction2.context, if (item.orders[1].orderSide == 1) {
                        R.color.color_00B196
                    } else {
                        R.color.color_EF4A6E
                    }
                )
            )
            // Uses the same precision and "0" fallback as the first order.
            binding.price2.text = "${item.orders[1].price?.toPlainString()?.scaleToPlainString(quoteCoinPrecision)?.formatDecimal() ?: 0} USDT"
            binding.avgPrice2.text = "${item.orders[1].avgPrice?.toPlainString()?.scaleToPlainString(quoteCoinPrecision)?.formatDecimal() ?: 0} USDT"
            binding.fee2.text = "${item.orders[1].fee?.toPlainString()?.scaleToPlainString(quoteCoinPrecision)?.formatDecimal() ?: 0} USDT"
        }
    }

}
