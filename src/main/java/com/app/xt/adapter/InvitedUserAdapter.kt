/*
 * Binds invited-user records into the shared item_superiortext row layout. The name line is
 * hidden, the three label cells get fixed strings, and the three value cells show the invitee's
 * name, registration time and referral rate.
 */
package com.app.xt.adapter

import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.UserInvitedListResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.format.DecimalUtils
import app.util.formatMillis
import app.ui.extensions.setVisibleOrGone
import java.text.SimpleDateFormat

class InvitedUserAdapter : BaseQuickAdapter<UserInvitedListResp.ItemsBean, BaseViewHolder>(R.layout.item_superiortext) {
    override fun convert(holder: BaseViewHolder, item: UserInvitedListResp.ItemsBean) {
        val name = holder.getView<TextView>(R.id.tv_name)
        val tv1 = holder.getView<TextView>(R.id.tv_item1)
        val tv2 = holder.getView<TextView>(R.id.tv_item2)
        val tv3 = holder.getView<TextView>(R.id.time)
        val tv4 = holder.getView<TextView>(R.id.tv_item4)
        val tv5 = holder.getView<TextView>(R.id.tv_item5)
        val tvt6 = holder.getView<TextView>(R.id.tv_item6)
        // Hidden on every bind because this list shows the invitee's name in a value cell instead.
        name.setVisibleOrGone(false)
        tv1.text = context.getString(R.string.invitedUser)
        tv2.text = context.getString(R.string.seniorRebateRate)
        tv3.text = context.getString(R.string.time)
        tv4.text = item.beInvitedUserName
        // Registration time is in milliseconds and is rendered with full date and seconds.
        tv5.text = item.registerDate.formatMillis(SimpleDateFormat("yyyy/MM/dd HH:mm:ss"))
        // referralRate goes through BigDecimal and DecimalUtils.toPercent before the "%" sign is
        // appended.
        tvt6.text = "${DecimalUtils.toPercent(item.referralRate.toBigDecimal(), 0)}%"
    }
}
