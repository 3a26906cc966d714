/*
 * Models a rebalance-record response as one immutable list of flat value objects with prices and
 * multiples held as strings and createTime as a Long.
 */
package com.app.xt.spot.data

data class RebalanceRecordsResp(
    val records: List<RecordsBean>
) {
    /**
     * Three values have a matching Old field beside the current one, and no field is nullable.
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
        val dealPairTrack:String,
        val id: String,
        val leverageMultiple: String,
        val leverageMultipleOld: String,
        val multiple: String,
        val type: Int
    )
}
