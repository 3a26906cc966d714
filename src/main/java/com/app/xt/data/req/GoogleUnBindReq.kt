/*
 * Immutable data holder with one required, non-null faResultId string.
 */
package com.app.xt.data.req

data class GoogleUnBindReq(
    val faResultId: String
)
