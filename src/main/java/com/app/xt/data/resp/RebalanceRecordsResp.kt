/*
 * Holds a list of rebalance records, each pairing current prices and leverage with their previous
 * values.
 */
package com.app.xt.data.resp

data class RebalanceRecordsResp(
    val records: List<RecordsBean>
) {
    /**
     * Prices, multiples and leverage are strings and need parsing before arithmetic; createTime is
     * a Long.
     */
    data class RecordsBean(
        val coinTrade: String,
        val coinTradePrice: String,
        val coinTradePriceOld: String,
        val coinValuation: String,
        val coinValuationPrice: String,
        val coinValuationPriceOld: String,
        val createTime: Long,
        val dealPair: String,
        val dealPairTrack: String,
        val id: String,
        val leverageMultiple: String,
        val leverageMultipleOld: String,
        val multiple: String,
        val type: Int
    )
}
