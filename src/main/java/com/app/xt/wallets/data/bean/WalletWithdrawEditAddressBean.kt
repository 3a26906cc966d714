/*
 * Holds a withdrawal address edit result: whitelist flag, name and result id, all nullable.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

@Keep
class WalletWithdrawEditAddressBean(
    val isWhiteList: Int?, val name: String?, val faResultId: String?
) {
    fun getIsWhiteList(): Int? = isWhiteList
}
