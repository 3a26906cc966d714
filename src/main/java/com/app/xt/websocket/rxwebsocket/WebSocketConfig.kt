package com.app.xt.websocket.rxwebsocket

/**
 * Settings shared by every socket manager.
 */
object WebSocketConfig {
    /**
     * Failures in a row after which the error delegate is told.
     */
    var disconnectedThrowableTimes = 3

    private var delegate: WebSocketErrorDelegate? = null

    val errorDelegate: WebSocketErrorDelegate?
        get() = delegate

    fun setErrorDelegate(errorDelegate: WebSocketErrorDelegate?) {
        delegate = errorDelegate
    }
}
