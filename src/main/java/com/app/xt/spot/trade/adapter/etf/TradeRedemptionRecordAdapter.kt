package com.app.xt.spot.trade.adapter.etf

import android.content.Context
import com.app.xt.spot.R
import com.app.xt.spot.data.SubscriptionRecordResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * ETF 赎回记录: the redemption list, with the same record fields as the subscription list.
 */
class TradeRedemptionRecordAdapter(context: Context) :
    BaseQuickAdapter<SubscriptionRecordResp.Item, BaseViewHolder>(R.layout.item_trade_subscription_record) {

    override fun convert(holder: BaseViewHolder, item: SubscriptionRecordResp.Item) {
        bindRecord(holder, item)
    }
}
