/*
 * Holds the long and short quantile values for one symbol, as strings.
 */
package com.app.xt.data.resp

data class PositionAdlResp(
    val longQuantile: String,

    val shortQuantile: String,

    val symbol: String,

)
