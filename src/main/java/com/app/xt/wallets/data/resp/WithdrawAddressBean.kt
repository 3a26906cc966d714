/*
 * Holds one withdrawal address record. Every field is nullable except ifChoose, the only mutable
 * field, so the selection can change in place.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class WithdrawAddressBean(
    val address: String?,
    val chain: String?,
    val chainId: String?,
    val createdTime: String?,
    val createdTimes: String?,
    val currency: String?,
    val currencyId: String?,
    val id: String?,
    val memo: String?,
    val name: String?,
    var ifChoose: Boolean
)
