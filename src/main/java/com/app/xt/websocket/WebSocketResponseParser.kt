/*
 * Turns raw message text into channel, msg and data, either returned or handed to a callback.
 */
package com.app.xt.websocket

interface WebSocketResponseParser {

    fun parse(message: String): BaseWSResp

    fun parse(message: String, success: (channel: String, msg: String, data: Any) -> Unit)
}
