/*
 * Stand-in for the exchange's servers (see StandIn.kt): the market data the app loads at start and the home page
 * shows: spot symbols, coins and margin markets of seed.json, 24-hour tickers computed from the trades (Markets),
 * the home page's ranking config and recommendations, the futures symbol lists (U- and coin-margined), and the
 * public spot stream (/public on stream.<host>) with its "tickers" and "ticker@<symbol>" topics, pushed on each
 * trade. Other parts add topics of that stream through SpotPublic.onSubscribe.
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

object MarketData : Module {
    const val PUBLIC = "/public"

    fun symbolJson(m: MarketInfo): Map<String, Any?> = mapOf(
        "id" to m.id, "symbol" to m.symbol, "state" to "ONLINE", "tradingEnabled" to true, "stateTime" to m.onlineTime,
        "nextStateTime" to null, "nextState" to null, "depthMergePrecision" to m.pricePrecision,
        "baseCurrency" to m.base, "baseCurrencyPrecision" to m.quantityPrecision, "quoteCurrency" to m.quote,
        "quoteCurrencyPrecision" to m.pricePrecision, "pricePrecision" to m.pricePrecision,
        "quantityPrecision" to m.quantityPrecision, "orderTypes" to listOf("LIMIT", "MARKET"),
        "timeInForces" to listOf("GTC", "IOC", "FOK", "GTX"), "displayWeight" to 100 - m.id, "displayLevel" to "FULL",
        "plates" to if ("etf" in m.tags) listOf(145) else emptyList(), // 145: the ETF plate (SymbolUtils.isInPlate145)
        "filters" to StandIn.gson.toJson(listOf(
            mapOf("filter" to "QUANTITY", "min" to m.minQty.toPlainString(), "max" to null, "tickSize" to BigDecimal.ONE.movePointLeft(m.quantityPrecision).toPlainString()),
            mapOf("filter" to "PRICE", "min" to null, "max" to null, "tickSize" to BigDecimal.ONE.movePointLeft(m.pricePrecision).toPlainString()),
            mapOf("filter" to "QUOTE_QTY", "min" to m.minNotional.toPlainString()))))

    /** A ticker as TickerResp reads it: s, o, h, l, c, cv, cr (a fraction), q (base quantity), v (quote value). */
    fun tickerJson(market: String, symbol: String): Map<String, Any?> {
        val m = Markets.info(market, symbol)
        val t = Markets.ticker(market, symbol)
        val scale = m?.pricePrecision ?: 8
        fun p(x: BigDecimal) = x.setScale(scale, RoundingMode.HALF_UP).toPlainString()
        return mapOf("s" to symbol, "t" to t.time, "o" to p(t.open), "h" to p(t.high), "l" to p(t.low), "c" to p(t.last),
            "cv" to p(t.change), "cr" to t.rate.setScale(4, RoundingMode.HALF_UP).toPlainString(),
            "q" to t.volume.stripTrailingZeros().toPlainString(), "v" to t.amount.setScale(2, RoundingMode.HALF_UP).toPlainString(),
            "id" to m?.id?.toString())
    }

    fun spotTickers(symbols: Collection<String>? = null) = Markets.seed.spot.map { it.symbol }
        .filter { symbols == null || it in symbols }.map { tickerJson("spot", it) }

    private fun symbolsParam(call: Call): Set<String>? =
        (call.param("symbols") ?: call.param("symbol"))?.split(',')?.map { it.trim().lowercase() }?.toSet()

    /** A futures symbol as SymbolListResp reads it; [coinMargined] lists those of the "dapi" host. */
    fun futuresSymbolJson(m: MarketInfo): Map<String, Any?> = mapOf(
        "id" to m.id, "symbol" to m.symbol, "pair" to m.symbol, "contractType" to "PERPETUAL",
        "underlyingType" to if (m.futuresType == "coin") "COIN_BASED" else "U_BASED",
        "contractSize" to m.contractSize.toPlainString(), "tradeSwitch" to true, "isDisplay" to true, "state" to 0,
        "initLeverage" to 20, "initPositionType" to "CROSSED", "baseCoin" to m.base, "quoteCoin" to m.quote,
        "baseCoinPrecision" to 8, "baseCoinDisplayPrecision" to 4, "quoteCoinPrecision" to 8, "quoteCoinDisplayPrecision" to 4,
        "quantityPrecision" to m.quantityPrecision, "pricePrecision" to m.pricePrecision,
        "supportOrderType" to "LIMIT,MARKET", "supportTimeInForce" to "GTC,IOC,FOK,GTX",
        "supportEntrustType" to "TAKE_PROFIT,STOP,TAKE_PROFIT_MARKET,STOP_MARKET,TRAILING_STOP_MARKET",
        "supportPositionType" to "CROSSED,ISOLATED", "minQty" to m.minQty.toPlainString(), "minNotional" to "1",
        "maxNotional" to "10000000", "multiplierDown" to "0.1", "multiplierUp" to "0.1", "maxOpenOrders" to 200,
        "maxEntrusts" to 120, "makerFee" to m.makerFee.toPlainString(), "takerFee" to m.takerFee.toPlainString(),
        "liquidationFee" to "0.01", "marketTakeBound" to "0.1", "depthPrecisionMerge" to 5,
        "labels" to m.tags, "onboardDate" to 1700000000000L, "enName" to m.symbol.uppercase(), "cnName" to m.symbol.uppercase(),
        "enDesc" to "", "cnDesc" to "", "minStepPrice" to BigDecimal.ONE.movePointLeft(m.pricePrecision).toPlainString(),
        "minPrice" to null, "maxPrice" to null, "deliveryDate" to null, "plates" to emptyList<String>(),
        "maxLeverage" to m.maxLeverage)

    override fun register(routes: Routes) {
        routes.on("/sapi/v4/market/public/symbol") {
            ryzenOk(mapOf("symbols" to Markets.seed.spot.map(::symbolJson), "version" to "seed-1", "time" to System.currentTimeMillis()))
        }
        routes.on("/sapi/v4/market/public/ticker/24h", "/sapi/v4/market/public/ticker") {
            ryzenOk(spotTickers(symbolsParam(this)))
        }
        // the home page's lists: hot and newest name their symbols, gainers and losers are sorted by the app
        routes.on("/sapi/v4/market/public/top/config") {
            fun tagged(tag: String) = Markets.seed.spot.filter { tag in it.tags }.map { it.symbol }
            fun item(top: List<String>) = mapOf("excludeQuoteCurrencies" to emptyList<String>(), "excludeBaseCurrencies" to emptyList<String>(),
                "excludeSymbols" to emptyList<String>(), "excludeVolumeLt" to "0", "topSymbols" to top)
            ryzenOk(StandIn.gson.toJson(mapOf("hot" to item(tagged("hot")), "newest" to item(tagged("new")),
                "up" to item(emptyList()), "down" to item(emptyList()))))
        }
        routes.on("/sapi/v4/market/public/recommend/symbol") {
            ryzenOk(Markets.seed.spot.filter { "hot" in it.tags }.map { tickerJson("spot", it.symbol) })
        }
        routes.on("/sapi/v4/market/public/plate") { ryzenOk(emptyList<Any>()) }
        routes.on("/sapi/v4/balance/public/currencies") {
            ryzenOk(mapOf("time" to System.currentTimeMillis(), "version" to "seed-1", "currencies" to Markets.seed.coins.map {
                mapOf("id" to it.id.toString(), "currency" to it.name, "fullName" to it.fullName, "logo" to null,
                    "maxPrecision" to it.precision, "depositStatus" to 1, "withdrawStatus" to 1, "transferEnabled" to 1,
                    "convertEnabled" to 1, "weight" to 100 - it.id, "isChainExist" to 1, "cmcLink" to null)
            }))
        }
        routes.on("/xt-lever/marketConfig") {
            ok(Markets.seed.spot.filter { it.margin }.map {
                mapOf("marketId" to it.id.toString(), "marketName" to it.symbol, "maxLeverage" to it.leverage,
                    "buyCoinName" to it.quote, "sellCoinName" to it.base, "buyCoinId" to Markets.coin(it.quote)?.id?.toString(),
                    "sellCoinId" to Markets.coin(it.base)?.id?.toString(), "dailyInterestRate" to "0.0005", "liquidationRate" to "1.1")
            })
        }
        // U-margined on "fapi", coin-margined on "dapi" (the demo host asks the same paths)
        routes.on("/fapi/market/v1/public/symbol/list", "/dapi/market/v1/public/symbol/list") {
            val coin = path.startsWith("/dapi")
            contractOk(Markets.seed.futures.filter { (it.futuresType == "coin") == coin }.map(::futuresSymbolJson))
        }
        routes.stream(PUBLIC) { socket, text -> SpotPublic.onText(socket, text) }
        Markets.onTrade += { market, symbol -> if (market == "spot") SpotPublic.pushTicker(symbol) }
    }
}

/** The public spot stream: subscriptions ({"method":"subscribe","params":[...]}), "ping", and the ticker pushes. */
object SpotPublic {
    /** Hooks of other parts, called with each topic a socket subscribes to (to push its first snapshot). */
    val onSubscribe = java.util.concurrent.CopyOnWriteArrayList<(StreamSocket, String) -> Unit>()

    fun onText(socket: StreamSocket, text: String) {
        if (text == "ping") {
            socket.send("pong")
            return
        }
        val msg = runCatching { com.google.gson.JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return
        val topics = msg.getAsJsonArray("params")?.map { it.asString } ?: return
        when (msg.get("method")?.asString) {
            "subscribe" -> topics.forEach { topic ->
                socket.topics += topic
                when {
                    topic == "tickers" -> socket.send(message("tickers", "tickers", MarketData.spotTickers()))
                    topic.startsWith("ticker@") -> Markets.spot(topic.substringAfter('@'))?.let {
                        socket.send(message("ticker", topic, MarketData.tickerJson("spot", it.symbol)))
                    }
                }
                onSubscribe.forEach { it(socket, topic) }
            }
            "unsubscribe" -> socket.topics.removeAll(topics.toSet())
        }
    }

    fun message(topic: String, event: String, data: Any?): String =
        StandIn.gson.toJson(mapOf("topic" to topic, "event" to event, "data" to data))

    fun pushTicker(symbol: String) {
        Streams.push(MarketData.PUBLIC, "ticker@$symbol", message("ticker", "ticker@$symbol", MarketData.tickerJson("spot", symbol)))
        Streams.push(MarketData.PUBLIC, "tickers", message("tickers", "tickers", listOf(MarketData.tickerJson("spot", symbol))))
    }
}
