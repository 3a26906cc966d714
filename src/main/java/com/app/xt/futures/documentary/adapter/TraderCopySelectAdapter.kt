/*
 * Shows selectable symbol rows for a popup, where the selected row gets its icon shown and the
 * selected background.
 */
package com.app.xt.futures.documentary.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import app.ui.extensions.setVisibleOrGone
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.PopupSymbolSelectResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class TraderCopySelectAdapter: BaseQuickAdapter<PopupSymbolSelectResp, BaseViewHolder>(R.layout.item_trader_copy_select) {

    init {
        // Taps on the row layout go to the adapter's child click listener, which must change
        // isSelect and rebind.
        addChildClickViewIds(R.id.layout)
    }

    override fun convert(holder: BaseViewHolder, item: PopupSymbolSelectResp) {
        val layout = holder.getView<RelativeLayout>(R.id.layout)
        val iv = holder.getView<ImageView>(R.id.iv)
        holder.setText(R.id.content, item.content?.uppercase())
        iv.setVisibleOrGone(item.isSelect)

        // Both branches set a background, so a reused view never keeps the previous row's look.
        layout.setBackgroundResource( if (item.isSelect) R.drawable.symbol_select_bg else R.drawable.symbol_unselect_bg)
    }
}
