/*
 * A socket request body with four nullable fields, plus interval constants for K-line requests.
 */
package com.app.xt.data

/**
 * 所有币种的当前价格
 */
class AllCoinSocketReqBean(
    val req: String? = null,
    val rid: String? = null,
    val expires: String? = null,
    val args: List<String>? = null
){
    /**
     * Each constant is the period length in seconds plus "s", e.g. H4 = 4 × 3600 = 14400s.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class KLineType {
        companion object {
            const val M1 = "60s"
            const val M3 = "180s"
            const val M5 = "300s"
            const val M15 = "900s"
            const val M30 = "1800s"
            const val H1 = "3600s"
            const val H2 = "7200s"
            const val H4 = "14400s"
            const val H6 = "21600s"
            const val H12 = "43200s"
            const val D1 = "86400s"
            const val D3 = "259200s"
            const val W1 = "604800s"
            /**
             * FS reuses M1's 60 seconds but adds "_fs", so it stays distinct.
             */
            const val FS = "60s_fs"
        }
    }

}
