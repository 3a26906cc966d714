/*
 * Binds the same ExpectedDividedResp records as ExpectedDividedAdapter into item_history_divided
 * rows, but shows only the change time and profit.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.adapter

import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedResp
import com.app.xt.futures.databinding.ItemHistoryDividedBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class HistoryDividedAdapter : BaseQuickAdapter<ExpectedDividedResp,
        BaseDataBindingHolder<ItemHistoryDividedBinding>>(R.layout.item_history_divided) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemHistoryDividedBinding>,
        item: ExpectedDividedResp
    ) {
        // Rows without a data binding are skipped.
        val dataBinding = holder.dataBinding ?: return
        // The string template turns a null changeTime into the text "null" rather than a blank
        // view.
        dataBinding.tvTime.text = "${item.changeTime}"
        dataBinding.tvAmount.text = item.profit
    }

}
