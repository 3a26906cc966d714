package com.app.xt.spot.trade.adapter.etf

import android.content.Context
import app.util.formatMillis
import com.app.xt.spot.R
import com.app.xt.spot.data.SubscriptionRecordResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ETF 申购记录: one row per subscription, its pair, time, amount, net worth and fee.
 */
class TradeSubscriptionRecordAdapter(context: Context) :
    BaseQuickAdapter<SubscriptionRecordResp.Item, BaseViewHolder>(R.layout.item_trade_subscription_record) {

    override fun convert(holder: BaseViewHolder, item: SubscriptionRecordResp.Item) {
        bindRecord(holder, item)
    }
}

/** Shared by the subscription and redemption lists, which show the same record fields. */
internal fun bindRecord(holder: BaseViewHolder, item: SubscriptionRecordResp.Item) {
    holder.setText(R.id.market_name, item.dealPair.replace("_", "/").uppercase())
        .setText(R.id.tv_item_entrust_time, item.createTime.formatMillis())
        .setText(R.id.value1, "${item.price} ${item.priceUnit.uppercase()}")
        .setText(R.id.value2, "${item.count} ${item.countUnit.uppercase()}")
        .setText(R.id.value3, item.netWorth)
        .setText(R.id.value4, "${item.fee} ${item.feeUnit.uppercase()}")
}
