/*
 * Binds each string into a row's text and marks a row as selected when its adapter position equals
 * selectPos: that row can show select_iv and use the highlight color. setSelectPos redraws every
 * row. The two flag setters only store their value, so a change shows on the next bind.
 */
package com.app.xt.uikit.popup

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import com.app.xt.uikit.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CoinSelectAdapter(
    private var selectPos: Int = 0,
    private var isShowImg: Boolean,
    private var showSelectColor: Boolean = false,
    @LayoutRes layoutRes: Int
) : BaseQuickAdapter<String, BaseViewHolder>(layoutRes) {

    /**
     * 设置选中项的位置并刷新列表
     *
     * @param pos 选中项的位置
     */
    fun setSelectPos(pos: Int) {
        this.selectPos = pos
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.fiat_item_name).apply {
            text = item
            val selectIv = holder.getView<ImageView>(R.id.select_iv)
            if (isShowImg) {
                // With the image enabled, only the selected row shows select_iv. Every other row
                // hides it, which also clears rows that are reused.
                if (holder.adapterPosition == selectPos) {
                    selectIv.setVisibleOrGone(true)
                } else {
                    selectIv.setVisibleOrGone(false)
                }
            } else {
                selectIv.setVisibleOrGone(false)
            }
            // The text uses mainColor only when showSelectColor is on and the row is selected;
            // every other case uses textTertiaryColor.
            setTextColor(
                if (showSelectColor) {
                    if (holder.adapterPosition == selectPos) {
                        ContextCompat.getColor(this@CoinSelectAdapter.context, R.color.mainColor)
                    } else {
                        ContextCompat.getColor(this@CoinSelectAdapter.context, R.color.textTertiaryColor)
                    }
                } else {
                    ContextCompat.getColor(this@CoinSelectAdapter.context, R.color.textTertiaryColor)
                }
            )
        }
    }

    fun setShowImg(mIsShowImg: Boolean) {
        isShowImg = mIsShowImg
    }

    fun setShowSelectColor(mShowSelectColor: Boolean) {
        showSelectColor = mShowSelectColor
    }
}
