/*
 * Holds one withdrawal history record with a default for each field, and derives display strings
 * for amount and fee formatted by currency, plus a typed status.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep
import app.wallet.sort.formatNumberByCurrency

@Keep
data class WithdrawalsHistoryItemResp(
    val address: String = "",
    val amount: String = "0.0",
    val realAmount: String = "0.0",
    val auditTimes: Number = 0,
    val blockLink: String = "",
    val chain: String = "",
    val chainId: Long = 0,
    val confirmations: Long = 0,
    val createdTimes: Long = 0,
    val currency: String = "",
    val currencyId: Long = 0,
    val fee: String = "0.0",
    val id: String = "",
    val memo: String = "",
    val status: Int = 0,
    val transactionId: String = "",
    val type: Long = 0,
    val updatedTimes: Long = 0,
    val toUserId: String = ""
) {

    /**
     * Formats realAmount, not amount, and is recomputed on each read.
     */
    val amountAccuracy: String
        get() = formatNumberByCurrency(realAmount, currency)

    val feeAccuracy: String
        get() = formatNumberByCurrency(fee, currency)

    /**
     * Maps the raw status code through the enum's from function.
     */
    fun statusEnum(): DepositWithDrawStatusEnum {
        return DepositWithDrawStatusEnum.from(status)
    }
}
