package com.app.xt.websocket

import com.app.xt.apiservices.futures.data.MarkPriceResp

/** A kline push of the market socket. */
class KlinePush(val symbol: String? = null, val interval: String? = null)

/** A ticker push of the market socket: the symbol and its last price. */
class TickerPush(val symbol: String? = null, val lastPrice: String? = null)

class SocketListener {
    /** Callbacks of the contract market push socket. */
    interface OnMarketPushListener {
        fun onConnect()

        fun onKlinePush(resp: KlinePush)

        fun onTickerPush(resp: TickerPush)

        fun onMarkPrice(resp: Map<String, MarkPriceResp>)

        fun onContractSpotPricePush(symbol: String, price: String)
    }
}
