/*
 * Holds nullable today and total profit amounts as exact BigDecimal values.
 */
package com.app.xt.futures.zalmevik2th.main.data

import androidx.annotation.Keep
import java.math.BigDecimal

/**
 * Keeps this class and its field names through code shrinking.
 */
@Keep
data class MyFollowProfitResp(
    val todayProfit: BigDecimal?,//当日
    val totalProfit: BigDecimal?//跟单所有带平仓盈利 总收益后台字段为：totalProfit
)
