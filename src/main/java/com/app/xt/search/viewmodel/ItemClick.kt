/*
 * Maps a result's type to a code, with unknown types giving 0, and reports the click with its
 * market; a null market reports nothing.
 */
package com.app.xt.search.viewmodel

import com.app.xt.data.SearchItemBean

/**
 * 按搜索结果类型上报点击的币对
 */
suspend fun itemClick(bean: SearchItemBean, model: SearchViewModel) {
    val value = when (bean.type) {
        "SPOT" -> 1
        "B_CONTRACT" -> 10
        "U_CONTRACT" -> 11
        "ETF" -> 1
        "ALL_COIN" -> 8
        "MARGIN" -> 1
        else -> 0
    }
    val symbol = bean.market ?: return
    model.searchRepository.traceClick(value, symbol)
}
