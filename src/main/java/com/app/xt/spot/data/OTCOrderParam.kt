/*
 * Holds an account reference, page, type and a size that defaults to 10.
 */
package com.app.xt.spot.data

class OTCOrderParam(
    val accountReference:String?,
    val page: Int,

    val type: String?,
    val size:Int = 10,
)
