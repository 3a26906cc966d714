/*
 * Computes margin for a buy and a sell order and posts both as plain strings through getPair, buy
 * first. Each side takes leverage from its LONG or SHORT position and turns it into a ratio of
 * 1/leverage. It sizes the order with calcOrderAmount, applies a formula picked by contractType
 * and underlyingType, and then rounds up to the margin scale.
 */
package com.app.xt.vm

import app.contract.format.NumberFormatter.divideOrZero
import java.math.BigDecimal

internal fun ContractViewModel.computeMarginBody(
    priceStr: String,
    quantityBuy: BigDecimal,
    quantitySell: BigDecimal
) {
    // A null checkReceive does not equal false, so it skips this zero-margin shortcut.
    if (priceStr.isEmpty() && checkReceive.value == false) {
        val zero = BigDecimal.ZERO.setScale(symbolList2.value?.getMarginScale(getSelectedTab()) ?: 2)
            .toPlainString()
        getPair().postValue(Pair(zero, zero))
        return
    }

    // A missing contractSize zeroes every margin formula below, while a missing takerFee only
    // drops the fee term.
    val contractSize = (symbolList2.value?.contractSize?.let { BigDecimal(it) }) ?: BigDecimal.ZERO
    val takerFee = (stepRate.value?.takerFee?.let { BigDecimal(it) }) ?: BigDecimal.ZERO

    val userLevel = symbolList2.value?.initLeverage
    val limitPriceBuy = getLimitPrice(priceStr, true)
    // Only the first LONG position counts, and a missing position or a null leverage falls back to
    // initLeverage.
    val levelForBuy = positions
        .value
        ?.filter { it.positionSide == "LONG" }
        ?.firstOrNull()
        ?.leverage
        ?: userLevel
    // Leverage 20 gives imr 1/20 = 0.05, and with no leverage at all it is 1, so imr is 1.
    val levelBuy = if (levelForBuy != null) BigDecimal.valueOf(levelForBuy.toLong()) else BigDecimal.ONE
    val imr = BigDecimal.ONE.divideOrZero(levelBuy, 18, 0)
    // When checkReceive is true, the latest price (or 1) feeds calcOrderAmount, but the margin
    // formulas still use the limit price.
    val quantityForBuy = if (checkReceive.value == true) {
        val defaultQty = getLatestPrice() ?: "1"
        BigDecimal(defaultQty)
    } else {
        limitPriceBuy
    }
    val quantityBuyFinal = calcOrderAmount(quantityBuy, quantityForBuy, true, totalCount.value, symbolList2.value, levelBuy, BigDecimal.ROUND_DOWN)
    // PREDICT uses (price × imr + 2 × takerFee) × quantity × contractSize, and other non-U_BASED
    // types use quantity × contractSize × imr / price.
    val marginBuy = if (symbolList2.value?.contractType == "PREDICT") {
        limitPriceBuy.multiply(
            imr
        ).add(BigDecimal(2).multiply(takerFee))
            .multiply(
                quantityBuyFinal
            ).multiply(contractSize)
    } else if (symbolList2.value?.underlyingType == "U_BASED") {
        // Price 100, quantity 2, contractSize 0.01 and imr 0.05 give 100 × 2 × 0.01 × 0.05 = 0.1.
        limitPriceBuy.multiply(
            quantityBuyFinal
        ).multiply(contractSize)
            .multiply(
                imr
            )
    } else {
        (quantityBuyFinal.multiply(
                contractSize
            ).multiply(
                imr
            )).divideOrZero(limitPriceBuy, 18, 0)
    }

    // The sell side mirrors the buy side, using SHORT positions and getLimitPrice(priceStr,
    // false).
    val markPriceSell = getLimitPrice(priceStr, false)
    val levelForSell = positions
        .value
        ?.filter { it.positionSide == "SHORT" }
        ?.firstOrNull()
        ?.leverage
        ?: userLevel
    val levelSell = if (levelForSell != null) BigDecimal.valueOf(levelForSell.toLong()) else BigDecimal.ONE
    val imrSell = BigDecimal.ONE.divideOrZero(levelSell, 18, 1)
    val quantityForSell = if (checkReceive.value == true) {
        val defaultQty = getLatestPrice() ?: "1"
        BigDecimal(defaultQty)
    } else {
        markPriceSell
    }
    val quantitySellFinal = calcOrderAmount(quantitySell, quantityForSell, false, totalCount.value, symbolList2.value, levelSell, BigDecimal.ROUND_DOWN)
    val marginSell = if (symbolList2.value?.contractType == "PREDICT") {
        markPriceSell.multiply(
            imrSell
        ).add(BigDecimal(2).multiply(takerFee))
            .multiply(
                quantitySellFinal
            ).multiply(contractSize)
    } else if (symbolList2.value?.underlyingType == "U_BASED") {
        markPriceSell.multiply(
            quantitySellFinal
        ).multiply(contractSize)
            .multiply(
                imrSell
            )
    } else {
        (quantitySellFinal.multiply(
                contractSize
            ).multiply(
                imrSell
            )).divideOrZero(markPriceSell, 18, 0)
    }

    val scaleBuy = symbolList2.value?.getMarginScale(getSelectedTab()) ?: 2
    // ROUND_UP turns 0.1001 at scale 2 into 0.11.
    val finalMarginBuy = marginBuy.setScale(scaleBuy, BigDecimal.ROUND_UP).toPlainString()

    val scaleSell = symbolList2.value?.getMarginScale(getSelectedTab()) ?: 2
    val finalMarginSell = marginSell.setScale(scaleSell, BigDecimal.ROUND_UP).toPlainString()

    getPair().postValue(Pair(finalMarginBuy, finalMarginSell))
}
