/*
 * Lists the candle interval strings that an @OKEXKLineType String may hold, checked by lint
 * through @StringDef.
 */
package com.app.xt.util

import androidx.annotation.StringDef

@Retention(
    AnnotationRetention.RUNTIME
)
@StringDef(
    OKEXKLineType.Companion.M1,
    OKEXKLineType.Companion.M3,
    OKEXKLineType.Companion.M5,
    OKEXKLineType.Companion.M15,
    OKEXKLineType.Companion.M30,
    OKEXKLineType.Companion.H1,
    OKEXKLineType.Companion.H2,
    OKEXKLineType.Companion.H4,
    OKEXKLineType.Companion.H6,
    OKEXKLineType.Companion.H12,
    OKEXKLineType.Companion.D1,
    OKEXKLineType.Companion.D3,
    OKEXKLineType.Companion.W1
)
annotation class OKEXKLineType {
    companion object {
        /**
         * Each value is the interval in seconds with an "s" suffix: M1 is 60s, H1 is 3600s, D1 is
         * 86400s, and W1 is 604800s, that is 7 × 86400.
         */
        const val M1: String = "60s"
        const val M3: String = "180s"
        const val M5: String = "300s"
        const val M15: String = "900s"
        const val M30: String = "1800s"
        const val H1: String = "3600s"
        const val H2: String = "7200s"
        const val H4: String = "14400s"
        const val H6: String = "21600s"
        const val H12: String = "43200s"
        const val D1: String = "86400s"
        const val D3: String = "259200s"
        const val W1: String = "604800s"
    }
}
