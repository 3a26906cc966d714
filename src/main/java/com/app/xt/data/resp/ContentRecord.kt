/*
 * Holds one transfer record: amount, coin, creation time, status and transaction type, with their
 * display text.
 */
package com.app.xt.data.resp

data class ContentRecord(
    val amount: String,
    val coinId: String,
    val createTimeMs: Long?,
    val status: Int,
    val statusText: Any,
    val transType: Int,
    val transTypeText: Any,
    val userId: String
)
