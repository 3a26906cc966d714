/*
 * Stand-in for the exchange's servers (see StandIn.kt): the futures market's quotes (fapi and dapi market
 * v1/public/q: tickers, mark-price, symbol-index-price, funding-rate (and its records), kline, deal, depth; symbol/detail,
 * symbol/coins, plate/list), the futures favourites (user v1/user/collection) and the futures market stream (/ws/market on
 * fstream, and fstream-mock for the demo: kline@, trade@, depth_update@, mark_price@, index_price@, fund_rate@ and tickers), pushed after each
 * trade. The index price of a contract is the last price of its coin's spot market against usdt, its mark
 * price the middle of its best bid and ask (or its last price), its funding rate their premium within 0.75 %.
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

class CollectionBook(var symbols: MutableMap<String, MutableList<String>> = LinkedHashMap())

object FuturesQuotes : Module {
    val collections: CollectionBook get() = StandIn.state("futuresCollections") { CollectionBook() }
    private val LIMIT = BigDecimal("0.0075")
    private const val HOUR = 3600_000L

    fun index(symbol: String): BigDecimal = Markets.futures(symbol)?.let { Markets.last("spot", it.base + "_usdt") } ?: BigDecimal.ZERO

    fun mark(symbol: String): BigDecimal {
        val (bids, asks) = Markets.depth("futures", symbol, 1)
        val last = Markets.last("futures", symbol)
        return if (bids.isEmpty() || asks.isEmpty()) last else (bids[0].first + asks[0].first).divide(BigDecimal(2), 8, RoundingMode.HALF_UP).stripTrailingZeros()
    }

    fun fundingRate(symbol: String): BigDecimal {
        val index = index(symbol)
        if (index.signum() == 0) return BigDecimal.ZERO
        return (mark(symbol) - index).divide(index, 6, RoundingMode.HALF_UP).max(LIMIT.negate()).min(LIMIT)
    }

    fun ticker(symbol: String): Map<String, Any?> = Markets.ticker("futures", symbol).let {
        mapOf("s" to symbol, "o" to it.open.toPlainString(), "c" to it.last.toPlainString(), "h" to it.high.toPlainString(),
            "l" to it.low.toPlainString(), "a" to it.volume.toPlainString(), "v" to it.amount.toPlainString(),
            "r" to it.rate.toPlainString(), "t" to it.time)
    }

    private fun price(symbol: String, p: BigDecimal) = mapOf("s" to symbol, "p" to p.toPlainString(), "t" to System.currentTimeMillis())

    private fun candle(symbol: String, interval: String, c: Candle) = mapOf("s" to symbol, "i" to interval, "t" to c.time.toString(),
        "o" to c.open.toPlainString(), "c" to c.close.toPlainString(), "h" to c.high.toPlainString(),
        "l" to c.low.toPlainString(), "a" to c.volume.toPlainString(), "v" to c.amount.toPlainString())

    /** The taker's side: BID a buy, ASK a sell. */
    private fun deal(t: Trade) = mapOf("s" to t.symbol, "p" to t.price.toPlainString(), "a" to t.qty.toPlainString(),
        "m" to if (t.side == "buy") "BID" else "ASK", "t" to t.time)

    /** The contracts of one api: fapi the usdt-margined, dapi the coin-margined. */
    private fun Call.contracts() = Markets.seed.futures.filter { (it.futuresType == "coin") == (pathParams["api"] == "dapi") }

    private fun Call.symbol(): String? = param("symbol")?.lowercase()?.takeIf { Markets.futures(it) != null }

    override fun register(routes: Routes) {
        routes.on("/{api}/market/v1/public/q/tickers") {
            contractOk((param("symbol")?.let { listOfNotNull(symbol()) } ?: contracts().map { it.symbol }).map { ticker(it) })
        }
        routes.on("/{api}/market/v1/public/q/mark-price") {
            contractOk((param("symbol")?.let { listOfNotNull(symbol()) } ?: contracts().map { it.symbol }).map { price(it, mark(it)) })
        }
        routes.on("/{api}/market/v1/public/q/symbol-index-price") {
            val symbol = symbol() ?: return@on contractFail("invalid_symbol", "no contract ${param("symbol")}")
            contractOk(price(symbol, index(symbol)))
        }
        routes.on("/{api}/market/v1/public/q/funding-rate") {
            val symbol = symbol() ?: return@on contractFail("invalid_symbol", "no contract ${param("symbol")}")
            contractOk(mapOf("symbol" to symbol, "fundingRate" to fundingRate(symbol).toPlainString(),
                "nextCollectionTime" to (System.currentTimeMillis() / (8 * HOUR) + 1) * 8 * HOUR))
        }
        // the rates collected every 8 hours since the contract's first trade, newest first, in percent as the list shows
        // them: its last price then against its index then (the coin's usdt spot market); "id" (a collection time) pages
        // to older ones; the interval in seconds
        routes.on("/{api}/market/v1/public/q/funding-rate-record") {
            val symbol = symbol() ?: return@on contractFail("invalid_symbol", "no contract ${param("symbol")}")
            val first = Markets.trades("futures", symbol).firstOrNull()?.time ?: return@on contractOk(mapOf("hasNext" to false, "hasPrev" to false, "items" to emptyList<Any>()))
            fun at(market: String, sym: String, t: Long) = Markets.trades(market, sym).lastOrNull { it.time <= t }?.price
            val before = param("id")?.toLongOrNull() ?: Long.MAX_VALUE
            val times = generateSequence(System.currentTimeMillis() / (8 * HOUR) * 8 * HOUR) { it - 8 * HOUR }.takeWhile { it > first }.filter { it < before }
            val limit = int("limit", 20)
            val items = times.take(limit + 1).mapNotNull { t ->
                val index = at("spot", Markets.futures(symbol)!!.base + "_usdt", t)?.takeIf { it.signum() > 0 } ?: return@mapNotNull null
                val rate = (at("futures", symbol, t)!! - index).divide(index, 6, RoundingMode.HALF_UP).max(LIMIT.negate()).min(LIMIT)
                mapOf("id" to t.toString(), "symbol" to symbol, "fundingRate" to rate.movePointRight(2).toPlainString(), "createdTime" to t, "collectionInternal" to 8 * HOUR / 1000)
            }.toList()
            contractOk(mapOf("hasNext" to (items.size > limit), "hasPrev" to (before != Long.MAX_VALUE), "items" to items.take(limit)))
        }
        // a contract's candles; "<coin>_index" those of its index (the coin's usdt spot market), "<contract>_mark"
        // ("btc_mark" for btc_usdt, "btc_usd_mark" for btc_usd) those of its mark price, which follows its trades
        routes.on("/{api}/market/v1/public/q/kline") {
            val asked = param("symbol")?.lowercase() ?: ""
            val (market, symbol) = when {
                asked.endsWith("_index") -> "spot" to asked.replace("_index", "_usdt")
                asked.endsWith("_usd_mark") -> "futures" to asked.removeSuffix("_mark")
                asked.endsWith("_mark") -> "futures" to asked.replace("_mark", "_usdt")
                else -> "futures" to asked
            }
            if (Markets.info(market, symbol) == null) return@on contractFail("invalid_symbol", "no contract $asked")
            val interval = param("interval") ?: "15m"
            contractOk(Markets.klines(market, symbol, SpotQuotes.intervalMs(interval), int("limit", 500),
                param("endTime")?.toLongOrNull() ?: System.currentTimeMillis()).map { candle(asked, interval, it) }.reversed())
        }
        routes.on("/{api}/market/v1/public/q/deal") {
            val symbol = symbol() ?: return@on contractFail("invalid_symbol", "no contract ${param("symbol")}")
            contractOk(Markets.trades("futures", symbol).takeLast(int("num", 20)).reversed().map { deal(it) })
        }
        routes.on("/{api}/market/v1/public/q/depth") {
            val symbol = symbol() ?: return@on contractFail("invalid_symbol", "no contract ${param("symbol")}")
            val (bids, asks) = Markets.depth("futures", symbol, int("level", 50))
            contractOk(mapOf("t" to System.currentTimeMillis(), "s" to symbol, "u" to SpotQuotes.depthId("futures", symbol),
                "b" to SpotQuotes.levels(bids), "a" to SpotQuotes.levels(asks)))
        }
        routes.on("/{api}/market/v1/public/symbol/detail") {
            val symbol = symbol() ?: return@on contractFail("invalid_symbol", "no contract ${param("symbol")}")
            contractOk(MarketData.futuresSymbolJson(Markets.futures(symbol)!!))
        }
        // the margin coins of the api's contracts (the history's coin filter of the bills)
        routes.on("/{api}/market/v1/public/symbol/coins") {
            contractOk(contracts().map { Futures.coinOf(it.symbol) }.distinct())
        }
        routes.on("/{api}/market/v1/public/plate/list") {
            contractOk(contracts().flatMap { it.tags }.distinct().mapIndexed { i, tag -> mapOf("id" to (i + 1).toString(), "plate" to tag) })
        }
        routes.on("/{api}/user/v1/user/collection/list") {
            val user = user ?: return@on contractFail("invalid_token", "not logged in")
            contractOk(collections.symbols[user.id].orEmpty().filter { s -> contracts().any { it.symbol == s } })
        }
        routes.on("/{api}/user/v1/user/collection/{action}") {
            val user = user ?: return@on contractFail("invalid_token", "not logged in")
            val symbol = symbol() ?: return@on contractFail("invalid_symbol", "no contract ${param("symbol")}")
            val list = collections.symbols.getOrPut(user.id) { ArrayList() }
            when (pathParams["action"]) {
                "add" -> if (symbol !in list) list += symbol
                "cancel" -> list -= symbol
                else -> return@on contractFail("invalid_action", "no action ${pathParams["action"]}")
            }
            contractOk(true)
        }
        routes.stream("/ws/market") { socket, text ->
            if (text == "ping") {
                socket.send("pong")
                return@stream
            }
            val json = runCatching { com.google.gson.JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return@stream
            val topics = json.getAsJsonArray("params")?.map { it.asString }.orEmpty()
            when (json.get("method")?.asString) {
                "subscribe" -> socket.topics += topics
                "unsubscribe" -> socket.topics -= topics.toSet()
            }
        }
        Markets.onTrade += { market, symbol ->
            if (market == "futures") push(symbol)
            else Markets.seed.futures.filter { it.base + "_usdt" == symbol }.forEach { send("index_price", "index_price@${it.symbol}", price(it.symbol, index(it.symbol))) }
        }
    }

    private fun send(topic: String, event: String, data: Any?) =
        Streams.push("/ws/market", event, StandIn.gson.toJson(mapOf("topic" to topic, "event" to event, "data" to data)))

    /** What the futures stream's subscribers see after a trade of [symbol]. */
    fun push(symbol: String) {
        Streams.sockets.filter { it.path == "/ws/market" }.flatMap { it.topics }.filter { it.startsWith("kline@$symbol,") }.toSet().forEach {
            val interval = it.substringAfter(',')
            Markets.klines("futures", symbol, SpotQuotes.intervalMs(interval), 1).lastOrNull()?.let { c -> send("kline", it, candle(symbol, interval, c)) }
        }
        send("trade", "trade@$symbol", deal(Markets.trades("futures", symbol).last()))
        send("depth_update", "depth_update@$symbol", SpotQuotes.depthUpdate("futures", symbol))
        send("mark_price", "mark_price@$symbol", price(symbol, mark(symbol)))
        send("fund_rate", "fund_rate@$symbol", mapOf("s" to symbol, "r" to fundingRate(symbol).toPlainString(), "t" to System.currentTimeMillis()))
        send("tickers", "tickers", Markets.seed.futures.map { ticker(it.symbol) })
    }
}
