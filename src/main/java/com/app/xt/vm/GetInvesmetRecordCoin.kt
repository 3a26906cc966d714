/*
 * Reads the coin investment-record list back from the cache and parses it from JSON on the IO
 * dispatcher, or returns null when nothing was stored.
 */
package com.app.xt.vm

import cache.CacheHelper
import com.alibaba.fastjson.JSON
import com.app.xt.data.resp.PopupInvesmetRecordResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getInvesmetRecordCoin(): MutableList<PopupInvesmetRecordResp>? {
    return withContext(Dispatchers.IO) {
        val string = CacheHelper.getInstance().getString("INVESMET_RECORD_COIN")
        // The key must match the one putInvesmetRecordCoin writes, or this always returns null.
        if (null != string) {
            return@withContext JSON.parseArray(string,PopupInvesmetRecordResp::class.java).toMutableList()
        }
        null
    }
}
