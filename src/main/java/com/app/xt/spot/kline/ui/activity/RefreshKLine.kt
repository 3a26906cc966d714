/*
 * Replaces the chart data with a full K-line response: the records are cached first, then shown on
 * the main thread, and the view is refreshed.
 */
package com.app.xt.spot.kline.ui.activity

import com.app.xt.spot.data.TradeKLineResp
import app.adapter.KLineCache
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.refreshKLine(
    act: SpotKLineActivity,
    it: TradeKLineResp
) {
    // Failures while caching or showing the records are ignored.
    try {
        try {
            KLineCache.save(it.records)
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops, while other cache errors do
            // not block display.
            if (e is CancellationException) throw e
        }

        withContext(Dispatchers.Main) {
            act.mAdapter.setItems(it.records?.filterNotNull())
            act.mAdapter.notifyDataChanged()
            act.mBinding.klineView.apply {
                if (act.vm.isSocketConnected()) {
                    reset()
                }
                refreshComplete()
                // Line drawing is on only when the interval contains "_fs"; a null interval counts
                // as empty, so it is off.
                setMainDrawLine(act.vm.interval.value.orEmpty().contains("_fs"))
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
    }
}
