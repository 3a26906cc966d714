/*
 * Holds a deal pair with net-worth points, each a time and a string value.
 */
package com.app.xt.data.resp

data class EtfKlineResp (
    val ksubNetWorths: List<KsubNetWorthsBean>,
    val dealPair: String
){
    data class KsubNetWorthsBean(
        val time: Long,
        val value: String
    )
}
