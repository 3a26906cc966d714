/*
 * RecyclerView adapter for the classification popup's rows of plain label strings. It colors the
 * row chosen by setSelectedPosition with the main color and every other row with the tertiary
 * color.
 */
package com.app.xt.wallets.detail.ui

import com.app.xt.wallets.R
import com.app.xt.wallets.databinding.ItemPopupClassificationBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

class PopupClassificationAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemPopupClassificationBinding>>(R.layout.item_popup_classification) {
    /**
     * Starts at 0, so the first row is highlighted until a position is set.
     */
    private var selectedPosition = 0

    override fun convert(
        holder: BaseDataBindingHolder<ItemPopupClassificationBinding>,
        item: String
    ) {
        val dataBinding = holder.dataBinding ?: return
        dataBinding.tvClassificationName.text = item

        if (holder.absoluteAdapterPosition == selectedPosition) {
            dataBinding.tvClassificationName.setTextColor(context.getColor(R.color.mainColor))
        } else {
            dataBinding.tvClassificationName.setTextColor(context.getColor(R.color.textTertiaryColor))
        }
    }

    fun setSelectedPosition(choosePosition: Int) {
        selectedPosition = choosePosition
        // Rebinds every row, so the old highlight is cleared as well as the new one drawn.
        notifyDataSetChanged()
    }
}
