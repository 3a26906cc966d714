/*
 * Immutable record of six nullable strings, each of which may be absent.
 */
package com.app.xt.data.resp

data class Detail(
    val advcash: String?,
    val itez: String?,
    val mercuryo: String?,
    val simplex: String?,
    val banxa: String?,
    val moonpay: String?
)
