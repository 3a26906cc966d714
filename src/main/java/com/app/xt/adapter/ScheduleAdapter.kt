/*
 * Binds schedule entries into rows with time, title, content and type, and marks rows that carry a
 * url with a right-hand icon.
 */
package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.data.resp.ScheduleResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.isNotEmptyString
import app.util.toDateString

class ScheduleAdapter: BaseQuickAdapter<ScheduleResp, BaseViewHolder>(R.layout.item_schedule) {
    override fun convert(holder: BaseViewHolder, item: ScheduleResp) {
        holder.setText(R.id.tv_schedule_time, item.timeMs?.let { it.toDateString() })
            .setText(R.id.tv_title, item.name)
            .setText(R.id.tv_context, item.context)
            .setText(R.id.tv_schedule_type, item.typeName)
        // setVisible hides with INVISIBLE, so rows without a url keep the icon's space.
        holder.setVisible(R.id.right_icon, item.url.isNotEmptyString())
    }

}
