/*
 * Describes an order as plain strings. Symbol, side, type, time-in-force and business type are
 * each tagged by a nested runtime annotation whose companion lists the allowed values. Price,
 * quantity and quoteQty default to null and may be left out. Being a data class, it gets equals
 * and copy generated from all eight fields. Unlike the other requests here, it does not extend
 * BaseReq, so it has no lan or sign.
 */
package com.app.xt.spot.data.req

data class OrderReq(
    val symbol: String?,

    @Side
    val side: String?,

    @Type
    val type: String?,

    @TimeInForce
    val timeInForce: String,

    @BizType
    val bizType: String,

    val price: String? = null,

    val quantity: String? = null,

    val quoteQty: String? = null
) {

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type {
        companion object {
            const val LIMIT = "LIMIT"//限价
            const val MARKET = "MARKET"//市价
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Side {
        companion object {
            const val BUY = "BUY"
            const val SELL = "SELL"
        }
    }

    /**
     * The notes give each code's rule for cancelling whatever part cannot fill.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class TimeInForce {
        companion object {
            const val GTC = "GTC"//成交为止
            const val IOC = "IOC"//无法立即成交(吃单)的部分就撤消
            const val FOK = "FOK"//无法全部立即成交就撤消
            const val GTX = "GTX"//无法成为挂单方就撤消
        }
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class BizType {
        companion object {
            const val SPOT = "SPOT"//现货
            const val LEVER = "LEVER"//杠杆
            const val ETF = "ETF"
        }
    }

    /**
     * No field uses State; its values are order outcomes, not inputs.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class State {
        companion object {
            const val PARTIALLY_FILLED = "PARTIALLY_FILLED"//部分成交
            const val FILLED = "FILLED"  //完全成交
            const val CANCELED = "CANCELED"         //已撤销
            const val REJECTED = "REJECTED"//订单被交易引擎拒绝
            const val EXPIRED = "EXPIRED"//根据 timeInForce 参数规则，订单已完成(例如 FOK订单 或 IOC订单)
        }
    }
}
