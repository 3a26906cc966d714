/*
 * Binds one row per past position in a list, taking each row's display precision from the symbol
 * list held by DocumentingIndexViewModel. Each row shows the order id, symbol, open and close
 * price and time, profit rate, and a summary of side, margin mode and leverage. The viewModel
 * field must be assigned before the first row is bound, because convert reads it on every call.
 * Profit rate and side each pick green or red.
 */
package com.app.xt.futures.documentary.adapter

import android.annotation.SuppressLint
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.extensions.formatDecimal
import app.util.formatDecimal
import app.util.formatMillis
import app.util.scaleDecimalString
import com.app.xt.futures.R
import com.app.xt.futures.documentary.data.FollowerOrderHistoryResp
import com.app.xt.futures.documentary.vm.DocumentingIndexViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.math.BigDecimal
import java.util.Locale

/**
 * 历史仓位
 */
class TraderHistoryDocumentingAdapter protected constructor() :
    BaseQuickAdapter<FollowerOrderHistoryResp.Items, BaseViewHolder>(0) {


    /**
     * VM
     */
    lateinit var viewModel: DocumentingIndexViewModel

    /**
     * The symbol is found by exact name match in the current symbol list; if the list is unloaded
     * or has no match, contractSize is null and both prices fall back to a precision of 2.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: FollowerOrderHistoryResp.Items) {

        //获取当前交易对信息
        val contractSize = viewModel.getSymbolList().value?.firstOrNull { it?.symbol == item.symbolName }

        //订单号
        holder.setText(R.id.orderIdValue, item.orderId)
        //标的物
        holder.setText(R.id.symbolName, item.symbolName?.uppercase(Locale.ROOT))
        //开仓价格
        val openPrice = item.openPrice?.toPlainString()?.scaleDecimalString(
            contractSize?.pricePrecision ?: 2
        )?.formatDecimal()
        // A null price shows as "--" but keeps the USDT suffix.
        holder.setText(R.id.openPriceValue, "${openPrice ?: "--"} USDT")
        //平仓价格
        val closePrice = item.closePrice?.toPlainString()?.scaleDecimalString(
            contractSize?.pricePrecision ?: 2
        )?.formatDecimal()
        holder.setText(R.id.closePriceValue, "${closePrice ?: "--"} USDT")
        //开仓时间
        holder.setText(R.id.openingTimeValue, item.openTime?.formatMillis())
        //平仓时间
        holder.setText(R.id.closeoutTimeValue, item.closeTime?.formatMillis())
        //收益率
        holder.setText(R.id.yieldUnitValue, "${item.profitRate}%")
        // A null profit rate counts as zero, so null and zero both take the red branch and only a
        // strictly positive rate is green.
        holder.getView<TextView>(R.id.yieldUnitValue).setTextColor(
            ContextCompat.getColor(
                context,
                if ((item.profitRate ?: BigDecimal.ZERO) > BigDecimal.ZERO) {
                    R.color.greenColor
                } else {
                    R.color.redColor
                }
            )
        )
        //持仓类型
        val positionSide =
            context.getString(if (item.positionSide == "LONG") R.string.set_more else R.string.set_low)
        //是否全仓/逐仓
        val positionType =
            if (item.positionType == "ISOLATED") context.getString(R.string.add_store_only) else context.getString(
                R.string.deal_all
            )
        //持仓信息
        val view = holder.getView<TextView>(R.id.positionValue)
        // Any positionSide other than LONG, null included, gets set_low, and any positionType
        // other than ISOLATED gets deal_all; for example, LONG, ISOLATED and leverage 10 give the
        // two labels followed by ·10X.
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
    }


}
