/*
 * Renders one deposit or withdrawal bill per row, switching on the mode passed at construction.
 * Mode 0 shows the deposited amount with a network icon. Any other mode shows the actual amount,
 * the destination address and a cancel cell. Status text for both modes comes from one string
 * array. Taps on the cancel cell reach the adapter's child-click listener because its view id is
 * registered at construction.
 */
package com.app.xt.adapter

import android.widget.ImageView
import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.RechargeAndRaiseResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.gone
import app.util.visible
import app.util.formatMillis
import com.app.xt.spot.ext.formatAmount
import java.text.SimpleDateFormat

/**
 * 充值|提币账单
 * @param mType 0充值，1提币
 */
class RechargeAndRaiseBillAdapter(val mType: Int) :
    BaseQuickAdapter<RechargeAndRaiseResp, BaseViewHolder>(R.layout.item_bill_recharge_and_getup) {
    init {
        // Registered once so the hosting screen can react to cancel taps through the child-click
        // listener; the cell itself is hidden in mode 0.
        addChildClickViewIds(R.id.tv_btn_cancel)
    }

    override fun convert(holder: BaseViewHolder, item: RechargeAndRaiseResp) {
        //状态
        val status = if (mType == 1) context.resources.getStringArray(R.array.c2c_order_deposit_status_array)[item.status] else
            context.run {
                // Outside mode 1, only statuses 1 and 2 index the array directly; every other
                // status, e.g. 0 or 3, falls back to entry 7.
                if (item.status == 1 || item.status == 2) context.resources.getStringArray(R.array.c2c_order_deposit_status_array)[item.status]
                else context.resources.getStringArray(R.array.c2c_order_deposit_status_array)[7]
            }

        //金额
        val amount = (if (mType == 0) item.amount else item.actualAmount).toString().formatAmount()

        holder.setText(R.id.tv_amount_desc, "${context.getString(R.string.charge_amount)}(${item.currency.uppercase()})")
            .setText(R.id.tv_status, status)
            .setText(R.id.tv_amount, amount)
            .setText(
                R.id.tv_time,
                item.subTime.formatMillis(SimpleDateFormat("MM/dd HH:mm:ss"))
            )
        val cancel = holder.getView<TextView>(R.id.tv_btn_cancel)
        val viewType = holder.getView<TextView>(R.id.tv_type)
        val iconNet = holder.getView<ImageView>(R.id.iv_icon_net)
        val address = holder.getView<TextView>(R.id.tv_address)
        viewType.text = context.getString(if (item.type == 0) R.string.broker else R.string.account_transfer)
        if (mType == 0) {
            cancel.gone()
            address.gone()
            iconNet.visible()
        } else {
            cancel.visible()
            address.visible()
            iconNet.gone()
            // Only status 0 offers the cancel action; every other status shows a dash in the same
            // cell.
            cancel.text = if (item.status == 0) context.getString(R.string.cancel) else "--"
            address.text = item.address
        }
    }
}
