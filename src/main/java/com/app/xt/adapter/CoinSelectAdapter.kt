/*
 * Lists plain strings with one selected position. selectPos decides which row gets the highlight
 * colour, when showSelectColor is on, and a visible img marker, when isShowImg is on. setSelectPos
 * redraws every row. The two flag setters do not notify, so their change shows only on the next
 * bind.
 */
package com.app.xt.adapter

import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * The layout is chosen by the caller but must contain views with the ids name and img.
 */
class CoinSelectAdapter(
    private var selectPos: Int = 0,
    private var isShowImg: Boolean,
    private var showSelectColor: Boolean = false,
    @LayoutRes layoutRes: Int
) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.name, item)
        if (showSelectColor) {
            holder.setTextColor(
                R.id.name,
                if (holder.layoutPosition == selectPos) ContextCompat.getColor(context, R.color.color2E6BE1_4178C6) else ContextCompat.getColor(
                    context,
                    R.color.color81868A
                )
            )
        } else {
            holder.setTextColor(
                R.id.name,
                ContextCompat.getColor(
                    context,
                    R.color.color81868A
                )
            )
        }
        // With isShowImg off, the marker is hidden on every row, whatever selectPos is.
        if (isShowImg) holder.setVisible(R.id.img, holder.layoutPosition == selectPos)
        else holder.setVisible(R.id.img, false)
    }

    fun setSelectPos(pos: Int) {
        selectPos = pos
        // A full refresh, so both the previously selected row and the newly selected row rebind.
        notifyDataSetChanged()
    }

    fun setIsShowImg(mIsShowImg: Boolean) {
        // No notify here; call setSelectPos or notifyDataSetChanged afterwards to apply the change
        // to rows already shown.
        isShowImg = mIsShowImg
    }
    fun setShowSelectColor(mShowSelectColor: Boolean) {
        showSelectColor = mShowSelectColor
    }

}
