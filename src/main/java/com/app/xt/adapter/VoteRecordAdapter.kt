/*
 * Binds vote records into list rows that show the vote time, the chosen coin name and the vote
 * amount formatted as a decimal.
 */
package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.data.resp.VoteRecordResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.format.DateUtils
import app.util.formatDecimal
import java.text.SimpleDateFormat
import okhttp3.internal.toLongOrDefault

class VoteRecordAdapter : BaseQuickAdapter<VoteRecordResp.ItemsBean, BaseViewHolder>(
    R.layout.item_vote_record
) {
    override fun convert(holder: BaseViewHolder, item: VoteRecordResp.ItemsBean) {
        // A new formatter is built on every bind, using the device's default locale.
        val format = SimpleDateFormat("HH:mm MM/dd")
        // voteDate is a string of epoch milliseconds. A string that does not parse becomes 0, so
        // the row shows the epoch start in local time.
        holder.setText(
            R.id.tvTime,
            DateUtils.formatMillis(item.voteDate.toLongOrDefault(0), format)
        )
            .setText(R.id.tvOptionSelected, item.coinName)
            .setText(
                R.id.tvAmount,//加格式化
                item.voteNum.formatDecimal()
            )
    }
}
