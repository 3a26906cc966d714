/*
 * Holds a hot search market name and type code, both nullable.
 */
package com.app.xt.data.resp

data class SearchHotResp(
    val marketName: String?,
    val type: Int?
)
