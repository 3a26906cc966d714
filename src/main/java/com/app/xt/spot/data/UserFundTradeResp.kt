/*
 * Per-coin balance held as strings: total, available and frozen amounts.
 */
package com.app.xt.spot.data

class UserFundTradeResp(
    val coin: String,
    val total: String,
    val available: String,
    val freeze: String,
)
