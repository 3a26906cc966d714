/*
 * One deposit history record whose fields all have defaults; the amount and status code are turned
 * into a display amount and a status enum by the two derived members below.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep
import app.util.formatDecimal
import app.wallet.sort.formatNumberByCurrency

@Keep
data class DepositHistoryItemResp(
    val address: String = "",
    val amount: String = "0.00",// 数量
    val blockUrl: String = "",
    val chain: String = "",// 链
    val chainId: Long = 0,
    val confirmTimes: Long = 0,// 确认时间
    val updatedTimes: Long = 0,// 最后更新时间
    val confirmations: Long = 0,// 确定
    val createdTimes: Long = 0,// 创建时间
    val currency: String = "",
    val currencyId: Long = 0,
    val id: String = "",
    val memo: String = "",
    val status: Int = 0,// 状态 0：审核中； 1：通过 2：交易进行（鉴别中） 3：交易成功 4：交易失败（审核拒绝） 5：取消
    val transactionId: String = "",
    val type: Int = 0
) {
    /**
     * This is recomputed on each read: amount is formatted for its currency, then passed through
     * formatDecimal.
     */
    val amountAccuracy: String
        get() = formatNumberByCurrency(amount, currency).formatDecimal()

    /**
     * Any status code that is not listed maps to PENDING.
     */
    fun statusEnum(): DepositWithDrawStatusEnum = DepositWithDrawStatusEnum.from(status)
}
