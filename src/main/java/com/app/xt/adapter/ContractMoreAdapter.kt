/*
 * Binds a popup menu entry from a Triple of string resource, drawable resource and a flag that
 * shows the red marker.
 */
package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.databinding.LayoutItemPopupContractMoreBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class ContractMoreAdapter :
    BaseQuickAdapter<Triple<Int, Int, Boolean>, BaseDataBindingHolder<LayoutItemPopupContractMoreBinding>>(R.layout.layout_item_popup_contract_more) {
    override fun convert(
        holder: BaseDataBindingHolder<LayoutItemPopupContractMoreBinding>,
        item: Triple<Int, Int, Boolean>
    ) {

        holder.setImageResource(R.id.layout_item_popup_contract_more_image,item.second)
        // first is used as a string resource id and second as an image resource id, so both must
        // be valid resource ids.
        holder.setText(R.id.item_contract_position_bottom_type,item.first)
        holder.setVisible(R.id.layout_item_popup_contract_more_red,item.third)

    }
}
