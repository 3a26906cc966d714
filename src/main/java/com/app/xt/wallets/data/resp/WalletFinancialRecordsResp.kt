package com.app.xt.wallets.data.resp

import androidx.annotation.Keep
import com.app.xt.wallets.data.enumerate.WalletAccountTypeEnum

/**
 * One funding record of a currency. from and to are account types (SPOT, LEVER, ...); id is the
 * cursor of the next page.
 */
@Keep
data class WalletFinancialRecordsResp(
    val id: Long? = null,
    val type: String? = null,
    val timestamp: Long? = null,
    val amount: String? = null,
    val from: String? = null,
    val to: String? = null,
    val remark: String? = null,
    val side: String? = null,
    val bizId: String? = null
) {
    val fromBizTypeEnum: WalletAccountTypeEnum
        get() = WalletAccountTypeEnum.from(from)

    val toBizTypeEnum: WalletAccountTypeEnum
        get() = WalletAccountTypeEnum.from(to)
}
