/*
 * Merges a batch of tickers into the shared ticker map on the main thread, keyed by symbol.
 */
package com.app.xt.vm

import android.os.Handler
import android.os.Looper
import com.app.xt.apiservices.contract.data.ContractTickerResp

private val tickerHandler = Handler(Looper.getMainLooper())

fun ContractViewModel.updateTickers(tickers: List<ContractTickerResp>) {
    tickerHandler.post {
        // A copy is built and reassigned so that observers receive a new map; a null map drops the
        // batch, and a later ticker with the same symbol overwrites an earlier one.
        val newTickerMap = tickerMap.value?.toMutableMap()
        newTickerMap?.let {
            tickers.forEach { ticker ->
                newTickerMap[ticker.s] = ticker
            }
            tickerMap.value = newTickerMap
        }
    }
}
