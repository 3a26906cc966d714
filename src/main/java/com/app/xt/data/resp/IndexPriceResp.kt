/*
 * Data class of three required values; the BigDecimal keeps exact decimal digits.
 */
package com.app.xt.data.resp

import java.math.BigDecimal

data class IndexPriceResp(
        val p: BigDecimal,
        val s: String,
        val t: Long
)
