/*
 * Holds a single XTWebSocketManager built with LiquidationRateParser, created when the companion
 * loads and returned by every getInstance call.
 */
package com.app.xt.spot.websocket

import app.websocket.push.LiquidationRateParser
import com.app.xt.websocket.XTWebSocketManager

class MarginWebSocketManager private constructor() : XTWebSocketManager(
    LiquidationRateParser(), true, "杠杆"
) {

    companion object {
        private val instance: MarginWebSocketManager = MarginWebSocketManager()
        fun getInstance(): MarginWebSocketManager = instance
    }
}
