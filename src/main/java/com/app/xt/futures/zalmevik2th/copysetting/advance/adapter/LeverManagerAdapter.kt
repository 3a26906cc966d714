/*
 * Binds leverage rows into the lever manager item, showing the display symbol with its long and
 * short leverage. Taps on longTv and shortTv are registered as child clicks for the host to
 * handle.
 */
package com.app.xt.futures.zalmevik2th.copysetting.advance.adapter

import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.copysetting.advance.data.ConcordanceBean
import com.app.xt.futures.databinding.ItemLeverManagerBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class LeverManagerAdapter :
    BaseQuickAdapter<ConcordanceBean, BaseDataBindingHolder<ItemLeverManagerBinding>>(R.layout.item_lever_manager) {
    init {
        addChildClickViewIds(R.id.longTv, R.id.shortTv)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemLeverManagerBinding>,
        item: ConcordanceBean
    ) {
        val binding = holder.dataBinding ?: return
        with(binding) {
            symbol.text = item.showSymbol
            // A null leverage is rendered by the string template as "nullX".
            longTv.text = "${context.getString(R.string.more)} ${item.long}X"
            shortTv.text = "${context.getString(R.string.empty)} ${item.short}X"
        }
    }
}
