/*
 * Holds one position record, with sizes, prices, margins and profit kept as strings and only
 * leverage and state as integers.
 */
package com.app.xt.futures.zalmevik2th.mycopy.fragment

import androidx.annotation.Keep

@Keep
data class PositionResp(
    val autoMargin: Boolean,
    val closeOrderSize: String,
    val entryPrice: String,
    val isolatedMargin: String,
    val leverage: Int,
    val liquidationPrice: String,
    val positionSide: String,
    val positionSize: String,
    val positionType: String,
    val realizedProfit: String,
    val state: Int,
    val openOrderMarginFrozen: String,
    val openOrderSize: String,
    val symbol: String,
    val availableCloseSize:String,
)
