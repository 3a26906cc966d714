/*
 * Binds sell-side order book rows in the same way as the buy-side list: row number, amount, price,
 * and a fill bar of amount over totalVolume. Here the bar is drawn from the right. totalVolume
 * must be set before binding, or every bar stays empty.
 */
package com.app.xt.adapter

import com.app.xt.R
import com.app.xt.data.OrderSocketBean
import com.app.xt.databinding.ItemDepthKlineSellBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.math.RoundingMode

class KlineAllCoinDepthSellAdapter :
    BaseQuickAdapter<OrderSocketBean, BaseDataBindingHolder<ItemDepthKlineSellBinding>>(R.layout.item_depth_kline_sell) {
    /**
     * Divisor for the bar fill. A value that is not above zero makes every fill 0.
     */
    var totalVolume: BigDecimal = BigDecimal.ZERO
    var orderList: MutableList<OrderSocketBean> = mutableListOf()


    override fun convert(
        holder: BaseDataBindingHolder<ItemDepthKlineSellBinding>,
        item: OrderSocketBean,
    ) {
        val binding = holder.dataBinding
        binding?.apply {
            // The row position goes into priceText, and the price is written to totalText.
            priceText.text = (holder.adapterPosition + 1).toString()
            amountText.text = item.num
            totalText.text = item.price
            percentView.drawInRight = true
            val percent = if (item.num.orEmpty().isNotEmpty() && totalVolume.toDouble() > 0) {
                // Example: num "45" with totalVolume 100 gives 0.45. Truncation keeps two
                // decimals, so 2/3 becomes 0.66.
                BigDecimal(item.num ?: "0").divide(totalVolume, 2, RoundingMode.DOWN).toDouble()
            } else {
                0.0
            }
            percentView.percent = percent
        }
    }
}
