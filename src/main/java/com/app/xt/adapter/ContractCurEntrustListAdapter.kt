/*
 * Binds each current contract order into one row. The symbol info from the view model's symbol map
 * supplies the contract title and the price precision. Each row gets a limit/market plus position
 * label coloured by side, and a price text. The row then splits on item.type. Items of type
 * "ENTRUST" show the order quantity and a trigger condition. All other items are plan orders and
 * show take-profit/stop-loss prices plus filled and original quantity. Every quantity goes through
 * ContractFormatter with the view model's current unit value, and the unit label is written once
 * into its own view.
 */
package com.app.xt.adapter

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.app.xt.R
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.vm.ContractViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import app.contract.format.ContractFormatter
import contractformat.toThousandsFormat
import app.format.DateUtils
import priceformat.formatBigDecimalPrice
import priceformat.formatStringPrice
import app.ui.extensions.setVisibleOrGone
import java.math.BigDecimal

/**
 * 合约当前委托列表适配器 - 使用 ContractFormatter 统一格式化
 */
class ContractCurEntrustListAdapter(
    private val viewModel: ContractViewModel,
    private val type: Int = 0
) : BaseQuickAdapter<OrderEntrustListResp.Items, BaseViewHolder>(R.layout.adapter_curentrust_new_s) {

    /**
     * Registering these ids makes taps on tv_symbol and tv_cancel reach whatever child-click
     * listener is set on the adapter, so the host screen can act on the row.
     */
    init {
        addChildClickViewIds(R.id.tv_symbol, R.id.tv_cancel)
    }

    /**
     * Rows are recycled, so the visibility of the grid tag, tv_page_limit, tv_buy_limit, tv_title2
     * and tv_title3 is set again on every bind. Without that, a row would keep the previous item's
     * columns.
     */
    override fun convert(holder: BaseViewHolder, item: OrderEntrustListResp.Items) {
        // The grid tag shows only when sourceType is exactly "GRID".
        holder.getView<TextView>(R.id.tv_grid).setVisibleOrGone(item.sourceType == "GRID")

        // 交易对信息
        val symbolInfo = viewModel.getSymbolMap()[item.symbol]

        // Symbol
        holder.setText(R.id.tv_symbol, context.getString(R.string.doTrueOrder))
            .setText(
                R.id.tv_cancel,
                ContractFormatter.getContractTitle(symbolInfo, context = context)
            )

        // 委托类型/方向 - 使用具体的字符串资源显示
        val tvTitleA = holder.getView<TextView>(R.id.tv_title_a)
        // type1 true selects the limit label. For ENTRUST items, any entrustType containing
        // "MARKET" counts as market, so "STOP_MARKET" gives the market label and "STOP" gives the
        // limit label. For any other type, only an orderType of exactly "LIMIT" counts as limit.
        val type1 = if (item.type == "ENTRUST") {
            !item.entrustType.contains("MARKET")
        } else item.orderType == "LIMIT"
        val type_l = if (type1) {
            context.resources.getString(R.string.appDetailItemLimitPriceOrder2)
        } else {
            context.resources.getString(R.string.appDetailItemMarketPriceOrder2)
        }

        // Four side strings are picked from orderSide and positionSide: SELL with SHORT, SELL with
        // any other value, non-SELL with SHORT, and non-SELL with any other value. The colour
        // depends only on orderSide: sub_sell for SELL and baseC for everything else.
        var type_o = ""
        val color: Int
        if (item.orderSide == "SELL") {
            if (item.positionSide == "SHORT") {
                type_o = context.getString(R.string.open_empty)
                color = ContextCompat.getColor(context, R.color.sub_sell)
            } else {
                type_o = context.getString(R.string.out_more)
                color = ContextCompat.getColor(context, R.color.sub_sell)
            }
        } else {
            if (item.positionSide == "SHORT") {
                type_o = context.getString(R.string.out_put)
                color = ContextCompat.getColor(context, R.color.baseC)
            } else {
                type_o = context.getString(R.string.open_more)
                color = ContextCompat.getColor(context, R.color.baseC)
            }

        }
        // The combined title reads as the limit/market label, a slash, then the side label.
        tvTitleA.text = type_l + "/" + type_o
        tvTitleA.setTextColor(color)

        // 价格
        val isPlanOrder = item.type != "ENTRUST"
        // Market orders, meaning ENTRUST with a "MARKET" entrustType or a non-ENTRUST orderType
        // other than "LIMIT", show the custom44 string instead of a number. Otherwise wtPrice is
        // formatted with the symbol's pricePrecision, falling back to 4 when the symbol is not in
        // the map. A null wtPrice shows "--".
        val priceText = if (item.type == "ENTRUST" && item.entrustType.contains("MARKET")) {
            // 市价单显示"市价"
            context.getString(R.string.custom44)
        } else if (item.type != "ENTRUST" && item.orderType != "LIMIT") {
            context.getString(R.string.custom44)
        } else {
            item.wtPrice?.formatBigDecimalPrice(symbolInfo?.pricePrecision ?: 4, stripZeros = true)
                ?.toThousandsFormat()
                ?: "--"
        }

        // 委托价格，普通委托与计划单显示不同的列
        holder.setText(R.id.tv_entrust_price, priceText)
        // ENTRUST rows show tv_page_limit and tv_buy_limit, while plan rows show tv_title2 and
        // tv_title3. The plan branch below may hide tv_title2 and tv_title3 again when no TP/SL
        // price exists.
        holder.getView<View>(R.id.tv_page_limit).setVisibleOrGone(!isPlanOrder)
        holder.getView<View>(R.id.tv_buy_limit).setVisibleOrGone(!isPlanOrder)
        holder.getView<View>(R.id.tv_title2).setVisibleOrGone(isPlanOrder)
        holder.getView<View>(R.id.tv_title3).setVisibleOrGone(isPlanOrder)

        // 委托时间
        val dataOrder = DateUtils.formatMillis(item.createdTime)
        // Dashes in the formatted creation time are replaced with slashes, for example
        // "2020-01-02" becomes "2020/01/02".
        holder.setText(R.id.tv_sell_ask, dataOrder.replace("-", "/"))

        // 计划单额外信息
        if (item.type != "ENTRUST") {
            // For plan orders the tv_comit_price label switches to the take-profit/stop-loss text.
            // The ENTRUST branch sets it back to filledQty, so a recycled row never keeps the
            // wrong label.
            holder.setText(R.id.tv_comit_price, R.string.takeProfitStopLoss)
            // 1. 将两个价格都格式化为字符串
            val tpStr = item.triggerProfitPrice
                ?.formatStringPrice(symbolInfo?.pricePrecision ?: 4, stripZeros = true)?.toThousandsFormat() ?: "--"
            // Each trigger price falls back to "--" when it is null. The check below then compares
            // these final strings, not the raw values.
            val slStr = item.triggerStopPrice
                ?.formatStringPrice(symbolInfo?.pricePrecision ?: 4, stripZeros = true)?.toThousandsFormat() ?: "--"

            // 2. 根据状态决定显示内容
            when {
                // This overrides the visibility set earlier. When both prices are missing, the
                // TP/SL columns are hidden. When only one exists, it is shown as "tp/--" or
                // "--/sl".
                tpStr == "--" && slStr == "--" -> {   // 都为空

                    holder.getView<View>(R.id.tv_title3).setVisibleOrGone(false)
                    holder.getView<View>(R.id.tv_title2).setVisibleOrGone(false)

                }

                else -> {                                // 至少一个有值
                    holder.getView<View>(R.id.tv_title3).setVisibleOrGone(true)
                    holder.getView<View>(R.id.tv_title2).setVisibleOrGone(true)
                    holder.setText(R.id.tv_title2, "$tpStr/${slStr}")
                }
            }
            /* ---------- 数量 ---------- */
            // 第一处：评估已成交数量的格式化
            ContractFormatter.formatTradeAmount(
                num = item.executedQty_2,
                price = item.wtPrice
                    ?: item.symbol.let { viewModel.getLatestPrice(it)?.toBigDecimal() }
                    ?: BigDecimal.ZERO,
                unit = viewModel.getTotalCount().value,
                symbol = symbolInfo,
                context = context
            )

            // 第二处：申报数量的格式化
            ContractFormatter.formatTradeAmount(
                num = item.origQty.toBigDecimal(),
                price = item.wtPrice
                    ?: item.symbol.let { viewModel.getLatestPrice(it)?.toBigDecimal() }
                    ?: BigDecimal.ZERO,
                unit = viewModel.getTotalCount().value,
                symbol = symbolInfo,
                context = context
            )
            // For plan orders, tv_line shows the filled quantity (executedQty_2) and tv_line2
            // shows " / " plus the original quantity. The price passed to the formatter is
            // wtPrice, then the view model's latest price for the symbol, then zero.
            holder.setText(
                R.id.tv_line,
                ContractFormatter.formatTradeAmount(
                    num = item.executedQty_2,
                    price = item.wtPrice
                        ?: item.symbol.let { viewModel.getLatestPrice(it)?.toBigDecimal() }
                        ?: BigDecimal.ZERO,
                    unit = viewModel.getTotalCount().value,
                    symbol = symbolInfo,
                    context = context
                )
            )
                // 申报数量
                .setText(
                    R.id.tv_line2,
                    " / " + ContractFormatter.formatTradeAmount(
                        num = item.origQty.toBigDecimal(),
                        price = item.wtPrice
                            ?: item.symbol.let { viewModel.getLatestPrice(it)?.toBigDecimal() }
                            ?: BigDecimal.ZERO,
                        unit = viewModel.getTotalCount().value,
                        symbol = symbolInfo,
                        context = context
                    )
                )
                // 同一单位只出现一次
                .setText(
                    R.id.tv_line_count, " " +
                            ContractFormatter.getUnitLabel(
                                viewModel.getTotalCount().value,
                                symbolInfo,
                                context
                            )
                )

        } else {

            // 使用 ContractFormatter 格式化委托数量
            holder.setText(
                R.id.tv_line,
                ContractFormatter.formatTradeAmount(
                    num = item.origQty.toBigDecimal(),
                    price = item.wtPrice
                        ?: item.symbol.let { viewModel.getLatestPrice(it)?.toBigDecimal() }
                        ?: BigDecimal.ZERO,
                    unit = viewModel.getTotalCount().value,
                    symbol = symbolInfo,
                    context = context
                )
            )
                .setText(R.id.tv_line2, "")
                .setText(
                    R.id.tv_line_count,
                    " " + ContractFormatter.getUnitLabel(
                        viewModel.getTotalCount().value,
                        symbolInfo,
                        context
                    )
                )
                // 已成交数量标签（普通委托）
                .setText(R.id.tv_comit_price, R.string.filledQty)

            // 触发条件文本
            val symbol_val = when (item.orderSide) {
                "BUY" -> {
                    // For BUY orders the take-profit types read "reference ≤ stopPrice" and the
                    // stop types read "reference ≥ stopPrice". The reference label is
                    // premium_rate4 when triggerPriceType is "MARK_PRICE" and lastPrice otherwise.
                    // Any other entrustType yields an empty string.
                    when (item.entrustType) {
                        "TAKE_PROFIT", "TAKE_PROFIT_MARKET" -> "${if (item.triggerPriceType == "MARK_PRICE") context.getString(R.string.premium_rate4) else context.getString(R.string.lastPrice)} ≤ ${
                            item.stopPrice.formatStringPrice(symbolInfo?.pricePrecision ?: 4, stripZeros = true)
                                .toThousandsFormat()
                        }"

                        "STOP_MARKET", "STOP" -> "${if (item.triggerPriceType == "MARK_PRICE") context.getString(R.string.premium_rate4) else context.getString(R.string.lastPrice)} ≥ ${
                            item.stopPrice.formatStringPrice(symbolInfo?.pricePrecision ?: 4, stripZeros = true)
                                .toThousandsFormat()
                        }"

                        else -> ""
                    }
                }

                else -> {
                    // Every orderSide other than "BUY" uses the reversed signs: take-profit types
                    // read "≥" and stop types read "≤".
                    when (item.entrustType) {
                        "TAKE_PROFIT", "TAKE_PROFIT_MARKET" -> "${if (item.triggerPriceType == "MARK_PRICE") context.getString(R.string.premium_rate4) else context.getString(R.string.lastPrice)} ≥ ${
                            item.stopPrice.formatStringPrice(symbolInfo?.pricePrecision ?: 4, stripZeros = true)
                                .toThousandsFormat()
                        }"

                        "STOP_MARKET", "STOP" -> "${if (item.triggerPriceType == "MARK_PRICE") context.getString(R.string.premium_rate4) else context.getString(R.string.lastPrice)} ≤ ${
                            item.stopPrice.formatStringPrice(symbolInfo?.pricePrecision ?: 4, stripZeros = true)
                                .toThousandsFormat()
                        }"

                        else -> ""
                    }
                }
            }
            // The trigger text goes into tv_buy_limit, which is visible only on ENTRUST rows.
            // tv_line2 was cleared above so that a recycled plan row's " / quantity" text does not
            // remain.
            holder.setText(R.id.tv_buy_limit, symbol_val)

        }
    }
}
