/*
 * Lists OTC orders, each with both parties, amounts, status and the market of its ad.
 */
package com.app.xt.data.resp

class OtcOrderBean(val orders: List<OrdersBean>) {
    class OrdersBean(
        val sellUserId: String,
        val ad: AdBean,
        val createTime: Long,
        val amount: String,
        val money: String,
        val buyUser: String,
        val sellUser: String,
        val status: Int,
        val id: String,
        val symbol: String
    ) {
        /**
         * Carries only the ad's market name.
         */
        class AdBean(val market: String)
    }
}
