/*
 * Carries one coin's balance, margin, bonus and coupon figures for a user, each held as text.
 */
package com.app.xt.data.resp

data class CoinUserFundResp(
    val coin: String,
    val walletBalance: String,
    val openOrderMarginFrozen: String,
    val isolatedMargin: String,
    val crossedMargin: String,
    val availableBalance: String,
    val bonus: String,
    val coupon: String
)
