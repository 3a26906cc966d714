/*
 * Models a paged list of loan order records: the entry list is required, while the more flag and
 * page request may be absent and default to null.
 */
package com.app.xt.data.resp

data class LoanOrderRecordResp(
    val data: List<DataBean>,
    val more: Boolean? = null,
    val pageRequest: PageRequest? = null
) {
    data class DataBean(
        val buyAmount: String? = null,
        val coinType: String? = null,
        val day: Int? = null,
        val createTime: Long? = null,
        val orderNumber: String? = null,
        val status: Int? = null,
        val yearInterestRate: String? = null
    )

    data class PageRequest(
        val page: Int,
        val size: Int
    )
}
