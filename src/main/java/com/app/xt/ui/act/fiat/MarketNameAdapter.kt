/*
 * Renders each OTC market config as one list row, showing its market code with underscores turned
 * into slashes and upper-cased.
 */
package com.app.xt.ui.act.fiat

import com.app.xt.R
import com.app.xt.data.resp.OtcMarketConfigResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

class MarketNameAdapter :
    BaseQuickAdapter<OtcMarketConfigResp, BaseViewHolder>(R.layout.item_market_name) {

    override fun convert(
        holder: BaseViewHolder,
        item: OtcMarketConfigResp
    ) {
        holder.setText(
            R.id.text_coin_simple_name,
            item.market.replace("_", "/").uppercase(Locale.ROOT)
        )
    }
}
