/*
 * Carries one recharge record's fields as an immutable data class. Every property is nullable, so
 * each caller must handle missing values. Equality and copy are generated from all twenty
 * properties.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

@Keep
data class WalletRechargeDetailResp(
    val address: String?,
    val amount: String?,
    val blockLink: String?,
    val chain: String?,
    val chainId: String?,
    val createdTimes: Long?,
    val confirmTimes: Long?,
    val confirmations: String?,
    val currency: String?,
    val currencyId: String?,
    val id: String?,
    val maxConfirmations: Int?,
    val memo: String?,
    val status: Int?,
    val transactionId: String?,
    val type: Int?,
    val updatedTime: String?,
    val updatedTimes: String?,
    val countryCode: String?,
    val accountType: Int?,
)
