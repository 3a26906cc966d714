/*
 * Binds each fiat order row from the current user's point of view. It compares the user's id with
 * the order's seller id, and that one flag picks the side label, its colour and which party's name
 * is shown. The coin name is cut from the ad's market pair. Time, amount and money go through
 * shared formatting helpers before they are set on the row.
 */
package com.app.xt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.spot.ext.formatAmount
import app.contract.format.DateUtils.formatDateTime
import app.format.DecimalUtils
import app.util.scaleValue
import app.util.stripTrailingZeros
import com.app.xt.App
import com.app.xt.R
import com.app.xt.data.resp.OtcOrderBean
import com.app.xt.vm.FiatCoinViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class FiatTradeAdapter(private val mViewmodel: FiatCoinViewModel) :
    BaseQuickAdapter<OtcOrderBean.OrdersBean, BaseViewHolder>(R.layout.fiat_order_list_item) {
    override fun convert(holder: BaseViewHolder, item: OtcOrderBean.OrdersBean) {
        // the current user is the seller of this order
        val isBuy =
            App.userInfo.userId.equals("" + item.sellUserId, ignoreCase = true)
        // Index 1 of fiat_trade is shown when the user is the seller and index 0 otherwise, so the
        // array needs at least two entries.
        holder.setText(
            R.id.buyAndSellText,
            if (isBuy) context.resources.getTextArray(R.array.fiat_trade)[1]
            else context.resources.getTextArray(R.array.fiat_trade)[0]
        )
        // The colour follows the same flag: app_red_sell on the seller side and app_auxiliary on
        // the other.
        val color =
            if (isBuy) R.color.app_red_sell else R.color.app_auxiliary
        holder.getView<TextView>(R.id.buyAndSellText)
            .setTextColor(
                ContextCompat.getColor(
                    context,
                    color
                )
            )

        // When the market is empty, neither the coin name nor the buy-with text is set in this
        // call.
        if (!DecimalUtils.isEmpty(item.ad.market)) {
            var market = item.ad.market
            // Only the part before the first underscore is kept, so "btc_usdt" shows as "BTC"; a
            // market with no underscore is shown whole, upper-cased.
            if (item.ad.market.contains("_")) {
                market =
                    item.ad.market.substring(0, item.ad.market.indexOf("_"))
            }
            holder.setText(R.id.tradeCoinName, market.uppercase())
                .setText(
                    R.id.buyWithWhat,
                    context.getString(R.string.buy_with_what) + "(" + market.uppercase() + ")"
                )
        }
        // Money is cut to 8 places and its trailing zeros are dropped before formatting. The code
        // view shows the other party: the buyer when the user is the seller, otherwise the seller.
        // Status values of 9 or more all use index 9 of order_status, so status 12 shows the same
        // text as 9.
        holder.setText(
            R.id.orderTime,
            item.createTime.formatDateTime()
        )
            .setText(R.id.count, item.amount.formatAmount())
            .setText(
                R.id.money,
                item.money.scaleValue(8).stripTrailingZeros().formatAmount()
            )
            .setText(R.id.priceUnit, context.getString(R.string.price_unit, item.symbol))
            .setText(
                R.id.code,
                if (isBuy) item.buyUser else item.sellUser
            ).setText(
                R.id.orderStatus, //设置交易状态
                context.resources.getTextArray(R.array.order_status)[if (item.status < 9) item.status else 9]
            )
    }
}
