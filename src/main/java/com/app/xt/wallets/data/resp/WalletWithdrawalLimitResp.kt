/*
 * Holds a withdrawal limit as two nullable strings: the remaining amount and the total amount.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
class WalletWithdrawalLimitResp(
    val remainAmount: String?,
    val totalAmount: String?,
)
