/*
 * Binds funding history rows into item_wallets_funding_history by filling the currency, price,
 * time and status texts. Deposit and withdrawal rows also get a small colored dot beside the
 * status text, picked from the record's status by setStatusDrawable. Rows of any other type have
 * their compound drawables reset instead. Because the adapter reuses view holders, every bind
 * either sets or resets the dot, so a recycled row never keeps the dot of the record it showed
 * before.
 */
package com.app.xt.wallets.fundinghistory.ui

import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.DepositWithDrawStatusEnum
import com.app.xt.wallets.fundinghistory.FundingHistoryTypeEnum
import com.app.xt.wallets.fundinghistory.vm.FundingHistoryPagingItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FundingHistoryPagingAdapter : BaseQuickAdapter<FundingHistoryPagingItem,
        BaseViewHolder>(R.layout.item_wallets_funding_history) {
    override fun convert(holder: BaseViewHolder, item: FundingHistoryPagingItem) {
        holder.setText(R.id.tv_currency, item.currency)
        holder.setText(R.id.tv_price, item.price)
        holder.setText(R.id.tv_time, item.time)

        // Only these two types carry a deposit or withdrawal status that maps to a colored dot.
        if (item.type == FundingHistoryTypeEnum.Deposit || item.type == FundingHistoryTypeEnum.Withdraw) {
            setStatusDrawable(item, holder)
        } else {
            // This resets the status text's compound drawables, so a holder reused from a deposit
            // row does not keep its old dot.
            holder.getView<TextView>(R.id.tv_status)
                .setCompoundDrawablesRelative(null, null, null, null)
        }
        // The status text comes from bottomRightText for every type, not from the status value
        // used to pick the dot.
        holder.setText(R.id.tv_status, item.bottomRightText)
    }

    fun setStatusDrawable(
        item: FundingHistoryPagingItem,
        holder: BaseViewHolder
    ) {
        // The raw status is mapped through DepositWithDrawStatusEnum.from. SUCCESS gets green,
        // FAIL and CANCEL share the main-color dot, and any other result of from() falls to
        // orange.
        when (DepositWithDrawStatusEnum.from(item.status)) {
            DepositWithDrawStatusEnum.SUCCESS -> {
                // setCompoundDrawablesWithIntrinsicBounds sizes the dot from its own dimensions
                // and places it in the left slot, with top, right and bottom left empty.
                holder.getView<TextView>(R.id.tv_status)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.shape_wallet_point_size_6_green
                        ),
                        null,
                        null,
                        null
                    )
            }
            DepositWithDrawStatusEnum.FAIL,
            DepositWithDrawStatusEnum.CANCEL -> {
                holder.getView<TextView>(R.id.tv_status)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.shape_wallet_point_size_6_main_color
                        ),
                        null,
                        null,
                        null
                    )
            }
            else -> {
                holder.getView<TextView>(R.id.tv_status)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.shape_wallet_point_size_6_orange
                        ),
                        null,
                        null,
                        null
                    )
            }
        }
    }
}
