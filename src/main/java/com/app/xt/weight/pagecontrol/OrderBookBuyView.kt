/*
 * Shows the buy side of an order book as a vertical list of rows, each with a price, an amount, an
 * own-order marker and a depth bar. setCount must run first, because it rebuilds the rows and the
 * four parallel lists that updateBook indexes by row. updateBook then fills rows top-down from the
 * list and clears any rows beyond it. Clicking a row reports the price stored in that row's tag.
 */
package com.app.xt.weight.pagecontrol

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.app.xt.R
import app.util.setClickListenerWithDelay
import com.app.xt.data.OrderSocketBean
import java.math.BigDecimal
import java.math.RoundingMode

class OrderBookBuyView : LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * These four lists always have the same size, one entry per row at the same index.
     */
    private val priceViews: ArrayList<TextView> = ArrayList()
    private val numViews: ArrayList<TextView> = ArrayList()
    private val spotViews: ArrayList<ImageView> = ArrayList()
    private val progressBars: ArrayList<ProgressBar> = ArrayList()
    val emptyText = "--"

    interface PriceClickListener {
        fun onPriceClick(price: String)
    }

    private var itemClickListener: PriceClickListener? = null

    /**
     * Each bar shows depth summed from the top row down. With amounts 2 and 3 and maxValue 10, the
     * first bar gets 0.2000*1000=200 and the second 0.5000*1000=500. maxValue must be non-zero, or
     * the divide throws. List entries past the row count are ignored.
     */
    fun updateBook(list: List<OrderSocketBean>, maxValue: BigDecimal) {
        var sumValue = BigDecimal.ZERO
        for (i in priceViews.indices) {
            if (i >= list.size) {
                priceViews[i].text = emptyText
                // An empty tag makes a click on this row report an empty price.
                priceViews[i].tag = ""
                // 本作空数量为：--
                numViews[i].text = emptyText
                spotViews[i].visibility = View.INVISIBLE
                progressBars[i].progress = 0
                continue
            }
            val data = list[i]
            // A missing amount adds nothing to the running sum, though numFormatted is still
            // shown.
            val num = data.num?.toBigDecimal() ?: BigDecimal.ZERO
            sumValue = sumValue.add(num)
            priceViews[i].text = data.priceFormatted
            priceViews[i].tag = data.price
            numViews[i].text = data.numFormatted
            spotViews[i].visibility = if (data.hashOrder) View.VISIBLE else View.INVISIBLE
            val progress: BigDecimal = sumValue.divide(maxValue, 4, RoundingMode.HALF_UP)
            progressBars[i].progress = progress.multiply(BigDecimal(1000)).toInt()
        }
    }

    val count: Int get() = priceViews.size

    fun setItemClickListener(listener: PriceClickListener) {
        itemClickListener = listener
    }

    fun setCount(count: Int) {
        removeAllViews()
        priceViews.clear()
        numViews.clear()
        spotViews.clear()
        progressBars.clear()

        for (i in 0 until count) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_order_book, this, false)
            val priceView = view.findViewById<TextView>(R.id.tv_order_price)
            priceViews.add(priceView)
            val numTv = view.findViewById<TextView>(R.id.tv_nums)
            numViews.add(numTv)
            val ivSpot = view.findViewById<ImageView>(R.id.im_spot)
            spotViews.add(ivSpot)
            val progremar = view.findViewById<ProgressBar>(R.id.trade_percent)
            progressBars.add(progremar)
            addView(view)
            view.setClickListenerWithDelay { itemClickListener?.onPriceClick(priceView.tag.toString()) }
        }
    }
}
