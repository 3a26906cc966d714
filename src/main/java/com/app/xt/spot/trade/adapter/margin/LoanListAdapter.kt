/*
 * Fills the shared borrow-history row with a loan's market, creation time, and amount with its
 * coin, leaving interest_tv as the layout defines it.
 */
package com.app.xt.spot.trade.adapter.margin

import com.app.xt.spot.R
import com.app.xt.spot.data.SpotLoadListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.app.xt.spot.ext.ct
import com.app.xt.spot.ext.formatAmount

class LoanListAdapter :
    BaseQuickAdapter<SpotLoadListBean.ItemBean, BaseViewHolder>(R.layout.spot_adapter_borrow_history_layout) {

    override fun convert(holder: BaseViewHolder, item: SpotLoadListBean.ItemBean) {
        holder
            .setText(R.id.market_name_tv, item.marketName.replace("_", "/").uppercase())
            .setText(R.id.time_tv, item.createTimeMs?.ct())
            .setText(R.id.price_tv, item.amount.formatAmount() + " " + item.coinName.uppercase())
    }
}
