package com.app.xt.data

/**
 * Desc: 市场价格
 */
class MarketPriceBean(
    val instrumentId: String,
    val markPrice: String
) {
}
