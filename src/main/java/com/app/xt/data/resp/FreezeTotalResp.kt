/*
 * Wraps one amount kept as a string, with no default, so it must always be supplied.
 */
package com.app.xt.data.resp

class FreezeTotalResp(
    val toUsdtTotalAmountView: String,
)
