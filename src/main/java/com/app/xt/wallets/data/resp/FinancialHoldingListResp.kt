/*
 * Holds one page of holding entries, with a total count and a flag for further results; @Keep
 * stops code shrinking from removing or renaming the class.
 */
package com.app.xt.wallets.data.resp

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class FinancialHoldingListResp(
    val data: List<DataBean>,
    val more: Boolean,
    val pageRequest: Any,
    val total: Int
) {
    /**
     * DataBean is Serializable, so a single entry can go into a Bundle or Intent extra; productId
     * is its only nullable field and defaults to null.
     */
    data class DataBean(
        val buyTotalAmount: String,
        val coinType: String,
        val createTime: String,
        val defiCoinType: String,
        val productId: String? = null,
        val productName: String,
        val productNameCode: String,
        val productType: Int,
        val totalIncome: String,
        val yesterdayIncome: String
    ) : Serializable
}
