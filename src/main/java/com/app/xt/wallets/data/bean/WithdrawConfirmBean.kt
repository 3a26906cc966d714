/*
 * Holds the values of a withdrawal awaiting confirmation; the account fields default to 0 or empty
 * strings when Kotlin callers omit them.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

@Keep
class WithdrawConfirmBean(
    val address: String, val addressId: String?,
    val amount: String, val faResultId: String,
    val id: String, val memo: String?,
    val type: Int, val fee: String, val totalAmount: String,
    val chainName: String, val currencyName: String,
    val accountType: Int? = 0, val countryCode: String? = "",
    val account: String? = "", val accountId: String? = ""
)
