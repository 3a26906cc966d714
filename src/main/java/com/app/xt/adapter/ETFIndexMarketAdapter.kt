/*
 * Binds ETF index entries to market rows showing a localized name, the net worth and the change
 * rate as a percentage colored by its sign.
 */
package com.app.xt.adapter

import android.widget.TextView
import androidx.core.content.ContextCompat
import app.format.DecimalUtils
import app.locale.LocaleHelper
import com.app.xt.R
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.vm.ETFIndexViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ETFIndexMarketAdapter(private val mViewModel: ETFIndexViewModel) : BaseQuickAdapter<ETFIndexBean,BaseViewHolder>(R.layout.item_etf_market) {

    override fun convert(holder: BaseViewHolder, item: ETFIndexBean) {

        // Picks the first name whose mapped language equals the app language, falls back to the
        // "en" entry, and passes null when neither exists.
        holder.setText(R.id.textView4,item.names.find { mViewModel.mapLanguage(it.lan) == LocaleHelper.getLanguage() }?.lanValue?:
        item.names.find { mViewModel.mapLanguage(it.lan) == "en" }?.lanValue
        ).setText(R.id.tv_Balance,item.netWorth)
            .setText(R.id.tv_Revive,DecimalUtils.formatDecimal(item.quoteChangeRate.toDouble(),2)+"%")
        val view = holder.getView<TextView>(R.id.tv_Revive)
        // The color comes from the formatted text, so any output containing a minus sign gets
        // color_FF3A5C and all other output gets color_11C94C.
        view.setTextColor(ContextCompat.getColor(context, if(view.text.contains("-")) R.color.color_FF3A5C else R.color.color_11C94C))

    }
}
