/*
 * Immutable holder of three required string fields and one long field, none nullable.
 */
package com.app.xt.spot.data.xt4

data class TriggerSocketResp(
    val s: String,
    val t: Long,
    val i: String,
    val st: String
)
