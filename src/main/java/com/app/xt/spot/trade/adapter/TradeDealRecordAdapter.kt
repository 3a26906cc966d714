/*
 * Binds spot trade fills in one of two layouts, chosen by the layout resource passed to the
 * constructor. The record layout shows side, market and titles labelled with currencies. The
 * detail layout shows plain titles and a divider. Any other layout resource binds nothing, and
 * taps on title5 are reported as child clicks.
 */
package com.app.xt.spot.trade.adapter

import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import app.util.formatDecimal
import app.util.formatMillis
import com.app.xt.spot.R
import com.app.xt.spot.data.xt4.SpotTradeHistoryResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

/**
 * 现货成交记录
 */
class TradeDealRecordAdapter(@LayoutRes val layoutRes: Int) : BaseQuickAdapter<SpotTradeHistoryResp.Items, BaseViewHolder>(layoutRes) {

    /**
     * Registers title5 so taps on it reach the child click listener set on this adapter.
     */
    init {
        addChildClickViewIds(
            R.id.title5
        )
    }

    override fun convert(holder: BaseViewHolder, item: SpotTradeHistoryResp.Items) {
        if (layoutRes == R.layout.item_trade_deal_record) {
            val tvItemEntrustCoin = holder.getView<TextView>(R.id.tv_item_entrust_coin)

            // Only "BUY" and "SELL" set the side text and color; any other orderSide leaves the
            // view as it was.
            when (item.orderSide) {
                "BUY" -> {
                    tvItemEntrustCoin.setTextColor(ContextCompat.getColor(tvItemEntrustCoin.context,R.color.greenColor))
                    tvItemEntrustCoin.text=tvItemEntrustCoin.context.getString(R.string.xt_buy)
                }
                "SELL" -> {
                    tvItemEntrustCoin.setTextColor(ContextCompat.getColor(tvItemEntrustCoin.context,R.color.redColor))
                    tvItemEntrustCoin.text=tvItemEntrustCoin.context.getString(R.string.xt_sell)
                }
            }
            // Symbols are stored with an underscore, so btc_usdt shows as BTC/USDT; Locale.ROOT
            // keeps upper-casing independent of the device language. The titles take units from
            // the item: the quote currency for price and total, the base currency for amount and
            // the fee currency for fee.
            holder.setText(R.id.market_name, item.symbol.replace("_", "/").uppercase(Locale.ROOT)).setText(
                R.id.tv_item_entrust_time,
                item.time.formatMillis()
            ).setText(R.id.value3,item.fee.formatDecimal())
                .setText(R.id.value4,item.quoteQty.formatDecimal())
                .setText(R.id.title1,
                context.getString(R.string.price_unit,item.toQuoteCurrency())
            )
                .setText(R.id.title2,
                    context.getString(R.string.turnover_num,item.toBaseCurrency())
                )
                .setText(R.id.title3,
                    "${context.getString(R.string.asset_raise_fee)}(${item.feeCurrency.uppercase()})"
                )
                .setText(R.id.title4,
                    "${context.getString(R.string.all_entrust_complete_money)}(${item.toQuoteCurrency()})"
                )
                .setText(R.id.title5,
                    context.getString(R.string.role)
                )
                .setText(R.id.value5,item.takerMarker)
                .setText(R.id.value1,item.price.formatDecimal())
                .setText(R.id.value2,item.quantity.formatDecimal())



        }else if (layoutRes == R.layout.item_trade_deal_record_detail) {
            // Here the fee is shown as its raw value followed by the fee currency, without
            // formatDecimal, while the other values are formatted as in the record layout.
            holder.setText(R.id.tv_item_entrust_time, item.time.formatMillis())
                .setText(R.id.value3,"${item.fee} ${item.feeCurrency.uppercase()}")
                .setText(R.id.value4,item.quoteQty.formatDecimal())
                .setText(R.id.value5,item.takerMarker)
                .setText(R.id.value1,item.price.formatDecimal())
                .setText(R.id.value2,item.quantity.formatDecimal())

            // The dotted divider shows only when the list holds more than one fill, judged from
            // the whole data list rather than this row's position.
            setVisibleOrGone(holder.getView<View>(R.id.dotted_line), data.size>1)
            holder.setText(R.id.title1,
                context.getString(R.string.xt_price))
                .setText(R.id.title2,
                    context.getString(R.string.xt_amounts)
                )
                .setText(R.id.title3,
                    context.getString(R.string.asset_raise_fee)
                )
                .setText(R.id.title4,
                    context.getString(R.string.spot_entrust_amount_title)
                )
                .setText(R.id.title5,
                    context.getString(R.string.role)
                )
        }
    }
}
