/*
 * Groups the filters for a history order query; startTime and endTime default to null, and limit
 * defaults to 20.
 */
package com.app.xt.spot.data

import com.app.xt.spot.data.req.OrderReq

class HistoryOrderParams(
    val symbol: String?,
    @OrderReq.BizType val bizType: String,
    @OrderReq.Side val side: String?,
    val fromId: String?,
    val type: String?,
    val startTime: Long? = null,
    val endTime: Long? = null,
    @OrderReq.State val state: String?,
    val hiddenCanceled: Boolean,
    val limit: Int = 20
)
