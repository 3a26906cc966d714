/*
 * Stand-in for the exchange's servers (see StandIn.kt): futures grid strategies (strapi/ on the asset host). A
 * strategy is a futures account of its own ("g:<id>", Futures.kt) holding the investment moved from the user's
 * futures balance: it rests a limit order on each grid line below (long) and above (short) the last price, and each
 * fill puts the opposite order one line away; stopping cancels its orders, closes its position at the market and
 * moves what is left back. The one-click parameters come from the market's trades over the asked period.
 */
package exchange

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

class GridStrategy(
    var id: Long = 0, var owner: String = "", var symbol: String = "", var directionType: String = "NEUTRAL",
    var positionType: String = "FULL", var gridType: String = "EQUAL_DIFFERENCE", var createType: String = "HAND",
    var leverage: Int = 1, var lower: BigDecimal = BigDecimal.ZERO, var upper: BigDecimal = BigDecimal.ZERO,
    var count: Int = 0, var investment: BigDecimal = BigDecimal.ZERO, var perGrid: BigDecimal = BigDecimal.ZERO,
    var triggerPrice: BigDecimal? = null, var stopLower: BigDecimal? = null, var stopUpper: BigDecimal? = null,
    var singleProfit: String? = null, var status: String = "RUNNING", var createdTime: Long = 0,
    var triggerTime: Long? = null, var stopTime: Long? = null, var returned: BigDecimal? = null,
    /** a strategy with a trigger price starts once the last price reaches it from this side */
    var triggerAbove: Boolean = false,
)

class GridBook(var strategies: MutableList<GridStrategy> = ArrayList(), var nextId: Long = 7001)

object Grid : Module {
    val book: GridBook get() = StandIn.state("grid") { GridBook() }

    fun lines(s: GridStrategy): List<BigDecimal> {
        val scale = Markets.futures(s.symbol)?.pricePrecision ?: 2
        return (0..s.count).map { i ->
            if (s.gridType == "EQUAL_RATIO") s.lower * BigDecimal(Math.pow((s.upper / s.lower).toDouble(), i.toDouble() / s.count), MathContext.DECIMAL64)
            else s.lower + (s.upper - s.lower) * i.toBigDecimal() / s.count.toBigDecimal()
        }.map { it.setScale(scale, RoundingMode.HALF_UP) }
    }

    private fun account(s: GridStrategy): FAccount =
        Futures.book.accounts.getOrPut("g:${s.id}") { FAccount("g:${s.id}", s.owner, wallet = "grid:${s.id}", opened = true) }

    private fun limit(a: FAccount, symbol: String, side: String, positionSide: String, price: BigDecimal, qty: BigDecimal) =
        Futures.place(a, FOrder(symbol = symbol, orderSide = side, positionSide = positionSide, price = price, origQty = qty, sourceType = "GRID"))

    /** Rests the grid's opening orders around the last price. */
    private fun start(s: GridStrategy) {
        val a = account(s)
        val last = Markets.last("futures", s.symbol)
        s.status = "RUNNING"; s.triggerTime = System.currentTimeMillis()
        for (p in lines(s)) {
            if (p < last && s.directionType != "LESS") limit(a, s.symbol, "BUY", "LONG", p, s.perGrid)
            if (p > last && s.directionType != "MORE") limit(a, s.symbol, "SELL", "SHORT", p, s.perGrid)
        }
    }

    /** A grid order filled: the opposite order one line away (an opening buy is closed a line up, and so on). */
    private fun onFill(a: FAccount, o: FOrder) {
        val s = book.strategies.firstOrNull { "g:${it.id}" == a.key && it.status == "RUNNING" } ?: return
        if (o.state != "FILLED") return
        val ls = lines(s)
        val i = ls.indexOfFirst { it.compareTo(o.price ?: return) == 0 }.takeIf { it >= 0 } ?: return
        val up = o.orderSide == "BUY"
        val next = ls.getOrNull(if (up) i + 1 else i - 1) ?: return
        limit(a, s.symbol, if (up) "SELL" else "BUY", o.positionSide, next, o.origQty)
    }

    fun stop(s: GridStrategy) {
        val a = account(s)
        a.orders.filter { it.state in setOf("NEW", "PARTIALLY_FILLED") }.forEach { Futures.cancel(a, it) }
        s.status = "CANCELED"; s.stopTime = System.currentTimeMillis()
        a.positions.filter { it.size.signum() > 0 }.forEach { Futures.closeAtMarket(a, it.symbol, it.positionSide, null, "GRID") }
        val user = Accounts.find(s.owner) ?: return
        val coin = Futures.coinOf(s.symbol)
        val left = Wallets.balance(user, coin, Futures.walletType(a)).available
        if (left.signum() > 0) Wallets.transfer(user, coin, left, Futures.walletType(a), "futures")
        s.returned = left
    }

    private fun profit(s: GridStrategy): BigDecimal {
        val a = account(s)
        val held = Futures.balanceJson(a, Futures.coinOf(s.symbol))["walletBalance"]!!.toBigDecimal()
        val open = a.positions.fold(BigDecimal.ZERO) { t, p ->
            val m = Markets.futures(p.symbol)!!
            t + (Markets.last("futures", p.symbol) - p.entryPrice) * p.size * m.contractSize * (if (p.positionSide == "LONG") BigDecimal.ONE else BigDecimal.ONE.negate())
        }
        return (s.returned ?: held) - s.investment + (if (s.returned == null) open else BigDecimal.ZERO)
    }

    /** Profit of the closed round trips: sells above buys, one grid apart. */
    private fun matched(s: GridStrategy): BigDecimal = account(s).orders.filter { it.state == "FILLED" }.fold(BigDecimal.ZERO) { t, o -> t + o.closeProfit }

    private fun listJson(s: GridStrategy): Map<String, Any?> {
        val a = account(s)
        val pos = a.positions.filter { it.size.signum() > 0 }
        val total = profit(s)
        fun rate(v: BigDecimal) = if (s.investment.signum() == 0) "0" else v.divide(s.investment, 4, RoundingMode.HALF_UP).toPlainString()
        val size = pos.fold(BigDecimal.ZERO) { t, p -> t + if (p.positionSide == "LONG") p.size else p.size.negate() }
        return mapOf("strategyId" to s.id.toString(), "code" to "G${s.id}", "symbol" to s.symbol, "directionType" to s.directionType,
            "futuresType" to "U_BASED", "positionType" to s.positionType, "gridType" to s.gridType, "initLeverage" to s.leverage,
            "initialValue" to s.investment.toPlainString(), "totalInvestAmount" to s.investment.toPlainString(),
            "singleVolume" to s.perGrid.toPlainString(), "status" to s.status, "triggerTime" to s.triggerTime, "stopTime" to s.stopTime,
            "positionSize" to size.abs().toPlainString(), "positionPrice" to (pos.firstOrNull()?.entryPrice ?: BigDecimal.ZERO).toPlainString(),
            "buySize" to a.orders.filter { it.orderSide == "BUY" }.fold(BigDecimal.ZERO) { t, o -> t + o.executedQty }.toPlainString(),
            "sellSize" to a.orders.filter { it.orderSide == "SELL" }.fold(BigDecimal.ZERO) { t, o -> t + o.executedQty }.toPlainString(),
            "positionSide" to (if (size.signum() < 0) "SHORT" else "LONG"), "createdTime" to s.createdTime,
            "gridLowerLimit" to s.lower.toPlainString(), "gridUpperLimit" to s.upper.toPlainString(), "gridCount" to s.count.toString(),
            "liquidationPrices" to "0", "matchedProfit" to matched(s).toPlainString(), "matchedProfitRate" to rate(matched(s)),
            "unrealizedValue" to (total - matched(s)).toPlainString(), "unrealizedRateValue" to rate(total - matched(s)),
            "totalProfit" to total.toPlainString(), "totalProfitRate" to rate(total),
            "positionMargin" to pos.fold(BigDecimal.ZERO) { t, p -> t + p.margin }.toPlainString(), "marginLevel" to 1)
    }

    private fun detailJson(s: GridStrategy) = mapOf("strategyId" to s.id, "code" to "G${s.id}", "symbol" to s.symbol,
        "directionType" to s.directionType, "positionType" to s.positionType, "gridType" to s.gridType, "leverage" to s.leverage,
        "gridLowerLimit" to s.lower, "gridUpperLimit" to s.upper, "gridCount" to s.count, "initialValue" to s.investment,
        "timePeriod" to null, "triggerType" to null, "triggerPrice" to s.triggerPrice, "singleProfit" to s.singleProfit,
        "stopTriggerType" to null, "stopLowerLimit" to s.stopLower, "stopUpperLimit" to s.stopUpper, "stopCancelOrder" to 1,
        "stopClosePosition" to 1, "stopDesc" to null, "status" to s.status, "triggerTime" to s.triggerTime, "stopTime" to s.stopTime,
        "matchedProfit" to matched(s), "positionSize" to account(s).positions.fold(BigDecimal.ZERO) { t, p -> t + p.size },
        "positionPrice" to account(s).positions.firstOrNull { it.size.signum() > 0 }?.entryPrice, "positionSide" to 1,
        "createdTime" to s.createdTime, "singleVolume" to s.perGrid)

    private fun Call.mine(): GridStrategy? = pathParams["id"]?.toLongOrNull()?.let { id -> book.strategies.firstOrNull { it.id == id && it.owner == user?.id } }

    override fun register(routes: Routes) {
        Futures.onFill += { a, o, _ -> if (a.key.startsWith("g:")) onFill(a, o) }
        Markets.onTrade += { market, symbol ->
            val last = Markets.last(market, symbol)
            if (market == "futures") book.strategies.filter { it.symbol == symbol && it.status == "CREATE" && (if (it.triggerAbove) last >= it.triggerPrice!! else last <= it.triggerPrice!!) }
                .forEach { start(it) }
        }

        routes.on("/strapi/public/grid/auto/param") {
            val symbol = param("symbol")?.lowercase()
            val m = Markets.futures(symbol) ?: return@on ryzenFail("SYMBOL_NOT_EXIST", "symbol")
            val days = int("timePeriod", 7).coerceAtLeast(1)
            val trades = Markets.trades("futures", m.symbol).filter { it.time > System.currentTimeMillis() - days * Markets.DAY }
            val last = Markets.last("futures", m.symbol)
            val lo = (trades.minOfOrNull { it.price } ?: last).setScale(m.pricePrecision, RoundingMode.DOWN)
            val hi = (trades.maxOfOrNull { it.price } ?: last).setScale(m.pricePrecision, RoundingMode.UP)
            val fee = param("takerFee")?.toBigDecimalOrNull() ?: m.takerFee
            // lines about 0.4 % apart, from 2 to 100
            val count = ((hi - lo).divide(last * BigDecimal("0.004"), 0, RoundingMode.DOWN).toInt()).coerceIn(2, 100)
            val step = (hi - lo).divide(count.toBigDecimal(), 12, RoundingMode.HALF_UP)
            val profit = (step.divide(lo, 6, RoundingMode.HALF_UP) - fee * BigDecimal(2)).max(BigDecimal.ZERO)
            ryzenOk(mapOf("createType" to "AUTO", "symbol" to m.symbol, "singleProfit" to profit.stripTrailingZeros().toPlainString(),
                "gridLowerLimit" to lo.toPlainString(), "gridUpperLimit" to hi.toPlainString(), "gridCount" to count.toString(),
                "timePeriod" to days.toString(), "initPrice" to last.toPlainString()))
        }
        routes.on("/strapi/strategy/create") {
            val u = user ?: return@on ryzenFail("AUTH_001", "not logged in")
            val m = Markets.futures(param("symbol")) ?: return@on ryzenFail("SYMBOL_NOT_EXIST", "symbol")
            val lower = dec("gridLowerLimit"); val upper = dec("gridUpperLimit"); val count = int("gridCount")
            val investment = dec("initialValue") ?: BigDecimal.ZERO
            val lev = int("initLeverage", 1).coerceIn(1, m.maxLeverage)
            if (lower == null || upper == null || lower.signum() <= 0 || upper <= lower) return@on ryzenFail("GRID_RANGE", "the upper limit must be above the lower one")
            if (count < 2) return@on ryzenFail("GRID_COUNT", "at least 2 grids")
            if (investment.signum() <= 0) return@on ryzenFail("GRID_AMOUNT", "investment")
            val coin = Futures.coinOf(m.symbol)
            val s = GridStrategy(book.nextId++, u.id, m.symbol, param("directionType") ?: "NEUTRAL", param("positionType") ?: "FULL",
                param("gridType") ?: "EQUAL_DIFFERENCE", param("createType") ?: "HAND", lev, lower, upper, count, investment,
                triggerPrice = dec("triggerPrice"), stopLower = dec("stopLowerLimit"), stopUpper = dec("stopUpperLimit"),
                singleProfit = param("singleProfit"), createdTime = System.currentTimeMillis())
            // each line gets an equal part of the investment times the leverage, in whole contracts
            val mid = (lower + upper).divide(BigDecimal(2), 12, RoundingMode.HALF_UP)
            s.perGrid = (investment * lev.toBigDecimal()).divide(mid * m.contractSize * count.toBigDecimal(), m.quantityPrecision, RoundingMode.DOWN)
            if (s.perGrid < m.minQty.max(BigDecimal.ONE.movePointLeft(m.quantityPrecision))) return@on ryzenFail("GRID_MIN_INVESTMENT", "the investment is below the grid's minimum")
            val a = account(s)
            if (!Wallets.transfer(u, coin, investment, "futures", Futures.walletType(a))) return@on ryzenFail("BALANCE_NOT_ENOUGH", "insufficient balance")
            a.leverage["${m.symbol}:LONG"] = lev; a.leverage["${m.symbol}:SHORT"] = lev
            book.strategies += s
            if (s.triggerPrice == null) start(s) else { s.status = "CREATE"; s.triggerAbove = s.triggerPrice!! > Markets.last("futures", m.symbol) }
            ryzenOk(s.id.toString())
        }
        routes.on(*arrayOf("/strapi/strategy/list-active", "/strapi/strategy/list-history")) {
            val active = path.endsWith("active")
            val items = book.strategies.filter { it.owner == user?.id && (it.status in setOf("CREATE", "RUNNING")) == active &&
                (param("symbol") == null || it.symbol == param("symbol")) && (param("strategyId") == null || it.id.toString() == param("strategyId")) &&
                (param("directionType") == null || it.directionType == param("directionType")) }.sortedByDescending { it.createdTime }
            ryzenOk(mapOf("hasNext" to false, "hasPrev" to false, "items" to items.map { listJson(it) }, "total" to items.size))
        }
        routes.on("/strapi/strategy/detail/{id}") { mine()?.let { ryzenOk(detailJson(it)) } ?: ryzenFail("STRATEGY_NOT_EXIST", "strategy") }
        routes.on("/strapi/order/list-active/{id}") {
            mine()?.let { s -> ryzenOk(account(s).orders.filter { it.state in setOf("NEW", "PARTIALLY_FILLED") }
                .map { mapOf("orderSide" to if (it.orderSide == "BUY") 1 else 2, "price" to it.price) }) } ?: ryzenFail("STRATEGY_NOT_EXIST", "strategy")
        }
        routes.on("/strapi/order/list-history/with-total") {
            val s = book.strategies.firstOrNull { it.id.toString() == param("strategyId") && it.owner == user?.id }
                ?: return@on ryzenFail("STRATEGY_NOT_EXIST", "strategy")
            val filled = account(s).orders.filter { it.executedQty.signum() > 0 }.sortedByDescending { it.updatedTime }
            // a closing fill with the opening fill one line away: one round trip a row
            val rows = filled.filter { it.closeProfit.signum() != 0 || it.orderSide == if (it.positionSide == "LONG") "SELL" else "BUY" }.map { close ->
                fun item(o: FOrder) = mapOf("createdTime" to o.createdTime, "orderSide" to if (o.orderSide == "BUY") 1 else 2, "orderType" to 1,
                    "avgPrice" to o.avgPrice, "cumQuote" to o.avgPrice * o.executedQty * Markets.futures(o.symbol)!!.contractSize, "price" to o.price, "fee" to o.fee)
                val open = filled.firstOrNull { it.positionSide == close.positionSide && it.orderSide != close.orderSide && it.updatedTime <= close.updatedTime }
                mapOf("positionBeginTime" to (open?.updatedTime ?: close.createdTime), "matchedProfit" to close.closeProfit,
                    "orderId" to close.id.toString(), "orders" to listOfNotNull(close, open).map { item(it) })
            }
            ryzenOk(mapOf("hasNext" to false, "hasPrev" to false, "items" to rows, "total" to rows.size))
        }
        routes.on("/strapi/position/detail/{id}") {
            mine()?.let { s -> val a = account(s); val p = a.positions.firstOrNull { it.size.signum() > 0 }
                ryzenOk(mapOf("strategyId" to s.id.toString(), "singleVolume" to s.perGrid, "orderMarginFrozen" to Futures.balance(a, Futures.coinOf(s.symbol)).frozen,
                    "positionSize" to p?.size, "positionPrice" to p?.entryPrice, "leverage" to s.leverage,
                    "buySize" to a.orders.filter { it.orderSide == "BUY" }.fold(BigDecimal.ZERO) { t, o -> t + o.executedQty },
                    "sellSize" to a.orders.filter { it.orderSide == "SELL" }.fold(BigDecimal.ZERO) { t, o -> t + o.executedQty }))
            } ?: ryzenFail("STRATEGY_NOT_EXIST", "strategy")
        }
        routes.on("/strapi/statistics/{id}") {
            mine()?.let { s -> val a = account(s); val first = a.orders.firstOrNull { it.executedQty.signum() > 0 }
                ryzenOk(mapOf("strategyId" to s.id.toString(), "totalMatchCount" to a.orders.count { it.closeProfit.signum() != 0 }.toString(),
                    "totalMatchProfit" to matched(s), "matchCount24h" to a.orders.count { it.closeProfit.signum() != 0 && it.updatedTime > System.currentTimeMillis() - Markets.DAY }.toString(),
                    "firstOrderPrice" to first?.price, "firstOrderQty" to first?.executedQty, "firstOrderAvgPrice" to first?.avgPrice))
            } ?: ryzenFail("STRATEGY_NOT_EXIST", "strategy")
        }
        routes.on(*arrayOf("/strapi//strategy/cancel/{id}", "/strapi/strategy/cancel/{id}")) {
            val s = mine() ?: return@on contractFail("STRATEGY_NOT_EXIST", "strategy")
            if (s.status !in setOf("CREATE", "RUNNING")) return@on contractFail("STRATEGY_STOPPED", "stopped already")
            stop(s); contractOk(true)
        }
        routes.on("/strapi/strategy/update") {
            val s = book.strategies.firstOrNull { it.id.toString() == param("id") && it.owner == user?.id } ?: return@on ryzenFail("STRATEGY_NOT_EXIST", "strategy")
            s.triggerPrice = dec("triggerPrice") ?: s.triggerPrice
            s.stopLower = dec("stopLowerLimit"); s.stopUpper = dec("stopUpperLimit")
            ryzenOk(true)
        }
        routes.on("/strapi/strategy/get-nominal-value") {
            val u = user ?: return@on ryzenFail("AUTH_001", "not logged in")
            val a = Futures.account(u, false)
            fun size(side: String) = a.positions.filter { it.symbol == param("symbol") && it.positionSide == side }.fold(BigDecimal.ZERO) { t, p -> t + p.size }
            fun opening(side: String) = a.orders.filter { it.symbol == param("symbol") && it.positionSide == side && it.state in setOf("NEW", "PARTIALLY_FILLED") && (it.orderSide == "BUY") == (side == "LONG") }
                .fold(BigDecimal.ZERO) { t, o -> t + o.origQty - o.executedQty }
            ryzenOk(mapOf("longPosition" to size("LONG"), "shortPosition" to size("SHORT"), "longOpenPosition" to opening("LONG"), "shortOpenPosition" to opening("SHORT")))
        }
    }
}
