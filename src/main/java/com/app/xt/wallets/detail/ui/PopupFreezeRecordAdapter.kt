/*
 * Shows each freeze or unlock record as a list row, with its creation time as a full date and time
 * and its amount formatted to the coinPrecision given at construction.
 */
package com.app.xt.wallets.detail.ui

import app.format.DateUtils
import com.app.xt.wallets.R
import com.app.xt.wallets.data.resp.FreezeUnlockRecordResp
import com.app.xt.wallets.databinding.PopupFreezeRecordItemBinding
import com.app.xt.wallets.utils.formatWithPrecision
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.text.SimpleDateFormat

/**
 * When coinPrecision is null, the amount text is set to null, so rows show no amount.
 */
class PopupFreezeRecordAdapter(    private val coinPrecision: Int?) :
    BaseQuickAdapter<FreezeUnlockRecordResp, BaseDataBindingHolder<PopupFreezeRecordItemBinding>>(
        R.layout.popup_freeze_record_item, null) {

    override fun convert(
        holder: BaseDataBindingHolder<PopupFreezeRecordItemBinding>,
        item: FreezeUnlockRecordResp
    ) {
        val binding = holder.dataBinding ?: return

        // A null createdTime gives null text, which clears the time view.
        binding.tvRecordTime.text = item.createdTime?.let { it ->
            DateUtils.formatMillis(
                it,
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            )
        }

        //内容
        val totalStr = BigDecimal(item.amount.toString()).toPlainString()
        // The amount goes through its text form and BigDecimal so that toPlainString drops
        // exponent notation before precision formatting; for example, 2.5E-6 becomes 0.0000025.
        binding.tvRecordAmount.text = coinPrecision?.let { formatWithPrecision(totalStr, it) }
    }
}
