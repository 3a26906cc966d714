/*
 * Holds one withdrawal address record with nullable fields, the same as WithdrawAddressBean but
 * without the ifChoose selection flag.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class WithdrawAddressResp(
    val address: String?,
    val chain: String?,
    val chainId: String?,
    val createdTime: String?,
    val createdTimes: String?,
    val currency: String?,
    val currencyId: String?,
    val id: String?,
    val memo: String?,
    val name: String?
)
