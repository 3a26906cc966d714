/*
 * Groups one VIP info record with lists of coin rates and trade rates.
 */
package com.app.xt.data.resp

data class FeeRateBean(
    val vipInfo: VipInfoBean,
    val coinRate: List<CoinRateBean>,
    val tradeRate: List<TradeRateBean>

)
