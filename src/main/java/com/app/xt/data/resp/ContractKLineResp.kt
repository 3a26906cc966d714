/*
 * Immutable value record of nine string fields, with data-class equality and copy.
 */
package com.app.xt.data.resp

data class ContractKLineResp(
    val s: String,
    val o: String,
    val c: String,
    val h: String,
    val l: String,
    val v: String,
    val t: String,
    val a: String,
    val i: String
)
