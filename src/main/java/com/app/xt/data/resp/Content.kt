/*
 * Models one record of order and position fields, with amounts kept as strings, created as a Long
 * and status as an Int.
 */
package com.app.xt.data.resp

/**
 * The generated equals compares all 21 fields.
 */
data class Content(
    val amount: String,
    val created: Long,
    val dealPrice: String,
    val fee: String,
    val id: String,
    val leverage: String,
    val long: Boolean,
    val margin: String,
    val marketId: String,
    val marketIndexName: String,
    val marketName: String,
    val open: Boolean,
    val orderNo: String,
    val orderType: String,
    val paperGainOrLoss: String,
    val positionNo: String,
    val price: String,
    val status: Int,
    val trace: String,
    val turnover: String,
    val userId: String
)
