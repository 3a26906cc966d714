package com.app.xt.data

/**
 *  Desc: 深度数据
 */
class MarketDepth(
    var bidHighPrice: String? = null,   // 买入最高价
    var bidLowPrice: String? = null,    // 买入最低价
    var askHighPrice: String? = null,   // 卖出最高价
    var askLowPrice: String? = null,    // 卖出最低价
    val rate: String? = null,

    var bids:Array<Array<String>>? = null,

    var asks:Array<Array<String>>? = null
)
