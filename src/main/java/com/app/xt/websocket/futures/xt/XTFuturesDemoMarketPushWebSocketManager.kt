/*
 * Exposes one shared manager that reads futures market pushes through the market parser, under the
 * label shown.
 */
package com.app.xt.websocket.futures.xt

import com.app.xt.websocket.XTWebSocketManager

/**
 * 合约相关 WebSocket 模拟业务
 */
class XTFuturesDemoMarketPushWebSocketManager private constructor() : XTWebSocketManager(
    XtFuturesMarketSocketResponseParser(),
    false,
    "XT合约DemoPush"
) {
    companion object {
        val INSTANCE = XTFuturesDemoMarketPushWebSocketManager()
    }
}
