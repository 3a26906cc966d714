/*
 * Stand-in for the exchange's servers (see StandIn.kt): spot and margin orders (sapi/v4/order: order, open-order,
 * history-order, trade), the depth snapshot (sapi/v4/market/public/depth) and the private spot stream (/private on
 * stream.<host>: balance, order, trade); the trade screen's balances are Assets.kt's.
 * An order freezes what it may spend, fills through Markets.place (the one matching rule), and each fill moves the
 * balances of both sides with the market's fee; what changed goes out on the private stream to the account and on
 * the public one (depth_update@<symbol>). A margin order (bizType LEVER) trades the balances of
 * that market's margin account (Wallets type "margin:<symbol>").
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

class SpotOrder(
    var id: Long = 0, var account: String = "", var symbol: String = "", var side: String = "BUY",
    var type: String = "LIMIT", var timeInForce: String = "GTC", var bizType: String = "SPOT",
    var price: BigDecimal? = null, var origQty: BigDecimal? = null, var origQuoteQty: BigDecimal? = null,
    var executedQty: BigDecimal = BigDecimal.ZERO, var tradeQuote: BigDecimal = BigDecimal.ZERO,
    var fee: BigDecimal = BigDecimal.ZERO, var feeCurrency: String = "",
    /** what the order still holds frozen of the coin it spends */ var frozen: BigDecimal = BigDecimal.ZERO,
    var state: String = "NEW", var time: Long = 0, var updatedTime: Long = 0,
) {
    val open: Boolean get() = state == "NEW" || state == "PARTIALLY_FILLED"
}

class SpotDeal(
    var tradeId: Long = 0, var orderId: Long = 0, var account: String = "", var symbol: String = "",
    var orderSide: String = "", var orderType: String = "", var bizType: String = "", var time: Long = 0,
    var price: BigDecimal = BigDecimal.ZERO, var quantity: BigDecimal = BigDecimal.ZERO,
    var quoteQty: BigDecimal = BigDecimal.ZERO, var fee: BigDecimal = BigDecimal.ZERO, var feeCurrency: String = "",
    var takerMaker: String = "TAKER",
)

class SpotOrderBook(
    var orders: MutableList<SpotOrder> = ArrayList(),
    var deals: MutableList<SpotDeal> = ArrayList(),
    /** symbol -> id of the last depth change (the snapshot's lastUpdateId, the stream's i) */
    var depthSeq: MutableMap<String, Long> = LinkedHashMap(),
)

object SpotOrders : Module {
    val book: SpotOrderBook get() = StandIn.state("spotOrders") { SpotOrderBook() }

    /** The Wallets account type an order of [bizType] trades. */
    fun walletType(bizType: String, symbol: String) = if (bizType == "LEVER") "margin:$symbol" else "spot"

    override fun register(routes: Routes) {
        routes.on("/sapi/v4/market/public/depth") {
            val symbol = param("symbol")?.lowercase() ?: return@on ryzenFail("SYMBOL_001", "symbol is required")
            Markets.spot(symbol) ?: return@on ryzenFail("SYMBOL_001", "symbol not found")
            val (bids, asks) = Markets.depth("spot", symbol, int("limit", 50))
            ryzenOk(mapOf("timestamp" to System.currentTimeMillis(), "lastUpdateId" to (book.depthSeq[symbol] ?: 1L),
                "bids" to bids.map { listOf(it.first.toPlainString(), it.second.stripTrailingZeros().toPlainString()) },
                "asks" to asks.map { listOf(it.first.toPlainString(), it.second.stripTrailingZeros().toPlainString()) }))
        }
        routes.on("/sapi/v4/order/order") {
            val user = user ?: return@on ryzenFail("AUTH_001", "Please log in")
            when (method) {
                "POST" -> place(user)
                "DELETE" -> {
                    val order = book.orders.firstOrNull { it.id.toString() == param("orderId") && it.account == user.id && it.open }
                        ?: return@on ryzenFail("ORDER_F0401", "The order is finished or does not exist")
                    cancel(order)
                    ryzenOk(mapOf("cancelId" to order.id.toString()))
                }
                else -> ryzenOk(book.orders.firstOrNull { it.id.toString() == param("orderId") && it.account == user.id }?.let(::resp))
            }
        }
        routes.on("/sapi/v4/order/open-order") {
            val user = user ?: return@on ryzenFail("AUTH_001", "Please log in")
            val mine = book.orders.filter { o -> o.account == user.id && o.open && o.bizType == (param("bizType") ?: "SPOT") &&
                param("symbol").let { it == null || it.equals(o.symbol, true) } }
            if (method == "DELETE") {
                mine.forEach(::cancel)
                ryzenOk(null)
            } else ryzenOk(mine.filter { o -> param("side").let { it == null || it == o.side } }.reversed().map(::resp))
        }
        routes.on("/sapi/v4/order/history-order") {
            val user = user ?: return@on ryzenFail("AUTH_001", "Please log in")
            val done = book.orders.filter { o -> o.account == user.id && !o.open && o.bizType == (param("bizType") ?: "SPOT") &&
                matches(o.symbol, o.side, o.time) && param("type").let { it == null || it == o.type } &&
                param("state").let { it == null || it == o.state } && !(param("hiddenCanceled") == "true" && o.state == "CANCELED") }
            slice(done.sortedByDescending { it.id }, { it.id }, ::resp)
        }
        routes.on("/sapi/v4/order/trade") {
            val user = user ?: return@on ryzenFail("AUTH_001", "Please log in")
            val deals = book.deals.filter { d -> d.account == user.id && d.bizType == (param("bizType") ?: "SPOT") &&
                matches(d.symbol, d.orderSide, d.time, "orderSide") && param("orderId").let { it == null || it == d.orderId.toString() } }
            slice(deals.sortedByDescending { it.tradeId }, { it.tradeId }) { d ->
                val info = Markets.spot(d.symbol)
                mapOf("symbol" to d.symbol, "tradeId" to d.tradeId.toString(), "orderId" to d.orderId.toString(),
                    "orderSide" to d.orderSide, "orderType" to d.orderType, "bizType" to d.bizType, "time" to d.time,
                    "price" to d.price.toPlainString(), "quantity" to d.quantity.toPlainString(),
                    "quoteQty" to d.quoteQty.toPlainString(), "fee" to d.fee.toPlainString(), "feeCurrency" to d.feeCurrency,
                    "takerMaker" to d.takerMaker, "baseCurrency" to info?.base, "quoteCurrency" to info?.quote)
            }
        }
        // a new subscriber of a book gets its levels as the next update, so it loads the snapshot they follow
        SpotPublic.onSubscribe += { _, topic ->
            if (topic.startsWith("depth_update@")) Markets.spot(topic.substringAfter('@'))?.let { changedBook(it.symbol, mapOf("b" to emptyMap(), "a" to emptyMap())) }
        }
        routes.stream("/private", "stream") { socket, text ->
            if (text == "ping") {
                socket.send("pong")
                return@stream
            }
            val req = runCatching { com.google.gson.JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return@stream
            val topics = req.getAsJsonArray("params")?.map { it.asString }.orEmpty()
            req.get("listenKey")?.takeIf { it.isJsonPrimitive }?.let { listeners[socket] = it.asString }
            if (req.get("method")?.asString == "unsubscribe") socket.topics.removeAll(topics.toSet()) else socket.topics.addAll(topics)
        }
    }

    /** The listenKey (the user's token) each private socket subscribed with. */
    private val listeners = java.util.WeakHashMap<StreamSocket, String>()

    private fun Call.matches(symbol: String, side: String, time: Long, sideName: String = "side") =
        param("symbol").let { it == null || it.equals(symbol, true) } && param(sideName).let { it == null || it == side } &&
            (param("startTime")?.toLongOrNull()?.let { time >= it } ?: true) && (param("endTime")?.toLongOrNull()?.let { time <= it } ?: true)

    /** A page of [items] (newest first) after the id fromId, as {hasPrev, hasNext, items}. */
    private fun <T> Call.slice(items: List<T>, id: (T) -> Long, map: (T) -> Any?): okhttp3.mockwebserver.MockResponse {
        val from = param("fromId")?.toLongOrNull()
        val rest = if (from == null) items else items.filter { id(it) < from }
        val limit = int("limit", 20)
        return ryzenOk(mapOf("hasPrev" to (from != null), "hasNext" to (rest.size > limit), "items" to rest.take(limit).map(map)))
    }

    /** A coin's price in USDT: the last trade of <coin>_usdt (1 for USDT itself, 0 without a market). */
    fun usdtPrice(coin: String): BigDecimal = if (coin == "usdt") BigDecimal.ONE else Markets.last("spot", "${coin}_usdt")

    fun resp(o: SpotOrder): Map<String, Any?> {
        val info = Markets.spot(o.symbol)
        return mapOf("baseCurrency" to info?.base, "quoteCurrency" to info?.quote, "symbol" to o.symbol,
            "orderId" to o.id.toString(), "clientOrderId" to null, "side" to o.side, "type" to o.type,
            "timeInForce" to o.timeInForce, "price" to o.price?.toPlainString(), "origQty" to o.origQty?.toPlainString(),
            "origQuoteQty" to o.origQuoteQty?.toPlainString(), "executedQty" to o.executedQty.toPlainString(),
            "leavingQty" to (o.origQty?.let { (it - o.executedQty).toPlainString() } ?: "0"),
            "tradeQuote" to o.tradeQuote.toPlainString(), "tradeBase" to o.executedQty.toPlainString(),
            "fee" to o.fee.toPlainString(), "feeCurrency" to o.feeCurrency,
            "avgPrice" to (if (o.executedQty.signum() == 0) "0" else o.tradeQuote.divide(o.executedQty, info?.pricePrecision ?: 8, RoundingMode.HALF_UP).toPlainString()),
            "state" to o.state, "time" to o.time, "updatedTime" to o.updatedTime)
    }

    private fun Call.place(user: Account): okhttp3.mockwebserver.MockResponse {
        val info = Markets.spot(param("symbol")) ?: return ryzenFail("SYMBOL_001", "symbol not found")
        val side = param("side")?.uppercase()?.takeIf { it == "BUY" || it == "SELL" } ?: return ryzenFail("ORDER_001", "side is BUY or SELL")
        val type = param("type")?.uppercase()?.takeIf { it == "LIMIT" || it == "MARKET" } ?: return ryzenFail("ORDER_002", "type is LIMIT or MARKET")
        val bizType = param("bizType") ?: "SPOT"
        val price = dec("price")?.setScale(info.pricePrecision, RoundingMode.DOWN)
        val qty = dec("quantity")?.setScale(info.quantityPrecision, RoundingMode.DOWN)
        val quoteQty = dec("quoteQty")
        if (type == "LIMIT" && (price == null || price.signum() <= 0)) return ryzenFail("ORDER_003", "Please enter the price")
        val byQuote = type == "MARKET" && side == "BUY"
        if (byQuote && (quoteQty == null || quoteQty.signum() <= 0)) return ryzenFail("ORDER_004", "Please enter the amount")
        if (!byQuote && (qty == null || qty.signum() <= 0 || qty < info.minQty)) return ryzenFail("ORDER_004", "The quantity is below the minimum ${info.minQty.toPlainString()}")
        if (type == "LIMIT" && price!! * qty!! < info.minNotional) return ryzenFail("ORDER_005", "The order value is below the minimum ${info.minNotional.toPlainString()}")
        val wallet = walletType(bizType, info.symbol)
        val spend = if (side == "BUY") info.quote else info.base
        val need = when {
            byQuote -> quoteQty!!
            side == "BUY" -> price!! * qty!!
            else -> qty!!
        }
        val balance = Wallets.balance(user, spend, wallet)
        if (balance.available < need) return ryzenFail("ORDER_F0101", "Insufficient balance")
        balance.available -= need
        balance.frozen += need
        val now = System.currentTimeMillis()
        val order = SpotOrder(Markets.nextId(), user.id, info.symbol, side, type, param("timeInForce") ?: "GTC", bizType,
            price, if (byQuote) null else qty, quoteQty.takeIf { byQuote }, frozen = need, time = now, updatedTime = now)
        book.orders += order
        // a market buy spends its quote amount on the asks, best first: the base quantity it buys
        val takeQty = if (byQuote) buyable(info, quoteQty!!) else qty!!
        val before = levels(info.symbol)
        val result = if (takeQty.signum() > 0) Markets.place("spot", info.symbol, side.lowercase(), price.takeIf { type == "LIMIT" }, takeQty, user.id, order.id) else null
        val touched = linkedSetOf(user.id)
        val dealsBefore = book.deals.size
        for (fill in result?.fills.orEmpty()) {
            settle(order, fill, info, taker = true)
            book.orders.firstOrNull { it.id == fill.maker.id }?.let { settle(it, fill, info, taker = false); touched += it.account }
        }
        if (order.open && type == "MARKET") finish(order, if (order.executedQty.signum() > 0) "FILLED" else "EXPIRED")
        changedBook(info.symbol, before)
        val deals = book.deals.drop(dealsBefore)
        touched.forEach { acc -> pushAccount(acc, info.symbol, bizType, deals.filter { it.account == acc }) }
        return ryzenOk(mapOf("orderId" to order.id.toString()))
    }

    /** The base quantity that [quote] buys from the asks, cut to the market's quantity precision. */
    private fun buyable(info: MarketInfo, quote: BigDecimal): BigDecimal {
        var left = quote
        var qty = BigDecimal.ZERO
        for ((price, q) in Markets.depth("spot", info.symbol, Int.MAX_VALUE).second) {
            val take = q.min(left.divide(price, info.quantityPrecision, RoundingMode.DOWN))
            qty += take
            left -= take * price
            if (take < q) break
        }
        return qty
    }

    /** One fill of [order]: it pays from what it froze and receives the other coin less the market's fee. */
    private fun settle(order: SpotOrder, fill: Fill, info: MarketInfo, taker: Boolean) {
        val account = Accounts.find(order.account) ?: return
        val wallet = walletType(order.bizType, order.symbol)
        val quote = fill.qty * fill.price
        val rate = if (taker) info.takerFee else info.makerFee
        val buy = order.side == "BUY"
        val paid = if (buy) quote else fill.qty
        val got = if (buy) fill.qty else quote
        val gotCoin = if (buy) info.base else info.quote
        val fee = (got * rate).setScale(Markets.coin(gotCoin)?.precision ?: 8, RoundingMode.UP).stripTrailingZeros()
        Wallets.balance(account, if (buy) info.quote else info.base, wallet).frozen -= paid
        order.frozen -= paid
        Wallets.balance(account, gotCoin, wallet).available += got - fee
        order.executedQty += fill.qty
        order.tradeQuote += quote
        order.fee += fee
        order.feeCurrency = gotCoin
        order.updatedTime = fill.trade.time
        book.deals += SpotDeal(fill.trade.id, order.id, order.account, order.symbol, order.side, order.type, order.bizType,
            fill.trade.time, fill.price, fill.qty, quote, fee, gotCoin, if (taker) "TAKER" else "MAKER")
        order.state = "PARTIALLY_FILLED"
        if (order.origQty?.let { order.executedQty >= it } == true) finish(order, "FILLED")
    }

    /** Ends [order] in [state] and gives back what it still holds frozen. */
    private fun finish(order: SpotOrder, state: String) {
        val info = Markets.spot(order.symbol) ?: return
        Accounts.find(order.account)?.let { acc ->
            val b = Wallets.balance(acc, if (order.side == "BUY") info.quote else info.base, walletType(order.bizType, order.symbol))
            b.frozen -= order.frozen
            b.available += order.frozen
        }
        order.frozen = BigDecimal.ZERO
        order.state = state
        order.updatedTime = System.currentTimeMillis()
    }

    fun cancel(order: SpotOrder) {
        val before = levels(order.symbol)
        Markets.cancel(order.id)
        finish(order, "CANCELED")
        changedBook(order.symbol, before)
        pushAccount(order.account, order.symbol, order.bizType)
        StandIn.changed()
    }

    private fun levels(symbol: String): Map<String, Map<BigDecimal, BigDecimal>> {
        val (bids, asks) = Markets.depth("spot", symbol, Int.MAX_VALUE)
        return mapOf("b" to bids.toMap(), "a" to asks.toMap())
    }

    /** The public stream: the levels that changed (0 where one went). */
    private fun changedBook(symbol: String, before: Map<String, Map<BigDecimal, BigDecimal>>) {
        val after = levels(symbol)
        val diff = listOf("b", "a").associateWith { side ->
            (before.getValue(side).keys + after.getValue(side).keys).filter { before.getValue(side)[it] != after.getValue(side)[it] }
                .map { listOf(it.toPlainString(), (after.getValue(side)[it] ?: BigDecimal.ZERO).stripTrailingZeros().toPlainString()) }
        }
        val now = System.currentTimeMillis()
        if (diff.values.any { it.isNotEmpty() }) {
            val seq = (book.depthSeq[symbol] ?: 1L) + 1
            book.depthSeq[symbol] = seq
            publish("depth_update", symbol, mapOf("s" to symbol, "fi" to seq, "i" to seq, "t" to now, "b" to diff["b"], "a" to diff["a"]))
        }
    }

    private fun publish(topic: String, symbol: String, data: Any) =
        Streams.push("/public", "$topic@$symbol", StandIn.gson.toJson(mapOf("topic" to topic, "event" to "$topic@$symbol", "data" to data)))

    /** The private stream of [accountId]: its balances of the market's two coins, its orders and its trades. */
    fun pushAccount(accountId: String, symbol: String, bizType: String, deals: List<SpotDeal> = emptyList()) {
        val account = Accounts.find(accountId) ?: return
        val info = Markets.spot(symbol) ?: return
        val sockets = Streams.sockets.filter { s -> s.path == "/private" && Accounts.byToken(listeners[s] ?: s.token)?.id == accountId }
        fun send(topic: String, data: Any) {
            val text = StandIn.gson.toJson(mapOf("topic" to topic, "event" to topic, "data" to data))
            sockets.filter { topic in it.topics }.forEach { it.send(text) }
        }
        val now = System.currentTimeMillis()
        for (coin in listOf(info.base, info.quote)) {
            val b = Wallets.balance(account, coin, walletType(bizType, symbol))
            send("balance", mapOf("t" to now, "c" to coin, "b" to b.total.stripTrailingZeros().toPlainString(), "a" to account.id.toLong(),
                "f" to b.frozen.stripTrailingZeros().toPlainString(), "z" to bizType, "s" to symbol))
        }
        send("order", mapOf("s" to symbol))
        deals.forEach { d ->
            send("trade", mapOf("s" to symbol, "t" to d.time, "i" to d.tradeId, "oi" to d.orderId, "p" to d.price.toPlainString(),
                "q" to d.quantity.toPlainString(), "v" to d.quoteQty.toPlainString()))
        }
    }
}
