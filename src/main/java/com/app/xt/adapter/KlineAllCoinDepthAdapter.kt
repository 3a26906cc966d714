/*
 * Binds each row of a depth table as a pair: one sell level and one buy level of the same rank.
 * Both levels come from sellOrders and buyOrders at the adapter position minus one, not from the
 * bound item. The length of each side's bar is its amount divided by sellMax or buyMax. The owner
 * therefore has to fill both lists and both maxima before refreshing.
 */
package com.app.xt.adapter

import android.annotation.SuppressLint
import com.app.xt.spot.ext.formatAmount
import app.util.scaleValue
import com.app.xt.R
import com.app.xt.data.OrderSocketBean
import com.app.xt.databinding.ItemDepthKlineBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.math.RoundingMode

class KlineAllCoinDepthAdapter :
    BaseQuickAdapter<OrderSocketBean, BaseDataBindingHolder<ItemDepthKlineBinding>>(R.layout.item_depth_kline) {
    /**
     * buyMax starts at the same zero as sellMax. Each should be set to its side's largest amount,
     * and while a maximum is zero or less, that side's bars stay empty.
     */
    var sellMax: BigDecimal = BigDecimal.ZERO
    var buyMax: BigDecimal = sellMax
    var sellOrders: MutableList<OrderSocketBean> = ArrayList()
    var buyOrders: MutableList<OrderSocketBean> = ArrayList()

    //小数位
    var scale:Int=2

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<ItemDepthKlineBinding>,
        item: OrderSocketBean
    ) {
        val dataBinding = holder.dataBinding ?: return
        // Position 1 reads index 0. The local named buy holds the sell-side entry and fills the
        // sell views, and sell holds the buy-side entry. Rows past the end of a list get a blank
        // placeholder, so one side can be shorter than the other.
        val buy =
            if (holder.adapterPosition - 1 < sellOrders.size) sellOrders[holder.adapterPosition - 1]
            else OrderSocketBean("", "", "sell")
        val sell =
            if (holder.adapterPosition - 1 < buyOrders.size) buyOrders[holder.adapterPosition - 1]
            else OrderSocketBean("", "", "buy")

        // Both sides show the same rank number, which is the adapter position.
        dataBinding.sellIndex.text = "${holder.adapterPosition}"
        dataBinding.sellAmount.text = buy.num?.formatAmount()
        dataBinding.sellPrice.text = buy.price?.scaleValue(scale)

        dataBinding.buyIndex.text = "${holder.adapterPosition}"
        dataBinding.buyAmount.text = sell.num?.formatAmount()
        dataBinding.buyPrice.text = sell.price?.scaleValue(scale)

        // The amount is divided by the maximum, cut to 2 decimals rounding down, so 3.7 against a
        // maximum of 10 gives 0.37. An empty amount gives 0.
        dataBinding.sellPercentView.run {
            drawInRight = false
            percent =
                if ((buy.num ?: "").isEmpty() || sellMax.toDouble() <= 0) 0.0
                else (buy.num ?: "0").toBigDecimal()
                    .divide(sellMax, 2, RoundingMode.DOWN).toDouble()
        }
        // The buy bar uses the same formula against buyMax, with drawInRight set to true where the
        // sell bar has false.
        dataBinding.buyPercentView.run {
            drawInRight = true
            percent =
                if ((sell.num ?: "").isEmpty() || buyMax.toDouble() <= 0) 0.0
                else (sell.num ?: "0").toBigDecimal().divide(
                    buyMax,
                    2,
                    RoundingMode.DOWN
                ).toDouble()
        }
    }
}
