/*
 * Order request that pairs each method, channel, fiat and crypto with its id, plus amounts, chain
 * id, trade type, three redirect URLs and quote id.
 */
package com.app.xt.data

class CreateOrderParam(
    val methodId: String,
    val method: String,
    val channelId: String,
    val channel: String,
    val fiatId: String,
    val fiat: String,
    val fiatAmount: String,
    val cryptoId: String,
    val crypto: String,
    val cryptoAmount: String,
    val chainId: Long,
    val tradeType: String,
    val redirectUrl: String,
    val redirectUrlFailed: String,
    val redirectUrlCanceled: String,
    val quoteId: String,
)
