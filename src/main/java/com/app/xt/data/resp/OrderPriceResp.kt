/*
 * Carries a quote's number, total, price, fee, source and id, all as nullable strings.
 */
package com.app.xt.data.resp

class OrderPriceResp (
    val number: String?,
    val total: String?,
    val price: String?,
    val fee: String?,
    val source: String?,
    val quoteId: String?
)
