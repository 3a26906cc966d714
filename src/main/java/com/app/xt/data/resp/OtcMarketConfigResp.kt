/*
 * Holds one configuration record as an immutable data class, with generated equals, hashCode, copy
 * and component functions over all twenty fields.
 */
package com.app.xt.data.resp

import java.io.Serializable

/**
 * All fields are non-null and of serializable types, so Java serialization works; maxAmount is
 * Int, minAmount a String and minTradeAmount a Double, so comparing them needs conversion first.
 */
data class OtcMarketConfigResp(
    val acceptorAppealLimitTime: Int,
    val acceptorConfirmLimitTime: Int,
    val acceptorRepayLimitTime: Int,
    val appealLimitTime: Int,
    val c2cUserIds: String,
    val coinDecimal: Int,
    val confirmLimitTime: Int,
    val currency: String,
    val id: Int,
    val isAcceptFloatPrice: Int,
    val market: String,
    val maxAmount: Int,
    val maxTradeAmount: Int,
    val minAmount: String,
    val minTradeAmount: Double,
    val moneyDecimal: Int,
    val priceDecimal: Int,
    val receiptLimitTime: Int,
    val repayLimitTime: Int,
    val symbol: String
):Serializable
