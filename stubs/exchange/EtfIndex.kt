/*
 * Stand-in for the exchange's servers (see StandIn.kt): the ETF indexes (xt-etf-index-networth public
 * product/configs, product/productInfo and its icons, net-worth/kline; private/net-worth/select, the user's
 * followed indexes) and their net-worth stream (/exchange-etf-index-networth/ws/networth, channel etf_index,
 * pushed after each spot trade); changes and weights in percent. An index holds coins at fixed weights: its net
 * worth is its initial 1000 times the weighted ratio of each coin's price (its usdt market's close) to its price
 * at the first trade. Purchase and redemption (xt-etf-index-redemption private/order: buy, redeem, the day's used
 * amounts, the list): an index's units are the spot coin before the "_" of its pair; a purchase spends quote coin,
 * takes the fee from it and credits units at the net worth; a redemption pays their worth less the fee; both within
 * the minimums and the day limits that productInfo gives.
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

class EtfSelect(var id: String = "", var account: String = "", var dealPair: String = "")

class EtfIndexOrder(var id: Long = 0, var account: String = "", var dealPair: String = "", /** 1 purchase, 2 redemption */ var dealType: Int = 1,
                    var count: BigDecimal = BigDecimal.ZERO, var price: BigDecimal = BigDecimal.ZERO, var netWorth: BigDecimal = BigDecimal.ZERO,
                    var fee: BigDecimal = BigDecimal.ZERO, var createTime: Long = 0)

class EtfIndexBook(var selects: MutableList<EtfSelect> = ArrayList(), var nextId: Long = 1, var orders: MutableList<EtfIndexOrder> = ArrayList())

object EtfIndex : Module {
    class Index(val dealPair: String, val name: String, val weights: Map<String, BigDecimal>, val sort: Int)

    val indexes = listOf(
        Index("btceth_usdt", "BTC-ETH Index", mapOf("btc" to BigDecimal("0.6"), "eth" to BigDecimal("0.4")), 1),
        Index("alt_usdt", "Altcoin Index", mapOf("sol" to BigDecimal("0.4"), "doge" to BigDecimal("0.3"), "xrp" to BigDecimal("0.3")), 2),
    )
    private val INIT = BigDecimal(1000)
    private val FEE = BigDecimal("0.001")
    /** the least a purchase spends (quote coin) and a redemption takes (units), and what one account may each day */
    private val MIN_BUY = BigDecimal(10)
    private val MIN_REDEEM = BigDecimal("0.01")
    private val DAY_BUY = BigDecimal(100_000)
    private val DAY_REDEEM = BigDecimal(100)
    val book: EtfIndexBook get() = StandIn.state("etfIndex") { EtfIndexBook() }

    fun index(dealPair: String?) = indexes.firstOrNull { it.dealPair == dealPair }

    private fun base(coin: String) = Markets.trades("spot", coin + "_usdt").firstOrNull()?.price ?: BigDecimal.ONE

    /** The net worth with each coin at [price] (its last price unless given). */
    fun netWorth(index: Index, price: (String) -> BigDecimal = { Markets.last("spot", it + "_usdt") }): BigDecimal =
        index.weights.entries.fold(BigDecimal.ZERO) { a, (coin, w) -> a + w * price(coin).divide(base(coin), 12, RoundingMode.HALF_UP) }
            .multiply(INIT).setScale(4, RoundingMode.HALF_UP)

    /** Net worths of [intervalMs] from the coins' candles, oldest first, from [start] to [end]. */
    fun series(index: Index, intervalMs: Long, start: Long, end: Long): List<Pair<Long, BigDecimal>> {
        val limit = ((end - start) / intervalMs + 1).toInt().coerceIn(1, 1000)
        val candles = index.weights.keys.associateWith { Markets.klines("spot", it + "_usdt", intervalMs, limit, end).associateBy { c -> c.time } }
        val times = candles.values.flatMap { it.keys }.toSortedSet().filter { it >= start / intervalMs * intervalMs }
        return times.map { t -> t to netWorth(index) { coin -> candles[coin]?.get(t)?.close ?: candles[coin]?.values?.lastOrNull { it.time < t }?.close ?: base(coin) } }
    }

    /** What [account] (every account when null) bought (quote spent) or redeemed (units) of [pair] (every pair when null) today. */
    private fun used(pair: String?, account: String?, type: Int): BigDecimal = book.orders
        .filter { it.dealType == type && (pair == null || it.dealPair == pair) && (account == null || it.account == account) &&
            it.createTime >= System.currentTimeMillis() / Markets.DAY * Markets.DAY }
        .fold(BigDecimal.ZERO) { a, o -> a + if (type == 1) o.price else o.count }

    fun config(index: Index): Map<String, Any?> {
        val now = System.currentTimeMillis()
        val day = series(index, 3600_000L, now - Markets.DAY, now).map { it.second }
        val worth = netWorth(index)
        val open = day.firstOrNull() ?: worth
        return mapOf("dealPair" to index.dealPair, "netWorth" to worth.toPlainString(), "sort" to index.sort.toString(),
            "max" to (day + worth).max().toPlainString(), "min" to (day + worth).min().toPlainString(),
            "quoteChange" to (worth - open).toPlainString(),
            "quoteChangeRate" to (if (open.signum() == 0) BigDecimal.ZERO else (worth - open).multiply(BigDecimal(100)).divide(open, 4, RoundingMode.HALF_UP)).toPlainString(),
            "names" to mapOf("en" to index.name, "zh" to index.name),
            "coinPriceMap" to index.weights.mapValues { (coin, w) ->
                mapOf("percentage" to w.movePointRight(2).toPlainString(), "price" to Markets.last("spot", coin + "_usdt").toPlainString()) })
    }

    private fun records() = mapOf("records" to indexes.associate { it.dealPair to config(it) })

    override fun register(routes: Routes) {
        routes.on("/xt-etf-index-networth/public/product/configs") { ok(records()) }
        routes.on("/xt-etf-index-networth/public/product/productInfo/icons") {
            ok(indexes.associate { it.dealPair to it.dealPair + ".png" })
        }
        routes.on("/xt-etf-index-networth/public/product/productInfo/{pair}") {
            val index = index(pathParams["pair"]) ?: return@on fail(404, "no index ${pathParams["pair"]}")
            ok(mapOf("dealPair" to index.dealPair, "id" to index.sort.toString(), "sort" to index.sort.toString(),
                "names" to mapOf("en" to index.name, "zh" to index.name), "netWorthNew" to netWorth(index).toPlainString(),
                "priceNetInit" to INIT.toPlainString(), "feeMangeExpect" to "0.5", "feeMangeActual" to "0.5",
                "feeRateBuy" to FEE.toPlainString(), "feeRateRedeem" to FEE.toPlainString(), "buyMinPrice" to MIN_BUY.toPlainString(),
                "redeemMinPrice" to MIN_REDEEM.toPlainString(), "dayBuyLimitPersonal" to DAY_BUY.toPlainString(), "dayBuyLimitGlobal" to "0",
                "dayRedeemLimitPersonal" to DAY_REDEEM.toPlainString(), "dayRedeemLimitGlobal" to "0", "isRelease" to true, "switchBuyRedemption" to true,
                "international" to StandIn.gson.toJson(mapOf("descs" to listOf("en", "zh", "ja", "ko", "ru", "es").associateWith {
                    "${index.name}: " + index.weights.entries.joinToString { (coin, w) -> "${coin.uppercase()} ${w.movePointRight(2).toPlainString()} %" } })),
                "subjectCurrency" to index.weights.map { (coin, w) -> mapOf("coinName" to coin, "weightVal" to w.toPlainString()) }))
        }
        routes.on("/xt-etf-index-networth/public/net-worth/kline") {
            val index = index(param("dealPair")) ?: return@on fail(404, "no index ${param("dealPair")}")
            val interval = when (param("type")) { "minute" -> 60_000L; "hour" -> 3600_000L; "hour_4" -> 4 * 3600_000L; else -> Markets.DAY }
            val end = param("end")?.toLongOrNull() ?: System.currentTimeMillis()
            ok(mapOf("dealPair" to index.dealPair, "ksubNetWorths" to series(index, interval, param("start")?.toLongOrNull() ?: (end - 200 * interval), end)
                .map { mapOf("time" to it.first / 1000, "value" to it.second.toPlainString()) }))
        }
        routes.on("/xt-etf-index-networth/private/net-worth/select") {
            val user = user ?: return@on fail(401, "not logged in")
            when (method) {
                "PUT" -> {
                    val index = index(param("dealPair")) ?: return@on fail(404, "no index ${param("dealPair")}")
                    if (book.selects.none { it.account == user.id && it.dealPair == index.dealPair })
                        book.selects += EtfSelect((book.nextId++).toString(), user.id, index.dealPair)
                }
                "DELETE" -> if (!book.selects.removeIf { it.account == user.id && it.id == param("id") }) return@on fail(404, "not followed")
            }
            ok(book.selects.filter { it.account == user.id }.map { mapOf("id" to it.id, "userId" to it.account, "dealPair" to it.dealPair) })
        }
        routes.on("/xt-etf-index-redemption/private/order/user-redemption-base") {
            val user = user ?: return@on fail(401, "not logged in")
            val pair = param("dealPair")
            ok(mapOf("userBuy" to used(pair, user.id, 1), "userRedeem" to used(pair, user.id, 2), "globalBuy" to used(pair, null, 1),
                "globalRedeem" to used(pair, null, 2)))
        }
        routes.on("/xt-etf-index-redemption/private/order/buy", "/xt-etf-index-redemption/private/order/redeem") {
            val user = user ?: return@on fail(401, "not logged in")
            val index = index(param("dealPair")) ?: return@on fail(404, "no index ${param("dealPair")}")
            val amount = dec("amount")?.takeIf { it.signum() > 0 } ?: return@on fail(400, "Please enter the amount")
            val buy = path.endsWith("/buy")
            val type = if (buy) 1 else 2
            if (amount < (if (buy) MIN_BUY else MIN_REDEEM)) return@on fail(400, "The amount is under the minimum")
            if (used(index.dealPair, user.id, type) + amount > (if (buy) DAY_BUY else DAY_REDEEM)) return@on fail(400, "The amount exceeds today's limit")
            val (unit, quote) = index.dealPair.split('_')
            val spent = Wallets.balance(user, if (buy) quote else unit)
            if (spent.available < amount) return@on fail(400, "Insufficient balance")
            val nav = netWorth(index)
            val order = if (buy) {
                val fee = (amount * FEE).setScale(8, RoundingMode.UP)
                val units = (amount - fee).divide(nav, 8, RoundingMode.DOWN)
                Wallets.balance(user, unit).available += units
                EtfIndexOrder(Markets.nextId(), user.id, index.dealPair, 1, units, amount, nav, fee, System.currentTimeMillis())
            } else {
                val worth = (amount * nav).setScale(8, RoundingMode.DOWN)
                val fee = (worth * FEE).setScale(8, RoundingMode.UP)
                Wallets.balance(user, quote).available += worth - fee
                EtfIndexOrder(Markets.nextId(), user.id, index.dealPair, 2, amount, worth - fee, nav, fee, System.currentTimeMillis())
            }
            spent.available -= amount
            book.orders += order
            ok(mapOf("id" to order.id.toString()))
        }
        routes.on("/xt-etf-index-redemption/private/order/list") {
            val user = user ?: return@on fail(401, "not logged in")
            val mine = book.orders.filter { o -> o.account == user.id && param("dealPair").let { it == null || it == o.dealPair } &&
                param("dealType").let { it == null || it == o.dealType.toString() } &&
                (param("startTime")?.toLongOrNull()?.let { o.createTime >= it } ?: true) &&
                (param("endTime")?.toLongOrNull()?.let { o.createTime <= it } ?: true) }.reversed()
            val size = int("size", 10)
            val page = page(mine.map { o ->
                val (unit, quote) = o.dealPair.split('_')
                mapOf("id" to o.id.toString(), "uid" to o.account, "utype" to "1", "dealPair" to o.dealPair, "dealType" to o.dealType,
                    "name" to index(o.dealPair)?.name, "count" to o.count.stripTrailingZeros().toPlainString(), "countUnit" to unit,
                    "price" to o.price.stripTrailingZeros().toPlainString(), "priceUnit" to quote, "netWorth" to o.netWorth.toPlainString(),
                    "fee" to o.fee.stripTrailingZeros().toPlainString(), "feeRate" to FEE.toPlainString(), "feeUnit" to quote,
                    "status" to 2, "createTime" to o.createTime, "coinDetail" to "")
            }, int("page", 1), size)
            ok(page + mapOf("current" to int("page", 1), "size" to size, "pages" to (mine.size + size - 1) / size, "orders" to emptyList<Any>()))
        }
        routes.stream("/exchange-etf-index-networth/ws/networth", "app") { socket, text ->
            val json = runCatching { com.google.gson.JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return@stream
            val channel = json.get("channel")?.asString ?: return@stream
            when (json.get("event")?.asString) {
                "addChannel" -> socket.topics += channel
                "removeChannel" -> socket.topics -= channel
            }
        }
        Markets.onTrade += { market, symbol ->
            if (market == "spot" && indexes.any { symbol.removeSuffix("_usdt") in it.weights })
                Streams.push("/exchange-etf-index-networth/ws/networth", "etf_index",
                    StandIn.gson.toJson(mapOf("data" to mapOf("channel" to "etf_index") + records())))
        }
    }
}
