/*
 * Binds contract trade records into list rows and shows at most twenty of them. Each row has a
 * price coloured by trade side, a time and an amount. The caller sets symbol and volumePrecision
 * before binding. symbol gives the price precision, or 2 when it is missing.
 */
package com.app.xt.adapter

import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.ContractDealResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.format.DateUtils
import app.contract.format.ContractFormatter
import priceformat.formatPrice
import java.text.SimpleDateFormat
import java.util.Locale

class TransactionAllCoinSellAdapter : BaseQuickAdapter<ContractDealResp, BaseViewHolder>(
    R.layout.item_transaction_all_coin
) {
    /**
     * One formatter is shared by every bind in this adapter instead of being built per row.
     */
    private val timeFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

    var symbol: SymbolListResp? = null

    /**
     * This value is passed unchanged to formatTradeAmountText and may be set to null.
     */
    var volumePrecision: Int? =0

    override fun convert(holder: BaseViewHolder, item: ContractDealResp) {
        holder
            .setTextColor(
                R.id.tv_transaction_price,
                ContextCompat.getColor(
                    context,
                    if (item.m == "BID") R.color.ui_red else R.color.ui_green
                )
            )
            .setText(
                R.id.tv_transaction_price,
                item.p.formatPrice(symbol?.pricePrecision?:2)
                )
            .setText(R.id.tv_time, DateUtils.formatMillis(item.t, timeFormat))
            .setText(
                R.id.tv_amount,
                ContractFormatter.formatTradeAmountText(item.a, item.p, volumePrecision, symbol, context = context)
            )
    }

    // 最多显示20条
    override fun getItemCount(): Int {
        // The backing data is not trimmed, only the count the list reports. For example, 35
        // records show 20 rows, while 7 records show all 7.
        return data.let {
            if (it.size < 20)
                it.size
            else
                20
        }
    }
}
