/*
 * Holds one transfer record with a default for every field, and on each read derives enum account
 * types and a display amount from the raw strings instead of storing them.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep
import app.util.formatDecimal
import app.wallet.sort.formatNumberByCurrency
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum

@Keep
data class TransferHistoryItemResp(
    val id: String = "0",
    val bizId: String = "0",
    val amount: String = "0.00",
    val billType: Int = 0,
    val bizType: String = "",
    val toBizType: String = "",
    val currency: String = "",
    val currencyId: Int = 0,
    val state: Int = 0,
    val symbol: String? = "",
    val createdTime: Long = 0,
    val updatedTime: Long = 0
) {
    val bizTypeEnum: WalletAccountTypeEnum
        get() = WalletAccountTypeEnum.from(bizType)

    val toBizTypeEnum: WalletAccountTypeEnum
        get() = WalletAccountTypeEnum.from(toBizType)

    /**
     * Passes amount and currency to formatNumberByCurrency, then applies formatDecimal to that
     * result.
     */
    val amountAccuracy get() = formatNumberByCurrency(amount, currency).formatDecimal()
}
