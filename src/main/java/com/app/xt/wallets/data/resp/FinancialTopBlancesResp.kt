/*
 * Holds total and yesterday profit amounts as strings; @Keep stops code shrinking from removing or
 * renaming them.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class FinancialTopBlancesResp(
    val convert: String,
    val totalProfitBtcAmount: String,
    val totalProfitConvertAmount: String,
    val yesterdayProfitBtcAmount: String,
    val yesterdayProfitConvertAmount: String
)
