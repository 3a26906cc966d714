/*
 * Pairs a buy and a sell price with their quantities, keeping formatted quantities alongside.
 */
package com.app.xt.data.resp

import app.util.formatDecimal

class ContractEntrustResp(
    var price: String,
    var num: String,
    var priceSell: String,
    var numSell: String,
) {
    /**
     * Formatted once at construction, so reassigning num or numSell later leaves these values
     * unchanged.
     */
    val buyFormatted = formatDecimal(num)
    val sellFormatted = formatDecimal(numSell)
}
