package com.app.xt.vm

import com.app.xt.apiservices.contract.data.ContractTickerResp

fun ContractViewModel.updateTickers(tickers: List<ContractTickerResp>) {
    val newTickerMap = tickerMap.value?.toMutableMap()
    // With no map yet, the whole batch is dropped.
    newTickerMap?.let {
        tickers.forEach { ticker ->
            newTickerMap[ticker.s] = ticker
        }
        tickerMap.postValue(newTickerMap)
    }
}
