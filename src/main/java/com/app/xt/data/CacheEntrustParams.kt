/*
 * Request fields with market and system required; other filters, page index and time range are
 * optional, pageSize defaults to 20 and hideCanceled to false.
 */
package com.app.xt.data

class CacheEntrustParams(
    val market: String,
    val isDone: String? = null,
    val pageIndex: String?=null,
    val system: String,
    val pageSize: Int = 20,
    val status: String? = null,
    val type: String? = null,
    val filterCancel: Int? = null,
    val hideCanceled:Boolean?=false,
    val startTime:String?=null,
    val endTime:String?=null
) : BaseReq()
