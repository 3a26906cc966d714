/*
 * Writes the adapter's current items to KLineCache in the caller's coroutine context.
 */
package com.app.xt.spot.kline.ui.activity

import app.adapter.KLineCache
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.saveKLineCache(act: SpotKLineActivity) {
    // Failures while caching are ignored.
    try {
        KLineCache.save(act.mAdapter.items)
    } catch (e: Exception) {
    }
}
