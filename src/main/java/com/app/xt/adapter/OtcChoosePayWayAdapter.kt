/*
 * Lists payment methods with their name and icon. When isShowImg is true it shows img_no_select
 * only on the row whose adapter position equals selectPos. setSelectPos stores the position and
 * redraws every row. setShowImg only stores the flag, so the change appears on the next rebind.
 */
package com.app.xt.adapter

import android.widget.ImageView
import com.app.xt.R
import com.app.xt.data.resp.OtcPayMethodResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.gone
import app.util.loadUrl
import app.util.visible

/**
 * 选择支付方式
 */
class OtcChoosePayWayAdapter(private var selectPos: Int = 0, private var isShowImg: Boolean) :
    BaseQuickAdapter<OtcPayMethodResp, BaseViewHolder>(R.layout.list_item_payway) {

    override fun convert(holder: BaseViewHolder, item: OtcPayMethodResp) {

        holder.setText(R.id.mTitle, item.payName)
        val imageView = holder.getView<ImageView>(R.id.img_icon)
        imageView.loadUrl(context, item.icon)

        val noSelect = holder.getView<ImageView>(R.id.img_no_select)
       if(isShowImg){
           // The row's current adapter position is compared, so with the default selectPos of 0
           // only the first row shows the indicator.
           if (holder.adapterPosition == selectPos) {
               noSelect.visible()
           } else {
               noSelect.gone()
           }
       }else{
           noSelect.gone()
       }


    }

    fun setSelectPos(pos:Int){
        selectPos=pos
        notifyDataSetChanged()
    }

    fun setShowImg(mIsShowImg:Boolean){
        // No notify call follows, so rows already on screen keep the old indicator state until
        // something triggers a rebind.
        isShowImg=mIsShowImg
    }
}
