/*
 * Holds one coin's fund figures as strings; coin, available and convertAmount are non-null, the
 * rest nullable.
 */
package com.app.xt.wallets.data.bean

import androidx.annotation.Keep

@Keep
data class UserFundBean(
    var coin: String,
    var _total: String?,
    var available: String,
    var freeze: String? = null,
    val hasLoadNum: String? = null,
    val maxLoadNum: String? = null,
    val interestAmount: String? = null,
    val canRepayLoanAmount: String? = null,
    var convertAmount: String,
    var coinBalance: String? = null,
    var coinAccomplish: String? = null,
    var accountEquity: String? = null,
    var coinMargin: String? = null
) {
    /**
     * Substitutes "0" when _total is null, so callers always get a string.
     */
    fun getTotal(): String {
        return _total?:"0"
    }
}
