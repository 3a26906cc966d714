/*
 * Binds contract fund records, showing a coin title, a time, a label for the transaction type and
 * the amount. The column header views are visible only in the first row. Their visibility is
 * chosen through GenericBase: position 0 builds a DataState after showing them, and every other
 * row gets EmptyState, whose branch hides them.
 */
package com.app.xt.adapter

import android.widget.TextView
import com.app.xt.R
import com.app.xt.spot.ext.formatAmount
import app.util.DataState
import app.util.EmptyState
import app.util.GenericBase
import app.util.gone
import app.util.toShortDateTime
import app.util.visible
import com.app.xt.data.resp.ContentRecord
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class AllCoinRecordAdapter :
    BaseQuickAdapter<ContentRecord, BaseViewHolder>(R.layout.contract_coin_record_item) {
    override fun convert(holder: BaseViewHolder, item: ContentRecord) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvRemainTitle = holder.getView<TextView>(R.id.tv_remain_title)
        // The title string is formatted with the record's coinId.
        tvTitle.text = context.getString(R.string.contract_five, item.coinId)
        val time = item.createTimeMs
        // A null createTimeMs sets null text instead of a formatted time.
        holder.setText(R.id.tv_price, if (time != null) time.toShortDateTime() else null)
        holder.setText(
            R.id.tv_order, when (item.transType) {
                1 -> context.getString(R.string.contract_five_1)
                2 -> context.getString(R.string.contract_five_2)
                3 -> context.getString(R.string.contract_five_3)
                4 -> context.getString(R.string.contract_five_4)
                5 -> context.getString(R.string.contract_five_5)
                6, 7 -> context.getString(R.string.contract_five_6)
                8 -> context.getString(R.string.contract_five_7)
                9 -> context.getString(R.string.contract_five_8)
                10 -> context.getString(R.string.contract_five_9)
                11 -> context.getString(R.string.contract_five_10)
                12 -> context.getString(R.string.contract_five_11)
                13 -> context.getString(R.string.contract_five_12)
                else -> ""
            }
        )
        holder.setText(R.id.tv_num, item.amount.formatAmount())
        // Only the first row shows the column headers
        val headerState: GenericBase<out Unit> = if (holder.layoutPosition == 0) {
            tvTitle.visible()
            tvTime.visible()
            tvRemainTitle.visible()
            DataState(Unit)
        } else {
            EmptyState
        }
        when (headerState) {
            is DataState -> headerState.data
            EmptyState -> {
                tvTitle.gone()
                tvTime.gone()
                tvRemainTitle.gone()
            }
        }

    }

}
