/*
 * Holds ticker values, mostly strings, plus one Long field E.
 */
package com.app.xt.data.resp

data class BATickerData(
    val c: String,
    val s: String,
    val ps: String,
    val e: String,
    val E: Long,
    val P: String,
    val v: String,
    val h: String,
    val l: String,
)
