/*
 * Binds each bank entry to a list row, hiding the row's swipe layout and showing the bank name as
 * the row title.
 */
package com.app.xt.ui.act.fiat

import com.app.xt.R
import com.app.xt.data.resp.OtcBankResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.gone

class OtcBankListAdapter :
    BaseQuickAdapter<OtcBankResp.BankListBean, BaseViewHolder>(2131624463) {

    override fun convert(holder: BaseViewHolder, item: OtcBankResp.BankListBean) {
        holder.getView<android.view.View>(R.id.swipe_layout).gone()
        holder.setText(R.id.title, item.name)
    }
}
