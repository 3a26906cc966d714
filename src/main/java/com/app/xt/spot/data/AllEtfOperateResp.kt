/*
 * Response model pairing a market name with a list of Data entries.
 */
package com.app.xt.spot.data

class AllEtfOperateResp(
    val data: List<Data>,
    val marketName: String,
) {
    data class Data(
        val dealPair: String,
        val id: String,
        //「倍数」 例如 BTC3L/USDT对应的是 3
        val multiple: Int,
    )
}
