/*
 * Exposes one shared manager built on the user-event parser, passing false and its own label to
 * the base.
 */
package com.app.xt.websocket.futures.xt

import com.app.xt.websocket.XTWebSocketManager

/**
 * 合约相关 WebSocket 用户业务
 */
class XTFuturesDemoUserWebSocketManager private constructor() : XTWebSocketManager(
    XtFuturesUserSocketResponseParser(),
    false,
    "XT合约DemoUser"
) {
    companion object {
        val INSTANCE = XTFuturesDemoUserWebSocketManager()
    }
}
