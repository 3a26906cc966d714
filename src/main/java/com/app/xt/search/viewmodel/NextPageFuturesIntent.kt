/*
 * Fills an Intent with the result's market, isFrom 1, contract_type 1 and all_coin_from "Search",
 * differing from NextPageMarketIntent only in contract_type.
 */
package com.app.xt.search.viewmodel

import android.content.Intent
import com.app.xt.data.SearchItemBean

/**
 * 搜索结果跳转参数（contract_type = 1）
 */
internal class NextPageFuturesIntent(private val bean: SearchItemBean) : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        with(intent) {
            putExtra("isFrom", 1)
            putExtra("market", bean.market)
            putExtra("contract_type", 1)
            putExtra("all_coin_from", "Search")
        }
    }
}
