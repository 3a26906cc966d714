/*
 * Renders PopupSymbolSelectResp items as upper-cased text rows styled by each item's isSelect
 * flag. To move the highlight, the caller changes the flags and refreshes the list. Taps on
 * itemName go to the host through the child click listener registered in init.
 */
package com.app.xt.futures.documentary.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.PopupSymbolSelectResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PopupSymbolSelectAdapter : BaseQuickAdapter<PopupSymbolSelectResp, BaseViewHolder>(R.layout.item_popup_symbol_select) {

    init {
        addChildClickViewIds(R.id.itemName)
    }

    override fun convert(holder: BaseViewHolder, item: PopupSymbolSelectResp) {
        holder.getView<TextView>(R.id.itemName).apply {
            text = item.content?.uppercase()
            // Both branches set the typeface, colour and background, so a recycled row never keeps
            // the other state's styling.
            if (item.isSelect) {
                typeface = Typeface.DEFAULT_BOLD
                setTextColor(ContextCompat.getColor(this@PopupSymbolSelectAdapter.context, R.color.textPrimaryColor))
                setBackgroundResource(R.drawable.main_theme_shape_3dp)
            } else {
                typeface = Typeface.DEFAULT
                setTextColor(ContextCompat.getColor(this@PopupSymbolSelectAdapter.context, R.color.textSecondaryColor))
                setBackgroundResource(R.drawable.futures_gray_shape_3dp)
            }
        }
    }

}
