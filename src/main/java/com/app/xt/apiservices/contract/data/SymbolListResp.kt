/*
 * Holds one contract symbol's trading parameters as a serializable record and derives the margin
 * coin and decimal scales from them. The check is always the same: when underlyingType is
 * "U_BASED" the quote coin fields are used, and any other value uses the base coin fields.
 * getUnitScale also branches on contractType and on a unit code.
 */
package com.app.xt.apiservices.contract.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SymbolListResp(
    val baseCoin: String,
    val baseCoinDisplayPrecision: Int,
    val baseCoinPrecision: Int,
    val contractSize: String,
    val contractType: String,
    val depthPrecisionMerge: Int,
    val initLeverage: Int,
    val labels: List<String>?,
    val liquidationFee: String,
    val makerFee: String,
    val maxEntrusts: Int,
    val maxOpenOrders: Int,
    val minNotional: String,
    val minPrice: String?,
    val maxPrice: String?,
    val minQty: String,
    val multiplierDown: String,
    val multiplierUp: String,
    val onboardDate: Long,
    val maxNotional: String,
    val pricePrecision: Int,
    val quantityPrecision: Int,
    val quoteCoin: String,
    val quoteCoinDisplayPrecision: Int,
    val quoteCoinPrecision: Int,
    val state: Int,
    val supportEntrustType: String,
    val supportOrderType: String,
    val supportTimeInForce: String,
    val symbol: String,
    val takerFee: String,
    val tradeSwitch: Boolean,
    val underlyingType: String,
    val marketTakeBound: String,
    val initPositionType: String,
    val supportPositionType: String,
    val isDisplay: Boolean = true,
    val enDesc: String,
    val cnDesc: String,
    val cnName: String,
    val enName: String,
    val minStepPrice: String,
    val deliveryDate: Long?,//合约的交割日期
    val pair: String,
    val plates: List<String>?
) : Serializable {
    /**
     * Counts the characters after the first dot, so "0.001" gives 3 and "10" gives 0.
     */
    private fun getDecimalDigits(value: String): Int {
        var decimalDigits = 0
        if (value.contains(".")) {
            val substring = value.substring(value.indexOf(".") + 1, value.length)
            decimalDigits = substring.length
        }
        return decimalDigits
    }
    
    /**
     * For example, a U_BASED symbol with quoteCoin "usdt" returns "USDT". An unknown
     * underlyingType falls to the base coin.
     */
    fun getMarginCoin(type: Int? = null): String {
        if (underlyingType == "U_BASED") {
            return quoteCoin.uppercase()
        } else {
            return baseCoin.uppercase()
        }
    }
    
    /**
     * Uses the same U_BASED split as getMarginCoin, so the margin coin and its scale stay paired.
     */
    fun getMarginScale(type: Int? = null): Int {
        return if (underlyingType == "U_BASED") {
            quoteCoinDisplayPrecision
        } else {
            baseCoinDisplayPrecision
        }
    }

    /**
     * Returns the decimal places used for a quantity expressed in the given unit code.
     */
    fun getUnitScale(type:Int?=null, unit: Int?): Int {
        if (underlyingType == "U_BASED") {
            // PREDICT contracts ignore the unit entirely.
            if (contractType == "PREDICT") {
                return quoteCoinDisplayPrecision
            } else {
                return when (unit) {
                    0 -> {
                        0
                    }
                    // Takes its scale from contractSize, so a size of "0.01" gives 2 places.
                    1 -> {
                        getDecimalDigits(contractSize)
                    }
                    else -> {
                        // A null or unrecognised unit falls back to the quote coin's display
                        // precision.
                        quoteCoinDisplayPrecision
                    }
                }
            }
        } else {
            return when (unit) {
                0 -> {
                    0
                }
                // Units 1 and 3 share the base coin scale, while 0, null and any other unit give 0
                // places.
                1,3 -> {
                    baseCoinDisplayPrecision
                }
                else -> {
                    0
                }
            }
        }
    }
}
