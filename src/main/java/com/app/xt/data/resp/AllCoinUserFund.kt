/*
 * Carries one user's balance figures for a coin, with every field defaulting to null so that any
 * may be absent.
 */
package com.app.xt.data.resp

class AllCoinUserFund(
    val userId: String? = null,
    val coin: String? = null,
    val amount: String? = null,
    val freeze: String? = null,
    /**可用金额*/
    val useAmount: String? = null,
    val totalAmount: String? = null,
    val profit: String? = null,
    val notProfit: String? = null
)
