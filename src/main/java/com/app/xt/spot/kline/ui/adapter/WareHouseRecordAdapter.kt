/*
 * Binds rebalancing records. Each row shows the record type as a coloured label, the creation
 * time, the basket before and after the rebalance as two amounts with their coins, and the old and
 * new leverage.
 */
package com.app.xt.spot.kline.ui.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.DateUtils
import app.util.stripTrailingZeros
import com.app.xt.spot.R
import com.app.xt.spot.data.RebalanceRecordsResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Locale

class WareHouseRecordAdapter :
    BaseQuickAdapter<RebalanceRecordsResp.RecordsBean, BaseViewHolder>(R.layout.spot_tem_warehouse_record) {
    override fun convert(holder: BaseViewHolder, item: RebalanceRecordsResp.RecordsBean) {
        holder.getView<TextView>(R.id.status_tv).apply {
            // Types other than 1 and 2 match no branch, so the label's text and colour are not set
            // for them here.
            when (item.type) {//类型：1=定时，2=临时
                1 -> {
                    text =this@WareHouseRecordAdapter.context.getString(R.string.timing_warehouse)
                    setTextColor(ContextCompat.getColor(this@WareHouseRecordAdapter.context,R.color.greenColor))
                }

                2 -> {
                    text = this@WareHouseRecordAdapter.context.getString(R.string.temp_warehouse)
                    setTextColor(ContextCompat.getColor(this@WareHouseRecordAdapter.context,R.color.redColor))
                }
            }
        }
        holder.setText(R.id.time_tv, DateUtils.formatMillis(item.createTime, SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
        // Each basket text puts the trade-coin amount on one line and the valuation-coin amount on
        // the next, for example "1.5 BTC /" then "2000 USDT". Locale.ROOT keeps upper-casing
        // independent of the device language.
        holder.setText(R.id.basket_before_tv, item.coinTradePriceOld.stripTrailingZeros()+" "+item.coinTrade.uppercase(
            Locale.ROOT)+ " /\n"+item.coinValuationPriceOld.stripTrailingZeros()+" "+item.coinValuation.uppercase(Locale.ROOT))
        holder.setText(R.id.basket_after_tv, item.coinTradePrice.stripTrailingZeros()+" "+item.coinTrade.uppercase(
            Locale.ROOT)+ " /\n"+item.coinValuationPrice.stripTrailingZeros()+" "+item.coinValuation.uppercase(Locale.ROOT))
        // Shows the old and new leverage as "old/new", for example "3/5".
        holder.setText(R.id.ratio_tv, "${item.leverageMultipleOld}/${item.leverageMultiple}")
    }
}
