package com.app.xt.futures.documentary.adapter

import androidx.annotation.LayoutRes
import com.app.xt.futures.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 标签集合: each text (a trader's label or a symbol) is shown in the row's content view.
 */
class TraderShowLabelAdapter(
    @LayoutRes resource: Int
) : BaseQuickAdapter<String, BaseViewHolder>(resource) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.content, item)
    }
}
