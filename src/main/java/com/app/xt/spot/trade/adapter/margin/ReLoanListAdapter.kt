/*
 * Binds each repayment record to its own layout. The principal, interest and total labels carry
 * the uppercased coin name, and each label is paired with its formatted amount.
 */
package com.app.xt.spot.trade.adapter.margin

import com.app.xt.spot.R
import com.app.xt.spot.data.RepayLoadListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.app.xt.spot.ext.ct
import com.app.xt.spot.ext.formatAmount

class ReLoanListAdapter : BaseQuickAdapter<RepayLoadListBean.ItemBean, BaseViewHolder>(R.layout.spot_layout_adapter_borrow_history) {

    override fun convert(holder: BaseViewHolder, item: RepayLoadListBean.ItemBean) {
        // Uppercased once and reused for the coin column and the three label strings, so "usdt"
        // fills each of them with "USDT".
        val coinName = item.coinName.uppercase()
        holder.setText(R.id.market_name_tv, item.marketName.replace("_", "/").uppercase())
            .setText(R.id.time_tv, item.createTimeMs?.ct())
            .setText(R.id.coinTypeTv, coinName)
            .setText(R.id.principal, context.getString(R.string.xt_principal, coinName))
            .setText(R.id.interest, context.getString(R.string.xt_interest, coinName))
            .setText(R.id.totalCash, context.getString(R.string.total_cash, coinName))
            .setText(R.id.principalTv, item.repayLoanAmount?.formatAmount())
            .setText(R.id.interestTv, item.interestAmount.formatAmount())
            .setText(R.id.totalCashTv, item.totalAmount?.formatAmount())
    }
}
