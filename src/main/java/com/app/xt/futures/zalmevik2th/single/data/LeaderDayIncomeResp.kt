package com.app.xt.futures.zalmevik2th.single.data

import androidx.annotation.Keep

/**
 * @param amount 金额
 * @param time 时间
 * */
@Keep
data class LeaderDayIncomeResp(
    val amount: Double?,
    val time: Long?,
)
