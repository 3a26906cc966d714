/*
 * Carries the amount, config, day count, daily rate, auto-adjust flag and pledge details alongside
 * BaseReq fields.
 */
package com.app.xt.data

class BorrowOrderAddParams(
    val amount: String,
    var configId: Int,
    var day: Int,
    var dayInterestRate: String,
    val isAutoAdjust: Boolean,
    var pledgeAmount: String,
    var pledgeCoinType: String
) : BaseReq() {
    /**
     * Get-prefixed accessor, since Kotlin's own getter for isAutoAdjust keeps that name.
     */
    fun getIsAutoAdjust(): Boolean = isAutoAdjust
}
