/*
 * Holds one currency's spot balance as nullable strings: the available, frozen and total amounts,
 * plus fiat and BTC valuations.
 */
package com.app.xt.apiservices.wallet.data

import androidx.annotation.Keep

@Keep
class SpotCoinHaveAmountBean(
    val availableAmount: String?,//资产可用
    val convertAmount: String?,//资产法币估值
    val convertBtcAmount: String?,
    val currency: String?,
    val currencyId: String?,
    val frozenAmount: String?,//资产冻结
    val totalAmount: String?//资产总量
)
