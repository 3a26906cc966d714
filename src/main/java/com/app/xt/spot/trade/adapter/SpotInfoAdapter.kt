/*
 * Renders one side of the order book as rows with price, amount, an own-order marker and a depth
 * bar. refresh sets the running total numCount and the bar scale maxAmount from the two side
 * totals, then loads the list. convert then reads and changes numCount row by row, so the bars are
 * right only when rows bind in list order once after each refresh.
 */
package com.app.xt.spot.trade.adapter

import androidx.core.content.ContextCompat
import app.spot.market.formatVolume
import app.ui.extensions.setVisibleOrInvisible
import app.util.formatDecimal
import app.util.isEmptyString
import com.app.xt.spot.R
import com.app.xt.spot.data.xt4.OrderSocketBean
import com.app.xt.spot.databinding.AdapterSpotTradeInfoLayoutBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

/**
 * 现货委托list adapter
 */
class SpotInfoAdapter : BaseQuickAdapter<OrderSocketBean, BaseDataBindingHolder<AdapterSpotTradeInfoLayoutBinding>>
    (R.layout.adapter_spot_trade_info_layout) {

    /**
     * 盘口方向
     */
    var side = "ASk"

    /**
     * 展示的个数
     */
    var itemLimit =6

    /**
     * 最大成交量
     */
    var maxAmount = BigDecimal(BigInteger.ZERO)

    /**
     * 深度累计量
     */
    var numCount = BigDecimal.ZERO


    override fun convert(holder: BaseDataBindingHolder<AdapterSpotTradeInfoLayoutBinding>, item: OrderSocketBean) {
        val binding  = holder.dataBinding ?:return

        setVisibleOrInvisible(binding.imSpot,item.hasOrder)

        // Rows of type "ASk" count down: the bar shows the total still left at this row, then this
        // row's amount is taken away. E.g. sellNum 6, buyNum 10 and rows of 2 give bars of 0.6,
        // 0.4 and 0.2.
        if (item.type == "ASk") {
            binding.run {
                val color = ContextCompat.getColor(context, R.color.redColor)
                tradePercent.setForeColor(color)
                tvPrice.setTextColor(color)
                // An empty amount shows the none-data text; otherwise toPlainString keeps exponent
                // form such as 1E-8 out of the text given to formatVolume.
                tvNums.text = if (isEmptyString(item.num)) {
                    context.getString(R.string.txt_none_data)
                } else {
                    formatVolume(
                        context, item.num?.let { BigDecimal(it).toPlainString() }
                    )
                }
                tvPrice.text = if (item.price == null) {
                    context.getString(R.string.txt_none_data)
                } else {
                    item.price?.let { BigDecimal(it).toPlainString() }?.formatDecimal().toString()
                }
                if (isEmptyString(item.num)) {
                    tradePercent.percent = 0.0
                } else {
                    // Dividing by a zero maxAmount would throw, so the bar is cleared instead.
                    if (maxAmount > BigDecimal(BigInteger.ZERO)) {
                        tradePercent.percent =
                            numCount.divide(maxAmount, 4, RoundingMode.HALF_UP).toDouble()
                        numCount -= item.num?.let { BigDecimal(it) } ?: BigDecimal.ZERO
                    }else{
                        tradePercent.percent=0.0
                    }
                }
            }
        } else if (item.type == "BID") {
            // Rows of type "BID" count up from zero: the row's amount is added first, so the bar
            // includes this row. E.g. buyNum 10 and rows of 3 give 0.3, then 0.6.
            binding.run {
                val color = ContextCompat.getColor(context, R.color.greenColor)
                tradePercent.setForeColor(color)
                tvPrice.setTextColor(color)
                tvNums.text = if (isEmptyString(item.num)) {
                    context.getString(R.string.txt_none_data)
                } else {
                    formatVolume(
                        context, item.num?.let { BigDecimal(it).toPlainString() }
                    )
                }
                tvPrice.text = if (item.price == null) {
                    context.getString(R.string.txt_none_data)
                } else {
                    item.price?.let { BigDecimal(it).toPlainString() }?.formatDecimal().toString()
                }
                if (isEmptyString(item.num)) {
                    tradePercent.percent = 0.0
                } else {
                    if (maxAmount > BigDecimal(BigInteger.ZERO)) {
                        item.num?.let {
                            numCount += BigDecimal(it)
                        }
                        tradePercent.percent= numCount.divide(maxAmount, 4, RoundingMode.HALF_UP).toDouble()
                    }else{
                        tradePercent.percent=0.0
                    }

                }
            }

        }
    }

    /**
     * side picks the start: the sell total for "ASk", since ask bars count down, and zero
     * otherwise. Both sides share maxAmount, the larger of the two totals, so bids and asks are
     * drawn on one scale. Returns this so calls can be chained.
     */
    fun refresh(it: List<OrderSocketBean>,buyNum:BigDecimal,sellNum:BigDecimal):SpotInfoAdapter{
        numCount = if (side=="ASk") sellNum else  BigDecimal.ZERO
        maxAmount= buyNum.max(sellNum)
        setList(it)
        return this
    }
    /**
     * Any loaded data makes the count itemLimit rather than data.size, so the list given to
     * refresh needs at least itemLimit entries; an empty list gives zero rows.
     */
    override fun getItemCount(): Int {

        return  if (data.isNotEmpty()){
            itemLimit
        }else{
            data.size
        }
    }
}
