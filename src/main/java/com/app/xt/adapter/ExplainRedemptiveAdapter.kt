/*
 * Binds buy and redeem records to rows whose labels, units and status text depend on dealType and
 * status. dealType 1 uses the buy label set and dealType 2 the redeem label set, each appending
 * the uppercased count or price unit. Any other dealType leaves those four titles unchanged.
 * Amounts are stripped of trailing zeros and formatted, and createTime is shown as month, day and
 * time.
 */
package com.app.xt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.DateUtils
import com.app.xt.spot.ext.formatAmount
import app.util.stripTrailingZeros
import com.app.xt.R
import com.app.xt.spot.data.BuyListResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat

class ExplainRedemptiveAdapter : BaseQuickAdapter<BuyListResp.RecordsBean, BaseViewHolder>(R.layout.item_buy_record) {

    override fun convert(holder: BaseViewHolder, item: BuyListResp.RecordsBean) {

        val tv_TypeTitle : TextView = holder.getView(R.id.tv_TypeTitle)
        val tv_AmountTitle : TextView = holder.getView(R.id.tv_AmountTitle)
        val tv_BuyingTitle : TextView = holder.getView(R.id.tv_BuyingTitle)
        val tv_EsteemTitle : TextView = holder.getView(R.id.tv_EsteemTitle)

        // Status 2 gets color_11C94C and every other status gets color_FF3A5C, independent of
        // dealType.
        tv_EsteemTitle.setTextColor(ContextCompat.getColor(context,if (item.status == 2) R.color.color_11C94C else R.color.color_FF3A5C))

        when(item.dealType){
            1->{
                tv_TypeTitle.text = context.getString(R.string.buy_record_txt_1)
                // Units are uppercased before being wrapped in parentheses, so a countUnit of
                // "usdt" shows as "(USDT)" after the label.
                tv_AmountTitle.text = context.getString(R.string.buy_record_txt_4)+"(${item.countUnit.uppercase()})"
                tv_BuyingTitle.text = context.getString(R.string.buy_record_txt_15)+"(${item.priceUnit.uppercase()})"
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
                tv_AmountTitle.text = context.getString(R.string.buy_record_txt_50)+"(${item.countUnit.uppercase()})"
                tv_BuyingTitle.text = context.getString(R.string.buy_record_txt_11)+"(${item.priceUnit.uppercase()})"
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

        // tv_Fond shows the count unit rather than a name, and tv_Time reads createTime as
        // milliseconds and formats it with MM/dd HH:mm:ss, e.g. "03/05 14:07:09".
        holder.setText(R.id.tv_Fond,item.countUnit.uppercase()).setText(R.id.tv_Decree,"${context.getString(R.string.buy_record_txt_7)}(${item.priceUnit.uppercase()})").
        setText(R.id.tv_Valuation,item.netWorth.stripTrailingZeros().formatAmount()).setText(R.id.tv_Loser,
            item.count.stripTrailingZeros().formatAmount()).setText(R.id.tv_Values,item.price.stripTrailingZeros().formatAmount())
            .setText(R.id.tv_Time,DateUtils.formatMillis(item.createTime, SimpleDateFormat("MM/dd HH:mm:ss")))
    }
}
