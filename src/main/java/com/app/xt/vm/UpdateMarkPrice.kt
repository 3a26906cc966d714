/*
 * Records an incoming mark price in the shared map on the main thread, then unsubscribes from that
 * symbol unless it is selected or has a long position.
 */
package com.app.xt.vm

import android.os.Handler
import android.os.Looper
import com.app.xt.apiservices.futures.data.MarkPriceResp

fun ContractViewModel.updateMarkPrice(markPriceResp: MarkPriceResp) {
    // This update is posted to the main looper, so it runs after the subscription check below; if
    // the map is still null, the price is discarded.
    Handler(Looper.getMainLooper()).post {
        val markPriceMap = getMarkPriceMap().value?.toMutableMap()
        markPriceMap?.let {
            it[markPriceResp.s] = markPriceResp
            getMarkPriceMap().value = it
        }
    }

    // A symbol other than the selected one, with no open position on it, is unsubscribed
    if (markPriceResp.s != symbolList2.value?.symbol) {
        // Only longPositions are searched for a nonzero size on this symbol.
        if (longPositions.value?.firstOrNull {
                it.symbol == markPriceResp.s && it.positionSize.toLong() != 0L
            } == null)
            repository.setMarkPriceSubscription(setOf(markPriceResp.s), false, isFuturesMode())
    }
}
