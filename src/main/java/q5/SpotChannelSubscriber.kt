/*
 * Turns spot-market channel names into subscribe and unsubscribe requests and sends them through a
 * websocket manager that the caller passes in. Small builders produce channel strings of the form
 * name@symbol or name@symbol,param. Each public-channel method wraps one such string in a
 * one-element list through buildSubscribeRequest or buildUnsubscribeRequest, then calls send on an
 * XT4PublicSpotWebSocketManager. The balance and order methods pass a fixed channel name plus a
 * listen key to the private request builders and send on an XT4PrivateSpotWebSocketManager.
 * Nothing is stored between calls, so an unsubscribe names the same channel only when built from
 * the same arguments as its subscribe.
 */
package q5

import com.app.xt.apiservices.account.UserInfoManager
import com.app.xt.spot.websocket.XT4PrivateSpotWebSocketManager
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager

/**
 * Spot (币币) 频道订阅扩展函数。
 *
 * 提供 [XT4PrivateSpotWebSocketManager]（私有频道：余额/订单）和
 * [XT4PublicSpotWebSocketManager]（公共频道：深度/K线/成交/Ticker）的订阅、退订方法。
 * 内部通过同包的请求构造函数生成请求后调用 `send()` 发送。
 */
object SpotChannelSubscriber {

    /**
     * With null levels the result is "depth@btc_usdt"; with 20 it is "depth@btc_usdt,20". Because
     * these differ, a depth unsubscribe has to pass the same levels as its subscribe.
     */
    fun depthChannel(symbol: String, levels: Int?): String {
        return if(levels == null) {
            "depth@$symbol"
        }else{
            "depth@$symbol,$levels"
        }
    }

    /**
     * Shared by the depth-update subscribe and unsubscribe, so both name the same channel for a
     * given symbol.
     */
    fun depthUpdateChannel(symbol: String): String {
        return "depth_update@$symbol"
    }

    /**
     * Symbol and period are joined by a comma with no spaces, e.g. "kline@btc_usdt,1m". The period
     * text passes through unchecked.
     */
    fun klineChannel(symbol: String, kLineType: String): String {
        return "kline@$symbol,$kLineType"
    }

    /**
     * This is the per-symbol ticker channel; the all-symbols channel is the fixed "tickers" string
     * used further down.
     */
    fun tickerChannel(symbol: String): String {
        return "ticker@$symbol"
    }

    /**
     * Shared by subscribeTrade and unsubscribeTrade, so both build the same channel for a symbol.
     */
    fun tradeChannel(symbol: String): String {
        return "trade@$symbol"
    }
    /**
     * 订阅深度频道。
     *
     * @param symbol         交易对名称
     * @param levels         档位深度
     */
    fun subscribeDepth(manager: XT4PublicSpotWebSocketManager,
        symbol: String?,
        levels: Int?
    ) {
        // A null symbol returns without sending anything, and the caller gets no sign that no
        // subscription was made.
        if (symbol == null) {
            return
        }
        // Each call sends one request carrying a single channel; levels is forwarded as given,
        // null included.
        manager.send(
            buildSubscribeRequest(
                args = listOf(depthChannel(symbol, levels))
            )
        )
    }

    /**
     * 订阅深度更新频道。
     *
     * 频道格式：depth_update@{symbol}
     *
     * @param symbol        交易对名称
     */
    fun subscribeDepthUpdate(manager: XT4PublicSpotWebSocketManager,
        symbol: String?,
    ) {
        // Same silent return on a null symbol as the depth subscribe.
        if (symbol == null) {
            return
        }
        manager.send(
            buildSubscribeRequest(
                args = listOf(depthUpdateChannel(symbol))
            )
        )
    }

    /**
     * 退订深度频道。
     *
     * @param symbol         交易对名称
     * @param levels         档位深度
     */
    fun unsubscribeDepth(manager: XT4PublicSpotWebSocketManager,
        symbol: String?,
        levels: Int?
    ) {
        // Needs the same levels as the matching subscribeDepth call, because depthChannel builds
        // different strings for null and non-null levels.
        if (symbol == null) {
            return
        }
        manager.send(
            buildUnsubscribeRequest(
                args = listOf(depthChannel(symbol, levels))
            )
        )
    }

    /**
     * 退订深度更新频道。
     *
     * 频道格式：depth_update@{symbol}
     *
     * @param symbol         交易对名称
     */
    fun unsubscribeDepthUpdate(manager: XT4PublicSpotWebSocketManager,
        symbol: String?
    ) {
        if (symbol == null) {
            return
        }
        manager.send(
            buildUnsubscribeRequest(
                args = listOf(depthUpdateChannel(symbol))
            )
        )
    }

    /**
     * 订阅 K 线频道。
     *
     * 频道格式：kline@{symbol},{period}
     *
     * @param symbol   交易对名称
     * @param kLineType    周期
     */
    fun subscribeKline(manager: XT4PublicSpotWebSocketManager,
        symbol: String,
        kLineType: String,
    ) {
        // Symbol and period are non-null parameters here, so no guard comes before building the
        // channel.
        manager.send(
            buildSubscribeRequest(
                args = listOf(klineChannel(symbol, kLineType))
            )
        )
    }

    /**
     * 退订 K 线频道。
     *
     * @param symbol   交易对名称
     * @param kLineType    周期
     */
    fun unsubscribeKline(manager: XT4PublicSpotWebSocketManager,
        symbol: String,
        kLineType: String,
    ) {
        // The period must equal the one used to subscribe for the two channel strings to match.
        manager.send(
            buildUnsubscribeRequest(
                args = listOf(klineChannel(symbol, kLineType))
            )
        )
    }

    /**
     * 订阅单个交易对 Ticker 频道。
     *
     * 频道格式：ticker@{symbol}
     *
     * @param symbol 交易对名称
     */
    fun subscribeTicker(manager: XT4PublicSpotWebSocketManager,
        symbol: String?
    ) {
        if (symbol == null) {
            return
        }
        manager.send(
            buildSubscribeRequest(
                args = listOf(tickerChannel(symbol))
            )
        )
    }

    /**
     * 订阅全量 Ticker 频道。
     *
     * 频道名：tickers
     */
    fun subscribeAllTickers(manager: XT4PublicSpotWebSocketManager) {
        // Sends the fixed "tickers" channel, which carries no symbol and is built apart from
        // tickerChannel.
        manager.send(
            buildSubscribeRequest(
                args = listOf("tickers")
            )
        )
    }

    /**
     * 退订单个 Ticker 频道。
     *
     * @param symbol 交易对名称
     */
    fun unsubscribeTicker(manager: XT4PublicSpotWebSocketManager,
        symbol: String?
    ) {
        if (symbol == null) {
            return
        }
        manager.send(
            buildUnsubscribeRequest(
                args = listOf(tickerChannel(symbol))
            )
        )
    }

    /**
     * 退订全量 Ticker 频道。
     */
    fun unsubscribeAllTickers(manager: XT4PublicSpotWebSocketManager) {
        // The request names only "tickers", not any ticker@symbol channel.
        manager.send(
            buildUnsubscribeRequest(
                args = listOf("tickers")
            )
        )
    }

    /**
     * 订阅最新成交频道。
     *
     * 频道格式：trade@{symbol}
     *
     * @param symbol 交易对名称
     */
    fun subscribeTrade(manager: XT4PublicSpotWebSocketManager, symbol: String) {
        // The symbol is non-null here, so unlike depth and ticker there is no null check.
        manager.send(
            buildSubscribeRequest(
                args = listOf(tradeChannel(symbol))
            )
        )
    }

    /**
     * 退订最新成交频道。
     *
     * @param symbol 交易对名称
     */
    fun unsubscribeTrade(manager: XT4PublicSpotWebSocketManager, symbol: String) {
        manager.send(
            buildUnsubscribeRequest(
                args = listOf(tradeChannel(symbol))
            )
        )
    }

    /**
     * 订阅余额频道。
     *
     * @param listenKey  用户凭证。不传时（默认参数）使用 [UserInfoManager] 缓存的 token。
     */
    fun subscribeBalance(manager: XT4PrivateSpotWebSocketManager, listenKey: String? = UserInfoManager.getCachedLoginResp()?.token) {
        // When listenKey is omitted, the default expression runs at each call and reads the cached
        // login token at that moment. If no login response is cached, null is passed to the
        // request builder.
        manager.send(
            buildPrivateSubscribeRequest(
                args = listOf("balance"),
                listenKey = listenKey,
            )
        )
    }

    /**
     * 退订余额频道。
     *
     * @param listenKey 用户凭证。不传时（默认参数）使用 [UserInfoManager] 缓存的 token。
     */
    fun unsubscribeBalance(manager: XT4PrivateSpotWebSocketManager, listenKey: String? = UserInfoManager.getCachedLoginResp()?.token) {
        // Uses the same listen-key default as subscribeBalance with the fixed "balance" channel
        // name.
        manager.send(
            buildPrivateUnsubscribeRequest(
                args = listOf("balance"),
                listenKey = listenKey,
            )
        )
    }
    /**
     * 订阅订单更新频道。
     *
     * @param listenKey 用户凭证。不传时（默认参数）使用 [UserInfoManager] 缓存的 token。
     */
    fun subscribeOrders(manager: XT4PrivateSpotWebSocketManager, listenKey: String? = UserInfoManager.getCachedLoginResp()?.token) {
        // Order updates use the singular channel name "order", with the same listen-key default
        // and null handling as balance.
        manager.send(
            buildPrivateSubscribeRequest(
                args = listOf("order"),
                listenKey = listenKey,
            )
        )
    }

    /**
     * 退订订单更新频道。
     *
     * @param listenKey 用户凭证。不传时（默认参数）使用 [UserInfoManager] 缓存的 token。
     */
    fun unsubscribeOrders(manager: XT4PrivateSpotWebSocketManager, listenKey: String? = UserInfoManager.getCachedLoginResp()?.token) {
        // Mirrors subscribeOrders with the unsubscribe builder and the same "order" name.
        manager.send(
            buildPrivateUnsubscribeRequest(
                args = listOf("order"),
                listenKey = listenKey,
            )
        )
    }


}
