/*
 * Binds borrow records. Each row shows the repay amount, the coin pair with its pledge rate, the
 * pledged amount, the daily rate, the liquidation price, the expiry time and the day count. The
 * status value picks a label and decides, through setActionsVisibility, which of the detail,
 * cancel/repay and copy buttons are visible. Six child views are registered for clicks, so a
 * listener outside the adapter handles the actions.
 */
package com.app.xt.adapter

import app.util.formatMillis
import app.util.isNotEmptyObject
import app.util.scaleString
import com.app.xt.R
import com.app.xt.data.resp.LoanBorrowListResp
import com.app.xt.databinding.ItemLoanRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.text.SimpleDateFormat

class LoanRecordAdapter :
    BaseQuickAdapter<LoanBorrowListResp.DataBean, BaseDataBindingHolder<ItemLoanRecordBinding>>(R.layout.item_loan_record) {
    init {
        // Registers all six action views with the child-click listener. setActionsVisibility
        // changes the visibility of only three of them.
        addChildClickViewIds(R.id.lookDetailBtn, R.id.cancelOrderBtn, R.id.copyOrder, R.id.mTvAdjustTxt, R.id.mTvRePaymentTxt, R.id.mTvFillTxt)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemLoanRecordBinding>,
        item: LoanBorrowListResp.DataBean,
    ) {
        // Amounts and prices are scaled to 8 decimals and the pledge rate to 2. A null value shows
        // as "null" through the string template.
        holder.setText(
            R.id.loanTotal,
            "${item.refundAmount?.scaleString(8)} ${item.coinType}"
        ).setText(
            R.id.loanFull,
            "${item.coinType}-${item.pledgeCoinType}   ${item.pledgeRate?.scaleString(2)}%"
        )
            .setText(
                R.id.coinCount,
                "${item.pledgeAmount?.scaleString(8)} ${item.pledgeCoinType}"
            )
            .setText(R.id.interestRate, "${item.dayInterestRate}‰")
            .setText(
                R.id.sellPrice,
                "${item.forcePrice?.scaleString(8)} ${item.pledgeCoinType}/${item.coinType}"
            )
            .apply {
                // A missing or empty expireTime shows "--" instead of a formatted time.
                if (isNotEmptyObject(item.expireTime)) {
                    setText(
                        R.id.endTime,
                        item.expireTime?.formatMillis(fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))
                    )
                } else {
                    setText(R.id.endTime, "--")
                }
            }
            .setText(
                R.id.startTime,
                "${item.day}${context.getString(R.string.order_sky)}"
            )

        // Statuses -1 and 0 hide every action. 1 shows detail and a repay button. 2 and 3 show
        // detail and the slack_off action. 4 and 5 hide detail and cancel, and show copyOrder only
        // when existBreak is true. Any other status changes neither the label nor the buttons.
        when (item.status) {
            -1 -> {
                holder.setText(R.id.orderState, context.getString(R.string.head_in))
                setActionsVisibility(holder, hideActions = true, isfillup = true)
            }
            0 -> {
                holder.setText(R.id.orderState, context.getString(R.string.tobefilledin))
                setActionsVisibility(holder, hideActions = true, isfillup = true)

            }
            1 -> {
                holder.setText(R.id.orderState, context.getString(R.string.ongoing))
                setActionsVisibility(holder, hideActions = false, isfillup = true)
                // The cancel button's text is replaced here, so the same view serves as repay or
                // as another action depending on status.
                holder.setText(R.id.cancelOrderBtn, context.getString(R.string.repay))
            }
            2 -> {
                holder.setText(R.id.orderState, context.getString(R.string.pending))
                setActionsVisibility(holder, hideActions = false, isfillup = true)
                holder.setText(R.id.cancelOrderBtn, context.getString(R.string.slack_off))
            }
            3 -> {
                holder.setText(R.id.orderState, context.getString(R.string.Cancelled))
                setActionsVisibility(holder, hideActions = false, isfillup = true)
                holder.setText(R.id.cancelOrderBtn, context.getString(R.string.slack_off))
            }
            4 -> {
                holder.setText(R.id.orderState, context.getString(R.string.repaid_loan))
                // A null existBreak counts as false, so copyOrder stays hidden.
                if (item.existBreak == true) {
                    setActionsVisibility(holder,hideActions = true,isfillup = false)
                }else {
                    setActionsVisibility(holder,hideActions = true,isfillup = true)
                }
            }
            5 -> {
                holder.setText(R.id.orderState, context.getString(R.string.risk_sale))
                if (item.existBreak == true) {
                    setActionsVisibility(holder,hideActions = true,isfillup = false)
                }else {
                    setActionsVisibility(holder,hideActions = true,isfillup = true)
                }
            }
        }
    }

    /**
     * setGone(true) removes the view from layout. hideActions drives the detail and cancel buttons
     * together. copyOrder follows isfillup alone, so it can be visible while the other two are
     * hidden.
     */
    fun setActionsVisibility(holder: BaseDataBindingHolder<ItemLoanRecordBinding>,hideActions: Boolean,isfillup:Boolean) {
        holder.setGone(R.id.lookDetailBtn, hideActions)//true 隐藏
        holder.setGone(R.id.cancelOrderBtn, hideActions)//true 隐藏
        holder.setGone(R.id.copyOrder, isfillup)//true 隐藏
    }


}
