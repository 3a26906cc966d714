/*
 * Holds one balance bill entry; every field has a default, so it builds with no arguments, and
 * Serializable lets it pass through Java serialization.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FinancialBalanceBillDetailResp(
    val amount: String = "",
    val balance: String = "",
    val billType: String = "",
    val changeNumber: String = "",
    val coinType: String = "",
    val createTime: Long = 0L,
    val id: String = "",
    val memo: String = "",
    val optType: Int = 0,
    val optTypeLang: String = "",
    val title: String = ""
):Serializable
