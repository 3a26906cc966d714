/*
 * Carries one withdrawal record's fields. Unlike the recharge record, it is a plain class, so it
 * gets no generated equals, copy or toString.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep

/**
 * createdTimes, auditTimes and updatedTimes are the only non-nullable properties, so callers can
 * read those three timestamps without null checks.
 */
@Keep
class WalletWithdrawDetailResp(
    val id: String?,
    val type: Int?,
    val currency: String?,
    val chain: String?,
    val address: String?,
    val memo: String?,
    val status: Int?,
    val amount: String?,
    val realAmount: String?,
    val fee: String?,
    val confirmations: Int?,
    val maxConfirmations: Int?,
    val blockLink: String?,
    val transactionId: String?,
    val createdTimes: Long,
    val auditTimes: Long,
    val updatedTimes: Long,
    val toUserId: String?,
    val countryCode: String?,
    val accountType: Int?,
    val currencyId: String?,
    val chainId: String?,
)
