/*
 * Stand-in for the exchange's servers (see StandIn.kt): futures copy trading (copy-trade/ of the contract user and
 * trade services, fapi/user and fapi/trade on the app host). A trader (leader) is an account that applied to lead:
 * the application is approved at once when its futures equity reaches the threshold of apply-leader-config, else
 * refused. Followers choose a leader with a follow type (FUND: a fixed margin each order, RATE: a multiple of the
 * leader's quantity, MARGIN_RATE: the leader's share of its balance), a direction and symbols. Each fill of a
 * leader's opening futures order (Futures.kt) opens a lead track and a market order in each follower's futures
 * account at its setting; a leader's close closes the followers' copies in the same proportion. When a copy closes
 * with a profit, the leader's share (its profit rate) moves from the follower's futures balance to the leader's.
 * Statistics, charts and lists are computed from the closed tracks.
 */
package exchange

import okhttp3.mockwebserver.MockResponse
import java.math.BigDecimal
import java.math.RoundingMode

class CLeader(
    var key: String = "", var nickName: String = "", var avatar: String? = null, var state: Int = 0, var reason: String? = null,
    var applyTime: Long = 0, var images: String = "", var labels: MutableList<String> = ArrayList(),
    var symbols: MutableList<String> = ArrayList(), var profitRate: BigDecimal = BigDecimal("0.1"),
    var followCapitalMin: BigDecimal = BigDecimal("10"), var maxFollowerSize: Int = 100, var autoUnfollow: Boolean = false,
    var displayEquity: Boolean = true, var displayPosition: Boolean = true, var nickChanges: Int = 0,
    /** accounts that asked to be told when a follower place is free */
    var remind: MutableSet<String> = LinkedHashSet(),
)

class CFollow(
    var id: Long = 0, var follower: String = "", var leader: String = "", var symbols: List<String> = emptyList(),
    var followType: String = "FUND", var followVal: BigDecimal? = null, var followDirection: String = "FORWARD",
    var triggerProfitRate: BigDecimal? = null, var triggerStopRate: BigDecimal? = null, var profitRate: BigDecimal = BigDecimal.ZERO,
    var cancel: Boolean = false, var createdTime: Long = 0, var cancelTime: Long? = null,
)

/** A lead order of a leader (leaderOrder) or a follower's copy of one, open until closeSize reaches openSize. */
class CTrack(
    var trackNo: Long = 0, var owner: String = "", var leader: String = "", var leaderOrder: Boolean = true, var leadTrack: Long = 0,
    var symbol: String = "", var positionSide: String = "LONG", var positionType: String = "CROSSED", var leverage: Int = 20,
    var openSize: BigDecimal = BigDecimal.ZERO, var openPrice: BigDecimal = BigDecimal.ZERO, var openMargin: BigDecimal = BigDecimal.ZERO,
    var openTime: Long = 0, var closeSize: BigDecimal = BigDecimal.ZERO, var closePrice: BigDecimal = BigDecimal.ZERO,
    var closeTime: Long? = null, var realizedPnl: BigDecimal = BigDecimal.ZERO, var shared: BigDecimal = BigDecimal.ZERO,
    var triggerProfitPrice: BigDecimal? = null, var triggerStopPrice: BigDecimal? = null, var triggerPriceType: String = "LATEST_PRICE",
) { val size get() = openSize - closeSize }

class CShare(var id: Long = 0, var leader: String = "", var follower: String = "", var amount: BigDecimal = BigDecimal.ZERO,
             var trackNo: Long = 0, var time: Long = 0)

class CopyBook(
    var leaders: MutableList<CLeader> = ArrayList(), var follows: MutableList<CFollow> = ArrayList(),
    var tracks: MutableList<CTrack> = ArrayList(), var shares: MutableList<CShare> = ArrayList(), var nextId: Long = 8_000_001,
)

object CopyTrading : Module {
    val book: CopyBook get() = StandIn.state("copytrade") { CopyBook() }
    val EQUITY_THRESHOLD = BigDecimal("100")
    val RATIO_MIN = BigDecimal("0.1"); val RATIO_MAX = BigDecimal("10"); val CAPITAL_MAX = BigDecimal("100000")
    private const val DAY = 86_400_000L

    fun leader(key: String?): CLeader? = book.leaders.firstOrNull { it.key == key && it.state == 1 }
    fun follows(leader: String) = book.follows.filter { it.leader == leader && !it.cancel }
    fun followOf(follower: String, leader: String?) = book.follows.lastOrNull { it.follower == follower && it.leader == leader && !it.cancel }
    private fun fAccount(key: String) = Futures.owner(key) ?: Futures.account(Accounts.find(key.removePrefix("f:"))!!, false)
    private fun nick(key: String) = book.leaders.firstOrNull { it.key == key }?.nickName ?: Accounts.find(key.removePrefix("f:"))?.login?.substringBefore('@') ?: key
    private fun s(v: BigDecimal) = v.setScale(8, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
    private fun sum(v: List<BigDecimal>) = v.fold(BigDecimal.ZERO, BigDecimal::add)
    private fun dir(side: String) = if (side == "LONG") BigDecimal.ONE else BigDecimal.ONE.negate()
    private fun pnl(t: CTrack, price: BigDecimal, qty: BigDecimal) = (price - t.openPrice) * qty * Markets.futures(t.symbol)!!.contractSize * dir(t.positionSide)
    private fun equity(key: String) = fAccount(key).let { a -> BigDecimal(Futures.balanceJson(a, "usdt")["walletBalance"]) }

    /** Contracts a follower copies of a leader's fill of [qty] at [price] with [margin], by its follow type. */
    fun copyQty(f: CFollow, symbol: String, qty: BigDecimal, price: BigDecimal, margin: BigDecimal, leverage: Int,
                leaderAvailable: BigDecimal, followerAvailable: BigDecimal): BigDecimal {
        val m = Markets.futures(symbol)!!
        val perContract = price * m.contractSize
        val q = when (f.followType) {
            "RATE" -> qty * (f.followVal ?: BigDecimal.ONE)
            "FUND" -> (f.followVal ?: BigDecimal.ZERO) * leverage.toBigDecimal() / perContract
            // the same share of the balance the leader put in
            else -> if (leaderAvailable.signum() <= 0) BigDecimal.ZERO
            else (margin.divide(leaderAvailable, 12, RoundingMode.DOWN) * followerAvailable * leverage.toBigDecimal()).divide(perContract, 12, RoundingMode.DOWN)
        }
        return q.setScale(m.quantityPrecision, RoundingMode.DOWN)
    }

    /** A fill of a leader's order (not one of the copy orders this file places). */
    private fun onLeaderFill(a: FAccount, o: FOrder, price: BigDecimal, qty: BigDecimal) {
        val l = leader(a.key) ?: return
        if (o.sourceType.startsWith("COPY") || o.sourceType.startsWith("TRACK")) return
        if (l.symbols.isNotEmpty() && o.symbol !in l.symbols) return
        val opens = (o.orderSide == "BUY") == (o.positionSide == "LONG")
        if (!opens) {
            var left = qty
            for (t in book.tracks.filter { it.owner == a.key && it.leaderOrder && it.symbol == o.symbol && it.positionSide == o.positionSide && it.size.signum() > 0 }) {
                if (left.signum() <= 0) break
                val q = left.min(t.size); left -= q
                closeTrack(t, q, price)
            }
            return
        }
        val margin = Futures.margin(o.symbol, price, qty, o.leverage)
        val lead = CTrack(book.nextId++, a.key, a.key, true, 0, o.symbol, o.positionSide, Futures.position(a, o.symbol, o.positionSide).positionType,
            o.leverage, qty, price, margin, System.currentTimeMillis())
        book.tracks += lead
        val leaderAvailable = Futures.balance(a, "usdt").available + margin
        for (f in follows(a.key).filter { it.symbols.isEmpty() || o.symbol in it.symbols }) copy(f, lead, leaderAvailable)
    }

    /** Opens a follower's copy of [lead] at the market; too little balance leaves it out. */
    fun copy(f: CFollow, lead: CTrack, leaderAvailable: BigDecimal): CTrack? {
        val fa = fAccount(f.follower)
        val side = if (f.followDirection == "REVERSE") (if (lead.positionSide == "LONG") "SHORT" else "LONG") else lead.positionSide
        val qty = copyQty(f, lead.symbol, lead.openSize, lead.openPrice, lead.openMargin, lead.leverage, leaderAvailable, Futures.balance(fa, "usdt").available)
        if (qty.signum() <= 0) return null
        fa.leverage["${lead.symbol}:$side"] = lead.leverage
        val o = Futures.place(fa, FOrder(symbol = lead.symbol, orderSide = if (side == "LONG") "BUY" else "SELL", positionSide = side,
            orderType = "MARKET", origQty = qty, timeInForce = "IOC", sourceType = "COPY")) as? FOrder ?: return null
        if (o.executedQty.signum() <= 0) return null
        val t = CTrack(book.nextId++, f.follower, f.leader, false, lead.trackNo, lead.symbol, side, lead.positionType, lead.leverage,
            o.executedQty, o.avgPrice, Futures.margin(lead.symbol, o.avgPrice, o.executedQty, lead.leverage), System.currentTimeMillis())
        // the follow's take-profit and stop-loss rates, on the margin, as prices
        f.triggerProfitRate?.let { t.triggerProfitPrice = t.openPrice * (BigDecimal.ONE + it.divide(t.leverage.toBigDecimal(), 12, RoundingMode.HALF_UP) * dir(side)) }
        f.triggerStopRate?.let { t.triggerStopPrice = t.openPrice * (BigDecimal.ONE - it.divide(t.leverage.toBigDecimal(), 12, RoundingMode.HALF_UP) * dir(side)) }
        book.tracks += t
        return t
    }

    /**
     * Closes [qty] of a track at [price] (a leader's track, whose fill closed it already) or at the market (a copy);
     * a lead track closes the same share of each copy of it. A copy's profit pays the leader its share.
     */
    fun closeTrack(t: CTrack, qty: BigDecimal, price: BigDecimal?) {
        if (!closing.add(t.trackNo)) return
        try { close(t, qty, price) } finally { closing -= t.trackNo }
    }

    /** Tracks being closed (their own market order's trades must not close them again). */
    private val closing = HashSet<Long>()

    private fun close(t: CTrack, qty: BigDecimal, price: BigDecimal?) {
        var at = price
        if (!t.leaderOrder || price == null) {
            val a = fAccount(t.owner)
            val o = Futures.closeAtMarket(a, t.symbol, t.positionSide, qty.min(Futures.closable(a, t.symbol, t.positionSide)),
                if (t.leaderOrder) "TRACK" else "COPY") as? FOrder ?: return
            if (o.executedQty.signum() <= 0) return
            at = o.avgPrice
        }
        val q = qty.min(t.size)
        val share = q.divide(t.size, 12, RoundingMode.HALF_UP)
        val profit = pnl(t, at!!, q)
        t.closePrice = if (t.closeSize.signum() == 0) at else (t.closePrice * t.closeSize + at * q).divide(t.closeSize + q, 8, RoundingMode.HALF_UP)
        t.closeSize += q; t.realizedPnl += profit
        if (t.size.signum() == 0) t.closeTime = System.currentTimeMillis()
        if (t.leaderOrder) {
            for (c in book.tracks.filter { it.leadTrack == t.trackNo && it.size.signum() > 0 }) {
                val cq = (c.size * share).setScale(Markets.futures(c.symbol)!!.quantityPrecision, RoundingMode.UP).min(c.size)
                closeTrack(c, cq, null)
            }
        } else if (profit.signum() > 0) {
            val rate = book.follows.lastOrNull { it.follower == t.owner && it.leader == t.leader }?.profitRate ?: BigDecimal.ZERO
            val amount = (profit * rate).setScale(8, RoundingMode.DOWN)
            if (amount.signum() > 0) {
                Futures.balance(fAccount(t.owner), "usdt").available -= amount
                Futures.balance(fAccount(t.leader), "usdt").available += amount
                t.shared += amount
                book.shares += CShare(book.nextId++, t.leader, t.owner, amount, t.trackNo, System.currentTimeMillis())
            }
        }
        Futures.publish(fAccount(t.owner))
    }

    /** Stops following: the open copies of that leader close at the market. */
    fun unfollow(f: CFollow) {
        f.cancel = true; f.cancelTime = System.currentTimeMillis()
        book.tracks.filter { it.owner == f.follower && it.leader == f.leader && !it.leaderOrder && it.size.signum() > 0 }.forEach { closeTrack(it, it.size, null) }
        leader(f.leader)?.remind?.clear()
    }

    // ---- figures of a leader, from its closed lead tracks since [from]

    private fun closed(key: String, from: Long) = book.tracks.filter { it.owner == key && it.leaderOrder && it.closeSize.signum() > 0 && (it.closeTime ?: Long.MAX_VALUE) >= from }
    private fun since(days: Int?) = if (days == null || days <= 0) 0L else System.currentTimeMillis() - days * DAY
    private fun income(key: String, from: Long) = sum(closed(key, from).map { it.realizedPnl })
    private fun incomeRate(key: String, from: Long) = closed(key, from).let { c ->
        val m = sum(c.map { it.openMargin * it.closeSize / it.openSize })
        if (m.signum() == 0) BigDecimal.ZERO else sum(c.map { it.realizedPnl }).divide(m, 4, RoundingMode.HALF_UP)
    }
    private fun winRate(key: String, from: Long) = closed(key, from).let { c ->
        if (c.isEmpty()) BigDecimal.ZERO else c.count { it.realizedPnl.signum() > 0 }.toBigDecimal().divide(c.size.toBigDecimal(), 4, RoundingMode.HALF_UP)
    }
    private fun copies(leader: String, from: Long = 0) = book.tracks.filter { it.leader == leader && !it.leaderOrder && it.openTime >= from }
    private fun followerProfit(leader: String, from: Long = 0) = sum(copies(leader, from).map { it.realizedPnl })
    private fun level(l: CLeader) = 1 + (if (follows(l.key).size >= 10) 1 else 0) + (if (follows(l.key).size >= 50) 1 else 0)
    private fun days(from: Long, days: Int, value: (Long, Long) -> BigDecimal): List<Map<String, Any>> {
        val today = System.currentTimeMillis() / DAY * DAY
        return (days - 1 downTo 0).map { today - it * DAY }.filter { it + DAY > from }.map { mapOf("time" to it, "amount" to value(it, it + DAY).toDouble()) }
    }
    private fun dayIncome(key: String, from: Long, to: Long) = sum(closed(key, 0).filter { it.closeTime!! in from until to }.map { it.realizedPnl })

    private fun leaderItem(l: CLeader, days: Int?, me: String?): Map<String, Any?> {
        val from = since(days)
        return mapOf("accountId" to l.key, "avatar" to l.avatar, "days" to days, "nickName" to l.nickName, "label" to l.labels,
            "level" to level(l), "levelName" to "Lv${level(l)}", "followNumber" to follows(l.key).size, "followerCount" to follows(l.key).size,
            "maxFollowerSize" to l.maxFollowerSize, "income" to s(income(l.key, from)), "incomeRate" to s(incomeRate(l.key, from)),
            "winRate" to s(winRate(l.key, from)), "followerProfit" to s(followerProfit(l.key, from)), "totalFollowerProfit" to s(followerProfit(l.key)),
            "followerTrade" to copies(l.key, from).size, "totalFollowerTrade" to copies(l.key).size, "maxRetraction" to "0",
            "chart" to days(from, (days ?: 7).coerceIn(1, 30), { f, t -> dayIncome(l.key, 0, t) }),
            "isMySelf" to (l.key == me), "isFollowing" to (me != null && followOf(me, l.key) != null),
            // the older plaza list's names
            "totalRights" to s(equity(l.key)), "totalProfitRate" to s(incomeRate(l.key, 0)), "recentWeekProfit" to s(income(l.key, since(7))),
            "recentWeekWinRate" to s(winRate(l.key, since(7))), "recentMonthWinRate" to s(winRate(l.key, since(30))),
            "recentWeekFollowerProfit" to s(followerProfit(l.key, since(7))), "followers" to follows(l.key).map { it.follower },
            "lastTradeTime" to book.tracks.lastOrNull { it.owner == l.key }?.openTime)
    }

    private fun detail(l: CLeader, days: Int?): Map<String, Any?> {
        val a = fAccount(l.key)
        val from = since(days)
        val c = closed(l.key, from)
        return mapOf("avatar" to l.avatar, "nickName" to l.nickName, "label" to l.labels, "level" to level(l), "levelName" to "Lv${level(l)}",
            "currentFollowNumber" to follows(l.key).size, "followNumber" to follows(l.key).size, "maxFollowerSize" to l.maxFollowerSize,
            "displayEquity" to l.displayEquity, "displayPosition" to l.displayPosition, "leadDays" to (System.currentTimeMillis() - l.applyTime) / DAY + 1,
            "profitRate" to s(l.profitRate), "totalRights" to s(equity(l.key)), "availableBalance" to s(Futures.balance(a, "usdt").available),
            "profitCount" to c.count { it.realizedPnl.signum() > 0 }, "lossCount" to c.count { it.realizedPnl.signum() < 0 },
            "openMargin" to s(sum(book.tracks.filter { it.owner == l.key && it.leaderOrder && it.size.signum() > 0 }.map { it.openMargin * it.size / it.openSize })),
            "profit" to s(income(l.key, from)), "totalProfitRate" to s(incomeRate(l.key, from)), "winRate" to s(winRate(l.key, from)),
            "tradeAmount" to s(sum(c.map { Futures.notional(it.symbol, it.openPrice, it.openSize) })), "divideProfit" to s(sum(book.shares.filter { it.leader == l.key }.map { it.amount })),
            "leadSymbols" to l.symbols.ifEmpty { symbols() }, "followerProfit" to s(followerProfit(l.key, from)),
            "recentFollowTime" to follows(l.key).maxOfOrNull { it.createdTime })
    }

    private fun trackJson(t: CTrack) = mapOf("id" to t.trackNo.toString(), "trackNo" to t.trackNo.toString(), "orderId" to t.trackNo.toString(),
        "avatar" to book.leaders.firstOrNull { it.key == t.leader }?.avatar, "leaderNickname" to nick(t.leader), "symbolName" to t.symbol,
        "positionSide" to t.positionSide, "positionType" to t.positionType, "openLeverage" to t.leverage, "openMargin" to s(t.openMargin),
        "openPrice" to s(t.openPrice), "openSize" to s(t.openSize), "openTime" to t.openTime, "positionSize" to s(t.size),
        "closeSize" to s(t.closeSize), "closeOrderSize" to s(t.closeSize), "closePrice" to s(t.closePrice), "closeTime" to t.closeTime,
        "realizedPnl" to s(t.realizedPnl - t.shared), "profitRate" to s(if (t.openMargin.signum() == 0) BigDecimal.ZERO else (t.realizedPnl - t.shared).divide(t.openMargin, 4, RoundingMode.HALF_UP)),
        "triggerProfitPrice" to t.triggerProfitPrice?.let { s(it) }, "triggerStopPrice" to t.triggerStopPrice?.let { s(it) },
        "triggerPriceType" to t.triggerPriceType, "markPrice" to s(Markets.last("futures", t.symbol)),
        "followOrderCount" to book.tracks.count { it.leadTrack == t.trackNo && t.leaderOrder })

    /** Open tracks; type 2 sums them per symbol and side. */
    private fun open(list: List<CTrack>, symbol: String?, type: Int): List<Map<String, Any?>> {
        val l = list.filter { it.size.signum() > 0 && (symbol == null || it.symbol == symbol) }.sortedByDescending { it.openTime }
        if (type != 2) return l.map { trackJson(it) }
        return l.groupBy { it.symbol to it.positionSide }.values.map { g ->
            val size = sum(g.map { it.size })
            trackJson(g.first()) + mapOf("positionSize" to s(size), "openSize" to s(size), "openMargin" to s(sum(g.map { it.openMargin * it.size / it.openSize })),
                "openPrice" to s(sum(g.map { it.openPrice * it.size }).divide(size, 8, RoundingMode.HALF_UP)), "followOrderCount" to g.size)
        }
    }

    private fun history(list: List<CTrack>, symbol: String?, id: String?, limit: Int): Map<String, Any?> {
        val all = list.filter { it.closeSize.signum() > 0 && it.size.signum() == 0 && (symbol == null || it.symbol == symbol) }.sortedByDescending { it.trackNo }
        val from = id?.toLongOrNull()?.let { i -> all.indexOfFirst { it.trackNo == i } + 1 } ?: 0
        return mapOf("items" to all.drop(from).take(limit).map { trackJson(it) }, "hasNext" to (all.size > from + limit))
    }

    private fun <T> cursor(all: List<T>, id: String?, limit: Int, idOf: (T) -> String): Map<String, Any?> {
        val from = id?.let { i -> all.indexOfFirst { idOf(it) == i } + 1 } ?: 0
        return mapOf("items" to all.drop(from).take(limit), "hasNext" to (all.size > from + limit), "hasPrev" to (from > 0), "total" to all.size)
    }

    private fun symbols() = Markets.seed.futures.filter { it.futuresType == "usdt" }.map { it.symbol }

    /** my-profit-stats and the share lists are read with either envelope (ContractResponseParser or RyZenResponseParser). */
    private fun both(result: Any?) = json(mapOf("returnCode" to 0, "msgInfo" to "success", "error" to null, "rc" to 0, "mc" to "SUCCESS", "ma" to emptyList<String>(), "result" to result))

    private fun expected(leader: String) = book.tracks.filter { it.leader == leader && !it.leaderOrder && it.size.signum() > 0 }.groupBy { it.owner }.map { (f, ts) ->
        val rate = followOf(f, leader)?.profitRate ?: BigDecimal.ZERO
        f to sum(ts.map { pnl(it, Markets.last("futures", it.symbol), it.size).max(BigDecimal.ZERO) * rate }).setScale(8, RoundingMode.DOWN)
    }

    private fun Call.me(block: (String) -> MockResponse): MockResponse =
        user?.let { block(Futures.account(it, false).key) } ?: contractFail("AUTH_001", "not logged in")

    override fun register(routes: Routes) {
        // the fill's own quantity is the deal Futures.fill recorded just before
        Futures.onFill += { a, o, price -> if (a.key.startsWith("f:")) onLeaderFill(a, o, price, a.deals.last().qty) }
        Markets.onTrade += { market, symbol -> if (market == "futures") triggers(symbol) }
        fun user(path: String, block: Call.() -> MockResponse) = routes.on("/fapi/user/$path", handler = block)
        fun trade(path: String, block: Call.() -> MockResponse) = routes.on("/fapi/trade/$path", handler = block)

        user("public/copy-trade/leader-list-v2") {
            val me = user?.let { Futures.account(it, false).key }
            val days = int("days", 7)
            var list = book.leaders.filter { it.state == 1 && (param("nickName") == null || it.nickName.contains(param("nickName")!!, true)) &&
                (param("canFollow") == null || (follows(it.key).size < it.maxFollowerSize) == param("canFollow").toBoolean()) }.map { leaderItem(it, days, me) }
            val key = when (param("sortType")) { "INCOME" -> "income"; "WIN_RATE" -> "winRate"; "FOLLOWER_PROFIT" -> "followerProfit"
                "FOLLOWER_TRADE" -> "followerTrade"; "TOTAL_FOLLOWER_COUNT" -> "followerCount"; else -> "incomeRate" }
            list = list.sortedBy { BigDecimal(it[key].toString()) }.let { if (param("sortDirection") == "ASC") it else it.reversed() }
            contractOk(cursor(list, param("id"), int("limit", 20)) { it["accountId"] as String })
        }
        user("public/copy-trade/leader-list") {
            val me = user?.let { Futures.account(it, false).key }
            val list = book.leaders.filter { it.state == 1 && (param("nickName") == null || it.nickName.contains(param("nickName")!!, true)) }.map { leaderItem(it, 7, me) }
            contractOk(cursor(list, param("id"), int("size", 20)) { it["accountId"] as String } + mapOf("page" to 1, "ps" to int("size", 20)))
        }
        user("public/copy-trade/leader-highest-level") {
            val l = book.leaders.filter { it.state == 1 }.maxByOrNull { level(it) }
            contractOk(mapOf("level" to (l?.let { level(it) } ?: 1), "levelName" to "Lv${l?.let { level(it) } ?: 1}", "profitRate" to s(l?.profitRate ?: BigDecimal("0.1"))))
        }
        user("public/copy-trade/symbol-list") { contractOk(symbols()) }
        user("copy-trade/my-follow-list") { me { k -> contractOk(book.follows.filter { it.follower == k && !it.cancel }.map { it.leader }) } }
        user("copy-trade/is-first-leader-rel") { me { k -> contractOk(book.follows.none { it.follower == k }) } }
        user("copy-trade/my-follow-profit") { me { k ->
            val mine = book.tracks.filter { it.owner == k && !it.leaderOrder && it.closeTime != null }
            val today = System.currentTimeMillis() / DAY * DAY
            contractOk(mapOf("totalProfit" to s(sum(mine.map { it.realizedPnl - it.shared })), "todayProfit" to s(sum(mine.filter { it.closeTime!! >= today }.map { it.realizedPnl - it.shared }))))
        } }
        user("copy-trade/my-profit-stats") { me { k ->
            val got = book.shares.filter { it.leader == k }
            val today = System.currentTimeMillis() / DAY * DAY
            both(mapOf("profitFuture" to s(sum(expected(k).map { it.second })), "profitTotal" to s(sum(got.map { it.amount })),
                "profitYesterday" to s(sum(got.filter { it.time in today - DAY until today }.map { it.amount })),
                "profitRate" to s(book.leaders.firstOrNull { it.key == k }?.profitRate ?: BigDecimal.ZERO)))
        } }
        user("copy-trade/my-profit-future") { me { k ->
            val items = expected(k).map { (f, amount) -> mapOf("id" to f, "name" to nick(f), "avatar" to null, "coin" to "usdt", "profit" to s(amount), "profitTime" to System.currentTimeMillis()) }
            both(cursor(items, param("id"), int("limit", 10)) { it["id"] as String })
        } }
        user("copy-trade/my-profit-history") { me { k ->
            val items = book.shares.filter { it.leader == k }.groupBy { it.time / DAY * DAY }.toSortedMap(reverseOrder()).map { (day, l) ->
                mapOf("id" to day.toString(), "name" to nick(k), "avatar" to null, "coin" to "usdt", "profit" to s(sum(l.map { it.amount })), "profitTime" to day) }
            both(cursor(items, param("id"), int("limit", 10)) { it["id"] as String })
        } }
        user("copy-trade/my-profit-history-detail") { me { k ->
            val day = param("divideTime")?.toLongOrNull()?.let { it / DAY * DAY }
            val items = book.shares.filter { it.leader == k && (day == null || it.time / DAY * DAY == day) }.sortedByDescending { it.id }.map {
                mapOf("id" to it.id.toString(), "name" to nick(it.follower), "avatar" to null, "coin" to "usdt", "profit" to s(it.amount), "profitTime" to it.time) }
            both(cursor(items, param("id"), int("limit", 10)) { it["id"] as String })
        } }
        user("copy-trade/leader-apply-state") { me { k -> contractOk(book.leaders.lastOrNull { it.key == k }?.state ?: -1) } }
        user("copy-trade/leader-apply-state-v2") { me { k -> val l = book.leaders.lastOrNull { it.key == k }; contractOk(mapOf("state" to (l?.state ?: -1), "reason" to l?.reason)) } }
        user("copy-trade/apply-leader-config") { contractOk(mapOf("leaderAuthLevel" to 0, "leaderEquityThreshold" to EQUITY_THRESHOLD)) }
        user("copy-trade/apply-leader") { me { k ->
            val name = param("nickName")?.trim() ?: return@me contractFail("nick_name_empty", "nickName")
            if (book.leaders.any { it.key == k && it.state in setOf(0, 1) }) return@me contractFail("leader_applied", "applied already")
            if (book.leaders.any { it.nickName == name && it.key != k }) return@me contractFail("nick_name_exist", "nickname taken")
            val l = CLeader(k, name, state = 1, applyTime = System.currentTimeMillis(), images = param("images") ?: "")
            // approved at once when the futures equity reaches the threshold
            if (equity(k) < EQUITY_THRESHOLD) { l.state = 2; l.reason = "futures equity under $EQUITY_THRESHOLD USDT" }
            book.leaders.removeAll { it.key == k }; book.leaders += l
            contractOk(l.state == 1)
        } }
        for (path in listOf("common/upload-private", "common/upload-public")) user(path) { contractOk("https://app.exchange.test/upload/${book.nextId++}-${request.bodySize}.jpg") }
        user("copy-trade/user") { me { k ->
            val l = book.leaders.lastOrNull { it.key == k }
            contractOk(mapOf("id" to k.removePrefix("f:").toLongOrNull(), "nickName" to (l?.nickName ?: nick(k)), "avatar" to l?.avatar, "autoUnfollow" to (l?.autoUnfollow ?: false),
                "canChangeNick" to ((l?.nickChanges ?: 0) < 3), "leftNickChangeNum" to 3 - (l?.nickChanges ?: 0), "followCapitalMin" to s(l?.followCapitalMin ?: BigDecimal.TEN),
                "labels" to (l?.labels ?: emptyList()).map { mapOf("id" to it, "label" to TAGS[it]) }, "displayEquity" to (l?.displayEquity ?: true), "displayPosition" to (l?.displayPosition ?: true)))
        } }
        user("copy-trade/set-user") { me { k ->
            val l = book.leaders.lastOrNull { it.key == k && it.state == 1 } ?: return@me contractFail("not_leader", "not a leader")
            param("nickName")?.takeIf { it != l.nickName }?.let { if (l.nickChanges >= 3) return@me contractFail("nick_change_limit", "no changes left"); l.nickName = it; l.nickChanges++ }
            param("avatar")?.let { l.avatar = it }
            dec("followCapitalMin")?.let { l.followCapitalMin = it }
            param("labelIds")?.let { l.labels = it.split(',').filter { t -> t in TAGS }.toMutableList() }
            param("autoUnfollow")?.let { l.autoUnfollow = it.toBoolean() }
            param("displayEquity")?.let { l.displayEquity = it.toBoolean() }
            param("displayPosition")?.let { l.displayPosition = it.toBoolean() }
            contractOk(true)
        } }
        user("copy-trade/sys-avatar-tags-config") { contractOk(mapOf("avatar" to emptyList<String>(), "tags" to TAGS.map { mapOf("id" to it.key, "label" to it.value) },
            "followCapitalMin" to "10", "followCapitalMax" to s(CAPITAL_MAX))) }
        user("copy-trade/leader-symbol") { me { k -> contractOk(book.leaders.lastOrNull { it.key == k }?.symbols?.ifEmpty { symbols() } ?: symbols()) } }
        user("copy-trade/leader-edit-symbol") { me { k ->
            val l = leader(k) ?: return@me contractFail("not_leader", "not a leader")
            val list = param("symbols")?.split(',')?.filter { it in symbols() } ?: emptyList()
            if (list.isEmpty()) return@me contractFail("symbols_empty", "symbols")
            l.symbols = list.toMutableList(); contractOk(true)
        } }
        for (path in listOf("public/copy-trade/leader-detail-v2", "public/copy-trade/leader-detail", "copy-trade/leader-detail", "copy-trade/my-lead-detail")) user(path) {
            val key = param("accountId") ?: user?.let { Futures.account(it, false).key }
            val days = when (param("recent")) { "MONTH" -> 30; "TOTAL" -> null; else -> null }
            leader(key)?.let { contractOk(detail(it, days)) } ?: contractFail("leader_not_exist", "no such leader")
        }
        user("copy-trade/leader-vacancy-remind") { me { k ->
            val l = leader(param("accountId")) ?: return@me contractFail("leader_not_exist", "no such leader")
            if (param("remind").toBoolean()) l.remind += k else l.remind -= k
            contractOk(true)
        } }
        user("copy-trade/leader-vacancy-remind-info") { me { k ->
            contractOk(book.leaders.filter { k in it.remind && (param("accountIds") == null || it.key in param("accountIds")!!.split(',')) }.map { it.key })
        } }
        user("public/copy-trade/leader-stats") {
            val l = leader(param("accountId")) ?: return@user contractFail("leader_not_exist", "no such leader")
            val from = since(if (param("recentDays") == "all") null else int("recentDays", 7))
            val c = closed(l.key, from)
            val win = c.filter { it.realizedPnl.signum() > 0 }; val loss = c.filter { it.realizedPnl.signum() < 0 }
            contractOk(mapOf("totalEarnings" to s(income(l.key, from)), "pnlRate" to s(incomeRate(l.key, from)), "recentRate" to s(incomeRate(l.key, from)),
                "winRate" to s(winRate(l.key, from)), "profitCount" to win.size, "lossCount" to loss.size, "totalTransactions" to c.size,
                "avgProfitAmount" to s(if (win.isEmpty()) BigDecimal.ZERO else sum(win.map { it.realizedPnl }).divide(win.size.toBigDecimal(), 8, RoundingMode.HALF_UP)),
                "avgLossAmount" to s(if (loss.isEmpty()) BigDecimal.ZERO else sum(loss.map { it.realizedPnl }).divide(loss.size.toBigDecimal(), 8, RoundingMode.HALF_UP)),
                "avgHoldTime" to (if (c.isEmpty()) 0 else c.sumOf { it.closeTime!! - it.openTime } / c.size / 3_600_000),
                "followersEarnings" to s(followerProfit(l.key, from)), "followerTradeAmount" to s(sum(copies(l.key, from).map { Futures.notional(it.symbol, it.openPrice, it.openSize) })),
                "lastTradeTime" to book.tracks.lastOrNull { it.owner == l.key }?.openTime, "maxRetraction" to "0",
                "tradeDays" to c.map { it.closeTime!! / DAY }.distinct().size, "weeklyTradeFrequency" to closed(l.key, since(7)).size,
                "updateTime" to System.currentTimeMillis()))
        }
        user("public/copy-trade/leader-day-income") {
            val l = leader(param("accountId")) ?: return@user contractFail("leader_not_exist", "no such leader")
            contractOk(days(0, int("days", 7), { f, t -> dayIncome(l.key, f, t) }))
        }
        user("public/copy-trade/leader-day-income-rate") {
            val l = leader(param("accountId")) ?: return@user contractFail("leader_not_exist", "no such leader")
            val n = int("days", 7)
            contractOk(mapOf("totalIncome" to days(0, n, { _, t -> dayIncome(l.key, 0, t) }),
                "totalIncomeRate" to days(0, n, { _, t -> incomeRate(l.key, 0).takeIf { closed(l.key, 0).any { it.closeTime!! < t } } ?: BigDecimal.ZERO })))
        }
        user("public/copy-trade/leader-symbol-prefer") {
            val l = leader(param("accountId")) ?: return@user contractFail("leader_not_exist", "no such leader")
            val c = closed(l.key, since(int("recentDays", 7)))
            contractOk(c.groupBy { it.symbol }.map { (sym, g) -> mapOf("symbol" to sym, "count" to g.size, "pnl" to s(sum(g.map { it.realizedPnl })),
                "percentage" to s(g.size.toBigDecimal().divide(c.size.toBigDecimal(), 4, RoundingMode.HALF_UP))) })
        }
        user("public/copy-trade/leader-trading-volume") {
            val l = leader(param("accountId")) ?: return@user contractFail("leader_not_exist", "no such leader")
            contractOk(days(0, int("recentDays", 7), { f, t -> sum(book.tracks.filter { it.owner == l.key && it.leaderOrder && it.openTime in f until t }
                .map { Futures.notional(it.symbol, it.openPrice, it.openSize) }) }).map { mapOf("tradingDate" to it["time"], "volume" to it["amount"]) })
        }
        user("copy-trade/leader-rel-config") {
            val l = leader(param("leaderAccountId")) ?: return@user contractFail("leader_not_exist", "no such leader")
            contractOk(mapOf("followCapitalMin" to s(l.followCapitalMin), "followCapitalMax" to s(CAPITAL_MAX), "followRatioMin" to s(RATIO_MIN),
                "followRatioMax" to s(RATIO_MAX), "profitRate" to s(l.profitRate), "symbols" to l.symbols.ifEmpty { symbols() }))
        }
        user("copy-trade/leader-relation") { me { k ->
            val f = followOf(k, param("leaderAccountId"))
            contractOk(if (f == null) mapOf("cancel" to true, "leaderAccountId" to param("leaderAccountId")) else mapOf("cancel" to false,
                "leaderAccountId" to f.leader, "symbols" to f.symbols.joinToString(","), "triggerProfitRate" to f.triggerProfitRate?.let { s(it) },
                "triggerStopRate" to f.triggerStopRate?.let { s(it) }, "followDirection" to f.followDirection, "followType" to f.followType,
                "followVal" to f.followVal?.let { s(it) }))
        } }
        user("copy-trade/choose-leader") { me { k -> choose(k) } }
        user("copy-trade/cancel-choose-leader") { me { k ->
            val f = followOf(k, param("accountId") ?: param("leaderAccountId")) ?: return@me contractFail("follow_not_exist", "not following")
            unfollow(f); contractOk(true)
        } }
        user("copy-trade/remove-follower-leader") { me { k ->
            val f = followOf(param("followerAccountId") ?: "", k) ?: return@me contractFail("follow_not_exist", "not a follower")
            unfollow(f); contractOk(true)
        } }
        user("copy-trade/my-follow-detail") { me { k ->
            val mine = book.tracks.filter { it.owner == k && !it.leaderOrder }
            contractOk(mapOf("nickName" to nick(k), "avatar" to null, "profit" to s(sum(mine.map { it.realizedPnl - it.shared })),
                "followNumber" to book.follows.count { it.follower == k && !it.cancel }))
        } }
        user("copy-trade/follower-leaders-page") { me { k ->
            val current = int("type", 1) != 2
            val items = book.follows.filter { it.follower == k && it.cancel != current }.sortedByDescending { it.id }.map { f ->
                val t = book.tracks.filter { it.owner == k && it.leader == f.leader && !it.leaderOrder && it.openTime >= f.createdTime && (f.cancelTime == null || it.openTime <= f.cancelTime!!) }
                val l = book.leaders.firstOrNull { it.key == f.leader }
                mapOf("id" to f.id.toString(), "accountId" to f.leader, "leaderName" to nick(f.leader), "avatar" to l?.avatar, "cancel" to f.cancel,
                    "level" to (l?.let { level(it) } ?: 1), "levelName" to "Lv${l?.let { level(it) } ?: 1}",
                    "followMarginU" to s(sum(t.filter { it.size.signum() > 0 }.map { it.openMargin * it.size / it.openSize })),
                    "followProfitU" to s(sum(t.map { it.realizedPnl - it.shared })))
            }
            contractOk(cursor(items, param("id"), int("limit", 10)) { it["id"] as String })
        } }
        for (path in listOf("public/copy-trade/leader-follower-page", "copy-trade/leader-follower-page")) user(path) {
            val key = param("leaderAccountId") ?: user?.let { Futures.account(it, false).key } ?: return@user contractFail("AUTH_001", "not logged in")
            val items = follows(key).sortedByDescending { it.id }.map { f ->
                val t = book.tracks.filter { it.owner == f.follower && it.leader == key && !it.leaderOrder && it.openTime >= f.createdTime }
                val margin = sum(t.map { it.openMargin })
                mapOf("id" to f.id.toString(), "pageId" to f.id.toString(), "accountId" to f.follower, "followerName" to nick(f.follower), "avatar" to null,
                    "days" to ((System.currentTimeMillis() - f.createdTime) / DAY + 1).toInt(), "followMarginU" to s(sum(t.filter { it.size.signum() > 0 }.map { it.openMargin * it.size / it.openSize })),
                    "followProfitU" to s(sum(t.map { it.realizedPnl })), "followProfitRate" to s(if (margin.signum() == 0) BigDecimal.ZERO else sum(t.map { it.realizedPnl }).divide(margin, 4, RoundingMode.HALF_UP)))
            }
            contractOk(cursor(items, param("id"), int("limit", 10)) { it["id"] as String })
        }

        for (path in listOf("copy-trade/follower-order-page", "copy-trade/follower-order-list")) trade(path) { me { k ->
            contractOk(open(book.tracks.filter { it.owner == k && !it.leaderOrder }, param("symbol"), int("type", 1)))
        } }
        for (path in listOf("copy-trade/leader-order-page", "copy-trade/leader-order-list")) trade(path) { me { k ->
            contractOk(open(book.tracks.filter { it.owner == k && it.leaderOrder }, param("symbol"), int("type", 1)))
        } }
        trade("public/copy-trade/leader-order-page") {
            val l = leader(param("leaderAccountId")) ?: return@trade contractFail("leader_not_exist", "no such leader")
            contractOk(if (!l.displayPosition) emptyList() else open(book.tracks.filter { it.owner == l.key && it.leaderOrder }, param("symbol"), int("type", 1)))
        }
        trade("copy-trade/follower-order-history") { me { k -> contractOk(history(book.tracks.filter { it.owner == k && !it.leaderOrder }, param("symbol"), param("id"), int("limit", 10))) } }
        trade("copy-trade/leader-order-history") { me { k -> contractOk(history(book.tracks.filter { it.owner == k && it.leaderOrder }, param("symbol"), param("id"), int("limit", 10))) } }
        trade("public/copy-trade/leader-order-history") {
            val l = leader(param("leaderAccountId")) ?: return@trade contractFail("leader_not_exist", "no such leader")
            contractOk(history(book.tracks.filter { it.owner == l.key && it.leaderOrder }, param("symbol"), param("id"), int("limit", 10)))
        }
        trade("copy-trade/close") { me { k ->
            val t = book.tracks.firstOrNull { it.trackNo.toString() == param("trackNo") && it.owner == k && it.size.signum() > 0 }
                ?: return@me contractFail("track_not_exist", "no such order")
            closeTrack(t, t.size, null); contractOk(true)
        } }
        trade("copy-trade/close-all") { me { k ->
            val side = param("closeLongShortType")?.takeIf { it == "LONG" || it == "SHORT" }
            book.tracks.filter { it.owner == k && it.size.signum() > 0 && (param("symbol") == null || it.symbol == param("symbol")) && (side == null || it.positionSide == side) }
                .forEach { closeTrack(it, it.size, null) }
            contractOk(true)
        } }
        trade("copy-trade/update-profit-stop") { me { k ->
            val t = book.tracks.firstOrNull { it.trackNo.toString() == param("trackNo") && it.owner == k && it.size.signum() > 0 }
                ?: return@me contractFail("track_not_exist", "no such order")
            t.triggerProfitPrice = dec("triggerProfitPrice"); t.triggerStopPrice = dec("triggerStopPrice")
            t.triggerPriceType = param("triggerPriceType") ?: "LATEST_PRICE"
            contractOk(true)
        } }
    }

    /** Follows a leader (or changes the follow) after checking the follow's limits and the balance a fixed amount needs. */
    private fun Call.choose(k: String): MockResponse {
        val l = leader(param("leaderAccountId")) ?: return contractFail("leader_not_exist", "no such leader")
        if (l.key == k) return contractFail("follow_self", "cannot follow yourself")
        val old = followOf(k, l.key)
        if (old == null && follows(l.key).size >= l.maxFollowerSize) return contractFail("follower_full", "no follower place left")
        val type = param("followType") ?: "FUND"
        val value = dec("followVal")
        when (type) {
            "FUND" -> {
                if (value == null || value < l.followCapitalMin || value > CAPITAL_MAX) return contractFail("follow_val_invalid", "amount ${l.followCapitalMin} to $CAPITAL_MAX")
                if (value > Futures.balance(fAccount(k), "usdt").available) return contractFail("insufficient_balance", "insufficient balance")
            }
            "RATE" -> if (value == null || value < RATIO_MIN || value > RATIO_MAX) return contractFail("follow_val_invalid", "ratio $RATIO_MIN to $RATIO_MAX")
        }
        val f = old ?: CFollow(book.nextId++, k, l.key, createdTime = System.currentTimeMillis(), profitRate = l.profitRate).also { book.follows += it }
        f.symbols = param("symbols")?.split(',')?.filter { it in symbols() } ?: emptyList()
        f.followType = type; f.followVal = value; f.followDirection = param("followDirection") ?: "FORWARD"
        f.triggerProfitRate = dec("triggerProfitRate"); f.triggerStopRate = dec("triggerStopRate")
        l.remind -= k
        return contractOk(true)
    }

    /** The copy tracks' own take-profit and stop-loss. */
    private fun triggers(symbol: String) {
        val last = Markets.last("futures", symbol)
        for (t in book.tracks.filter { it.symbol == symbol && it.size.signum() > 0 && !it.leaderOrder }) {
            val long = t.positionSide == "LONG"
            val hit = t.triggerProfitPrice?.let { if (long) last >= it else last <= it } == true || t.triggerStopPrice?.let { if (long) last <= it else last >= it } == true
            if (hit) closeTrack(t, t.size, null)
        }
    }

    private val TAGS = linkedMapOf("1" to "Steady", "2" to "Short term", "3" to "Long term", "4" to "High frequency")
}
