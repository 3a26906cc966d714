/*
 * Binds a depth list in which each SpotEntrustResp row holds a buy half and a sell half. Each half
 * shows the position, amount, price and a bar scaled against buyTotal or sellTotal, and a half is
 * hidden when its price is empty. setEntrustsWithLimits stores the list and both totals, then
 * calls setList.
 */
package com.app.xt.spot.kline.ui.adapter

import app.ui.extensions.setVisibleOrInvisible
import app.util.formatDecimal
import com.app.xt.spot.R
import com.app.xt.spot.data.SpotEntrustResp
import com.app.xt.spot.databinding.ItemDepthKlineSpotBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.math.RoundingMode

class SpotDepthAdapter : BaseQuickAdapter<SpotEntrustResp, BaseDataBindingHolder<ItemDepthKlineSpotBinding>>(R.layout.item_depth_kline_spot) {
    /**
     * 买单的最大总数 用于计算百分比
     */
    var buyTotal = BigDecimal.ZERO

    /**
     * 卖单的最大总数 用于计算百分比
     */
    var sellTotal = BigDecimal.ZERO


    /**
     * 委托列表
     */
    var entrusts: MutableList<SpotEntrustResp> = mutableListOf()


    override fun convert(holder: BaseDataBindingHolder<ItemDepthKlineSpotBinding>, item: SpotEntrustResp) {
        holder.dataBinding?.let { dd ->
            if (item.price.isEmpty()) {
                dd.buyFrl.setVisibleOrInvisible(false)
            } else {
                dd.buyFrl.setVisibleOrInvisible(true)
                // The shown number is layoutPosition itself, not layoutPosition plus one as in the
                // KlineDepth adapters.
                dd.tvCoinNumBuy.text = holder.layoutPosition.toString()
                dd.tvCoinNumberBuy.text = BigDecimal(item.num).toPlainString().formatDecimal()
                dd.tvCoinPriceBuy.text = BigDecimal(item.price).toPlainString().formatDecimal()
                dd.tradePercentBuy.drawInRight = true
                val result = if (item.num.isNotEmpty() && buyTotal.toDouble() > 0) {
                    // Example: num 1.5 with buyTotal 6 gives 0.25, truncated to two decimals. A
                    // zero buyTotal keeps the bar at 0.0.
                    BigDecimal(item.num).divide(buyTotal, 2, RoundingMode.DOWN).toDouble()
                } else {
                    0.0
                }
                dd.tradePercentBuy.percent = result
            }

             if (item.priceSell.isEmpty()) {
                dd.sellFrl.setVisibleOrInvisible(false)
            } else {
                 dd.sellFrl.setVisibleOrInvisible(true)
                dd.tvCoinNumSell.text = holder.layoutPosition.toString()
                dd.tvCoinNumberSell.text = BigDecimal(item.numSell).toPlainString().formatDecimal()
                dd.tvCoinPriceSell.text = BigDecimal(item.priceSell).toPlainString().formatDecimal()
                dd.tradePercentSell.drawInRight = true
                val result = if (item.numSell.isNotEmpty() && sellTotal.toDouble() > 0) {
                    BigDecimal(item.numSell).divide(sellTotal, 2, RoundingMode.DOWN).toDouble()
                } else {
                    0.0
                }
                dd.tradePercentSell.percent = result
            }
        }

    }




    fun setEntrustsWithLimits(list: MutableList<SpotEntrustResp>,bLimit:BigDecimal,sLimit:BigDecimal) {
        entrusts=list
        buyTotal=bLimit
        sellTotal=sLimit
        // The totals are assigned before setList, so the rows bound after this call already read
        // the new buyTotal and sellTotal.
        setList(list)
    }
}
