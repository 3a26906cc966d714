/*
 * Wraps a single quota amount as a non-null Double.
 */
package com.app.xt.data.resp

data class QuotaResp(
    val quota:Double,
)
