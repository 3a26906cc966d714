/*
 * Market record whose fields are all nullable and default to null, so absent values stay null;
 * only marketName can be reassigned.
 */
package com.app.xt.apiservices.spot.data

import androidx.annotation.Keep

@Keep
data class LeverMarketResp (
    val buyCoinId:String?=null,
    val buyCoinName:String?=null,
    val dailyInterestRate:String?=null,
    val liquidationRate:String?=null,
    val marketId:String?=null,
    var marketName:String?=null,
    val maxLeverage:Int?=null,
    val sellCoinId:String?=null,
    val sellCoinName:String?=null
)
