/*
 * Fills the shared item_superiortext row for referral log entries, with the constructor's type
 * choosing which labels and values appear. Type 0 shows the friend's name line plus rate, amount
 * and trade time. Type 1 shows trade value, trade time and invitee amount. Type 2 sets only the
 * three labels. The name line is visible only for type 0.
 */
package com.app.xt.adapter

import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.ReferralLogListResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.stripTrailingZeros
import app.format.DecimalUtils
import app.util.formatMillis
import com.app.xt.spot.ext.formatAmount
import app.ui.extensions.setVisibleOrGone
import java.text.SimpleDateFormat

class SuperAdapter(val type: Int) : BaseQuickAdapter<ReferralLogListResp, BaseViewHolder>(R.layout.item_superiortext) {
    override fun convert(holder: BaseViewHolder, item: ReferralLogListResp) {
        val name = holder.getView<TextView>(R.id.tv_name)
        val tv1 = holder.getView<TextView>(R.id.tv_item1)
        val tv2 = holder.getView<TextView>(R.id.tv_item2)
        val tv3 = holder.getView<TextView>(R.id.time)
        val tv4 = holder.getView<TextView>(R.id.tv_item4)
        val tv5 = holder.getView<TextView>(R.id.tv_item5)
        val tvt6 = holder.getView<TextView>(R.id.tv_item6)
        // Runs before the when, so every type resets the name line's visibility on a recycled row.
        name.setVisibleOrGone(type == 0)
        when (type) {
            0 -> {
                tv1.text = context.getString(R.string.friendName)
                tv2.text = context.getString(R.string.rebateRate)
                tv3.text = context.getString(R.string.registrationTime)
                name.text = context.getString(R.string.name, item.beInvitedUserName)
                // A null invitedReferralRate shows "--"; otherwise the rate is converted with
                // DecimalUtils.toPercent and suffixed with "%".
                tv4.text = item.invitedReferralRate?.let {
                    "${DecimalUtils.toPercent(it.toBigDecimal(), 0)}%"
                } ?: "--"
                tv5.text = item.invitedAmount.stripTrailingZeros().formatAmount()
                tvt6.text = item.tradeDate.formatMillis(SimpleDateFormat("yyyy/MM/dd HH:mm:ss"))
            }
            // Type 1 leaves the name line gone and reuses the label cells for user name,
            // registration time and transaction amount.
            1 -> {
                tv1.text = context.getString(R.string.userName)
                tv2.text = context.getString(R.string.registrationTime)
                tv3.text = context.getString(R.string.transactionAmount)
                tv4.text = item.tradeValue.stripTrailingZeros().formatAmount()
                tv5.text = item.tradeDate.formatMillis(SimpleDateFormat("yyyy/MM/dd HH:mm:ss"))
                tvt6.text = item.beInvitedAmount.stripTrailingZeros().formatAmount()
            }
            2 -> {
                tv1.text = context.getString(R.string.invitedUser)
                tv2.text = context.getString(R.string.seniorRebateRate)
                tv3.text = context.getString(R.string.time)
            }
        }
    }
}
