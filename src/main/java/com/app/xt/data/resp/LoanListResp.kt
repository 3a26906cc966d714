/*
 * Describes one loan entry as a data class; market is its only mutable property, amounts and fees
 * are Doubles while rate stays a String, and isRevolvingLoan is held as an Int rather than a
 * Boolean.
 */
package com.app.xt.data.resp

data class LoanListResp(
    var market: String?,
    val completedAmount: Double,
    val amount: Double,
    val openInterest: Double,
    val minLoan: Double,
    val fee: Double,
    val userId: String,
    val openAmount: Double,
    val rate: String,
    val interest: Double,
    val maxLoan: Double,
    val days: Int,
    val id: Long,
    val time: Long,
    val coin: String,
    val isRevolvingLoan: Int,
    val status: Int,
) {
    // The property's own getter is isRevolvingLoan(); this adds the get-prefixed accessor.
    fun getIsRevolvingLoan(): Int = isRevolvingLoan
}
