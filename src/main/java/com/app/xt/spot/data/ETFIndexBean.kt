/*
 * Holds one ETF index entry; every price, bound and rate field is a String, not a number.
 */
package com.app.xt.spot.data

class ETFIndexBean(val  dealPair: String, val  coinPriceMap: List<CoinPriceMapBean>, val  max: String, val  min: String, val  names: List<NamesBean>, val  netWorth: String, val  quoteChange: String, val  quoteChangeRate: String, val  sort: String) {
    data class NamesBean(val  lan: String, val  lanValue: String)
    /**
     * One coin's price and percentage within the index, both kept as text.
     */
    data class CoinPriceMapBean(val  coinName: String, val  percentage: String, val  price: String)
}
