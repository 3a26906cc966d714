/*
 * Carries a created order's amounts, price, fee, quote, channel and currency pair as nullable,
 * read-only values.
 */
package com.app.xt.data.resp

class CreateDoOrderResp(
    val amount: String?,
    val paymentAmount: String?,
    val price: String?,
    val fee: String?,
    val source: String?,
    val quoteId: String?,
    val channel: String?,
    val crypto: String?,
    val fiat: String?,
    val xtFee: Any?
)
