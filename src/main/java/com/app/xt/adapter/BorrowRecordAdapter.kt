/*
 * Binds borrow records into item_borrow_record rows. Each row shows the capital scaled to 8
 * places, a capital label with the coin type, the creation time and a localized label picked by
 * the numeric type code. The cancel and repay views are registered for child clicks, so the host
 * receives taps on them through the adapter's child-click listener.
 */
package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.data.resp.BorrowRecordResp
import com.app.xt.databinding.ItemBorrowRecordBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import app.format.DateUtils
import app.format.DecimalUtils
import java.text.SimpleDateFormat

class BorrowRecordAdapter : BaseQuickAdapter<BorrowRecordResp, BaseDataBindingHolder<ItemBorrowRecordBinding>>(R.layout.item_borrow_record) {
    init {
        // Registered once at construction, so the child-click listener fires for these views in
        // every row.
        addChildClickViewIds(R.id.tv_cancel, R.id.tv_repay)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemBorrowRecordBinding>, item: BorrowRecordResp) {
        // A null ioAmount or createTime makes the let return null, which is passed to setText and
        // clears that field for the row.
        holder.setText(R.id.tv_capital, item.ioAmount?.let { DecimalUtils.scale(it, 8) })
            .setText(R.id.tv_currency, "${context.getString(R.string.app_main_page_borrowrecord_capital)}(${item.coinType})")
            .setText(
                R.id.tv_borrowtime,
                item.createTime?.let {
                    // A null createTime sets the text to null.
                    DateUtils.formatMillis(
                        it,
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    )
                }
            )
        // Codes -2 through 7 each pick their own string. Any other value matches no branch and
        // leaves tv_works as it was.
        when (item.type) {
            -2 -> holder.setText(R.id.tv_works, context.getString(R.string.text_borrow_type7))
            -1 -> holder.setText(R.id.tv_works, context.getString(R.string.text_borrow_typeN1))
            0 -> holder.setText(R.id.tv_works, context.getString(R.string.text_release_works))
            1 -> holder.setText(R.id.tv_works, context.getString(R.string.text_settleinterest_works))
            2 -> holder.setText(R.id.tv_works, context.getString(R.string.text_repay_works))
            3 -> holder.setText(R.id.tv_works, context.getString(R.string.text_borrow_works))
            4 -> holder.setText(R.id.tv_works, context.getString(R.string.text_in_works))
            5 -> holder.setText(R.id.tv_works, context.getString(R.string.text_out_works))
            6 -> holder.setText(R.id.tv_works, context.getString(R.string.text_liquidation_works))
            7 -> holder.setText(R.id.tv_works, context.getString(R.string.text_rate_works))
        }
    }

}
