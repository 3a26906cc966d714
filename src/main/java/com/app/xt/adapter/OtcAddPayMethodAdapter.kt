/*
 * Binds payment method rows, setting the method's name text and loading its icon from item.icon
 * through loadUrl.
 */
package com.app.xt.adapter

import android.widget.ImageView
import app.util.loadUrl
import com.app.xt.R
import com.app.xt.data.resp.OtcUserBankResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class OtcAddPayMethodAdapter :
    BaseQuickAdapter<OtcUserBankResp, BaseViewHolder>(R.layout.item_otc_add_pay_method) {

    override fun convert(holder: BaseViewHolder, item: OtcUserBankResp) {
        holder.setText(R.id.text, item.payName)
        val icon = holder.getView<ImageView>(R.id.icon)
        // The icon is loaded again on every bind, so a recycled row's image is replaced with the
        // current item's icon.
        icon.loadUrl(context, item.icon)
    }
}
