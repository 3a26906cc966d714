/*
 * Binds ETF index entries to compact rows. Each row shows a localized name, the formatted net
 * worth, that net worth restated in the user's assist currency, and a change-rate badge whose
 * background follows the rate's sign.
 */
package com.app.xt.adapter

import android.widget.TextView
import app.format.DecimalUtils
import com.app.xt.spot.ext.formatAmount
import app.locale.LocaleHelper
import app.marketdata.MarketDataStore
import app.lang.AppSettings
import app.lang.AppTextUtil
import app.util.priceInReferCoin
import com.app.xt.R
import com.app.xt.spot.data.ETFIndexBean
import com.app.xt.vm.ETFIndexViewModel
import com.app.xt.vm.MainViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ETFIndexMarketSonAdapter(private val mViewModel: ETFIndexViewModel,private val mainViewModel: MainViewModel) : BaseQuickAdapter<ETFIndexBean,BaseViewHolder>(R.layout.item_etf_market_son) {

    override fun convert(holder: BaseViewHolder, item: ETFIndexBean) {

        // The name falls back from the app language to the "en" entry, then to null. For the
        // conversion, the quote coin is the segment after the first underscore of dealPair, e.g.
        // "BTC_USDT" passes "USDT", so dealPair must contain an underscore.
        holder.setText(R.id.tv_TaskName,item.names.find { mViewModel.mapLanguage(it.lan) == LocaleHelper.getLanguage() }?.lanValue?:
        item.names.find { mViewModel.mapLanguage(it.lan) == "en" }?.lanValue).setText(R.id.tv_Fine,item.netWorth.formatAmount())
            .setText(R.id.textView2,"${AppTextUtil.translate(AppSettings.assist)} ${priceInReferCoin(
                MarketDataStore.decimalMap,
                item.netWorth,
                item.dealPair.split("_")[1],
                AppSettings.assist,
                true
            ).formatAmount()}")

        val view = holder.getView<TextView>(R.id.tv_rate)
        val quoteChangeRate = DecimalUtils.formatDecimal(item.quoteChangeRate.toDouble(),2)+"%"
        // A minus sign anywhere in the formatted rate selects border_rate_red; otherwise
        // border_rate_green is used.
        view.setBackgroundResource(if(quoteChangeRate.contains("-")) R.drawable.border_rate_red else R.drawable.border_rate_green)
        view.text = quoteChangeRate

    }
}
