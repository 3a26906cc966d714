/*
 * Shapes a socket request: an op plus per-market args, each defaulting to channel liquidationRate.
 */
package com.app.xt.spot.data

class MarginSocketReqBean(
    val op: String? = null,
    val args: List<LeverInnerBean>? = null
) {
    class LeverInnerBean(
        val channel: String = "liquidationRate",
        val userKey: String,
        val marketName: String
    )
}
