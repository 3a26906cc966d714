/*
 * Holds one ticker snapshot for a symbol, with prices, quantities and volumes as strings and its
 * open and close times as Long values.
 */
package com.app.xt.data.resp

/**
 * Only pair may be null; every other constructor argument must be non-null when an instance is
 * built.
 */
data class BAAllMarketTicketsResp(
    val baseVolume: String,
    val closeTime: Long,
    val highPrice: String,
    val lastPrice: String,
    val lastQty: String,
    val lowPrice: String,
    val openPrice: String,
    val openTime: Long,
    val pair: String?,
    val priceChange: String,
    val priceChangePercent: String,
    val symbol: String,
    val volume: String,
    val weightedAvgPrice: String
)
