/*
 * Lists payment methods for posting an ad, showing each one's icon, its name and a check mark. The
 * adapter's data holds every method shown, while payMethods holds the selected ones, matched by
 * id. setPayMethods replaces the selection and redraws every row.
 */
package com.app.xt.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.extensions.setVisibleOrGone
import app.util.loadUrl
import com.app.xt.R
import com.app.xt.data.resp.OtcPayMethodResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 放广告 支持的支付method
 */
class AdIssueAdapter : BaseQuickAdapter<OtcPayMethodResp, BaseViewHolder>(R.layout.item_pay_method) {

    /**
     * Selected methods, kept apart from the adapter's displayed data.
     */
    private var payMethods: List<OtcPayMethodResp> = emptyList()

    fun setPayMethods(payMethods: List<OtcPayMethodResp>?) {
        // A null argument keeps the previous selection but still triggers a full redraw.
        if (payMethods != null) {
            this.payMethods = payMethods
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: OtcPayMethodResp) {
        val iv = holder.getView<ImageView>(R.id.iv_pay)
        val tvPay = holder.getView<TextView>(R.id.tv_pay)
        val tag = holder.getView<ImageView>(R.id.iv_tag)
        iv.loadUrl(context, item.icon)
        tvPay.text = item.payName
        val arrayList: MutableList<OtcPayMethodResp> =
            payMethods.filter { it?.id == item.id } as MutableList<OtcPayMethodResp>
        // A row is checked when any selected method shares its id. Only emptiness is tested, so
        // duplicate ids change nothing.
        val isSelected = arrayList.isNotEmpty() //设置checked
        if (isSelected){
            tag.setImageResource(R.drawable.inspect)
        }else{
            tag.setImageResource(R.drawable.uncheck)
        }
        val line = holder.getView<View>(R.id.bottom_line)
        // The last row hides its divider; with 4 items, the row at position 3 shows no line.
        line.setVisibleOrGone(holder.layoutPosition != data.size - 1) //设置最后一个分割线隐藏
    }
}
