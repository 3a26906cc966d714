/*
 * Payload for binding an email, carrying its code and faResultId.
 */
package com.app.xt.data.req

data class EmailBindReq(
    val email: String,
    val emailCode: String,
    val faResultId: String
)
