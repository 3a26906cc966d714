/*
 * Binds each OtcPayMethodResp to item_advertiss_pay_item, loading its icon URL into imageView and
 * putting payName into textView; AdvertisingIssueDetailActivity uses it for the first three
 * payment methods.
 */
package com.app.xt.ui.act.fiat

import android.widget.ImageView
import android.widget.TextView
import com.app.xt.R
import com.app.xt.data.resp.OtcPayMethodResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.loadUrl

class PayMethodAdapter: BaseQuickAdapter<OtcPayMethodResp, BaseViewHolder>(R.layout.item_advertiss_pay_item, null) {
    override fun convert(holder: BaseViewHolder, item: OtcPayMethodResp) {
        holder.getView<ImageView>(R.id.imageView).loadUrl(context,item.icon)
        holder.getView<TextView>(R.id.textView).text = item.payName
    }
}
