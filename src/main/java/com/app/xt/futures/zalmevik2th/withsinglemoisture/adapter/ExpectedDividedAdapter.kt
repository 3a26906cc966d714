/*
 * Binds each ExpectedDividedResp into an item_expected_divided row through BaseQuickAdapter's
 * convert callback, showing the avatar, name and profit for every list entry.
 */
package com.app.xt.futures.zalmevik2th.withsinglemoisture.adapter

import app.util.loadImageNoAnimate
import com.app.xt.futures.R
import com.app.xt.futures.zalmevik2th.withsinglemoisture.data.ExpectedDividedResp
import com.app.xt.futures.databinding.ItemExpectedDividedBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ExpectedDividedAdapter : BaseQuickAdapter<ExpectedDividedResp,
        BaseDataBindingHolder<ItemExpectedDividedBinding>>(R.layout.item_expected_divided) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemExpectedDividedBinding>,
        item: ExpectedDividedResp
    ) {
        // A holder without a data binding leaves the row unbound instead of failing.
        val dataBinding = holder.dataBinding ?: return
        // A null avatar skips the image load, so the image view is not touched and the user_header
        // placeholder applies only when a URL exists.
        item.avatar?.let {
            dataBinding.imgUserHeader.loadImageNoAnimate(context, it, R.drawable.user_header, false)
        }
        dataBinding.tvUserName.text = item.name
        dataBinding.tvUserAmount.text = item.profit
    }
}
