/*
 * Adds the symbol when hadCollection is false and otherwise cancels it, through searchRepository.
 */
package com.app.xt.search.viewmodel

/*按收藏状态调用对应的收藏接口*/
suspend fun contractCollectionAction(hadCollection: Boolean, model: SearchViewModel, symbol: String, type: String) = if (!hadCollection) {//无收藏
    model.searchRepository.addCollection(symbol, type)
} else model.searchRepository.cancelCollection(symbol, type)
