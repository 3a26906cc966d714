/*
 * Binds the sell side of the depth list the same way the buy adapter binds its side. Each row
 * shows a rank from 1, an amount and a price scaled to the set precisions, and a bar whose percent
 * is the amount over maxTotal. In binding, only drawInRight differs, set false here. Precisions
 * and maxTotal must be set before rows bind, and the list stops at 20 rows.
 */
package com.app.xt.spot.kline.ui.adapter

import app.format.DecimalUtils
import com.app.xt.spot.R
import com.app.xt.spot.data.TradeEntrustResp
import com.app.xt.spot.databinding.SpotItemDepthKlineSellBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.math.RoundingMode

class KlineDepthSellAdapter : BaseQuickAdapter<TradeEntrustResp, BaseDataBindingHolder<SpotItemDepthKlineSellBinding>>(R.layout.spot_item_depth_kline_sell) {


    /**
     * 币价精度
     */
    var pricePrecision = 2

    /**
     * 币数量精度
     */
    var numberPrecision = 2

    /**
     * 卖单的最大总数 用于计算百分比
     */
    var maxTotal = BigDecimal.ZERO

    /**
     * 委托列表
     */
    var entrusts: MutableList<TradeEntrustResp> = ArrayList()


    override fun convert(holder: BaseDataBindingHolder<SpotItemDepthKlineSellBinding>, item: TradeEntrustResp) {
        val dd = holder.dataBinding ?: return
        dd.tvCoinNumSell.text = (holder.layoutPosition + 1).toString()
        dd.tvCoinNumberSell.text = if (item.num.isEmpty()) "" else DecimalUtils.scale(BigDecimal(item.num).toPlainString(), numberPrecision)
        dd.tvCoinPriceSell.text = DecimalUtils.scale(BigDecimal(item.price).toPlainString(), pricePrecision)
        dd.tradePercentSell.drawInRight = false
        val result = if (item.num.isNotEmpty() && maxTotal.toDouble() > 0) {
            // An empty num or a maxTotal of zero or below leaves the bar at 0.0. Otherwise, for
            // example, num 2 over maxTotal 8 gives 0.25, truncated to two decimals.
            BigDecimal(item.num).divide(maxTotal, 2, RoundingMode.DOWN).toDouble()
        } else {
            0.0
        }
        dd.tradePercentSell.percent = result
    }



    /**
     * Only the first 20 entries of data are shown, even when more are held.
     */
    override fun getItemCount(): Int {
        return if(data.size<20){
            data.size
        }else{
            20
        }
    }

}
