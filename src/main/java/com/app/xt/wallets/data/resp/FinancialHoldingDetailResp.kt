/*
 * Models the details of one financial holding with all fields non-null; amounts, rates, dates and
 * periods are strings, while status, autoIn and lockPeriod are integers.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class FinancialHoldingDetailResp(
    val coinType: String,
    val defiCoinType: String,
    val buyTotalMoney: String,
    val link: String,
    val period: String,
    val productId: String,
    val startDate: String,
    val status: Int,
    val annualInterestRate: String,
    val minLockPeriod: String,
    val autoIn: Int,
    val lockPeriod: Int
)
