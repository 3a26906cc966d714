/*
 * Binds freeze records with the market name, the frozen amount followed by the upper-cased unit,
 * and the start time as a date string.
 */
package com.app.xt.adapter

import app.util.toDateString
import com.app.xt.R
import com.app.xt.data.resp.FreezeRecordBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class FrozenDetailsAdapter protected constructor() : BaseQuickAdapter<FreezeRecordBean, BaseViewHolder>(
    0
) {
    /**
     * Assign this before the first row is bound, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    lateinit var unit: String

    override fun convert(holder: BaseViewHolder, item: FreezeRecordBean) {
        holder.setText(R.id.tv_type, item.marketName)
        holder.setText(
            R.id.tv_frozen_amount,
            item.freezeAmount + " " + unit.uppercase(
                Locale.ROOT
            )
        )
        holder.setText(R.id.tv_start_time, item.createTime.toDateString())
    }
}
