/*
 * Lists the market channel names that an @OKEXMarket String may hold, checked by lint through
 * @StringDef.
 */
package com.app.xt.util

import androidx.annotation.StringDef

@Retention(
    AnnotationRetention.RUNTIME
)
@StringDef(
    OKEXMarket.Companion.candle,
    OKEXMarket.Companion.ticker,
    OKEXMarket.Companion.trade,
    OKEXMarket.Companion.funding,
    OKEXMarket.Companion.markPrice,
    OKEXMarket.Companion.depth
)
annotation class OKEXMarket {
    companion object {
        /**
         * Every channel carries the "swap/" prefix; funding and markPrice map to snake_case paths.
         */
        const val candle: String = "swap/candle"
        const val ticker: String = "swap/ticker"
        const val trade: String = "swap/trade"
        const val funding: String = "swap/funding_rate"
        const val markPrice: String = "swap/mark_price"
        const val depth: String = "swap/depth"
    }
}
