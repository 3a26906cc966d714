/*
 * Payload carrying googleCode and googleSecret together with faResultId for binding.
 */
package com.app.xt.data.req

data class GoogleBindReq(
    val faResultId: String, val googleCode: String, val googleSecret:String
)
