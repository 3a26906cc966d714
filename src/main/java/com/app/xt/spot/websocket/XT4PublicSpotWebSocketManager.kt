/*
 * Keeps a single XTWebSocketManager built with MarketSocketParser and the flag true; every
 * getInstance call returns the instance made at companion load.
 */
package com.app.xt.spot.websocket

import app.websocket.push.MarketSocketParser
import com.app.xt.websocket.XTWebSocketManager

class XT4PublicSpotWebSocketManager private constructor() : XTWebSocketManager(
    MarketSocketParser(),
    true,
    "XT4现货Public"
) {

    companion object {
        private val instance: XT4PublicSpotWebSocketManager = XT4PublicSpotWebSocketManager()
        fun getInstance(): XT4PublicSpotWebSocketManager = instance
    }
}
