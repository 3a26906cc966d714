/*
 * Models a paged list of loan purchase entries, shaped like the order record response but with
 * borrow, image and income fields per entry.
 */
package com.app.xt.data.resp

data class LoanPurchaseListResp(
    val data: List<DataBean>,
    val more: Boolean? = null,
    val pageRequest: PageRequest? = null
) {
    /**
     * Amounts, incomes and rates are held as strings.
     */
    data class DataBean(
        val borrowId: Int? = null,
        val buyAmount: String? = null,
        val coinType: String? = null,
        val day: Int? = null,
        val frozeIncome: String? = null,
        val img: String? = null,
        val income: String? = null,
        val status: Int? = null,
        val yearInterestRate: String? = null
    )

    data class PageRequest(
        val page: Int,
        val size: Int
    )
}
