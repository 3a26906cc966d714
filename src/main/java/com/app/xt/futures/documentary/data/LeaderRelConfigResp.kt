/*
 * Holds min and max follow capital and ratio, a profit rate and a symbol list; every field may be
 * null.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class LeaderRelConfigResp(
    val followCapitalMax: BigDecimal?,
    val followCapitalMin: BigDecimal?,
    val followRatioMax: BigDecimal?,
    val followRatioMin: BigDecimal?,
    val profitRate: BigDecimal?,
    val symbols: List<String>?,
)
