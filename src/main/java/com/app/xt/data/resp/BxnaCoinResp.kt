/*
 * Crypto entry whose id, chain id list and minimum amount may each be null.
 */
package com.app.xt.data.resp

data class BxnaCoinResp(
    val chainIds : List<Int>?,
    val crypto : String?,
    val id : Int?,
    val minAmount : String?
)
