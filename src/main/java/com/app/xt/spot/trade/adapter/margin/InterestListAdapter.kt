/*
 * Binds each interest record to a row of the shared borrow-history layout, with the daily rate
 * shown as a percentage.
 */
package com.app.xt.spot.trade.adapter.margin

import com.app.xt.spot.R
import com.app.xt.spot.data.InterestListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.app.xt.spot.ext.ct
import com.app.xt.spot.ext.formatAmount
import app.format.DecimalUtils
import java.math.BigDecimal

class InterestListAdapter : BaseQuickAdapter<InterestListBean.ItemBean, BaseViewHolder>(R.layout.spot_adapter_borrow_history_layout) {

    override fun convert(holder: BaseViewHolder, item: InterestListBean.ItemBean) {
        // Underscores become slashes and the text is uppercased, so "btc_usdt" shows as
        // "BTC/USDT". interest_tv is made visible here because LoanListAdapter fills this same
        // layout but never touches that view. The rate is given two decimals through
        // DecimalUtils.formatScale and then a "%" is appended.
        holder.setText(R.id.market_name_tv, item.marketName.replace("_", "/").uppercase())
            .setText(R.id.time_tv, item.createTimeMs.ct())
            .setText(
                R.id.price_tv,
                item.amount.formatAmount() + " " + item.coinName.uppercase()
            )
            .setVisible(R.id.interest_tv, true).setText(
                R.id.interest_tv,
                DecimalUtils.formatScale(BigDecimal(item.dailyRate), 2) + "%"
            )

    }
}
