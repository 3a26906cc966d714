package com.app.xt.adapter

import app.contract.format.ContractFormatter
import com.app.xt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The k-line cycles of the futures chart in their saved order; each item is a cycle index, shown by its label.
 */
class ContractCycleAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_contract_cycle), DraggableModule {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.cycleName, ContractFormatter.getKlineIntervalLabel(context, item))
    }
}
