/*
 * Groups the stream event names, such as balance, order, depth and kline, as string constants kept
 * in the companion of an annotation class.
 */
package com.app.xt.spot.ext

annotation class Event {
    companion object EventHolder{
        const val BALANCE = "balance"
        const val ORDER = "order"
        const val TICKER = "ticker"
        const val DEPTH = "depth"
        const val TRADE = "trade"
        const val KLINE = "kline"
        const val TRIGGER = "trigger"
        const val TICKERS = "tickers"

        const val DEPTH_UPDATE = "depth_update"
    }
}
