package com.app.xt.websocket

/**
 * Callbacks of the public depth socket: a connection event and a depth change of one plate.
 */
interface PublicSocketEvent {
    class OnConnect

    class OnDepthChange(val plate: String, val depth: String)

    fun onConnect(event: OnConnect)

    fun onDepthChange(event: OnDepthChange)
}
