/*
 * Binds the buy side of an order-book depth list. Each TradeEntrustResp becomes a row with a rank,
 * an amount scaled to numberPrecision, a price scaled to pricePrecision and a bar whose percent is
 * the amount divided by maxTotal. Callers set the precisions and maxTotal before rows bind, and at
 * most 20 rows are shown.
 */
package com.app.xt.spot.kline.ui.adapter

import app.format.DecimalUtils
import com.app.xt.spot.R
import com.app.xt.spot.data.TradeEntrustResp
import com.app.xt.spot.databinding.SpotItemDepthKlineBuyBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.math.RoundingMode

class KlineDepthBuyAdapter : BaseQuickAdapter<TradeEntrustResp, BaseDataBindingHolder<SpotItemDepthKlineBuyBinding>>(R.layout.spot_item_depth_kline_buy) {


    /**
     * 币价精度
     */
    var pricePrecision = 2

    /**
     * 币数量精度
     */
    var numberPrecision = 2

    /**
     * 买单的最大总数 用于计算百分比
     */
    var maxTotal = BigDecimal.ZERO


    /**
     * 委托列表
     */
    var entrusts: MutableList<TradeEntrustResp> = ArrayList()


    override fun convert(holder: BaseDataBindingHolder<SpotItemDepthKlineBuyBinding>, item: TradeEntrustResp) {
        val dd = holder.dataBinding ?: return
        // layoutPosition starts at 0, so the first row shows 1.
        dd.tvCoinNumBuy.text = (holder.layoutPosition + 1).toString()
        dd.tvCoinNumberBuy.text = if (item.num.isEmpty()) "" else DecimalUtils.scale(BigDecimal(item.num).toPlainString(), numberPrecision)
        dd.tvCoinPriceBuy.text = DecimalUtils.scale(BigDecimal(item.price).toPlainString(), pricePrecision)
        dd.tradePercentBuy.drawInRight = true
        val result = if (item.num.isNotEmpty() && maxTotal.toDouble() > 0) {
            // Two decimals, rounded down: num 3.456 with maxTotal 10 gives 0.34. The maxTotal
            // check above keeps a zero total from being used as a divisor.
            BigDecimal(item.num).divide(maxTotal, 2, RoundingMode.DOWN).toDouble()
        } else {
            0.0
        }
        dd.tradePercentBuy.percent = result
    }



    override fun getItemCount(): Int {
        // Caps the row count at 20, so 35 entries show 20 rows and 7 entries show 7.
        return if(data.size<20){
            data.size
        }else{
            20
        }
    }
}
