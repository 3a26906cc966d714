package com.app.xt.websocket.rxwebsocket

import io.reactivex.rxjava3.core.Flowable
import okhttp3.WebSocket

/**
 * The states one RxWebSocket goes through: Connecting, Connected (messages flow), then
 * Disconnecting and Disconnected, or Failed.
 */
sealed class SocketState {

    /**
     * A state in which text can be sent over the open socket.
     */
    interface SendCapable {
        fun send(message: String): Boolean
    }

    object Connecting : SocketState()

    class Connected(
        val socket: WebSocket,
        private val messages: Flowable<String>
    ) : SocketState(), SendCapable {
        override fun send(message: String): Boolean = socket.send(message)

        /**
         * The text frames received while this connection is open.
         */
        fun messageFlowable(): Flowable<String> = messages
    }

    object Disconnecting : SocketState()

    object Disconnected : SocketState()

    class Failed(val socket: WebSocket, val t: Throwable) : SocketState()
}
