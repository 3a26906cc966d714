/*
 * Pairs a nullable best string with a nullable Detail object.
 */
package com.app.xt.data.resp

data class BestResp(
    val best: String?,
    val detail: Detail?
)
