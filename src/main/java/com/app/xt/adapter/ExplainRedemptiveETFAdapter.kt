/*
 * Binds ETF buy and redeem records to rows, with labels and status text chosen from dealType and
 * status. Unlike the plain record layout, the titles carry no unit suffix. Instead, the uppercased
 * priceUnit is written to two separate views, and the row shows the fund name. Amounts are
 * stripped of trailing zeros and formatted before display.
 */
package com.app.xt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.DateUtils
import com.app.xt.spot.ext.formatAmount
import app.util.stripTrailingZeros
import com.app.xt.R
import com.app.xt.data.resp.ETFRedeemListResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

class ExplainRedemptiveETFAdapter : BaseQuickAdapter<ETFRedeemListResp.Record, BaseViewHolder>(R.layout.item_etf_record) {

    override fun convert(holder: BaseViewHolder, item: ETFRedeemListResp.Record) {

        val tv_TypeTitle : TextView = holder.getView(R.id.tv_TypeTitle)
        val tv_AmountTitle : TextView = holder.getView(R.id.tv_AmountTitle)
        val tv_BuyingTitle : TextView = holder.getView(R.id.tv_BuyingTitle)
        val tv_EsteemTitle : TextView = holder.getView(R.id.tv_EsteemTitle)

        // Here the status color follows dealType, not status: dealType 1 gets color_11C94C and any
        // other value gets color_FF3A5C.
        tv_EsteemTitle.setTextColor(ContextCompat.getColor(context,
            when(item.dealType){
                1-> R.color.color_11C94C
                else-> R.color.color_FF3A5C
            }
        ))

        // Only dealType 1 and 2 set the four titles; other values leave them unchanged.
        when(item.dealType){
            1->{
                tv_TypeTitle.text = context.getString(R.string.buy_record_txt_1)
                tv_AmountTitle.text = context.getString(R.string.buy_record_txt_4)
                tv_BuyingTitle.text = context.getString(R.string.buy_record_txt_15)
                tv_EsteemTitle.text = context.getString(
                    when(item.status){
                        1-> R.string.submitted
                        2-> R.string.completed
                        3-> R.string.orderCancellation
                        else-> R.string.submitted
                    }
                )
            }
            2->{
                tv_TypeTitle.text = context.getString(R.string.buy_record_txt_52)
                tv_AmountTitle.text = context.getString(R.string.buy_record_txt_50)
                // Redeem rows use buy_record_txt_49 for the price title, where the non-ETF record
                // adapter uses buy_record_txt_11.
                tv_BuyingTitle.text = context.getString(R.string.buy_record_txt_49)
                tv_EsteemTitle.text = context.getString(
                    when(item.status){
                        1-> R.string.submitted
                        2-> R.string.buy_record_txt_57
                        3-> R.string.buy_record_txt_59
                        else-> R.string.submitted
                    }
                )
            }
        }

        // createTime is read as milliseconds and shown as MM/dd HH:mm:ss; tv_Prev and tv_Decrees
        // both receive the uppercased priceUnit, e.g. "usdt" becomes "USDT".
        holder.setText(R.id.tv_Fond,item.name).setText(R.id.tv_Decree,context.getString(R.string.buy_record_txt_7)).
        setText(R.id.tv_Valuation,item.netWorth.stripTrailingZeros().formatAmount()).setText(R.id.tv_Loser,
            item.count.stripTrailingZeros().formatAmount()).setText(R.id.tv_Values,item.price.stripTrailingZeros().formatAmount())
            .setText(R.id.tv_Time,DateUtils.formatMillis(item.createTime, SimpleDateFormat("MM/dd HH:mm:ss")))
            .setText(R.id.tv_Value,context.getString(R.string.etf_fec_txt_10)).
            setText(R.id.tv_Prev,item.priceUnit.uppercase()).setText(R.id.tv_Decrees,item.priceUnit.uppercase())
    }
}
