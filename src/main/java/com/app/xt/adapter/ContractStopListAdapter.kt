/*
 * Binds each take-profit/stop-loss order record to a list row, reading symbol metadata, the latest
 * price and the amount-unit setting from the ContractViewModel. convert looks up the symbol by
 * item.symbol and then fills the type and direction, quantity, creation time, unit label, and
 * separate take-profit and stop-loss blocks. Each block is hidden when its trigger price is null
 * or empty. Prices are scaled to the symbol's pricePrecision, or to 4 when the symbol is not in
 * the map. Taps on the cancel, edit and unit views are reported as child clicks to whoever listens
 * on this adapter.
 */
package com.app.xt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.vm.ContractViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contract.format.ContractFormatter
import app.util.formatMillis
import java.math.BigDecimal
import java.text.SimpleDateFormat
import app.util.formatDecimal
import app.util.scaleDecimalString

/**
 * 止盈止损记录 Adapter。
 */
class ContractStopListAdapter(private val viewModel: ContractViewModel) :
    BaseQuickAdapter<EntrustProfitListResp.Items, BaseViewHolder>(R.layout.item_cell_stop_list) {

    /**
     * Registering these ids routes taps on the cancel, edit and unit views to the adapter's child
     * click listener; this class handles no clicks itself.
     */
    init {
        // 子项点击绑定
        addChildClickViewIds(R.id.app_tv_cancel_order, R.id.app_tv_edit_order, R.id.app_tv_equity_name)
    }

    override fun convert(holder: BaseViewHolder, item: EntrustProfitListResp.Items) {
        // Null when item.symbol is not in the map; later lines then fall back to precision 4 and
        // pass null to the formatter.
        val symbol = viewModel.getSymbolMap()[item.symbol]
        // 类型与方向
        val typeTv = holder.getView<TextView>(R.id.app_tv_type)
        val typeRaw = context.getString(R.string.stop_profit_loss)
        // Only the exact value "SHORT" gives the short label in green; any other value, null
        // included, is treated as long and shown in red.
        val (typeStr, positionSideColor) = if (item.positionSide == "SHORT") {
            context.getString(R.string.out_put) to ContextCompat.getColor(context, R.color.app_theme_text_green_primary)
        } else {
            context.getString(R.string.out_more) to ContextCompat.getColor(context, R.color.app_theme_text_red_primary)
        }
        typeTv.text = "$typeRaw/$typeStr"
        typeTv.setTextColor(positionSideColor)

        // 委托数量
        val latestPrice = if (item.closeType == "ALL") context.getString(R.string.app_all) else {
            val origQty = item.origQty?.toBigDecimal() ?: BigDecimal.ZERO
            // The price for the amount conversion is the order's average price if present, else
            // the view model's latest price, else zero; a missing quantity also becomes zero
            // instead of failing.
            val lastPrice = (item.avgPrice ?: viewModel.getLatestPrice(item.symbol))?.toBigDecimal() ?: BigDecimal.ZERO
            // The total-count setting is passed both here and to getUnitLabel below, so the
            // quantity and its unit label follow the same setting.
            ContractFormatter.formatTradeAmount(origQty, lastPrice, viewModel.getTotalCount().value, symbol, true, context)
        }
        holder.setText(R.id.app_tv_latest_transaction_price, latestPrice)
        // 创建时间
        holder.setText(R.id.app_tv_creation_time, item.createdTime.formatMillis(SimpleDateFormat("yyyy/MM/dd HH:mm:ss")))
        // 单位
        holder.setText(R.id.app_tv_equity_name, ContractFormatter.getUnitLabel(viewModel.getTotalCount().value, symbol, context))
        // 触发价格类型
        val trigger = if (item.triggerPriceType == "MARK_PRICE") context.getString(R.string.app_marker_price)
        else context.getString(R.string.app_charging_price)
        // 止盈
        val hasProfit = !item.triggerProfitPrice.isNullOrEmpty()
        // The sign, number, title and value views share one flag, so the whole take-profit block
        // appears or disappears together.
        holder.setGone(R.id.app_tv_take_profit_sub_sign, !hasProfit)
        holder.setGone(R.id.app_clv_take_profit_number, !hasProfit)
        holder.setGone(R.id.app_tv_take_profit_title, !hasProfit)
        holder.setGone(R.id.app_tv_take_profit_value, !hasProfit)
        if (hasProfit) {
            // The trigger price is cut to the symbol precision with trailing zeros dropped, then
            // passed through formatDecimal for display.
            val triggerProfitPrice = item.triggerProfitPrice?.scaleDecimalString(symbol?.pricePrecision ?: 4, removeTailZero = true)?.formatDecimal()
            holder.setText(
                R.id.app_clv_take_profit_number,
                "$trigger${if (item.positionSide == "SHORT") " ≤ " else " ≥ "}$triggerProfitPrice"
            )
            // 委托价格
            holder.setText(
                R.id.app_tv_take_profit_value,
                if (item.profitDelegateOrderType == "MARKET") context.getString(R.string.app_current_entrusted_market_price)
                else item.profitDelegatePrice?.scaleDecimalString(symbol?.pricePrecision ?: 4, removeTailZero = true)?.formatDecimal().toString()
            )
        }

        // 止损
        val hasStop = !item.triggerStopPrice.isNullOrEmpty()
        // The stop-loss views are toggled as one group, in the same way as the take-profit block.
        holder.setGone(R.id.app_tv_stop_loss_subscript, !hasStop)
        holder.setGone(R.id.app_clv_stop_loss_number, !hasStop)
        holder.setGone(R.id.app_tv_stop_loss_title, !hasStop)
        holder.setGone(R.id.app_tv_stop_loss_value, !hasStop)
        if (hasStop) {
            val triggerStopPrice = item.triggerStopPrice?.scaleDecimalString(symbol?.pricePrecision ?: 4, removeTailZero = true)?.formatDecimal()
            // The comparison is the mirror of take-profit: a long stop reads "≤" and a short stop
            // reads "≥".
            holder.setText(
                R.id.app_clv_stop_loss_number,
                "$trigger${if (item.positionSide == "SHORT") " ≥ " else " ≤ "}$triggerStopPrice"
            )
            holder.setText(
                R.id.app_tv_stop_loss_value,
                if (item.stopDelegateOrderType == "MARKET") context.getString(R.string.app_current_entrusted_market_price)
                else item.stopDelegatePrice?.scaleDecimalString(symbol?.pricePrecision ?: 4, removeTailZero = true)?.formatDecimal().toString()
            )
        }
    }
}
