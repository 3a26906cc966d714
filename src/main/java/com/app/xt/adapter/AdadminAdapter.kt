/*
 * Binds the user's OTC ads list. Each row shows the side and coin, the remaining amount, the trade
 * range, the status, the price and the payment icons, plus two action buttons whose labels depend
 * on the status. Coin and fiat both come from splitting market at "_", so "btc_eur" gives coin BTC
 * and fiat eur. Both buttons are registered as child clicks for the host to handle.
 */
package com.app.xt.adapter

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.extensions.setVisibleOrGone
import com.app.xt.spot.ext.formatAmount
import app.util.isNotEmptyObject
import app.util.loadUrl
import app.util.stripTrailingZeros
import com.app.xt.R
import com.app.xt.data.resp.OtcEntrustResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

/**
 * 广告页列表
 */
class AdadminAdapter : BaseQuickAdapter<OtcEntrustResp, BaseViewHolder>(R.layout.item_adoperate) {
    /**
     * These label arrays are read from resources once, on first use, and then indexed by side and
     * status below.
     */
    private val types: Array<String> by lazy { context.resources.getStringArray(R.array.tx_advert_buy_name) }
    private val statuses: Array<String> by lazy { context.resources.getStringArray(R.array.advert_status) }
    private val buttons: Array<String> by lazy { context.resources.getStringArray(R.array.advert_button) }

    init {
        // Registers both buttons so their taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.tv_btn_left,R.id.tv_btn_right)
    }
    override fun convert(holder: BaseViewHolder, item: OtcEntrustResp) {
        // market is expected as "<coin>_<fiat>"; split[1] is read below for the price suffix.
        val split = item.market.split("_")
        // Side label: types == 1 uses types[0], and any other value uses types[1]. Amounts go
        // through toPlainString to avoid exponent notation, then have trailing zeros stripped
        // before formatting, so 1.500 shows as "1.5". Status 3 shares label 0, and other statuses
        // index the array directly. The fiat suffix is added to the price unless it is cny or usd,
        // so "eur" yields symbol + price + "EUR".
        holder.setText(
            R.id.tv_ad_detail,
            (if (item.types == 1) types[0] else types[1]) + " " + split[0].uppercase(Locale.ROOT)
        )
            .setText(
                R.id.tv_remain,
                item.amount.toBigDecimal().toPlainString().stripTrailingZeros().formatAmount() + " " + split[0].uppercase(Locale.ROOT)
            )
            .setText(
                R.id.tv_amount, item.minTradeAmount.toBigDecimal().toPlainString().stripTrailingZeros().formatAmount() + "-" +
                        item.maxTradeAmount.toBigDecimal().toPlainString().stripTrailingZeros().formatAmount() + " " + split[0].uppercase(
                    Locale.ROOT
                )
            )
            .setText(R.id.tv_oper, statuses[if (item.status == 3) 0 else item.status])
            .setText(
                R.id.tv_total_price,
                item.symbol
                + item.price.toBigDecimal().toPlainString().stripTrailingZeros().formatAmount()+
                        if(split[1]!="cny"&&split[1]!="usd")
                            split[1].uppercase(Locale.ROOT)
                        else
                            ""
            )
        val llPay = holder.getView<LinearLayout>(R.id.ll_pays)
        // Clearing first matters because recycled rows still hold icons from the item they showed
        // before.
        llPay.removeAllViews()
        if (item.pays.isNotEmptyObject() && item.pays.isNotEmpty()) {
            val length = item.pays.size
            for (i in 0 until length) {
                val pay = item.pays[i]
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.item_post_ad_status, llPay, false)
                val iv = view.findViewById<ImageView>(R.id.iv)
                iv.loadUrl(context, pay.icon)
                llPay.addView(view)
            }
        }
        //底部按钮操作
        val btnL = holder.getView<TextView>(R.id.tv_btn_left)
        val btnR = holder.getView<TextView>(R.id.tv_btn_right)

        // The left button uses the same status-to-index mapping as the status text, so status 3
        // shows buttons[0].
        btnL.text = buttons[if (item.status == 3) 0 else item.status]
        // The right button is hidden only for status 1.
        btnR.setVisibleOrGone(item.status != 1)
        // Statuses 0 and 3 label the right button buttons[2]; every other status uses buttons[1].
        if (item.status == 0 || item.status == 3) {
            btnR.text = buttons[2]
        }

        else {
            btnR.text = buttons[1]
        }
    }
}
