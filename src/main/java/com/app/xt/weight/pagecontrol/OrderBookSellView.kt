/*
 * Shows the sell side of an order book as rows of price, amount, own-order marker and depth bar,
 * filled from the bottom up. setCount builds the rows and the four parallel lists. updateBook maps
 * the first list entry to the last row and walks upward, so depth accumulates toward the top.
 * Clicking a row reports the price held in its tag.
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

class OrderBookSellView : LinearLayout {

    interface PriceClickListener {
        fun onPriceClick(price: String)
    }

    private var itemClickListener: PriceClickListener? = null
    private val priceViews = ArrayList<TextView>()
    private val numViews = ArrayList<TextView>()
    private val spotViews: ArrayList<ImageView> = ArrayList()
    private val progressBars: ArrayList<ProgressBar> = ArrayList()
    val emptyText = "--"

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
     * With 5 rows and 3 entries, row 4 gets list[0], row 3 gets list[1] and row 2 gets list[2],
     * while rows 1 and 0 are cleared. If the list is longer than the rows, the threshold goes
     * negative and only the first length entries are shown.
     */
    fun updateBook(list: List<OrderSocketBean>, maxValue: BigDecimal) {
        var sumValue = BigDecimal.ZERO
        val length: Int = priceViews.size
        for (i in length - 1 downTo 0) {
            if (i < length - list.size) {
                priceViews[i].text = emptyText
                priceViews[i].tag = ""
                numViews[i].text = emptyText
                spotViews[i].visibility = View.INVISIBLE
                progressBars[i].progress = 0
                continue
            }
            val data = list.get(length - 1 - i)
            val num = data.num?.toBigDecimal() ?: BigDecimal.ZERO
            sumValue = sumValue.add(num)
            priceViews[i].text = data.priceFormatted
            priceViews[i].tag = data.price
            numViews[i].text = data.numFormatted
            spotViews[i].visibility = if (data.hashOrder) View.VISIBLE else View.INVISIBLE
            // 计算进度条占比
            val progress: BigDecimal = sumValue.divide(maxValue, 4, RoundingMode.HALF_UP)
            // Progress is the running total from the bottom row divided by maxValue, kept to 4
            // decimals with HALF_UP, scaled by 1000 and then truncated by toInt. A zero maxValue
            // makes the divide throw.
            progressBars[i].progress = progress.multiply(BigDecimal(1000)).toInt()
        }
    }

    val count: Int get() = priceViews.size

    fun setItemClickListener(listener: PriceClickListener) {
        itemClickListener = listener
    }

    /**
     * Rebuilds the rows from scratch, so earlier data and tags are lost until updateBook runs
     * again.
     */
    fun setCount(count: Int) {
        removeAllViews()
        priceViews.clear()
        numViews.clear()
        spotViews.clear()
        progressBars.clear()
        for (i in 0 until count) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_order_book_ask, this, false)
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
