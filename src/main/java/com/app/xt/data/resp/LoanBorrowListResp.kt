/*
 * Models one page of a loan borrow list response: a required list of borrow records plus nullable
 * paging fields. Each record is a DataBean extending BaseReq, and PageRequest carries the page and
 * size.
 */
package com.app.xt.data.resp

import com.app.xt.data.BaseReq

/**
 * Only data is non-null and required; more, pageRequest and total default to null, so readers must
 * null-check them.
 */
data class LoanBorrowListResp(
    val data: List<DataBean>,
    val more: Boolean ?= null,
    val pageRequest: PageRequest ?= null,
    val total: Int ?= null
) {
    /**
     * Every field is nullable with a null default, so a record can be built from any subset of
     * fields; amounts, rates and prices are held as Strings, times as Longs.
     */
    data class DataBean(
        val amount: String ?= null,
        val borrowId: Int ?= null,
        val breachAmount: String ?= null,
        val coinType: String ?= null,
        val day: Int ?= null,
        val dayInterestRate: String ?= null,
        val existBreak: Boolean ?= null,
        val expireTime: Long ?= null,
        val forceBalance: String ?= null,
        val forcePrice: String ?= null,
        val infantInterest: String ?= null,
        val isAutoAdjust: Boolean ?= null,
        val pledgeAmount: String ?= null,
        val pledgeCoinType: String ?= null,
        val pledgeRate: String ?= null,
        val refundAmount: String ?= null,
        val status: Int ?= null,
        val totalInterest: String ?= null,
        val startOverdueTime: Long ?= null,
        val startRefundTime: Long ?= null,
        val coinPrice: String ?= null,
        val expectRefundAmount: String ?= null,
        val initPledgeRate: String ?= null,
        val pledgeCoinPrice: String ?= null,
        val pledgeValue: String ?= null,
        val repayAmount: String ?= null,
        val showBreach: String ?= null,
        val breakAmount: String ?= null,
        val forceAmount: String ?= null,
        val forceType: Int ?= null
    ):BaseReq() {
        // Bean-style accessor alongside the generated isAutoAdjust()
        fun getIsAutoAdjust(): Boolean? = isAutoAdjust
    }

    /**
     * Both page and size default to null when omitted.
     */
    data class PageRequest(
        val page: Int ?= null,
        val size: Int ?= null
    )
}
