/*
 * Shows one risk-balance record per row, splitting its creation timestamp into a date cell and a
 * time cell and printing the amount next to its coin.
 */
package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.data.resp.RiskBalance
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.formatMillis
import java.text.SimpleDateFormat
import java.util.Locale

class RiskAdapter:BaseQuickAdapter<RiskBalance.ItemsBean,BaseViewHolder>(R.layout.item_total_risk) {
    override fun convert(holder: BaseViewHolder, item: RiskBalance.ItemsBean) {
        holder.setText(R.id.tv_data,item.createdTime.formatMillis(SimpleDateFormat("yyyy-MM-dd")))
            .setText(R.id.tv_risk_time,item.createdTime.formatMillis(SimpleDateFormat("HH:mm:ss")))
            .setText(R.id.tv_margin_num,item.amount)
            .setText(R.id.tv_currency,item.coin.uppercase(Locale.ROOT))
    }

}
