/*
 * Carries depth data: nullable bid and ask price bounds, a rate, and bids and asks as arrays of
 * string arrays.
 */
package com.app.xt.spot.data

class MarketDepth (
    var bidHighPrice: String? = null,
    var bidLowPrice: String? = null,
    var askHighPrice: String? = null,
    var askLowPrice: String? = null,
    val rate: String? = null,
    var bids: Array<Array<String>>? = null,
    var asks: Array<Array<String>>? = null

)
