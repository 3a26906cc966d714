/*
 * Three required values, two strings and one Long, none with a default.
 */
package com.app.xt.data.resp

data class FundRateResp(
    val r: String,
    val s: String,
    val t: Long
)
