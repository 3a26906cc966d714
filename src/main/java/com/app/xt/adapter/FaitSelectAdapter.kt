/*
 * Binds a currency list to selectable rows showing the uppercased English name and the symbol. An
 * optional check mark follows the same selectedPosition and showImg state as the coin selector,
 * and setSelectedPosition rebinds all rows to move the mark.
 */
package com.app.xt.adapter

import android.widget.ImageView
import com.app.xt.R
import com.app.xt.data.resp.CurrencyListResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.DataState
import app.util.EmptyState
import app.util.gone
import app.util.visible

class FaitSelectAdapter(selectPos: Int = -1, isShowImg: Boolean) :
    BaseQuickAdapter<CurrencyListResp, BaseViewHolder>(R.layout.item_fait_select) {

    /**
     * The default -1 matches no bound position, so no row is marked until setSelectedPosition is
     * called.
     */
    private var selectedPosition: Int = selectPos

    private var showImg: Boolean = false

    init {
        this.showImg = isShowImg
    }

    override fun convert(holder: BaseViewHolder, item: CurrencyListResp) {

        holder.setText(R.id.tv_coin,item.enName.uppercase()).setText(R.id.tv_NextName,item.symbol)

        val view = holder.getView<ImageView>(R.id.iv_select)
        // The check mark is only shown when images are enabled and this row is the selected one
        val showState = if (showImg) {
            val selectState = if (holder.adapterPosition == selectedPosition) {
                view.visible()
                DataState(Unit)
            } else {
                EmptyState
            }
            when (selectState) {
                is DataState -> selectState.data
                EmptyState -> view.gone()
            }
            DataState(Unit)
        } else {
            EmptyState
        }
        when (showState) {
            is DataState -> showState.data
            EmptyState -> view.gone()
        }

    }

    /**
     * notifyDataSetChanged is needed so the old row clears its mark; pos must be a holder adapter
     * position.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    /**
     * No rebind happens here, so visible rows reflect the change only after their next bind.
     */
    fun setShowImg(mIsShowImg : Boolean){
        showImg = mIsShowImg
    }

}
