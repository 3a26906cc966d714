/*
 * Wraps a list of ItemBean records; createTimeMs, repayLoanAmount and totalAmount may be null,
 * while marketName, repayLoanAmount and status can be reassigned.
 */
package com.app.xt.spot.data

data class RepayLoadListBean(
    val items: List<ItemBean>
) {
    data class ItemBean(
        val coinName: String,
        val createTimeMs: Long?,
        val id: String,
        val interestAmount: String,
        var marketName: String,
        var repayLoanAmount: String?,
        var status: String,
        val totalAmount: String?
    )
}
