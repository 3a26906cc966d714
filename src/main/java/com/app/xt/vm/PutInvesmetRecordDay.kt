/*
 * Turns a list of day investment records into JSON, keeping null fields, and stores it in the
 * cache on the IO dispatcher.
 */
package com.app.xt.vm

import cache.CacheHelper
import com.app.xt.data.resp.PopupInvesmetRecordResp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.toJsonWithNulls

suspend fun putInvesmetRecordDay(list: List<PopupInvesmetRecordResp>?) {
    withContext(Dispatchers.IO) {
        // A null list leaves any stored value in place rather than clearing it.
        if (null != list) {
            CacheHelper.getInstance().putString("INVESMET_RECORD_DAY", list.toJsonWithNulls())
        }
    }
}
