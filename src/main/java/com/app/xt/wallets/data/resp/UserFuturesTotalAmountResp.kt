/*
 * Carries two nullable strings, coin and convert; @Keep shields the class from shrinking.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class UserFuturesTotalAmountResp(
    val coin: String?,
    val convert: String?
)
