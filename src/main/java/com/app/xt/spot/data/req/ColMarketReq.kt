/*
 * Request that adds or removes a market, with type set to 1 (ADD) or 0 (DEL).
 */
package com.app.xt.spot.data.req

class ColMarketReq(
    /**
     * symbol
     */
    val market: String?,

    /**
     * 1-add
     * 0-del
     */
    val type: Int
) : BaseReq() {

    /**
     * Holds those int codes at runtime, though type itself carries no annotation.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class UserMarketType {
        companion object {
            const val ADD = 1
            const val DEL = 0
        }
    }
}
