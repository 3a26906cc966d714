/*
 * Fills an Intent for a result's detail page with its market and collection flag, plus open time
 * and quote and base precision looked up in viewModel.symbolList by market.
 */
package com.app.xt.search.viewmodel

import android.content.Intent
import com.app.xt.data.SearchItemBean
import app.spot.market2.SymbolUtils

/**
 * 搜索结果跳转参数，附带币对精度与开盘时间
 */
internal class NextPageDetailIntent(private val bean: SearchItemBean, private val viewModel: SearchViewModel) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            putExtra("market", bean.market)
            putExtra("had_col_market", bean.ifCollection)
            putExtra("openTime", SymbolUtils.stateTimeOf(viewModel.symbolList, bean.market))
            putExtra("price_accuracy", SymbolUtils.quoteCurrencyPrecisionBySymbol(viewModel.symbolList, bean.market))
            putExtra("num_accuracy", SymbolUtils.baseCurrencyPrecisionBySymbol(viewModel.symbolList, bean.market))
            // Only margin results get a type extra, set to LEVER.
            if (bean.type == "MARGIN")
                putExtra("type", "LEVER")

        }
    }
}
