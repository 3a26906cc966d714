/*
 * Holds nine nullable fields, eight as unparsed strings and one as a Long.
 */
package com.app.xt.spot.data.xt4

data class KLineSocketResp(
    val c: String?,
    val h: String?,
    val i: String?,
    val l: String?,
    val o: String?,
    val q: String?,
    val s: String?,
    val t: Long?,
    val v: String?
)
