/*
 * Holds one withdrawal record's details as immutable values; only country code, account type,
 * currency id and chain id may be null.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming the class and its fields.
 */
@Keep
class WalletWithdrawDetailBean(
    val status: Int, val amount: String, val currency: String,
    val alreadyConfirmations: String, val totalConfirmations: String,
    val type: Int, val transactionId: String, val time: String,
    val chain: String, val fee: String, val address: String,
    val blockLink: String, val toUserId: String,
    val countryCode: String?, val accountType: Int?, val memo: String,
    val currencyId: String?, val chainId: String?
)
