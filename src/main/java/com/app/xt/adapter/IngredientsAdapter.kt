/*
 * Binds ETF ingredient rows with the upper-cased coin name, the percentage to 2 decimals and the
 * price. Each row gets a dot colour from mColors, chosen by the row's position and wrapping
 * around.
 */
package com.app.xt.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import app.format.DecimalUtils
import com.app.xt.R
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.weight.pagecontrol.CircleView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.util.Locale

/**
 * mColors must not be empty, because the position is taken modulo its size.
 */
class IngredientsAdapter(private val mColors: IntArray) :
    BaseQuickAdapter<ETFIndexBean.CoinPriceMapBean, BaseViewHolder>(
        R.layout.item_ingredients
    ) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: ETFIndexBean.CoinPriceMapBean) {
        holder.setText(R.id.ingredientName, item.coinName.uppercase(Locale.ROOT))
            .setText(
                R.id.percentage,
                DecimalUtils.formatDouble(item.percentage.toDouble(), 2) + "%"
            )
            .setText(R.id.coinPrice, item.price)
        val view: CircleView = holder.getView(R.id.circleView)
        // Positions wrap around: with 5 colours, row 7 uses mColors[2].
        val color =
            mColors[holder.adapterPosition % mColors.size]
        // Only the low 24 bits are kept and rebuilt with Color.rgb, which forces full alpha, so
        // 0x80FF0000 becomes opaque 0xFFFF0000.
        val red = (color and 0xff0000) shr 16
        val green = (color and 0x00ff00) shr 8
        val blue = (color and 0x0000ff)
        view.setColor(Color.rgb(red, green, blue))
    }
}
