/*
 * Carries one limit amount as a nullable string, so callers must handle its absence.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
class WalletLimitAmountResp(
    val limitAmount: String?,
)
