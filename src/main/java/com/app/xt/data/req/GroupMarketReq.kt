/*
 * Request extending BaseReq whose group string is marked with GroupType, whose companion defines
 * the values "all" and "user".
 */
package com.app.xt.data.req

import com.app.xt.data.BaseReq
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class GroupMarketReq(@GroupType val group: String) : BaseReq() {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class GroupType {
        companion object {
            const val ALL = "all"
            const val USER = "user"
        }
    }
}
