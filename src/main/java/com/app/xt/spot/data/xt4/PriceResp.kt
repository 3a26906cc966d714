/*
 * Immutable value holder with two string fields and one long field.
 */
package com.app.xt.spot.data.xt4

data class PriceResp(
    val s: String,
    val p: String,
    val t: Long
)
