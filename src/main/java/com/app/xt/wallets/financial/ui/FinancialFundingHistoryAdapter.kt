/*
 * Binds each FundingHistoryPagingItem to an item_financial_funding_history row; the activity fills
 * it with setList on refresh and addData on load more.
 */
package com.app.xt.wallets.financial.ui

import com.app.xt.wallets.R
import com.app.xt.wallets.fundinghistory.vm.FundingHistoryPagingItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class FinancialFundingHistoryAdapter : BaseQuickAdapter<FundingHistoryPagingItem, BaseViewHolder>(R.layout.item_financial_funding_history) {

    override fun convert(holder: BaseViewHolder, item: FundingHistoryPagingItem) {
        // Uppercased with the root locale, so results are the same on every device locale.
        holder.setText(R.id.tv_currency, item.currency.uppercase(Locale.ROOT))
        // Price, time and status text are shown exactly as the item holds them.
        holder.setText(R.id.tv_price, item.price)
        holder.setText(R.id.tv_time, item.time)
        holder.setText(R.id.tv_status, item.bottomRightText)
    }

}
