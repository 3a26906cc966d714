/*
 * Binds a row for one past position through data binding. It shows the same side, price and time
 * fields as TraderHistoryDocumentingAdapter, plus the open margin, a computed position quantity
 * and the realized PnL. Precision comes from the viewModel's symbol list and the quantity price
 * from its ticker map, so viewModel must be assigned before binding starts. When the symbol is
 * missing from the list, every figure falls back to a precision of 2.
 */
package com.app.xt.futures.documentary.adapter

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.formatMillis
import app.util.scaleDecimalString
import com.app.xt.apiservices.contract.data.ContractTickerResp
import com.app.xt.futures.R
import com.app.xt.futures.databinding.ItemTraderHistoryDocumentingCopyBinding
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import contract.ContractCalculator
import java.math.BigDecimal
import java.util.Locale

/***
 * 历史仓位
 */
class TraderHistoryDocumentingCopyAdapter protected constructor() :
    BaseQuickAdapter<FollowerOrderHistoryResp.Items, BaseDataBindingHolder<ItemTraderHistoryDocumentingCopyBinding>>(0) {


    /**
     * VM
     */
    lateinit var viewModel: DocumentingIndexViewModel

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemTraderHistoryDocumentingCopyBinding>,
        item: FollowerOrderHistoryResp.Items
    ) {
        // A holder without a binding leaves its row unfilled instead of throwing.
        val binding = holder.dataBinding ?: return

        // 获取当前交易对信息
        val contractSize =
            viewModel.getSymbolList().value?.firstOrNull { it?.symbol == item.symbolName }

        // 标的物
        binding.symbolName.text = item.symbolName?.uppercase(Locale.ROOT)

        // 持仓类型
        val positionSide =
            context.getString(if (item.positionSide == "LONG") R.string.set_more else R.string.set_low)

        // 是否全仓/逐仓
        val positionType =
            if (item.positionType == "ISOLATED") context.getString(R.string.add_store_only) else context.getString(
                R.string.deal_all
            )

        // 持仓信息
        val view = binding.positionValue
        // Anything other than LONG or ISOLATED takes the opposite label, and LONG alone is
        // coloured green.
        view.text = "$positionSide $positionType ·${item.openLeverage}X"
        view.setTextColor(
            ContextCompat.getColor(
                view.context, if (item.positionSide == "LONG") {
                    R.color.greenColor
                } else {
                    R.color.redColor
                }
            )
        )

        // 开仓价格
        val openPrice = item.openPrice?.toPlainString()?.scaleDecimalString(
            contractSize?.pricePrecision ?: 2
        )?.formatDecimal()
        binding.openPriceValue.text = "${openPrice ?: "--"} USDT"

        // 平仓价格
        val closePrice = item.closePrice?.toPlainString()?.scaleDecimalString(
            contractSize?.pricePrecision ?: 2
        )?.formatDecimal()
        binding.closePriceValue.text = "${closePrice ?: "--"} USDT"

        // 开仓时间
        binding.openingTimeValue.text = item.openTime?.formatMillis()

        // 平仓时间
        binding.closeoutTimeValue.text = item.closeTime?.formatMillis()

        //保证金
        val margin = item.openMargin?.toPlainString()?.scaleDecimalString(
            contractSize?.quoteCoinDisplayPrecision ?: 2
        )?.formatDecimal()

        // Margin and realized PnL are scaled with quoteCoinDisplayPrecision, while both prices use
        // pricePrecision; each defaults to 2.
        binding.marginValue.text = "${margin ?: "--"} USDT"

        //数量
        val ticker: ContractTickerResp? = this.viewModel.getTickerMap().value?.get(item.symbolName)
        val number = StringBuilder().apply {
            // ContractCalculator turns openSize into the shown quantity. It uses this symbol's
            // ticker c value when the ticker map has one, else openPrice, else zero, and passes
            // the literal 1, the nullable contractSize and the context straight through.
            val quantity = ContractCalculator().calculate(
                item.openSize ?: BigDecimal.ZERO,
                ticker?.c?.let { BigDecimal(it) } ?: (item.openPrice ?: BigDecimal.ZERO),
                1,
                contractSize,
                context
            )
            append(
                quantity.scaleDecimalString(
                    contractSize?.baseCoinDisplayPrecision ?: 2
                ).formatDecimal()
            )
            // The unit is the part of the symbol before the first underscore, uppercased: btc_usdt
            // gives BTC, so the text reads like 0.5 BTC.
            append(" ${item.symbolName?.split("_")?.get(0)?.uppercase()}")
        }.toString()
        binding.numberValue.text = number

        //实现盈亏
        val realizedPnlValue =
            item.realizedPnl?.toPlainString()?.scaleDecimalString(
                contractSize?.quoteCoinDisplayPrecision ?: 2
            )
                ?.formatDecimal()
        binding.realizedPnlValue.text =
            "${realizedPnlValue ?: "--"} USDT"
        // Null or zero realized PnL is red, and only a strictly positive value is green.
        binding.realizedPnlValue.setTextColor(
            ContextCompat.getColor(
                binding.realizedPnlValue.context,
                if ((item.realizedPnl ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                    R.color.greenColor
                } else {
                    R.color.redColor
                }
            )
        )
    }


}
