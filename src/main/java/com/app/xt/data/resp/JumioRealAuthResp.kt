/*
 * Data class holding a data center name and an SDK token, both required and non-null.
 */
package com.app.xt.data.resp

data class JumioRealAuthResp(
        val dataCenter: String,
        val jumioSdkToken: String
)
