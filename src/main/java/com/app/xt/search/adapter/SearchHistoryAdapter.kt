/*
 * Binds each search-history entry into an item_search_history row, branching on the entry's type
 * string. Spot, ETF and margin markets get a styled symbol span from ButtonStyles and may show a
 * leverage badge. Every other type shows the symbol as plain upper-cased text, plus a tag naming
 * its market group. Each branch sets the visibility of both the tag and the badge because the
 * library recycles row views, so a row keeps whatever the previous binding left unless it is reset
 * here.
 */
package com.app.xt.search.adapter

import android.view.View
import android.widget.TextView
import app.contract.format.ButtonStyles
import app.util.isNotEmptyObject
import com.angcyo.widget.DslButton
import com.app.xt.R
import com.app.xt.data.SearchHistoryBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SearchHistoryAdapter: BaseQuickAdapter<SearchHistoryBean, BaseViewHolder>(R.layout.item_search_history) {
    override fun convert(holder: BaseViewHolder, item: SearchHistoryBean) {
        val tvMarketTag = holder.getView<TextView>(R.id.tvSymbolType)
        val tvMaxLeverage = holder.getView<DslButton>(R.id.tvMaxLeverage)
        if (item.type == "SPOT" || item.type == "ETF" || item.type == "MARGIN") {
            holder.setText(R.id.tvSymbol, item.market?.let {
                ButtonStyles.buildMarketSpan(
                    context,
                    it,
                    0,
                    R.color.colorSymbolQuoteText,
                    12f
                )
            })
            // Spot hides the badge first and shows it only for a maxLeverage that is non-empty and
            // non-zero, so 10 shows "10X" while 0 keeps it hidden.
            if (item.type == "SPOT") {
                tvMarketTag.visibility = View.GONE
                tvMaxLeverage.visibility = View.GONE
                if (isNotEmptyObject(item.maxLeverage)) {
                    if (item.maxLeverage != 0) {
                        tvMaxLeverage.visibility = View.VISIBLE
                        tvMaxLeverage.text = "${item.maxLeverage}X"
                        ButtonStyles.styleButton(
                            R.color.colorBtnLeverDefaultBackground,
                            R.color.colorBtnLeverDefaultText,
                            tvMaxLeverage
                        )
                    }
                }
            } else if (item.type == "MARGIN") {
                // Margin shows the badge whenever maxLeverage passes isNotEmptyObject, without the
                // separate zero check that spot applies.
                tvMarketTag.visibility = View.GONE
                tvMaxLeverage.visibility = View.VISIBLE
                if (isNotEmptyObject(item.maxLeverage)) {
                    tvMaxLeverage.text = "${item.maxLeverage}X"
                    ButtonStyles.styleButton(
                        R.color.colorBtnLeverDefaultBackground,
                        R.color.colorBtnLeverDefaultText,
                        tvMaxLeverage
                    )
                } else {
                    tvMaxLeverage.visibility = View.GONE
                }
            } else {
                tvMarketTag.visibility = View.GONE
                tvMaxLeverage.visibility = View.GONE
            }
        } else {
            tvMarketTag.visibility = View.VISIBLE
            tvMaxLeverage.visibility = View.GONE
            // The symbol is plain text here: "btc_usdt" becomes "BTCUSDT", and a null market
            // passes null to setText.
            holder.setText(R.id.tvSymbol, item.market?.replace("_", "")?.uppercase())
            // Both futures types read the sc_v_contract label and ALL_COIN reads futures_all_tab;
            // the tag has already been made visible above for any type outside the spot group.
            if(item.type == "U_CONTRACT" || item.type == "B_CONTRACT"){
                tvMarketTag.setText(context.getString(R.string.sc_v_contract))
            }
            if(item.type == "ALL_COIN"){
                tvMarketTag.setText(context.getString(R.string.futures_all_tab))
            }
        }
    }
}
