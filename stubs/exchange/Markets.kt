/*
 * Stand-in for the exchange's servers (see StandIn.kt): its markets. Coins and spot, margin and futures markets
 * come from seed.json with a few resting orders and a short trade history a market; tickers, 24-hour figures,
 * depth and K-lines are computed from the trades and the book. place() is the one matching rule:
 * a market order, or a limit order that crosses the book, fills at once against it; the rest rests until
 * cancelled or crossed. Balances are the caller's part (spot, margin and futures differ).
 */
package exchange

import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class CoinInfo(
    var name: String = "", var fullName: String = "", var precision: Int = 8, var chains: List<String> = emptyList(),
    var withdrawFee: BigDecimal = BigDecimal.ZERO, var minWithdraw: BigDecimal = BigDecimal.ZERO,
    var maxWithdraw: BigDecimal = BigDecimal("1000000"), var memo: Boolean = false, var id: Int = 0,
)

class MarketInfo(
    var symbol: String = "", var base: String = "", var quote: String = "", var pricePrecision: Int = 2,
    var quantityPrecision: Int = 4, var makerFee: BigDecimal = BigDecimal("0.002"), var takerFee: BigDecimal = BigDecimal("0.002"),
    var minQty: BigDecimal = BigDecimal.ZERO, var minNotional: BigDecimal = BigDecimal.ZERO,
    var margin: Boolean = false, var leverage: Int = 0, var zone: String = "main", var tags: List<String> = emptyList(),
    /** futures only: size of one contract in base coin, and the top leverage */
    var contractSize: BigDecimal = BigDecimal.ONE, var maxLeverage: Int = 0, var futuresType: String = "",
    var id: Int = 0, var onlineTime: Long = 0,
)

class Seed(
    var coins: List<CoinInfo> = emptyList(),
    var spot: List<MarketInfo> = emptyList(),
    var futures: List<MarketInfo> = emptyList(),
)

class Trade(
    var id: Long = 0, var market: String = "spot", var symbol: String = "", var price: BigDecimal = BigDecimal.ZERO,
    var qty: BigDecimal = BigDecimal.ZERO, /** the taker's side: "buy" or "sell" */ var side: String = "buy",
    var time: Long = 0, var buyer: String? = null, var seller: String? = null,
    var buyOrder: Long = 0, var sellOrder: Long = 0,
)

class BookOrder(
    var id: Long = 0, var market: String = "spot", var symbol: String = "", var side: String = "buy",
    var price: BigDecimal = BigDecimal.ZERO, var qty: BigDecimal = BigDecimal.ZERO, var owner: String? = null,
    var time: Long = 0,
)

class Fill(val price: BigDecimal, val qty: BigDecimal, val maker: BookOrder, val trade: Trade)

class PlaceResult(val id: Long, val fills: List<Fill>, val rest: BookOrder?) {
    val filled: BigDecimal get() = fills.fold(BigDecimal.ZERO) { a, f -> a + f.qty }
    val quoteAmount: BigDecimal get() = fills.fold(BigDecimal.ZERO) { a, f -> a + f.qty * f.price }
    val avgPrice: BigDecimal get() = if (filled.signum() == 0) BigDecimal.ZERO else quoteAmount.divide(filled, 12, RoundingMode.HALF_UP).stripTrailingZeros()
}

class Ticker(
    val symbol: String, val open: BigDecimal, val high: BigDecimal, val low: BigDecimal, val last: BigDecimal,
    /** base volume and quote amount of the last 24 hours */ val volume: BigDecimal, val amount: BigDecimal,
    val time: Long,
) {
    /** 24-hour change as a fraction (0.05 = +5 %) */
    val rate: BigDecimal get() = if (open.signum() == 0) BigDecimal.ZERO else (last - open).divide(open, 6, RoundingMode.HALF_UP)
    val change: BigDecimal get() = last - open
}

class Candle(val time: Long, val open: BigDecimal, val high: BigDecimal, val low: BigDecimal, val close: BigDecimal,
             val volume: BigDecimal, val amount: BigDecimal)

class MarketBook(
    /** "<market>:<symbol>" -> trades, oldest first */
    var trades: MutableMap<String, MutableList<Trade>> = LinkedHashMap(),
    var books: MutableMap<String, MutableList<BookOrder>> = LinkedHashMap(),
    var nextId: Long = 1_000_000,
)

object Markets {
    const val DAY = 24 * 3600_000L

    val seed: Seed by lazy { StandIn.gson.fromJson(File(StandIn.dir, "seed.json").readText(), Seed::class.java) }

    /** Called after each trade with (market, symbol): the streams push from here. */
    val onTrade = java.util.concurrent.CopyOnWriteArrayList<(String, String) -> Unit>()

    val book: MarketBook get() = StandIn.state("markets") { seedBook() }

    fun coin(name: String): CoinInfo? = seed.coins.firstOrNull { it.name.equals(name, true) }
    fun spot(symbol: String?): MarketInfo? = seed.spot.firstOrNull { it.symbol.equals(symbol, true) }
    fun futures(symbol: String?): MarketInfo? = seed.futures.firstOrNull { it.symbol.equals(symbol, true) }
    fun info(market: String, symbol: String?): MarketInfo? = if (market == "futures") futures(symbol) else spot(symbol)

    fun nextId(): Long = book.nextId++

    fun trades(market: String, symbol: String): MutableList<Trade> = book.trades.getOrPut("$market:${symbol.lowercase()}") { ArrayList() }
    fun orders(market: String, symbol: String): MutableList<BookOrder> = book.books.getOrPut("$market:${symbol.lowercase()}") { ArrayList() }

    fun last(market: String, symbol: String): BigDecimal = trades(market, symbol).lastOrNull()?.price ?: BigDecimal.ZERO

    fun ticker(market: String, symbol: String, now: Long = System.currentTimeMillis()): Ticker {
        val all = trades(market, symbol)
        val day = all.filter { it.time > now - DAY }
        val last = all.lastOrNull()?.price ?: BigDecimal.ZERO
        // the price 24 hours ago: the last trade before the window, else the window's first
        val open = all.lastOrNull { it.time <= now - DAY }?.price ?: day.firstOrNull()?.price ?: last
        return Ticker(symbol, open, day.maxOfOrNull { it.price } ?: last, day.minOfOrNull { it.price } ?: last, last,
            day.fold(BigDecimal.ZERO) { a, t -> a + t.qty }, day.fold(BigDecimal.ZERO) { a, t -> a + t.qty * t.price }, now)
    }

    /** Price levels, best first: bids high to low, asks low to high; each [price, qty]. */
    fun depth(market: String, symbol: String, limit: Int = 20): Pair<List<Pair<BigDecimal, BigDecimal>>, List<Pair<BigDecimal, BigDecimal>>> {
        fun levels(side: String, desc: Boolean) = orders(market, symbol).filter { it.side == side }
            .groupBy { it.price.stripTrailingZeros() }.map { (p, os) -> p to os.fold(BigDecimal.ZERO) { a, o -> a + o.qty } }
            .sortedWith(if (desc) compareByDescending { it.first } else compareBy { it.first }).take(limit)
        return levels("buy", true) to levels("sell", false)
    }

    /** Candles of [intervalMs] from the trades, oldest first, the last [limit]; an interval with no trade repeats the close. */
    fun klines(market: String, symbol: String, intervalMs: Long, limit: Int = 200, now: Long = System.currentTimeMillis()): List<Candle> {
        val all = trades(market, symbol)
        if (all.isEmpty()) return emptyList()
        val end = now / intervalMs * intervalMs
        val start = maxOf(all.first().time / intervalMs * intervalMs, end - (limit - 1) * intervalMs)
        var close = all.lastOrNull { it.time < start }?.price ?: all.first().price
        val out = ArrayList<Candle>()
        var t = start
        while (t <= end) {
            val inside = all.filter { it.time >= t && it.time < t + intervalMs }
            if (inside.isEmpty()) out += Candle(t, close, close, close, close, BigDecimal.ZERO, BigDecimal.ZERO)
            else {
                out += Candle(t, inside.first().price, inside.maxOf { it.price }, inside.minOf { it.price }, inside.last().price,
                    inside.fold(BigDecimal.ZERO) { a, x -> a + x.qty }, inside.fold(BigDecimal.ZERO) { a, x -> a + x.qty * x.price })
                close = inside.last().price
            }
            t += intervalMs
        }
        return out
    }

    /**
     * Places an order of [owner] (an account id): [price] null is a market order. Fills against the other side
     * while it crosses, best price first; a limit order's rest stays on the book.
     */
    fun place(market: String, symbol: String, side: String, price: BigDecimal?, qty: BigDecimal, owner: String?,
              id: Long = nextId()): PlaceResult {
        val book = orders(market, symbol)
        val fills = ArrayList<Fill>()
        var left = qty
        val others = book.filter { it.side != side && (owner == null || it.owner != owner) }
            .sortedWith(if (side == "buy") compareBy<BookOrder>({ it.price }, { it.time }) else compareByDescending<BookOrder> { it.price }.thenBy { it.time })
        for (maker in others) {
            if (left.signum() <= 0) break
            if (price != null && (if (side == "buy") maker.price > price else maker.price < price)) break
            val q = left.min(maker.qty)
            val now = System.currentTimeMillis()
            val trade = Trade(nextId(), market, symbol.lowercase(), maker.price, q, side, now,
                buyer = if (side == "buy") owner else maker.owner, seller = if (side == "sell") owner else maker.owner,
                buyOrder = if (side == "buy") id else maker.id, sellOrder = if (side == "sell") id else maker.id)
            trades(market, symbol) += trade
            maker.qty -= q
            if (maker.qty.signum() == 0) book.remove(maker)
            left -= q
            fills += Fill(maker.price, q, maker, trade)
        }
        val rest = if (price != null && left.signum() > 0)
            BookOrder(id, market, symbol.lowercase(), side, price, left, owner, System.currentTimeMillis()).also { book += it }
        else null
        StandIn.changed()
        // each part's hook on its own: one part's fault doesn't keep the trade from the others
        if (fills.isNotEmpty()) onTrade.forEach { runCatching { it(market, symbol.lowercase()) }.onFailure(Throwable::printStackTrace) }
        return PlaceResult(id, fills, rest)
    }

    /** Takes a resting order off the book; null when it is not there (filled or cancelled). */
    fun cancel(id: Long): BookOrder? {
        for (orders in book.books.values) orders.firstOrNull { it.id == id }?.let { orders.remove(it); StandIn.changed(); return it }
        return null
    }

    /** The seed's history and resting orders, with times relative to now ("minutesAgo"). */
    private fun seedBook(): MarketBook {
        val root = JsonParser.parseString(File(StandIn.dir, "seed.json").readText()).asJsonObject
        val mb = MarketBook()
        val now = System.currentTimeMillis()
        for (market in listOf("spot", "futures")) {
            root.getAsJsonObject("trades")?.getAsJsonObject(market)?.entrySet()?.forEach { (symbol, rows) ->
                mb.trades["$market:$symbol"] = rows.asJsonArray.map { r ->
                    val a = r.asJsonArray
                    Trade(mb.nextId++, market, symbol, a[1].asBigDecimal, a[2].asBigDecimal, a[3].asString, now - a[0].asLong * 60_000)
                }.sortedBy { it.time }.toMutableList()
            }
            root.getAsJsonObject("book")?.getAsJsonObject(market)?.entrySet()?.forEach { (symbol, sides) ->
                val list = ArrayList<BookOrder>()
                for (side in listOf("buy", "sell")) sides.asJsonObject.getAsJsonArray(side)?.forEach { r ->
                    val a = r.asJsonArray
                    list += BookOrder(mb.nextId++, market, symbol, side, a[0].asBigDecimal, a[1].asBigDecimal, null, now)
                }
                mb.books["$market:$symbol"] = list
            }
        }
        return mb
    }
}
