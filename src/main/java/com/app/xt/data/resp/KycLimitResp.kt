/*
 * Wraps a list of records, each with an integer auth level and nullable string withdrawal limits.
 */
package com.app.xt.data.resp

data class KycLimitResp(
    val record: List<RecordBean>
) {
    data class RecordBean(
        val id: String,
        var currencyWithdrawalLimit: String?,
        val authLevel: Int,
        val fiatWithdrawalLimit: String?
    )
}
