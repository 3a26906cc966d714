/*
 * Mutable holder of one market's asset figures, split into a sell-coin side and a buy-coin side,
 * each with usable, frozen and borrowed amounts, plus borrow limits, capital, values and earnings.
 */
package com.app.xt.data

/**
 * Every property is a nullable var defaulting to null, so callers can construct it empty; amounts
 * mix String and Double, so text values need parsing before arithmetic.
 */
class AssetSeedBean(
    var market: String? = null,
    var riskRate: String? = null,
    var risePrice: String? = null,
    var sellCoin: String? = null,
    var sellUsableAsset: String? = null,
    var sellFreezeAsset: String? = null,
    var sellBorrowAsset: Double? = null,

    var sellTotalAsset: String? = null,
    var maxSellBorrow: Double? = null,
    var maxBuyBorrow: Double? = null,
    var buyCoinCapital: Double? = null,
    var sellCoinCapital: Double? = null,
    var leverSide: Int? = null,
    var imageUrl: String? = null,
    var buyCoin: String? = null,
    var buyUsableAsset: Double? = null,
    var buyFreezeAsset: Double? = null,
    var buyBorrowAsset: Double? = null,
    var btcValue: String? = null,
    var availableBtcValue: String? = null,
    var pandlPrice: String? = null,
    var earningsRate: String? = null
)
