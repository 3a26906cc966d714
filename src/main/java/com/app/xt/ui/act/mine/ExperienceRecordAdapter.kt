/*
 * Binds each ThirdBillResp to one row showing its time, signed amount with coin name, and remarks.
 */
package com.app.xt.ui.act.mine

import com.app.xt.R
import com.app.xt.data.resp.ThirdBillResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.format.DateUtils
import app.util.formatDecimal
import java.text.SimpleDateFormat
import java.util.Locale

class ExperienceRecordAdapter :
    BaseQuickAdapter<ThirdBillResp, BaseViewHolder>(R.layout.main_adapter_experience_record) {

    override fun convert(holder: BaseViewHolder, item: ThirdBillResp) {
        // The time pattern has no year. The sign is "+" only when type equals "转入", and any other
        // type gets "-". For example, coinName "usdt" gives "+", the formatDecimal text, then
        // "USDT".
        holder.setText(
            R.id.tvBillTime,
            DateUtils.formatMillis(item.createTime, SimpleDateFormat("MM/dd HH:mm:ss"))
        )
            .setText(
                R.id.tvBillChg,
                "${if (item.type == "转入") "+" else "-"}${item.number.formatDecimal()}${item.coinName.uppercase(Locale.ROOT)}"
            )
            .setText(R.id.tvBillRemark, item.remarks)
    }

}
