/*
 * Carries trade amount, profit and kickback totals as nullable BigDecimal values.
 */
package com.app.xt.futures.documentary.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class PlatformTradeDataResp(
    val tradeAmount: BigDecimal?,
    val profit: BigDecimal?,
    val kickbackAmount: BigDecimal?,
)
