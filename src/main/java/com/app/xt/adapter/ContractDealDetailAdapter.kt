/*
 * Binds contract trade fills using a symbol and margin mode that callers push in through setSymbol
 * and setMarginMode. Until a symbol is set, convert returns early and leaves row views as inflated
 * or recycled, so the setters must run before the list is bound.
 */
package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.app.xt.data.resp.OrderTradeListResp
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contract.format.ContractFormatter
import app.format.DateUtils
import priceformat.formatStringPrice
import java.text.SimpleDateFormat

/**
 * 合约成交明细适配器 - 使用 ContractFormatter 统一格式化
 */
class ContractDealDetailAdapter(private val contractType:Int) : BaseQuickAdapter<OrderTradeListResp.Items, BaseViewHolder>(R.layout.adapter_deal_history) {

    /**
     * Both fields are read by every convert call. Changing them does not rebind rows that are
     * already shown.
     */
    private var symbol: SymbolListResp? = null
    private var marginMode: Int = 0

    override fun convert(holder: BaseViewHolder, item: OrderTradeListResp.Items) {
        if (symbol == null) return
        // The time uses a fixed pattern, and the quantity uses marginMode as its unit, followed by
        // the matching unit label. tv_price and tv_closefee both show the fill price with the
        // upper-cased quote coin. The fee uses the margin scale and margin coin for contractType,
        // falling back to 2 decimals.
        holder.setText(
            R.id.tv_line_time,
            DateUtils.formatMillis(
                item.timestamp.toLong(),
                SimpleDateFormat("yyyy/MM/dd HH:mm:ss")
            )
        ).setText(
            R.id.tv_avg_price,
            ContractFormatter.formatTradeAmountText(
                num = item.quantity,
                price = item.price,
                unit = marginMode,
                symbol = symbol,
                context = context
            ) + " " + ContractFormatter.getUnitLabel(marginMode, symbol, context)
        ).setText(R.id.tv_price, "${item.price.formatStringPrice(symbol?.pricePrecision ?: 2)} ${symbol?.quoteCoin?.uppercase()}")
            .setText(R.id.tv_closefee, "${item.price.formatStringPrice(symbol?.pricePrecision ?: 2)} ${symbol?.quoteCoin?.uppercase()}")
            .setText(R.id.tv_couponused, "${item.fee.formatStringPrice(symbol?.getMarginScale(contractType) ?: 2)} ${symbol?.getMarginCoin(contractType)}")
            .setText(R.id.tv_line_1, item.takerMaker)
    }

    /**
     * This only stores the symbol. The caller must refresh the list afterwards for existing rows
     * to pick it up.
     */
    fun setSymbol(symbol: SymbolListResp?) {
        this.symbol = symbol
    }

    fun setMarginMode(marginMode: Int) {
        this.marginMode = marginMode
    }
}
