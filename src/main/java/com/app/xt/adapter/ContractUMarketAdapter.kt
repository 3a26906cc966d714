/*
 * Binds contract ticker rows, looking up each ticker's symbol metadata through a view model that
 * is assigned after construction. convert sets the delivery-state badge for dated contracts, the
 * display name, the type label, the last price, and the change rate coloured by its sign and shown
 * as a percentage. The NEW and HOT badges follow the symbol's labels.
 */
package com.app.xt.adapter

import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.vm.ContractViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contract.format.ContractFormatter
import java.math.BigDecimal
import java.math.RoundingMode
import app.util.formatDecimal
import app.util.scaleBigDecimal

class ContractUMarketAdapter :
    BaseQuickAdapter<ContractTickerResp, BaseViewHolder>(R.layout.item_cell_u_market_list) {

    /**
     * Assigned by the owner; every symbol lookup in convert goes through it.
     */
    var viewModel: ContractViewModel? = null

    override fun convert(holder: BaseViewHolder, item: ContractTickerResp) {
        val symbol = viewModel?.getSymbolMap()?.get(item.s)
        // This branch covers every contractType except PREDICT and PERPETUAL. The delivery badge
        // stays hidden while deliveryDate is still ahead of the current time and is shown once it
        // has passed.
        if (symbol?.contractType != "PREDICT" && symbol?.contractType != "PERPETUAL") {
            // 交割时间未到时隐藏
            holder.setGone(
                R.id.app_tv_u_delivery_state,
                symbol?.deliveryDate!! > System.currentTimeMillis()
            )
        }

        holder.setText(R.id.app_tv_u_name, ContractFormatter.getDisplayName(symbol))
            .setText(
                R.id.app_tv_u_substitute_state,
                ContractFormatter.getContractTypeLabel(symbol)
            )
            .setText(R.id.app_tv_u_last_trade_price, item.c.formatDecimal())
            .setTextColor(
                R.id.app_tv_u_increase1,
                if (item.r.contains("-")) ContextCompat.getColor(context, R.color.app_theme_text_red_primary)
                else ContextCompat.getColor(context, R.color.app_theme_text_green_primary)
            )
            .setText(
                R.id.app_tv_u_increase1,
                if (item.r.toDouble() == 0.0) "0.00%"
                else (BigDecimal(item.r).multiply(BigDecimal(100)).scaleBigDecimal(scale = 2, mode = RoundingMode.DOWN) + "%")
            )

        // A badge is hidden only when labels is non-null and lacks the tag; when labels is null,
        // the comparison with false fails and both badges are shown.
        holder.setGone(R.id.app_tv_u_market_new, symbol!!.labels?.contains("NEW") == false)
        holder.setGone(R.id.app_tv_u_market_hot, symbol.labels?.contains("HOT") == false)
    }
}
