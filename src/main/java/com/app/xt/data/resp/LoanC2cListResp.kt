/*
 * Holds one page of loan offers: a list of offer entries, optional paging details, a more flag and
 * a total count.
 */
package com.app.xt.data.resp

/**
 * data is the only parameter without a default, so it must always be supplied.
 */
data class LoanC2cListResp(val data: List<DataBean>,
                           val more: Boolean? = null,
                           val pageRequest: PageRequest? = null,
                           val total: Int? = null
) {

    /**
     * Every field may be null, and amounts and the yearly rate stay strings, so callers must parse
     * them first.
     */
    data class DataBean(val borrowId: Int? = null,
                        val coinType: String? = null,
                        val day: Int? = null,
                        val img: String? = null,
                        val maxBuyAmount: String? = null,
                        val minBuyAmount: String? = null,
                        val yearInterestRate: String? = null
    )

    data class PageRequest(val page: Int? = null,
                           val size: Int? = null)

}
