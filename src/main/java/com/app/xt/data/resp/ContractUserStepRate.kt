/*
 * Groups trade-volume totals, a discount level and fee values into one immutable record.
 */
package com.app.xt.data.resp

/**
 * Only makerFee and takerFee may be null, and volumes are strings, so callers parse them before
 * doing arithmetic.
 */
data class ContractUserStepRate(
    val coinBasedTotalTradeVolume: String,
    val discountLevel: String,
    val lackTradeVolume: String,
    val levelReturnDay: String,
    val makerFee: String?,
    val nextLvTradeVolume: String,
    val takerFee: String?,
    val totalTradeVolume: String,
    val specialType: Boolean,
    val ubasedTotalTradeVolume: String,
)
