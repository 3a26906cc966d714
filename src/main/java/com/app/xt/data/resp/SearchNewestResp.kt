/*
 * Groups the newest search results into five market-name lists by market kind, and any list may be
 * null.
 */
package com.app.xt.data.resp

data class SearchNewestResp(
    val allCoinFutures: List<ItemBean>?,
    val coinFutures: List<ItemBean>?,
    val levers: List<ItemBean>?,
    val spots: List<ItemBean>?,
    val ufutures: List<ItemBean>?
){
    data class ItemBean(
        val marketName: String?
    )
}
