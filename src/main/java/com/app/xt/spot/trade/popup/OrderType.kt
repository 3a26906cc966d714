/*
 * Declares the four allowed string values for a parameter or field annotated with OrderType, which
 * lint checks against these constants.
 */
package com.app.xt.spot.trade.popup

import androidx.annotation.StringDef

@StringDef(OrderType.ONLY_TIME, OrderType.DEAL, OrderType.ORDERING, OrderType.HISTORY)
@Retention(AnnotationRetention.RUNTIME)
annotation class OrderType {
    companion object {
        //只显示时间
        const val ONLY_TIME = "ONLY_TIME"

        //成交
        const val DEAL = "DEAL"

        //委托中
        const val ORDERING = "ORDERING"

        //历史
        const val HISTORY = "HISTORY"
    }
}
