/*
 * Carries two curves, total income and total income rate, as lists of points.
 */
package com.app.xt.futures.zalmevik2th.single.data

import androidx.annotation.Keep

/**
 * @param totalIncome   总收益（曲线）
 * @param totalIncomeRate   总收益率（曲线）

 * */
@Keep
data class LeaderDayIncomeRateResp(
    val totalIncome: List<IncomeBean>,
    val totalIncomeRate: List<IncomeBean>,
) {
    /**
     * A single curve point whose amount and time may each be null.
     */
    @Keep
    data class IncomeBean(
        val amount: Double?,
        val time: Long?,
    )
}
