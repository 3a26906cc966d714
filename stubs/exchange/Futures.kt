/*
 * Stand-in for the exchange's servers (see StandIn.kt): futures trading, its accounts and its user stream. The
 * contract user and trade APIs (fapi/user/v1, fapi/trade/v1 on the app host, the same paths of the demo account on
 * the fapp-mock host): opening the futures account, balances (Wallets' "futures" account type, "futures-demo" for the
 * demo), leverage and margin mode, positions with entry price, margin and realized profit, orders that fill against
 * the seed's futures book (Markets.place), trigger (plan) orders and take-profit / stop-loss that fire when the last
 * price crosses them, deals and bills; and /ws/user on fstream (fstream-mock for the demo), where each change goes
 * out on the channels the app listens to (user.order, user.position, user.balance, user.trade, user.entrust).
 */
package exchange

import okhttp3.mockwebserver.MockResponse
import java.math.BigDecimal
import java.math.RoundingMode

class FPosition(
    var symbol: String = "", var positionSide: String = "LONG", var positionType: String = "CROSSED",
    var leverage: Int = 20, var size: BigDecimal = BigDecimal.ZERO, var entryPrice: BigDecimal = BigDecimal.ZERO,
    var margin: BigDecimal = BigDecimal.ZERO, var realizedProfit: BigDecimal = BigDecimal.ZERO, var autoMargin: Boolean = false,
)

class FOrder(
    var id: Long = 0, var symbol: String = "", var orderSide: String = "BUY", var positionSide: String = "LONG",
    /** ORDER: an order on the book; ENTRUST: a trigger (plan) order */
    var type: String = "ORDER", var orderType: String = "LIMIT", var entrustType: String = "",
    var price: BigDecimal? = null, var stopPrice: BigDecimal? = null, var triggerAbove: Boolean = true,
    var origQty: BigDecimal = BigDecimal.ZERO, var executedQty: BigDecimal = BigDecimal.ZERO,
    var avgPrice: BigDecimal = BigDecimal.ZERO, var state: String = "NEW", var timeInForce: String = "GTC",
    var triggerPriceType: String = "LATEST_PRICE", var leverage: Int = 20, var marginFrozen: BigDecimal = BigDecimal.ZERO,
    var closeProfit: BigDecimal = BigDecimal.ZERO, var fee: BigDecimal = BigDecimal.ZERO, var sourceType: String = "DEFAULT",
    var triggerProfitPrice: String? = null, var triggerStopPrice: String? = null, var entrustOrderId: String? = null,
    var createdTime: Long = 0, var updatedTime: Long = 0,
)

/** A take-profit / stop-loss of a position. */
class FProfit(
    var profitId: Long = 0, var symbol: String = "", var positionSide: String = "LONG", var origQty: BigDecimal? = null,
    var triggerProfitPrice: BigDecimal? = null, var triggerStopPrice: BigDecimal? = null,
    var triggerPriceType: String = "LATEST_PRICE", var state: String = "NOT_TRIGGERED", var closeType: String = "",
    var createdTime: Long = 0, var updatedTime: Long = 0,
)

class FDeal(var orderId: Long = 0, var symbol: String = "", var price: BigDecimal = BigDecimal.ZERO,
            var qty: BigDecimal = BigDecimal.ZERO, var fee: BigDecimal = BigDecimal.ZERO, var coin: String = "",
            var takerMaker: String = "TAKER", var time: Long = 0)

class FBill(var id: Long = 0, var coin: String = "", var symbol: String? = null, var type: String = "",
            var amount: BigDecimal = BigDecimal.ZERO, var afterAmount: BigDecimal = BigDecimal.ZERO, var time: Long = 0)

/** One futures account: an account's real one ("f:<id>") or its demo ("fd:<id>"). */
class FAccount(
    var key: String = "", var accountId: String = "", var demo: Boolean = false, var opened: Boolean = false,
    /** the Wallets account type it holds its money in, when not the futures (or demo) one: a grid strategy's own */
    var wallet: String? = null,
    var openTime: Long = 0, var mockReceived: Boolean = false,
    var positions: MutableList<FPosition> = ArrayList(), var orders: MutableList<FOrder> = ArrayList(),
    var profits: MutableList<FProfit> = ArrayList(), var deals: MutableList<FDeal> = ArrayList(),
    var bills: MutableList<FBill> = ArrayList(),
    /** "<symbol>:<side>" -> leverage, "<symbol>" -> positionType */
    var leverage: MutableMap<String, Int> = LinkedHashMap(), var marginMode: MutableMap<String, String> = LinkedHashMap(),
)

class FuturesBook(var accounts: MutableMap<String, FAccount> = LinkedHashMap(), var nextId: Long = 5_000_000)

object Futures : Module {
    /** What the demo account receives to trade with (balance-mock/receive; the app offers "3000"). */
    val DEMO_GRANT = BigDecimal("3000")

    val book: FuturesBook get() = StandIn.state("futures") { FuturesBook() }

    fun account(user: Account, demo: Boolean): FAccount {
        val key = (if (demo) "fd:" else "f:") + user.id
        return book.accounts.getOrPut(key) { FAccount(key, user.id, demo) }
    }

    fun owner(key: String): FAccount? = book.accounts[key]
    /** The Wallets account type: the wallet's "futures" (U-margined) or "futures_coin" (coin-margined), the demo's own. */
    fun walletType(a: FAccount, coin: String = "usdt") = a.wallet ?: if (a.demo) "futures-demo" else if (coin == "usdt") "futures" else "futures_coin"

    /** Called after each fill of an order with its account (a grid strategy places its next order from here). */
    val onFill = java.util.concurrent.CopyOnWriteArrayList<(FAccount, FOrder, BigDecimal) -> Unit>()
    fun balance(a: FAccount, coin: String): Balance =
        Wallets.balance(Accounts.find(a.accountId)!!, coin, walletType(a, coin))

    fun coinOf(symbol: String): String = Markets.futures(symbol)?.let { if (it.futuresType == "coin") it.base else it.quote } ?: "usdt"

    fun position(a: FAccount, symbol: String, side: String): FPosition =
        a.positions.firstOrNull { it.symbol == symbol && it.positionSide == side }
            ?: FPosition(symbol, side, a.marginMode[symbol] ?: "CROSSED", a.leverage["$symbol:$side"] ?: 20).also { a.positions += it }

    private fun opens(o: FOrder) = (o.orderSide == "BUY") == (o.positionSide == "LONG")

    /** Margin of [qty] contracts at [price]: its notional over the leverage. */
    fun margin(symbol: String, price: BigDecimal, qty: BigDecimal, leverage: Int): BigDecimal =
        notional(symbol, price, qty).divide(leverage.toBigDecimal(), 8, RoundingMode.UP)

    fun notional(symbol: String, price: BigDecimal, qty: BigDecimal): BigDecimal {
        val m = Markets.futures(symbol)!!
        // coin-margined contracts are worth contractSize USD each, paid in the coin
        return if (m.futuresType == "coin") (qty * m.contractSize).divide(price, 8, RoundingMode.UP) else qty * m.contractSize * price
    }

    /** Contracts of a position side that orders do not hold for closing already. */
    fun closable(a: FAccount, symbol: String, side: String): BigDecimal =
        position(a, symbol, side).size - a.orders.filter {
            it.symbol == symbol && it.positionSide == side && !opens(it) && it.type == "ORDER" && it.state in OPEN
        }.fold(BigDecimal.ZERO) { s, o -> s + o.origQty - o.executedQty }

    private val OPEN = setOf("NEW", "PARTIALLY_FILLED", "NOT_TRIGGERED")

    /**
     * Places an order of [a]: checks the balance (opening) or the position (closing), matches it against the
     * book, applies the fills; a limit order's rest freezes its margin. Returns an error text or the order.
     */
    fun place(a: FAccount, o: FOrder): Any {
        val m = Markets.futures(o.symbol) ?: return "unknown symbol"
        if (o.origQty.signum() <= 0 || o.origQty < m.minQty) return "invalid quantity"
        val coin = coinOf(o.symbol)
        o.leverage = a.leverage["${o.symbol}:${o.positionSide}"] ?: 20
        if (opens(o)) {
            val at = o.price ?: bestPrice(o.symbol, o.orderSide) ?: return "no price"
            val need = margin(o.symbol, at, o.origQty, o.leverage) + notional(o.symbol, at, o.origQty) * m.takerFee
            if (balance(a, coin).available < need) return "insufficient balance"
        } else if (closable(a, o.symbol, o.positionSide) < o.origQty) return "insufficient position"
        o.id = if (o.id == 0L) book.nextId++ else o.id
        o.createdTime = System.currentTimeMillis(); o.updatedTime = o.createdTime
        a.orders += o
        val result = Markets.place("futures", o.symbol, o.orderSide.lowercase(), o.price, o.origQty, a.key, o.id)
        for (f in result.fills) {
            fill(a, o, f.price, f.qty, taker = true)
            f.maker.owner?.let { owner(it) }?.let { ma -> ma.orders.firstOrNull { it.id == f.maker.id }?.let { fill(ma, it, f.price, f.qty, false); publish(ma) } }
        }
        val rest = o.origQty - o.executedQty
        when {
            result.rest != null && opens(o) -> {
                val frozen = margin(o.symbol, o.price!!, rest, o.leverage)
                balance(a, coin).let { it.available -= frozen; it.frozen += frozen }
                o.marginFrozen = frozen
            }
            result.rest == null && rest.signum() > 0 -> o.state = if (o.executedQty.signum() > 0) "PARTIALLY_CANCELED" else "CANCELED"
        }
        if (o.executedQty.signum() > 0 && (o.triggerProfitPrice != null || o.triggerStopPrice != null))
            a.profits += FProfit(book.nextId++, o.symbol, o.positionSide, null, o.triggerProfitPrice?.toBigDecimalOrNull(),
                o.triggerStopPrice?.toBigDecimalOrNull(), o.triggerPriceType, createdTime = o.createdTime)
        publish(a)
        return o
    }

    private fun bestPrice(symbol: String, side: String): BigDecimal? =
        Markets.depth("futures", symbol, 1).let { (bids, asks) -> (if (side == "BUY") asks else bids).firstOrNull()?.first }
            ?: Markets.last("futures", symbol).takeIf { it.signum() > 0 }

    /** One fill of [o]: moves the position, the margin and the balance (with the market's fee). */
    fun fill(a: FAccount, o: FOrder, price: BigDecimal, qty: BigDecimal, taker: Boolean) {
        val m = Markets.futures(o.symbol)!!
        val coin = coinOf(o.symbol)
        val bal = balance(a, coin)
        val fee = notional(o.symbol, price, qty) * (if (taker) m.takerFee else m.makerFee)
        val pos = position(a, o.symbol, o.positionSide)
        if (opens(o)) {
            if (o.marginFrozen.signum() > 0) {
                val part = margin(o.symbol, o.price!!, qty, o.leverage).min(o.marginFrozen)
                o.marginFrozen -= part; bal.frozen -= part; bal.available += part
            }
            val margin = margin(o.symbol, price, qty, o.leverage)
            bal.available -= margin + fee
            pos.entryPrice = (pos.entryPrice * pos.size + price * qty).divide(pos.size + qty, 8, RoundingMode.HALF_UP).stripTrailingZeros()
            pos.size += qty; pos.margin += margin; pos.leverage = o.leverage
            pos.realizedProfit -= fee
            bill(a, coin, o.symbol, "FEE", fee.negate())
        } else {
            val q = qty.min(pos.size)
            val dir = if (o.positionSide == "LONG") BigDecimal.ONE else BigDecimal.ONE.negate()
            val pnl = if (m.futuresType == "coin") (notional(o.symbol, pos.entryPrice, q) - notional(o.symbol, price, q)) * dir
            else (price - pos.entryPrice) * q * m.contractSize * dir
            val released = if (pos.size.signum() == 0) BigDecimal.ZERO else pos.margin * q / pos.size
            pos.size -= q; pos.margin -= released
            if (pos.size.signum() == 0) { pos.margin = BigDecimal.ZERO; pos.entryPrice = BigDecimal.ZERO }
            // the take-profit / stop-loss of a closed position ends with it
            if (pos.size.signum() == 0) a.profits.filter { it.symbol == o.symbol && it.positionSide == o.positionSide && it.state == "NOT_TRIGGERED" }
                .forEach { it.state = "EXPIRED"; it.updatedTime = System.currentTimeMillis() }
            pos.realizedProfit += pnl - fee
            bal.available += released + pnl - fee
            o.closeProfit += pnl
            bill(a, coin, o.symbol, "CLOSE_POSITION", pnl)
            bill(a, coin, o.symbol, "FEE", fee.negate())
        }
        o.avgPrice = (o.avgPrice * o.executedQty + price * qty).divide(o.executedQty + qty, 8, RoundingMode.HALF_UP).stripTrailingZeros()
        o.executedQty += qty; o.fee += fee
        o.state = if (o.executedQty >= o.origQty) "FILLED" else "PARTIALLY_FILLED"
        o.updatedTime = System.currentTimeMillis()
        a.deals += FDeal(o.id, o.symbol, price, qty, fee, coin, if (taker) "TAKER" else "MAKER", o.updatedTime)
        onFill.forEach { it(a, o, price) }
    }

    fun bill(a: FAccount, coin: String, symbol: String?, type: String, amount: BigDecimal) {
        if (amount.signum() == 0) return
        val b = balance(a, coin)
        a.bills += FBill(book.nextId++, coin, symbol, type, amount, b.total + a.positions.filter { coinOf(it.symbol) == coin }
            .fold(BigDecimal.ZERO) { s, p -> s + p.margin }, System.currentTimeMillis())
    }

    /** Cancels an open order or trigger order of [a]; its frozen margin returns. */
    fun cancel(a: FAccount, o: FOrder) {
        if (o.state !in OPEN) return
        if (o.type == "ORDER") Markets.cancel(o.id)
        if (o.marginFrozen.signum() > 0) balance(a, coinOf(o.symbol)).let { it.frozen -= o.marginFrozen; it.available += o.marginFrozen }
        o.marginFrozen = BigDecimal.ZERO
        o.state = if (o.type == "ENTRUST") "CANCELED" else if (o.executedQty.signum() > 0) "PARTIALLY_CANCELED" else "CANCELED"
        o.updatedTime = System.currentTimeMillis()
    }

    /** Closes [qty] (all when null) of a position at the market. */
    fun closeAtMarket(a: FAccount, symbol: String, side: String, qty: BigDecimal?, source: String = "DEFAULT"): Any {
        val q = qty ?: closable(a, symbol, side)
        if (q.signum() <= 0) return "insufficient position"
        return place(a, FOrder(symbol = symbol, orderSide = if (side == "LONG") "SELL" else "BUY", positionSide = side,
            orderType = "MARKET", origQty = q, timeInForce = "IOC", sourceType = source))
    }

    /** After each futures trade: trigger orders and take-profit / stop-loss whose price the last price crossed. */
    private fun onTrade(symbol: String) {
        val last = Markets.last("futures", symbol)
        for (a in book.accounts.values.toList()) {
            for (o in a.orders.filter { it.symbol == symbol && it.type == "ENTRUST" && it.state == "NOT_TRIGGERED" }) {
                if (if (o.triggerAbove) last < o.stopPrice!! else last > o.stopPrice!!) continue
                o.state = "TRIGGERED"; o.updatedTime = System.currentTimeMillis()
                place(a, FOrder(symbol = symbol, orderSide = o.orderSide, positionSide = o.positionSide,
                    orderType = if (o.price == null) "MARKET" else "LIMIT", price = o.price, origQty = o.origQty,
                    timeInForce = o.timeInForce, sourceType = "ENTRUST", entrustOrderId = o.id.toString()))
            }
            for (p in a.profits.filter { it.symbol == symbol && it.state == "NOT_TRIGGERED" }) {
                val pos = position(a, symbol, p.positionSide)
                val long = p.positionSide == "LONG"
                val profit = p.triggerProfitPrice?.let { if (long) last >= it else last <= it } == true
                val stop = p.triggerStopPrice?.let { if (long) last <= it else last >= it } == true
                if (pos.size.signum() == 0) { p.state = "EXPIRED"; continue }
                if (!profit && !stop) continue
                p.state = "TRIGGERED"; p.closeType = if (profit) "PROFIT" else "STOP"; p.updatedTime = System.currentTimeMillis()
                closeAtMarket(a, symbol, p.positionSide, p.origQty?.min(closable(a, symbol, p.positionSide)), "PROFIT")
            }
        }
    }

    /** The stream's listen key of [a]. */
    fun listenKey(a: FAccount) = "lk-" + a.key.replace(':', '-')

    /** Sends each channel the app listens to on [a]'s user stream. */
    fun publish(a: FAccount) {
        for (channel in listOf("user.balance", "user.position", "user.order", "user.trade", "user.entrust", "user.profit")) {
            // In this stub each channel's data is only the current time, and on user.position only
            // the summed realized profit of all positions, unlike the exchange's user stream,
            // which carries the changed order, position, balance or trade itself.
            val data: Any = if (channel == "user.position")
                mapOf("realizedProfit" to a.positions.fold(BigDecimal.ZERO) { s, p -> s + p.realizedProfit }.toPlainString())
            else mapOf("t" to System.currentTimeMillis())
            Streams.push("/ws/user", listenKey(a), StandIn.gson.toJson(mapOf("channel" to channel, "data" to data)))
        }
    }

    // ---- answers

    private fun Call.acc(): FAccount? = user?.let { account(it, sub == "fapp-mock") }

    private fun Call.withAccount(block: (FAccount) -> MockResponse): MockResponse =
        acc()?.let(block) ?: contractFail("AUTH_001", "not logged in")

    fun positionJson(a: FAccount, p: FPosition) = mapOf(
        "autoMargin" to p.autoMargin, "closeOrderSize" to (p.size - closable(a, p.symbol, p.positionSide)).toPlainString(),
        "entryPrice" to p.entryPrice.toPlainString(), "isolatedMargin" to p.margin.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(),
        "leverage" to p.leverage, "liquidationPrice" to liquidation(p).toPlainString(), "positionSide" to p.positionSide,
        "positionSize" to p.size.toPlainString(), "positionType" to p.positionType,
        "realizedProfit" to p.realizedProfit.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), "state" to 1,
        "openOrderMarginFrozen" to a.orders.filter { it.symbol == p.symbol && it.positionSide == p.positionSide }
            .fold(BigDecimal.ZERO) { s, o -> s + o.marginFrozen }.toPlainString(),
        "openOrderSize" to a.orders.filter { it.symbol == p.symbol && it.positionSide == p.positionSide && opens(it) && it.state in OPEN && it.type == "ORDER" }
            .fold(BigDecimal.ZERO) { s, o -> s + o.origQty - o.executedQty }.toPlainString(),
        "symbol" to p.symbol, "availableCloseSize" to closable(a, p.symbol, p.positionSide).toPlainString(),
        "profitId" to a.profits.lastOrNull { it.symbol == p.symbol && it.positionSide == p.positionSide && it.state == "NOT_TRIGGERED" }?.profitId?.toString(),
        "triggerPriceType" to "LATEST_PRICE",
        "triggerProfitPrice" to a.profits.lastOrNull { it.symbol == p.symbol && it.positionSide == p.positionSide && it.state == "NOT_TRIGGERED" }?.triggerProfitPrice?.toPlainString(),
        "triggerStopPrice" to a.profits.lastOrNull { it.symbol == p.symbol && it.positionSide == p.positionSide && it.state == "NOT_TRIGGERED" }?.triggerStopPrice?.toPlainString(),
    )

    /** Where the position's margin is gone (isolated): entry price moved by margin over size. */
    private fun liquidation(p: FPosition): BigDecimal {
        // This stub puts the liquidation price where the entry price has moved by the whole margin
        // over the contracts, with no maintenance margin, and gives zero for every coin-margined
        // position. The exchange liquidates once the margin falls to the maintenance level, so its
        // price lies nearer the entry and exists for coin-margined positions too.
        val m = Markets.futures(p.symbol) ?: return BigDecimal.ZERO
        if (p.size.signum() == 0 || m.futuresType == "coin") return BigDecimal.ZERO
        val move = p.margin.divide(p.size * m.contractSize, m.pricePrecision, RoundingMode.HALF_UP)
        return (if (p.positionSide == "LONG") p.entryPrice - move else p.entryPrice + move).max(BigDecimal.ZERO)
    }

    fun orderJson(o: FOrder) = mapOf(
        "avgPrice" to o.avgPrice.toPlainString(), "closePosition" to false, "createdTime" to o.createdTime,
        "updatedTime" to o.updatedTime, "entrustOrderId" to o.entrustOrderId, "entrustType" to o.entrustType,
        "executedQty" to o.executedQty.toPlainString(), "id" to o.id.toString(), "orderId" to o.id.toString(),
        "entrustId" to o.id.toString(), "isOrdinary" to (o.type == "ORDER"),
        "forceClose" to false, "leverage" to o.leverage, "marginFrozen" to o.marginFrozen.toPlainString(), "marketOrderLevel" to 0,
        "orderSide" to o.orderSide, "orderType" to o.orderType, "origQty" to o.origQty.toPlainString(),
        "positionSide" to o.positionSide, "price" to o.price?.toPlainString(), "state" to o.state,
        "stopPrice" to (o.stopPrice?.toPlainString() ?: ""), "symbol" to o.symbol, "timeInForce" to o.timeInForce,
        "triggerPriceType" to o.triggerPriceType, "triggerProfitPrice" to o.triggerProfitPrice,
        "triggerStopPrice" to o.triggerStopPrice, "type" to o.type, "closeProfit" to o.closeProfit.toPlainString(),
        "sourceType" to o.sourceType, "coin" to coinOf(o.symbol), "fee" to o.fee.toPlainString(),
        "markPrice" to Markets.last("futures", o.symbol).toPlainString(),
        "nominalValue" to notional(o.symbol, o.avgPrice.takeIf { it.signum() > 0 } ?: o.price ?: BigDecimal.ZERO, o.origQty).toPlainString(),
        "positionSize" to o.origQty.toPlainString(),
    )

    private fun profitJson(a: FAccount, p: FProfit): Map<String, Any?> {
        val pos = position(a, p.symbol, p.positionSide)
        return mapOf("avgPrice" to null, "closeType" to p.closeType, "createdTime" to p.createdTime, "desc" to null,
            "entryPrice" to pos.entryPrice.toPlainString(), "executedQty" to "0", "isolatedMargin" to pos.margin.toPlainString(),
            "origQty" to (p.origQty ?: pos.size).toPlainString(), "positionSide" to p.positionSide, "positionSize" to pos.size.toPlainString(),
            "positionType" to pos.positionType, "profitDelegateOrderType" to "MARKET", "profitDelegatePrice" to null,
            "profitDelegateTimeInForce" to "IOC", "profitId" to p.profitId.toString(), "state" to p.state,
            "stopDelegateOrderType" to "MARKET", "stopDelegatePrice" to null, "stopDelegateTimeInForce" to "IOC",
            "symbol" to p.symbol, "triggerPriceType" to p.triggerPriceType,
            "triggerProfitPrice" to p.triggerProfitPrice?.toPlainString(), "triggerStopPrice" to p.triggerStopPrice?.toPlainString(),
            "triggerPriceSide" to null, "updatedTime" to p.updatedTime, "delegateQty" to (p.origQty ?: pos.size).toPlainString(),
            "delegatePrice" to null, "liquidationPrice" to liquidation(pos).toPlainString(), "leverage" to pos.leverage.toString())
    }

    fun balanceJson(a: FAccount, coin: String): Map<String, String> {
        val b = balance(a, coin)
        val positions = a.positions.filter { coinOf(it.symbol) == coin }
        val isolated = positions.filter { it.positionType == "ISOLATED" }.fold(BigDecimal.ZERO) { s, p -> s + p.margin }
        val crossed = positions.filter { it.positionType != "ISOLATED" }.fold(BigDecimal.ZERO) { s, p -> s + p.margin }
        fun s(v: BigDecimal) = v.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        return mapOf("coin" to coin, "walletBalance" to s(b.total + isolated + crossed), "openOrderMarginFrozen" to s(b.frozen),
            "isolatedMargin" to s(isolated), "crossedMargin" to s(crossed), "availableBalance" to s(b.available),
            "bonus" to "0", "coupon" to "0")
    }

    private fun <T> paged(items: List<T>, page: Int, size: Int): Map<String, Any?> {
        val from = ((page.coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
        return mapOf("page" to page.coerceAtLeast(1), "ps" to size, "total" to items.size,
            "items" to items.subList(from, (from + size).coerceAtMost(items.size)),
            "hasNext" to (from + size < items.size), "hasPrev" to (page > 1))
    }

    private fun Call.order(a: FAccount): MockResponse {
        val symbol = param("symbol")?.lowercase() ?: return contractFail("symbol_not_exist", "symbol")
        val o = FOrder(symbol = symbol, orderSide = param("orderSide") ?: "BUY", positionSide = param("positionSide") ?: "LONG",
            orderType = param("orderType") ?: "LIMIT", price = if (param("orderType") == "MARKET") null else dec("price"),
            origQty = dec("origQty") ?: BigDecimal.ZERO, timeInForce = param("timeInForce") ?: "GTC",
            triggerPriceType = param("triggerPriceType") ?: "LATEST_PRICE", sourceType = param("sourceType") ?: "DEFAULT",
            triggerProfitPrice = param("triggerProfitPrice"), triggerStopPrice = param("triggerStopPrice"))
        if (o.orderType == "LIMIT" && o.price == null) return contractFail("invalid_price", "price")
        return when (val r = place(a, o)) {
            is FOrder -> contractOk(r.id.toString())
            else -> contractFail(r.toString().replace(' ', '_'), r.toString())
        }
    }

    override fun register(routes: Routes) {
        Markets.onTrade += { market, symbol -> if (market == "futures") onTrade(symbol) }

        routes.on("/{api}/user/v1/account/info") { withAccount { a -> contractOk(if (!a.opened) null else mapOf(
            "accountId" to a.key, "allowOpenPosition" to true, "allowTrade" to true, "allowTransfer" to true,
            "openTime" to a.openTime.toString(), "state" to 1, "userGroupId" to "0", "userId" to a.accountId)) } }
        routes.on("/{api}/user/v1/account/open") { withAccount { a ->
            if (!a.opened) { a.opened = true; a.openTime = System.currentTimeMillis() }
            contractOk(true)
        } }
        routes.on("/{api}/user/v1/account/agreement/is-open-predict") { withAccount { contractOk(true) } }
        routes.on("/{api}/user/v1/user/listen-key") { withAccount { a -> contractOk(listenKey(a)) } }
        routes.on("/{api}/user/v1/balance/list") { withAccount { a ->
            val margin = if (pathParams["api"] == "dapi") "btc" else "usdt"
            contractOk((listOf(margin) + Wallets.of(Accounts.find(a.accountId)!!, walletType(a, margin)).keys).distinct().map { balanceJson(a, it) })
        } }
        routes.on("/{api}/user/v1/balance/detail") { withAccount { a -> contractOk(balanceJson(a, param("coin")?.lowercase() ?: "usdt")) } }
        routes.on("/{api}/user/v1/balance/bills") { withAccount { a ->
            val coin = param("coin")?.lowercase()
            val items = a.bills.filter { (coin == null || it.coin == coin) && (param("type") == null || it.type == param("type")) }
                .sortedByDescending { it.id }.map { mapOf("afterAmount" to it.afterAmount.toPlainString(), "amount" to it.amount.toPlainString(),
                    "coin" to it.coin, "createdTime" to it.time, "id" to it.id.toString(), "side" to if (it.amount.signum() < 0) "SUB" else "ADD",
                    "symbol" to it.symbol, "type" to it.type) }
            contractOk(paged(items, 1, int("limit", 100)))
        } }
        // whether the demo account holds its grant already (the app offers it when not)
        routes.on("/{api}/user/v1/balance-mock/check-receive") { withAccount { a -> contractOk(a.mockReceived) } }
        routes.on(*arrayOf("/{api}/user/v1/balance-mock/check-profit", "/{api}/user/v1/balance-mock/mark-profit")) { withAccount { contractOk(false) } }
        routes.on("/{api}/user/v1/balance-mock/receive") { withAccount { a ->
            if (!a.demo || a.mockReceived) contractFail("mock_received", "received already")
            else {
                a.mockReceived = true; a.opened = true
                // U-margined demo money is the quote coin, coin-margined the coin asked for
                val coin = if (pathParams["api"] == "dapi") param("coin")?.lowercase() ?: "btc" else "usdt"
                balance(a, coin).available += DEMO_GRANT
                bill(a, coin, null, "BONUS_GRANT", DEMO_GRANT)
                publish(a)
                contractOk(DEMO_GRANT.toPlainString())
            }
        } }
        routes.on("/{api}/user/v1/leverage/bracket/list") { contractOk(Markets.seed.futures.map { bracket(it) }) }
        routes.on("/{api}/market/v1/public/leverage/bracket/detail") {
            Markets.futures(param("symbol"))?.let { contractOk(bracket(it)) } ?: contractFail("symbol_not_exist", "symbol")
        }
        // For every user this stub reports zero trade volume and level, and takes both fees from
        // the first seed market whatever the symbol, where the exchange reports the user's own
        // volume and fee level.
        routes.on("/{api}/user/v1/user/step-rate/getUserStepRate") { withAccount {
            val m = Markets.seed.futures.first()
            contractOk(mapOf("coinBasedTotalTradeVolume" to "0", "discountLevel" to "0", "lackTradeVolume" to "0", "levelReturnDay" to "0",
                "makerFee" to m.makerFee.toPlainString(), "nextLvTradeVolume" to "0", "takerFee" to m.takerFee.toPlainString(),
                "totalTradeVolume" to "0", "specialType" to false, "ubasedTotalTradeVolume" to "0"))
        } }
        routes.on("/{api}/user/v1/position/list") { withAccount { a ->
            contractOk(a.positions.filter { it.size.signum() > 0 && (param("symbol") == null || it.symbol == param("symbol")) }.map { positionJson(a, it) })
        } }
        routes.on("/{api}/user/v1/position/adl") { withAccount { a ->
            contractOk(a.positions.filter { it.size.signum() > 0 }.map { mapOf("symbol" to it.symbol, "positionSide" to it.positionSide, "longQuantile" to 1, "shortQuantile" to 1) })
        } }
        routes.on("/{api}/user/v1/position/adjust-leverage") { withAccount { a ->
            val symbol = param("symbol")?.lowercase(); val side = param("positionSide") ?: "LONG"
            val m = Markets.futures(symbol) ?: return@withAccount contractFail("symbol_not_exist", "symbol")
            val lev = int("leverage")
            if (lev < 1 || lev > m.maxLeverage) return@withAccount contractFail("invalid_leverage", "leverage 1 to ${m.maxLeverage}")
            val pos = position(a, m.symbol, side)
            // more leverage frees margin of the position; less needs more of it
            if (pos.size.signum() > 0) {
                val target = margin(m.symbol, pos.entryPrice, pos.size, lev)
                val bal = balance(a, coinOf(m.symbol))
                if (target - pos.margin > bal.available) return@withAccount contractFail("insufficient_balance", "insufficient balance")
                bal.available -= target - pos.margin; pos.margin = target
            }
            a.leverage["${m.symbol}:$side"] = lev; pos.leverage = lev
            publish(a); contractOk(true)
        } }
        routes.on("/{api}/user/v1/position/change-type") { withAccount { a ->
            val symbol = param("symbol")?.lowercase() ?: return@withAccount contractFail("symbol_not_exist", "symbol")
            if (a.positions.any { it.symbol == symbol && it.size.signum() > 0 } || a.orders.any { it.symbol == symbol && it.state in OPEN })
                return@withAccount contractFail("position_exists", "close positions and orders first")
            val type = param("positionType") ?: "CROSSED"
            a.marginMode[symbol] = type
            a.positions.filter { it.symbol == symbol }.forEach { it.positionType = type }
            contractOk(true)
        } }
        routes.on("/{api}/user/v1/position/margin") { withAccount { a ->
            val symbol = param("symbol")?.lowercase() ?: return@withAccount contractFail("symbol_not_exist", "symbol")
            val pos = position(a, symbol, param("positionSide") ?: "LONG")
            val amount = dec("margin")?.takeIf { it.signum() > 0 } ?: return@withAccount contractFail("invalid_margin", "margin")
            val bal = balance(a, coinOf(symbol))
            if (pos.size.signum() == 0) return@withAccount contractFail("no_position", "no position")
            if (param("type") == "SUB") {
                if (amount > pos.margin - margin(symbol, pos.entryPrice, pos.size, pos.leverage).min(pos.margin)) return@withAccount contractFail("invalid_margin", "too much")
                pos.margin -= amount; bal.available += amount
            } else {
                if (amount > bal.available) return@withAccount contractFail("insufficient_balance", "insufficient balance")
                pos.margin += amount; bal.available -= amount
            }
            publish(a); contractOk(true)
        } }
        routes.on("/{api}/user/v1/position/close-all") { withAccount { a ->
            a.positions.filter { it.size.signum() > 0 && (param("symbol") == null || it.symbol == param("symbol")) }.toList()
                .forEach { p -> a.orders.filter { it.symbol == p.symbol && it.positionSide == p.positionSide && !opens(it) && it.state in OPEN }.forEach { cancel(a, it) }
                    closeAtMarket(a, p.symbol, p.positionSide, null) }
            publish(a); contractOk(true)
        } }

        routes.on("/{api}/trade/v1/order/create") { withAccount { a -> order(a) } }
        routes.on("/{api}/trade/v1/entrust/create-plan") { withAccount { a ->
            val symbol = param("symbol")?.lowercase()
            Markets.futures(symbol) ?: return@withAccount contractFail("symbol_not_exist", "symbol")
            val stop = dec("stopPrice") ?: return@withAccount contractFail("invalid_stop_price", "stopPrice")
            val qty = dec("origQty")?.takeIf { it.signum() > 0 } ?: return@withAccount contractFail("invalid_quantity", "origQty")
            val o = FOrder(book.nextId++, symbol!!, param("orderSide") ?: "BUY", param("positionSide") ?: "LONG", "ENTRUST",
                if (param("entrustType")?.endsWith("MARKET") == true) "MARKET" else "LIMIT", param("entrustType") ?: "STOP",
                dec("price"), stop, stop > Markets.last("futures", symbol), qty, state = "NOT_TRIGGERED",
                timeInForce = param("timeInForce") ?: "GTC", triggerPriceType = param("triggerPriceType") ?: "LATEST_PRICE",
                leverage = a.leverage["$symbol:${param("positionSide")}"] ?: 20, createdTime = System.currentTimeMillis())
            o.updatedTime = o.createdTime
            a.orders += o
            publish(a); contractOk(o.id.toString())
        } }
        routes.on("/{api}/trade/v1/entrust/create-profit") { withAccount { a ->
            val symbol = param("symbol")?.lowercase() ?: return@withAccount contractFail("symbol_not_exist", "symbol")
            val side = param("positionSide") ?: "LONG"
            if (position(a, symbol, side).size.signum() == 0) return@withAccount contractFail("no_position", "no position")
            val p = FProfit(book.nextId++, symbol, side, dec("origQty")?.takeIf { it.signum() > 0 }, dec("triggerProfitPrice"),
                dec("triggerStopPrice"), param("triggerPriceType") ?: "LATEST_PRICE", createdTime = System.currentTimeMillis())
            if (p.triggerProfitPrice == null && p.triggerStopPrice == null) return@withAccount contractFail("invalid_price", "price")
            a.profits += p
            publish(a); contractOk(p.profitId.toString())
        } }
        routes.on("/{api}/trade/v1/order-entrust/list") { withAccount { a ->
            val unfinished = param("state") == "UNFINISHED"
            val items = a.orders.filter { (param("symbol") == null || it.symbol == param("symbol")) && (param("type") == null || it.type == param("type")) &&
                (it.state in OPEN) == unfinished && (param("startTime") == null || it.createdTime >= param("startTime")!!.toLong()) &&
                (param("endTime") == null || it.createdTime <= param("endTime")!!.toLong()) }.sortedByDescending { it.createdTime }
            contractOk(paged(items.map { orderJson(it) }, int("page", 1), int("size", 10)))
        } }
        routes.on(*arrayOf("/{api}/trade/v1/order/detail", "/{api}/trade/v1/entrust/plan-detail")) { withAccount { a ->
            val id = (param("orderId") ?: param("entrustId"))?.toLongOrNull()
            a.orders.firstOrNull { it.id == id }?.let { contractOk(orderJson(it)) } ?: contractFail("order_not_exist", "no such order")
        } }
        routes.on("/{api}/trade/v1/entrust/profit-list") { withAccount { a ->
            val unfinished = param("state") == "UNFINISHED"
            val items = a.profits.filter { (param("symbol") == null || it.symbol == param("symbol")) && (it.state == "NOT_TRIGGERED") == unfinished }
                .sortedByDescending { it.createdTime }.map { profitJson(a, it) }
            contractOk(paged(items, int("page", 1), int("size", 10)))
        } }
        routes.on(*arrayOf("/{api}/trade/v1/order/trade-list", "/{api}/trade/v1/order/trade-list-all")) { withAccount { a ->
            val id = param("orderId")?.toLongOrNull()
            val items = a.deals.filter { id == null || it.orderId == id }.sortedByDescending { it.time }.map {
                mapOf("fee" to it.fee.toPlainString(), "feeCoin" to it.coin, "orderId" to it.orderId.toString(), "price" to it.price.toPlainString(),
                    "quantity" to it.qty.toPlainString(), "symbol" to it.symbol, "timestamp" to it.time.toString(), "takerMaker" to it.takerMaker)
            }
            contractOk(if (path.endsWith("all")) items else paged(items, int("page", 1), int("size", 10)))
        } }
        routes.on(*arrayOf("/{api}/trade/v1/order-entrust/cancel", "/{api}/trade/v1/order/cancel", "/{api}/trade/v1/entrust/cancel-plan")) { withAccount { a ->
            val id = (param("orderId") ?: param("id") ?: param("entrustId"))?.toLongOrNull()
            val o = a.orders.firstOrNull { it.id == id && it.state in OPEN } ?: return@withAccount contractFail("order_not_exist", "no such order")
            cancel(a, o); publish(a); contractOk(true)
        } }
        routes.on(*arrayOf("/{api}/trade/v1/order/cancel-all", "/{api}/trade/v1/entrust/cancel-all-plan")) { withAccount { a ->
            val type = if (path.endsWith("plan")) "ENTRUST" else "ORDER"
            a.orders.filter { it.type == type && it.state in OPEN && (param("symbol") == null || it.symbol == param("symbol")) }.forEach { cancel(a, it) }
            publish(a); contractOk(true)
        } }
        routes.on(*arrayOf("/{api}/trade/v1/entrust/cancel-profit-stop", "/{api}/trade/v1/entrust/cancel-all-profit-stop")) { withAccount { a ->
            val id = param("profitId")?.toLongOrNull()
            a.profits.filter { it.state == "NOT_TRIGGERED" && (id == null || it.profitId == id) && (param("symbol") == null || it.symbol == param("symbol")) }
                .forEach { it.state = "CANCELED"; it.updatedTime = System.currentTimeMillis() }
            publish(a); contractOk(true)
        } }

        routes.stream("/ws/user") { socket, text ->
            if (text == "ping") socket.send("pong")
            else runCatching { com.google.gson.JsonParser.parseString(text).asJsonObject }.getOrNull()?.let { req ->
                val key = req.get("listenKey")?.takeIf { !it.isJsonNull }?.asString ?: return@let
                if (req.get("req")?.asString == "unsub_user") socket.topics -= key else socket.topics += key
            }
        }
    }

    // This stub gives each symbol a single leverage bracket, with a fixed maintenance margin rate
    // and a fixed cap on nominal value. The exchange's bracket lists step the maximum leverage
    // down as a position's nominal value grows.
    private fun bracket(m: MarketInfo) = mapOf("symbol" to m.symbol, "leverageBrackets" to listOf(
        mapOf("bracket" to 1, "maintMarginRate" to "0.004", "maxLeverage" to m.maxLeverage, "maxNominalValue" to "1000000",
            "maxStartMarginRate" to "1", "minLeverage" to 1,
            "startMarginRate" to BigDecimal.ONE.divide(m.maxLeverage.toBigDecimal(), 6, RoundingMode.HALF_UP).toPlainString(), "symbol" to m.symbol)))
}
