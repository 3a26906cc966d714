/*
 * Binds filled history orders, showing the pair, a position tag, a direction tag, time, average
 * price, fee, volume and realized profit or loss. The direction is chosen through GenericBase. A
 * long order builds a DataState that carries the already styled tag view, while any other order
 * yields EmptyState, whose branch applies the other text and color.
 */
package com.app.xt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import app.util.formatMillis
import com.app.xt.spot.ext.formatAmount
import app.util.DataState
import app.util.EmptyState
import app.util.GenericBase
import com.app.xt.data.resp.Content
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 历史订单-已成交
 */
class AllCoinHisDoneAdapter : BaseQuickAdapter<Content, BaseViewHolder>(R.layout.contract_coin_his_done_item) {
    override fun convert(holder: BaseViewHolder, item: Content) {
        //交易对
        val contractName = item.marketName.replace("_", "")
        holder.setText(R.id.tv_exchange, contractName)
        //仓位方向
        val posiTag = if (item.marketName.contains("USD")) context.getString(R.string.Clear_Position) else context.getString(R.string.Open)
        holder.setText(R.id.tag, posiTag)
        //多单
        val tagView = holder.getView<TextView>(R.id.tv_tag)
        // A long order gets the BEAR label in yellow_dark, applied before wrapping the view.
        val tagState: GenericBase<out TextView> = if (item.long) {
            tagView.text = tagView.context.getString(R.string.BEAR)
            tagView.setTextColor(ContextCompat.getColor(tagView.context,  R.color.yellow_dark))
            DataState(tagView)
        } else {
            EmptyState
        }
        when (tagState) {
            is DataState -> tagState.data
            EmptyState -> {
                tagView.text = tagView.context.getString(R.string.REBOUND)
                tagView.setTextColor(ContextCompat.getColor(tagView.context, R.color.themeColor2))
            }
        }
        //2.时间  item.created
        holder.setText(R.id.time, item.created.formatMillis())
        //3. 成交均价： item.dealPrice
        holder.setText(R.id.tv_price, item.dealPrice.formatAmount())

        //3.手续费 item.fee
        holder.setText(R.id.tv_order, item.fee.formatAmount())
        // 成交量： item.amount
        holder.setText(R.id.tv_filled, item.amount.formatAmount())
        //已实现盈亏：item.paperGainOrLoss
        holder.setText(R.id.tv_realized_pnl, item.paperGainOrLoss.formatAmount())
    }
}
