/*
 * Shows kline period options and colors each label by whether its item is selected. The row view
 * is registered for child-click events so a listener can react to taps.
 */
package com.app.xt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.DataState
import app.util.EmptyState
import app.util.GenericBase
import com.app.xt.R
import com.app.xt.data.KlineTypeBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KlineTypeAdapter : BaseQuickAdapter<KlineTypeBean, BaseViewHolder>(R.layout.item_kline_type) {
    init {
        addChildClickViewIds(R.id.item)
    }

    override fun convert(holder: BaseViewHolder, item: KlineTypeBean) {
        val mContentTv = holder.getView<TextView>(R.id.tv_kg_name)
        mContentTv.text = item.content
        // Selection is mapped to a DataState or EmptyState. The selected branch sets the white
        // text color here, and its when arm only reads the data.
        val state: GenericBase<out Unit> = if (item.isSelect) {
            mContentTv.setTextColor(ContextCompat.getColor(context, R.color.mMainWhiteTextColor))
            DataState(Unit)
        } else {
            EmptyState
        }
        when (state) {
            is DataState -> state.data
            // Unselected rows reset to the symbol color. Rows are recycled, so without this a row
            // selected earlier would keep its white label.
            EmptyState -> mContentTv.setTextColor(ContextCompat.getColor(context, R.color.mSymbolTextColor))
        }
    }
}
