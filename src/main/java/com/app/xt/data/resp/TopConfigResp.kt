/*
 * Holds four non-null ItemBean groups, each with nullable exclusion lists, a nullable
 * excludeVolumeLt string and a topSymbols list.
 */
package com.app.xt.data.resp

data class TopConfigResp(val up: ItemBean,val down: ItemBean,val hot: ItemBean,val newest: ItemBean) {
    data class ItemBean(
        val excludeQuoteCurrencies: List<String>?,
        val excludeBaseCurrencies: List<String>?,
        val excludeSymbols: List<String>?,
        val excludeVolumeLt: String?,
        val topSymbols: List<String>?,

    )
}
