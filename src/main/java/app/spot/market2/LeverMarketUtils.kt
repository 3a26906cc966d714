package app.spot.market2

import com.app.xt.apiservices.spot.data.LeverMarketResp

/**
 * [symbol]是否为杠杆的交易对
 */
fun List<LeverMarketResp>.hasLeverMarket(symbol: String?) =
    find { it.marketName == symbol } != null

/**
 * 返回杠杆交易对的最大杠杆率
 */
fun List<LeverMarketResp>.findMaxLeverage(symbol: String?) =
    find { it.marketName == symbol }?.maxLeverage
