/*
 * Holds one market's contract configuration as received, with every rate, limit and precision kept
 * as a string rather than a number.
 */
package com.app.xt.data.resp

/**
 * Only the last three fields are vars and nullable, so the live price, range and volume can be set
 * after construction.
 */
class AllCoinMarketConfigResp(
    val id: String,
    val name: String,
    val coinId: String,
    val marketIndexName: String,
    val userMaxLimit: String,
    val totalMaxLimit: String,
    val maxLeverage: String,
    val openFeeRate: String,
    val closeFeeRate: String,
    val marginKeepRate: String,
    val priceScale: String,
    val ppu: String,
    val enable: String,
    val pricePrecision: String,
    val amountPrecision: String,
    val makerAccount: String,
    val random: String,
    val created: String,
    val modified: String,
    val onlineTime: Long,
    val contractType: Int,
    var lastTranPrice: String?,
    var lastRange: String?,
    var volume: String?
)
