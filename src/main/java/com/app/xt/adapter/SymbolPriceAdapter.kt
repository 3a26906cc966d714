/*
 * Lists price events by date, time and closing price, with one unit label shared by every row that
 * the host sets through setUnitCoin.
 */
package com.app.xt.adapter

import app.adapter.ContractEvent
import com.app.xt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.util.formatMillis
import java.text.SimpleDateFormat

class SymbolPriceAdapter : BaseQuickAdapter<ContractEvent, BaseViewHolder>(R.layout.item_klinelist) {
    private var unitCoin: String? = ""
    override fun convert(holder: BaseViewHolder, item: ContractEvent) {
        holder.setText(R.id.tv_kline_date, item.date.toLong().formatMillis(SimpleDateFormat("yyyy-MM-dd")))
            .setText(R.id.tv_kline_time, item.date.toLong().formatMillis(SimpleDateFormat("HH:mm:ss")))
            .setText(R.id.tv_num, item.Close.toString().toBigDecimal().toPlainString().trim())
            .setText(R.id.tv_unit, unitCoin)
    }

    fun setUnitCoin(unitCoin: String?) {
        this.unitCoin = unitCoin
        // Rebinds every row because all of them display the shared unit.
        notifyDataSetChanged()
    }
}
