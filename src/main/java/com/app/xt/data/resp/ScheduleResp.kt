/*
 * Holds one schedule entry; only timeMs may be null.
 */
package com.app.xt.data.resp

data class ScheduleResp(
    val context: String,
    val id: String,
    val name: String,
    val timeMs: Long?,
    val typeName: String,
    val url: String
)
