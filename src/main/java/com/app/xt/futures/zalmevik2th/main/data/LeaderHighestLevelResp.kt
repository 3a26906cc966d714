/*
 * Holds a nullable level, level name and profit rate, and @Keep stops shrinkers from removing or
 * renaming it.
 */
package com.app.xt.futures.zalmevik2th.main.data

import androidx.annotation.Keep
import java.math.BigDecimal

@Keep
data class LeaderHighestLevelResp(
    val level: Int?,
    val levelName: String?,
    val profitRate: BigDecimal?
)
