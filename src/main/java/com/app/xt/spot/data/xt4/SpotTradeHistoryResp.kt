/*
 * Models one page of spot trade records, with flags telling whether earlier or later pages exist;
 * each record adds small display helpers over its raw fields.
 */
package com.app.xt.spot.data.xt4

data class SpotTradeHistoryResp(
    val hasPrev: Boolean,
    val hasNext: Boolean,
    val items: List<Items>
) {
    data class Items(
        val symbol: String,
        val tradeId: String,
        val orderId: String,
        val orderSide: String,
        val orderType: String,
        val bizType: String,
        val time: Long,
        val price: String,
        val quantity: String,
        val quoteQty: String,
        val fee: String,
        val feeCurrency: String,
        val takerMaker: String,
        val baseCurrency: String,
        val quoteCurrency: String
    ) {
        /**
         * Only the exact value "MAKER" gives "Maker"; anything else, including lowercase "maker"
         * or an empty string, gives "Taker".
         */
        val takerMarker: String get() {
            if (takerMaker == "MAKER") return "Maker"
            return "Taker"
        }

        /**
         * Kotlin's uppercase() ignores the device locale, so the currency code reads the same in
         * every language.
         */
        fun toBaseCurrency(): String {
            return baseCurrency.uppercase()
        }

        fun toQuoteCurrency(): String {
            return quoteCurrency.uppercase()
        }
    }
}
