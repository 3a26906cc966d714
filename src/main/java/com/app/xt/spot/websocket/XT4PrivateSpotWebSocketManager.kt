/*
 * Supplies one XTWebSocketManager built with AccountSocketParser and the flag false; the private
 * constructor means getInstance always returns this object.
 */
package com.app.xt.spot.websocket

import app.websocket.push.AccountSocketParser
import com.app.xt.websocket.XTWebSocketManager

class XT4PrivateSpotWebSocketManager private constructor() : XTWebSocketManager(
    AccountSocketParser(),
    false,
    "XT4现货Private"
) {

    companion object {
        private val instance: XT4PrivateSpotWebSocketManager = XT4PrivateSpotWebSocketManager()
        fun getInstance(): XT4PrivateSpotWebSocketManager = instance
    }
}
