/*
 * Mutable holder for K-line data, with every field nullable and defaulting to null.
 */
package com.app.xt.spot.data

import app.adapter.ContractEvent

class TradeKLineResp (
    var market: String? = null,
    var records: List<ContractEvent?>? = null,
    var channel: String? = null,
    var interval: String? = null,
    var isFull: Boolean? = null,
    var since: Long? = null
) {
    /**
     * Kotlin names the property's own getter isFull(), so this adds getIsFull as a second getter.
     */
    fun getIsFull(): Boolean? = isFull
}
