/*
 * Holds one page of loan income records plus paging details; the nullable fields default to null,
 * so a record can be built without them, while the list itself must always be supplied.
 */
package com.app.xt.data.resp

data class LoanIncomeListResp(
    val data: List<DataBean>,
    val more: Boolean? = null,
    val pageRequest: PageRequest? = null
) {
    data class DataBean(
        val buyAmount: String? = null,
        val coinType: String? = null,
        val createTime: Long? = null,
        val interestAmount: String? = null,
        val status: Int? = null,
        val yearInterestRate: String? = null
    )

    /**
     * Unlike the other fields, page and size are non-null with no default, so both must be given
     * whenever a PageRequest is present.
     */
    data class PageRequest(val page: Int, val size: Int)
}
