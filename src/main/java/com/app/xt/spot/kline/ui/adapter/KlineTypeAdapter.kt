/*
 * Shows K-line type choices as text items, with the selected one in the dark text colour and the
 * rest in grey. Clicks on the R.id.rel view reach the adapter's child-click listener.
 */
package com.app.xt.spot.kline.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.spot.R
import com.app.xt.spot.data.KlineTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KlineTypeAdapter :
    BaseQuickAdapter<KlineTypeBean, BaseViewHolder>(R.layout.spot_kline_type_item) {

    init {
        this.addChildClickViewIds(R.id.rel)
    }

    override fun convert(holder: BaseViewHolder, item: KlineTypeBean) {
        holder.getView<TextView>(R.id.type_name).apply {
            text = item.content
            // Both branches set a colour, so a recycled view never keeps the colour of its
            // previous item.
            if (item.isSelect) {
                setTextColor(ContextCompat.getColor(this@KlineTypeAdapter.context,R.color.text_black_color))
            } else {
                setTextColor(ContextCompat.getColor(this@KlineTypeAdapter.context,R.color.text_666_color))
            }
        }

    }
}
