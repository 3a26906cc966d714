/*
 * Immutable value holding p as an exact BigDecimal, s as a String and t as a Long.
 */
package com.app.xt.apiservices.futures.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class MarkPriceResp(
    val p: BigDecimal,
    val s: String,
    val t: Long
)
