/*
 * Holds a code, an sdkKey string and a flag saying whether it is enabled.
 */
package com.app.xt.data.resp

data class CheckApplyResp(
    val code: String,
    val sdkKey: String,
    val enabled: Boolean
)
