/*
 * Binds each open spot order to one row: the side colour and label, the pair, the time, column
 * titles that carry the quote and base currencies, and the price, ordered and filled quantities.
 * The type column always shows the cancel label, so it acts as the cancel button.
 */
package com.app.xt.spot.trade.adapter

import android.content.Context
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.util.formatDecimal
import app.util.formatMillis
import com.app.xt.spot.R
import com.app.xt.spot.data.xt4.OpenOrderResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

/**
 * 现货当前委托 (open orders). Taps on the cancel button and on the market name are reported
 * through the child-click listener.
 */
class TradeEntrustXT4Adapter(context: Context) : BaseQuickAdapter<OpenOrderResp, BaseViewHolder>(R.layout.item_trade_entrust_new) {

    init {
        // Registering these views is what makes the adapter's child-click listener get their taps.
        addChildClickViewIds(R.id.tv_item_entrust_type, R.id.market_name)
    }

    override fun convert(holder: BaseViewHolder, item: OpenOrderResp) {
        val tvSide = holder.getView<TextView>(R.id.tv_item_entrust_coin)
        // Any side other than exactly "BUY", including null or lower case, is drawn as a sell in
        // red.
        val isBuy = item.side == "BUY"
        tvSide.setTextColor(ContextCompat.getColor(context, if (isBuy) R.color.greenColor else R.color.redColor))
        tvSide.text = context.getString(if (isBuy) R.string.xt_buy else R.string.xt_sell)
        // A null base currency gives an empty string, so the titles end in "()" rather than
        // "(null)". Locale.ROOT keeps the upper-casing the same in every device language.
        val base = item.baseCurrency?.uppercase(Locale.ROOT).orEmpty()
        // For example, "btc_usdt" shows as "BTC/USDT". A null symbol sets null text.
        holder.setText(R.id.market_name, item.symbol?.replace("_", "/")?.uppercase(Locale.ROOT))
            .setText(R.id.tv_item_entrust_time, item.time.formatMillis())
            .setText(R.id.tv_item_entrust_type, context.getString(R.string.deal_entrust_cancel))
            .setText(R.id.title1, context.getString(R.string.price_unit, item.toQuoteCurrency()))
            .setText(R.id.title2, "${context.getString(R.string.entrustNum)}($base)")
            .setText(R.id.title3, "${context.getString(R.string.dealNum)}($base)")
            // A market order has no price of its own.
            .setText(R.id.value1, if (item.type == "MARKET") context.getString(R.string.deal_market_price) else item.price?.formatDecimal())
            .setText(R.id.value2, item.origQty?.formatDecimal())
            .setText(R.id.value3, item.executedQty?.formatDecimal())
    }
}
