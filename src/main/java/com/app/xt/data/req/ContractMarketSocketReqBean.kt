/*
 * Models one socket request as a method string, an optional string array of parameters and an id,
 * plus three annotation classes whose companion objects hold string constants for interval, action
 * and subscription values.
 */
package com.app.xt.data.req

class ContractMarketSocketReqBean(
    val method: String,
    val params: Array<String>?,
    val id: String? = "android",
) {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class KLineType {
        companion object {
            const val M1: String = "1m"
            const val M3: String = "3m"
            const val M5: String = "5m"
            const val M15: String = "15m"
            const val M30: String = "30m"
            const val H1: String = "1h"
            const val H2: String = "2h"
            const val H4: String = "4h"
            const val H6: String = "6h"
            const val H8: String = "8h"
            const val H12: String = "12h"
            const val D1: String = "1d"
            const val D2: String = "2d"
            const val D3: String = "3d"
            const val W1: String = "1w"
            /**
             * Maps to "1M", which differs from M1's "1m" only in letter case, so these values must
             * be compared case-sensitively.
             */
            const val W4: String = "1M"
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class ActionType {
        companion object {
            const val KLINE: String = "kline"
            const val TICKERS: String = "tickers"
            const val MARK_PRICE: String = "mark_price"
            const val FUND_RATE: String = "fund_rate"
            const val DEPTH_UPDATE: String = "depth_update"
            const val TRADE: String = "trade"
            const val INDEX_PRICE: String = "index_price"
        }
    }

    /**
     * Holds the pair of strings for starting and stopping a subscription.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class SubType {
        companion object {
            const val SUBS: String = "subscribe"
            const val UNSUBS: String = "unsubscribe"
        }
    }
}
