/*
 * Stand-in for the exchange's servers (see StandIn.kt): the spot market's quotes that the K-line, depth and
 * deals screens read (sapi/v4/market public kline, trade/recent), the favourites (sapi/v4/account
 * symbol-star), the coin introduction (sapi/v4/balance public/currency-info) and the public stream's
 * (MarketData's /public) kline@ and trade@ topics, pushed after each trade (SpotOrders pushes the book's depth_update@). All of it is computed
 * from Markets' trades and book.
 */
package exchange

import java.math.BigDecimal

class Star(var id: String = "", var symbol: String = "")

class StarBook(var stars: MutableMap<String, MutableList<Star>> = LinkedHashMap(), var nextId: Long = 1)

object SpotQuotes : Module {
    val starBook: StarBook get() = StandIn.state("stars") { StarBook() }

    /** The depth's update id of each book ("<market>:<symbol>"), raised with each pushed change. */
    private val depthIds = HashMap<String, Long>()

    fun depthId(market: String, symbol: String): Long = depthIds.getOrPut("$market:$symbol") { 1 }

    /** "1m", "15min", "4h", "1hour", "1d", "1w", "1M", "1month" as milliseconds. */
    fun intervalMs(interval: String?): Long {
        val m = Regex("(\\d+)([a-zA-Z]+)").matchEntire(interval ?: "") ?: return 15 * 60_000L
        val n = m.groupValues[1].toLong()
        val unit = m.groupValues[2]
        return n * when {
            unit == "M" || unit.startsWith("mo") -> 30 * Markets.DAY
            unit.startsWith("m") -> 60_000L
            unit.startsWith("h") -> 3600_000L
            unit.startsWith("d") -> Markets.DAY
            unit.startsWith("w") -> 7 * Markets.DAY
            else -> 60_000L
        }
    }

    fun candle(symbol: String, interval: String, c: Candle) = mapOf("s" to symbol, "i" to interval, "t" to c.time,
        "o" to c.open.toPlainString(), "c" to c.close.toPlainString(), "h" to c.high.toPlainString(),
        "l" to c.low.toPlainString(), "v" to c.volume.toPlainString(), "q" to c.amount.toPlainString())

    /** A taker's sell met a resting buy: the buyer was the maker. */
    fun trade(t: Trade) = mapOf("s" to t.symbol, "i" to t.id, "t" to t.time, "p" to t.price.toPlainString(),
        "q" to t.qty.toPlainString(), "v" to (t.price * t.qty).toPlainString(), "b" to (t.side == "sell"))

    /**
     * The book's levels as one update of the next id; the prices of the last trades that no longer stand on a
     * side go with quantity 0, so the app takes them off.
     */
    fun depthUpdate(market: String, symbol: String): Map<String, Any?> {
        val (bids, asks) = Markets.depth(market, symbol, 50)
        val id = depthId(market, symbol) + 1
        depthIds["$market:$symbol"] = id
        val gone = Markets.trades(market, symbol).takeLast(20).map { it.price.stripTrailingZeros() }.toSet()
        fun side(levels: List<Pair<BigDecimal, BigDecimal>>) =
            levels(levels) + (gone - levels.map { it.first }.toSet()).map { listOf(it.toPlainString(), "0") }
        return mapOf("s" to symbol, "t" to System.currentTimeMillis(), "u" to id, "pu" to id - 1, "fu" to id, "fi" to id, "i" to id, "b" to side(bids), "a" to side(asks))
    }

    fun levels(list: List<Pair<BigDecimal, BigDecimal>>) = list.map { listOf(it.first.toPlainString(), it.second.toPlainString()) }

    override fun register(routes: Routes) {
        routes.on("/sapi/v4/market/public/kline") {
            val symbol = param("symbol")?.lowercase() ?: return@on ryzenFail("SYMBOL_001", "symbol")
            if (Markets.spot(symbol) == null) return@on ryzenFail("SYMBOL_001", "no market $symbol")
            val interval = param("interval") ?: "15m"
            ryzenOk(Markets.klines("spot", symbol, intervalMs(interval), int("limit", 300),
                param("endTime")?.toLongOrNull() ?: System.currentTimeMillis()).map { candle(symbol, interval, it) })
        }
        routes.on("/sapi/v4/market/public/trade/recent") {
            val symbol = param("symbol")?.lowercase() ?: return@on ryzenFail("SYMBOL_001", "symbol")
            ryzenOk(Markets.trades("spot", symbol).takeLast(int("limit", 50)).reversed().map { trade(it) })
        }
        routes.on("/sapi/v4/account/symbol-star") {
            val user = user ?: return@on ryzenFail("AUTH_001", "not logged in")
            val stars = starBook.stars.getOrPut(user.id) { ArrayList() }
            if (method == "GET") return@on ryzenOk(stars.map { mapOf("id" to it.id, "symbolId" to Markets.spot(it.symbol)?.id?.toString(), "symbol" to it.symbol) })
            val symbol = param("symbol")?.lowercase()
            if (Markets.spot(symbol) == null) return@on ryzenFail("SYMBOL_001", "no market $symbol")
            if (stars.none { it.symbol == symbol }) stars += Star((starBook.nextId++).toString(), symbol!!)
            ryzenOk(true)
        }
        routes.on("/sapi/v4/account/symbol-star/{id}") {
            val user = user ?: return@on ryzenFail("AUTH_001", "not logged in")
            val removed = starBook.stars[user.id]?.removeIf { it.id == pathParams["id"] } ?: false
            if (removed) ryzenOk(true) else ryzenFail("STAR_001", "no favourite ${pathParams["id"]}")
        }
        routes.on("/sapi/v4/balance/public/currency-info/{coin}") {
            val coin = Markets.coin(pathParams["coin"] ?: "") ?: return@on ryzenFail("CURRENCY_001", "no coin ${pathParams["coin"]}")
            val markets = Markets.seed.spot.filter { it.base == coin.name }
            ryzenOk(mapOf("currency" to coin.name, "fullName" to coin.fullName, "logo" to coin.name + ".png",
                "introduction" to "${coin.fullName} (${coin.name.uppercase()}) on ${coin.chains.joinToString()}; trades in ${markets.joinToString { it.symbol }}",
                "publishTime" to markets.minOfOrNull { it.onlineTime }, "circulatingSupply" to null,
                "totalSupply" to null, "maxSupply" to null, "fundingPrice" to null, "websiteLink" to null,
                "whitePaperLink" to null, "blockLink" to null, "cmcCurrencyLink" to null))
        }
        Markets.onTrade += { market, symbol -> if (market == "spot") push(symbol) }
    }

    /** What the public stream's subscribers of [symbol] see after a trade: its candles, the trade, the book. */
    fun push(symbol: String) {
        val trade = Markets.trades("spot", symbol).last()
        fun send(topic: String, event: String, data: Any?) =
            Streams.push(MarketData.PUBLIC, event, SpotPublic.message(topic, event, data))
        Streams.sockets.filter { it.path == MarketData.PUBLIC }.flatMap { it.topics }.filter { it.startsWith("kline@$symbol,") }.toSet().forEach {
            val interval = it.substringAfter(',')
            send("kline", it, Markets.klines("spot", symbol, intervalMs(interval), 1).lastOrNull()?.let { c -> candle(symbol, interval, c) })
        }
        send("trade", "trade@$symbol", trade(trade))
    }
}
