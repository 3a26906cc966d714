/*
 * Parsed WebSocket message; every field defaults to an empty string.
 */
package com.app.xt.websocket

import androidx.annotation.Keep

@Keep
data class BaseWSResp(
    val msg: String = "",
    val channel: String = "",
    val data: Any = ""
)
