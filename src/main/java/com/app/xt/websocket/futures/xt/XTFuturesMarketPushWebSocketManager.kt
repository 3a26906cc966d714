/*
 * Exposes one shared manager that reads futures market pushes through the market parser, under the
 * label shown.
 */
package com.app.xt.websocket.futures.xt

import com.app.xt.websocket.XTWebSocketManager

/**
 * 合约相关 WebSocket 行情推送业务
 */
class XTFuturesMarketPushWebSocketManager private constructor() : XTWebSocketManager(
    XtFuturesMarketSocketResponseParser(),
    false,
    "XT合约Push"
) {
    companion object {
        val INSTANCE = XTFuturesMarketPushWebSocketManager()
    }
}
