/*
 * Draws page-indicator dots, one per string item. The row at the selected position shows the "on"
 * image and every other row the "off" image. `setSelectedPosition` stores the new index and
 * rebinds all rows. If the index is outside the list, every dot shows "off".
 */
package com.app.xt.adapter

import android.widget.ImageView
import com.app.xt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PopupOtcIndicatorAdapter(selectPos: Int = 0) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_otc_indicator) {
    private var selectedPosition: Int = selectPos
    override fun convert(holder: BaseViewHolder, item: String) {
        val indicatorImage: ImageView = holder.getView(R.id.iv_indicator)
        if (holder.adapterPosition == selectedPosition) {
            indicatorImage.setImageResource(R.drawable.ic_indicator_on)
        } else {
            indicatorImage.setImageResource(R.drawable.ic_indicator_off)
        }
    }

    fun setSelectedPosition(pos: Int) {
        this.selectedPosition = pos
        // A full refresh is needed because both the old and the new selected dots change.
        notifyDataSetChanged()
    }
}
