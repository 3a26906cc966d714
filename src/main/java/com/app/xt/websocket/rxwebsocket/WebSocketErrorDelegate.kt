package com.app.xt.websocket.rxwebsocket

/**
 * Told when a socket has failed WebSocketConfig.disconnectedThrowableTimes times in a row.
 */
interface WebSocketErrorDelegate {
    fun websocketConnectFailedException(url: String)
}
