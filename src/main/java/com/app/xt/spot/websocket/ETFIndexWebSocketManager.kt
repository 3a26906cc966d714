/*
 * Provides one shared XTWebSocketManager built with EtfIndexParser; the private constructor leaves
 * getInstance as the only access point.
 */
package com.app.xt.spot.websocket

import app.websocket.push.EtfIndexParser
import com.app.xt.websocket.XTWebSocketManager

class ETFIndexWebSocketManager private constructor() : XTWebSocketManager(
    EtfIndexParser(), false, "etf指数"
) {

    companion object {
        private val instance: ETFIndexWebSocketManager = ETFIndexWebSocketManager()
        fun getInstance(): ETFIndexWebSocketManager = instance

    }
}
