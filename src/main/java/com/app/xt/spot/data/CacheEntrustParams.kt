/*
 * Request data for a market's order list, with optional status, type, cancel and time-range
 * filters, twenty per page by default.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.BaseReq

class CacheEntrustParams(
    val market: String,
    val isDone: String? = null,
    val pageIndex: String? = null,
    val system: String,
    val pageSize: Int = 20,
    val status: String? = null,
    val type: String? = null,
    val filterCancel: Int? = null,
    val hideCanceled: Boolean? = false,
    val startTime: String? = null,
    val endTime: String? = null
) : BaseReq() {
    /**
     * The same get-prefixed accessor, here for isDone.
     */
    fun getIsDone(): String? = isDone
}
