/*
 * Every field is nullable, so any of them may be missing and each must be checked before use.
 */
package com.app.xt.spot.data.xt4

data class TradeSocketResp(
    val b: Boolean?,
    val i: Long?,
    val p: String?,
    val q: String?,
    val t: Long?,
    val v: String?,
    val s: String?
)
