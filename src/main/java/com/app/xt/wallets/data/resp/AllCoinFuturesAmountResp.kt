/*
 * Holds one coin's futures balance figures as nullable strings; @Keep stops code shrinking from
 * removing or renaming these fields.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class AllCoinFuturesAmountResp(
    val amount: String?,
    val coin: String?,
    val freeze: String?,
    val notProfit: String?,
    val profit: String?,
    val totalAmount: String?,
    val useAmount: String?,
    val userId: String?
)
