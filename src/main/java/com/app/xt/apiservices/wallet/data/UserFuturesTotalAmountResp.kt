/*
 * Holds two nullable strings, coin and convert, for a futures total-amount response.
 */
package com.app.xt.apiservices.wallet.data

import androidx.annotation.Keep

@Keep
data class UserFuturesTotalAmountResp(
    val coin: String?,
    val convert: String?
)
