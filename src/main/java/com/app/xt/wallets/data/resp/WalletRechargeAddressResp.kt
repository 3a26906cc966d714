/*
 * Holds a recharge address and memo, both nullable strings that callers must check before use.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
class WalletRechargeAddressResp(
    val address: String?,
    val memo: String?,
)
