/*
 * Contract for a WebSocket connection that accepts listeners and reports whether each send
 * succeeded.
 */
package com.app.xt.websocket

interface WebSocketManager {
    fun connect(url: String)

    fun addListener(listener: SimpleListener)

    fun removeListener(listener: SimpleListener)

    fun send(message: String): Boolean

    fun isConnected(): Boolean

    fun disconnect()
}
