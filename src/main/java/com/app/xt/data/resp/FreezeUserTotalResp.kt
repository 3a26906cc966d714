/*
 * Groups three amounts as strings, each defaulting to empty when not supplied.
 */
package com.app.xt.data.resp

data class FreezeUserTotalResp(
    val others: String = "",
    val total: String = "",
    val trade: String = ""
)
