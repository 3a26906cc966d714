/*
 * Requests a market group; group is tagged GroupType, whose companion supplies "all" or "user".
 */
package com.app.xt.spot.data.req

class GroupMarketReq(
    /**
     * all-所有
     * user-自选
     */
    @GroupType
    val group: String
) : BaseReq() {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class GroupType {
        companion object {
            const val ALL = "all"
            const val USER = "user"
        }
    }
}
