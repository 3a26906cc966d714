/*
 * Binds CreditPopupCoinBean entries to selectable rows showing the coin name, a fiat badge and an
 * optional check mark. The badge is a colored text button holding coin_code when fiat_type is 1,
 * and otherwise an image loaded from fiat_img. selectedPosition and showImg are shared between
 * convert and the two setters and decide, row by row, whether iv_select shows. setSelectedPosition
 * rebinds every row so the mark moves.
 */
package com.app.xt.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.ui.extensions.setVisibleOrGone
import app.util.DataState
import app.util.EmptyState
import app.util.gone
import app.util.loadUrl
import app.util.visible
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.app.xt.data.resp.CreditPopupCoinBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class CreditCoinSelectAdapter(selectPos: Int = 0, isShowImg: Boolean) :
    BaseQuickAdapter<CreditPopupCoinBean, BaseViewHolder>(R.layout.item_coin_select) {

    /**
     * Compared with holder.adapterPosition, so callers must pass that same index; the default 0
     * marks the first bound position.
     */
    private var selectedPosition: Int = selectPos

    private var showImg: Boolean = false

    init {
        this.showImg = isShowImg
    }

    override fun convert(holder: BaseViewHolder, item: CreditPopupCoinBean) {
        holder.setText(R.id.tv_coin,item.coin_name)
        var direct : DslButton = holder.getView(R.id.tv_Direct)
        var directImage : ImageView = holder.getView(R.id.iv_Image)
        // Both branches set the visibility of both views, since a recycled row may arrive showing
        // the other one.
        if (item.fiat_type == 1){
            setVisibleOrGone(direct,true)
            setVisibleOrGone(directImage,false)
            direct.text = item.coin_code
            // fiat_color is used as a color resource id; updateDrawable follows so the button's
            // background is rebuilt with the new solid color.
            direct.setButtonSolidColor(ContextCompat.getColor(direct.context, item.fiat_color))
            direct.updateDrawable()
        }else{
            setVisibleOrGone(direct,false)
            setVisibleOrGone(directImage,true)
            directImage.loadUrl(context,item.fiat_img)
        }
        var iv_select : ImageView = holder.getView(R.id.iv_select)
        // The check mark is only shown when images are enabled and this row is the selected one
        val showState = if (showImg) {
            val selectState = if (holder.adapterPosition == selectedPosition) {
                iv_select.visible()
                DataState(Unit)
            } else {
                EmptyState
            }
            when (selectState) {
                is DataState -> selectState.data
                EmptyState -> iv_select.gone()
            }
            DataState(Unit)
        } else {
            EmptyState
        }
        when (showState) {
            is DataState -> showState.data
            EmptyState -> iv_select.gone()
        }
    }

    /**
     * A full rebind is needed so the previously marked row hides its check mark while the new row
     * shows one.
     */
    fun setSelectedPosition(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }

    /**
     * Triggers no rebind, so rows already on screen keep their mark state until they are bound
     * again.
     */
    fun setShowImg(mIsShowImg : Boolean){
        showImg = mIsShowImg
    }

}
