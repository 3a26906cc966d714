/*
 * Binds margin transfer records into rows. The sign of direction decides both the sign put in
 * front of the amount and the in or out label with its color.
 */
package com.app.xt.wallets.fundinghistory.ui

import com.app.xt.wallets.R
import com.app.xt.wallets.fundinghistory.vm.MarginFundingHistoryPagingItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/*****
 * 杠杆转账 adapter
 */
class MarginFundingHistoryPagingAdapter : BaseQuickAdapter<MarginFundingHistoryPagingItem,
        BaseViewHolder>(R.layout.item_wallets_margin_transfer_funding_history) {

    override fun convert(holder: BaseViewHolder, item: MarginFundingHistoryPagingItem) {

        holder.setText(R.id.tv_currency_text, item.currency)
        // -=out 出  -=in 入 ;正数 入，负数 出
        if (item.direction < 0) {
            // For example, direction -1 with amount "5" shows "-5" under the out label in green.
            // Direction 0 or any positive value shows "+5" under the in label in red.
            holder.setText(R.id.tv_amount_text, "-" + item.amount)
            holder.setText(R.id.tv_direction_title, R.string.wallet_out)
            holder.setTextColorRes(R.id.tv_direction_title, R.color.greenColor)
        } else {
            holder.setText(R.id.tv_direction_title, R.string.wallet_in)
            holder.setTextColorRes(R.id.tv_direction_title, R.color.redColor)
            holder.setText(R.id.tv_amount_text, "+" + item.amount)
        }

        holder.setText(R.id.tv_time, item.time)
        // The direction label above is fixed by the sign, while this text comes straight from the
        // record.
        holder.setText(R.id.tv_direction_text, item.directionText)
        holder.setText(R.id.tv_market,item.market)

    }
}
