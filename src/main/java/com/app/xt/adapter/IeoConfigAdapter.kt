package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.data.resp.IEOConfigResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Launch pad projects, sorted by group (0 running, 1 ended); the first row of each group carries
 * the group header that PinnedHeaderItemDecoration draws above it.
 */
class IeoConfigAdapter : BaseQuickAdapter<IEOConfigResp, BaseViewHolder>(R.layout.item_ieo_config) {

    override fun convert(holder: BaseViewHolder, item: IEOConfigResp) {
        holder.setText(R.id.tv_ieo_name, item.name)
            .setText(R.id.tv_ieo_currency, item.currency.uppercase())
    }

    /** True for the first row of a group; positions outside the list are no header. */
    fun isItemHeader(position: Int): Boolean {
        if (position !in data.indices) return false
        return position == 0 || data[position].group != data[position - 1].group
    }

    fun getHeaderTitle(position: Int): String {
        val group = data.getOrNull(position)?.group ?: 0
        return context.getString(if (group == 0) R.string.ieo_group_running else R.string.ieo_group_ended)
    }
}
