/*
 * Binds grid level rows. Each row shows its own index in both the buy and the sell marker and the
 * buy and sell prices as plain decimals. A marker is made invisible (keeping its space) when its
 * price is null.
 */
package com.app.xt.ui.act.contract.grid.adapter

import com.app.xt.R
import com.app.xt.data.RunningAdapterBean
import com.app.xt.databinding.ItemFuturesRunningLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.ui.extensions.setVisibleOrInvisible
import app.util.formatDecimal

/**
 *  描述：合约网格策略-正在运行格式Adapter
 */
class FuturesRunningAdapter : BaseQuickAdapter<RunningAdapterBean, BaseDataBindingHolder<ItemFuturesRunningLayoutBinding>>(R.layout.item_futures_running_layout) {

    init {
        // Called without ids, so no child view is registered for clicks.
        addChildClickViewIds()
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemFuturesRunningLayoutBinding>,
        item: RunningAdapterBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        // The index comes from the row's position: the third row shows "2" in both markers.
        val factor = (holder.layoutPosition).toString()

        dataBinding.posBuy.text = factor
        dataBinding.posSell.text = factor
        dataBinding.thirdText.text = item.buyPrice?.toPlainString()?.let { formatDecimal(it) }
        dataBinding.fourthText.text = item.sellPrice?.toPlainString()?.let { formatDecimal(it) }

        // The price text is left null for a missing price, and the marker is hidden with it.
        dataBinding.posBuy.setVisibleOrInvisible(item.buyPrice != null)
        dataBinding.posSell.setVisibleOrInvisible(item.sellPrice != null)
    }
}
