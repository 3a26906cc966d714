/*
 * A list adapter that shows each TickerResp in a simple_coin_item row as its trading-pair symbol.
 */
package com.app.xt.weight.popup

import com.app.xt.R
import com.app.xt.apiservices.account.data.TickerResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class TickerAdapter : BaseQuickAdapter<TickerResp, BaseViewHolder>(R.layout.simple_coin_item) {
    override fun convert(holder: BaseViewHolder, item: TickerResp) {
        // For example, "btc_usdt" becomes "BTC/USDT", and a null s gives null text.
        val symbol: String? = item.s?.uppercase(Locale.ROOT)?.replace("_", "/")
        holder.setText(R.id.name, symbol)
    }
}
