/*
 * Holds one message of string and long fields and computes a decimal value from two of the string
 * fields.
 */
package com.app.xt.spot.data.xt4

import java.math.BigDecimal

data class BalanceSocketResp(
    val t: Long,
    val c: String,
    val b: String,
    val a: Long,
    val f: String,
    val z: String,
    val s:String? = null
) {
    /**
     * Recomputed on each read as b minus f: "10.5" minus "2.25" gives 8.25. A non-numeric string
     * throws NumberFormatException.
     */
    val available:BigDecimal get() = BigDecimal(b).subtract(BigDecimal(f))
}
