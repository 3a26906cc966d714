/*
 * Stand-in for the exchange's servers (see StandIn.kt): isolated margin (xt-lever: account overview,
 * loan, repayLoan, the loan, repay and interest lists, the user key; sapi/v4/balance/lever/balance). Each margin
 * market has its own account (Wallets type "margin:<symbol>", filled by a transfer from spot); a loan may reach
 * (leverage - 1) times the account's net value, credits the coin at once and charges a day's interest at the day
 * rate for each day begun; a repayment pays the interest first, then the oldest loans. The margin stream
 * (/exchange-lever/ws on app) pushes an account's risk rate to the trade page that subscribes it with its user key.
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

class Loan(
    var id: Long = 0, var account: String = "", var market: String = "", var coin: String = "",
    var amount: BigDecimal = BigDecimal.ZERO, /** principal still owed */ var left: BigDecimal = BigDecimal.ZERO,
    /** interest charged and not yet paid */ var interest: BigDecimal = BigDecimal.ZERO,
    var createTimeMs: Long = 0, var charged: Long = 0,
)

class InterestRecord(var id: Long = 0, var account: String = "", var market: String = "", var coin: String = "",
                     var amount: BigDecimal = BigDecimal.ZERO, var dailyRate: BigDecimal = BigDecimal.ZERO, var createTimeMs: Long = 0)

class RepayRecord(var id: Long = 0, var account: String = "", var market: String = "", var coin: String = "",
                  var interestAmount: BigDecimal = BigDecimal.ZERO, var repayLoanAmount: BigDecimal = BigDecimal.ZERO,
                  var totalAmount: BigDecimal = BigDecimal.ZERO, var createTimeMs: Long = 0)

class MarginBook(
    var loans: MutableList<Loan> = ArrayList(),
    var interests: MutableList<InterestRecord> = ArrayList(),
    var repays: MutableList<RepayRecord> = ArrayList(),
)

object Margin : Module {
    /** the day rate and liquidation rate (assets over debt) that MarketData's marketConfig gives each market */
    val DAY_RATE = BigDecimal("0.0005")
    val LIQUIDATION_RATE = BigDecimal("1.1")

    val book: MarginBook get() = StandIn.state("margin") { MarginBook() }

    fun market(symbol: String?): MarketInfo? = Markets.spot(symbol)?.takeIf { it.margin }

    override fun register(routes: Routes) {
        routes.on("/xt-lever/account/{market}/overview") {
            val user = user ?: return@on fail(401, "Please log in")
            val info = market(pathParams["market"]) ?: return@on fail(404, "No such margin market")
            accrue(user)
            fun side(coin: String) = Wallets.balance(user, coin, SpotOrders.walletType("LEVER", info.symbol)).let { b ->
                mapOf("coinId" to Markets.coin(coin)?.id?.toString(), "coinName" to coin, "tradeAmount" to b.available.toPlainString(),
                    "tradeFreezeAmount" to b.frozen.toPlainString(), "capitalAmount" to b.total.toPlainString(),
                    "hasLoanAmount" to owed(user, info, coin) { it.left }.toPlainString(),
                    "canLoanAmount" to canLoan(user, info, coin).toPlainString(),
                    "interestAmount" to owed(user, info, coin) { it.interest }.toPlainString(),
                    "canRepayLoanAmount" to b.available.min(owed(user, info, coin) { it.left + it.interest }).toPlainString())
            }
            ok(mapOf("marketId" to info.id.toString(), "marketName" to info.symbol,
                "liquidationPrice" to liquidationPrice(user, info).toPlainString(), "buyCoin" to side(info.quote), "sellCoin" to side(info.base)))
        }
        routes.on("/xt-lever/loan/{market}/{coin}") {
            val user = user ?: return@on fail(401, "Please log in")
            val info = market(pathParams["market"]) ?: return@on fail(404, "No such margin market")
            val coin = pathParams.getValue("coin").lowercase().takeIf { it == info.base || it == info.quote } ?: return@on fail(400, "No such coin in the market")
            val amount = dec("amount")?.takeIf { it.signum() > 0 } ?: return@on fail(400, "Please enter the amount")
            accrue(user)
            if (amount > canLoan(user, info, coin)) return@on fail(400, "The amount exceeds what can be borrowed")
            val now = System.currentTimeMillis()
            val loan = Loan(Markets.nextId(), user.id, info.symbol, coin, amount, amount, createTimeMs = now, charged = now)
            book.loans += loan
            charge(loan, now)
            Wallets.balance(user, coin, SpotOrders.walletType("LEVER", info.symbol)).available += amount
            // the app's parser takes no empty data: the loan's id
            ok(loan.id)
        }
        routes.on("/xt-lever/repayLoan/{market}/{coin}") {
            val user = user ?: return@on fail(401, "Please log in")
            val info = market(pathParams["market"]) ?: return@on fail(404, "No such margin market")
            val coin = pathParams.getValue("coin").lowercase()
            val amount = dec("amount")?.takeIf { it.signum() > 0 } ?: return@on fail(400, "Please enter the amount")
            accrue(user)
            val balance = Wallets.balance(user, coin, SpotOrders.walletType("LEVER", info.symbol))
            if (amount > balance.available) return@on fail(400, "Insufficient balance")
            if (amount > owed(user, info, coin) { it.left + it.interest }) return@on fail(400, "The amount exceeds what is owed")
            val loans = book.loans.filter { it.account == user.id && it.market == info.symbol && it.coin == coin }
            var left = amount
            var interest = BigDecimal.ZERO
            for (l in loans) { val p = l.interest.min(left); l.interest -= p; left -= p; interest += p }
            for (l in loans) { val p = l.left.min(left); l.left -= p; left -= p }
            balance.available -= amount
            val repay = RepayRecord(Markets.nextId(), user.id, info.symbol, coin, interest, amount - interest, amount, System.currentTimeMillis())
            book.repays += repay
            ok(repay.id)
        }
        routes.on("/xt-lever/loan/list") {
            list(book.loans, { it.account to it.createTimeMs }, { it.market }) {
                mapOf("id" to it.id.toString(), "amount" to it.amount.toPlainString(), "coinName" to it.coin, "createTimeMs" to it.createTimeMs,
                    "marketName" to it.market, "status" to if (it.left.signum() == 0 && it.interest.signum() == 0) "REPAID" else "LOANING")
            }
        }
        routes.on("/xt-lever/repayLoan/list") {
            list(book.repays, { it.account to it.createTimeMs }, { it.market }) {
                mapOf("id" to it.id.toString(), "coinName" to it.coin, "createTimeMs" to it.createTimeMs, "interestAmount" to it.interestAmount.toPlainString(),
                    "marketName" to it.market, "repayLoanAmount" to it.repayLoanAmount.toPlainString(), "status" to "SUCCESS",
                    "totalAmount" to it.totalAmount.toPlainString())
            }
        }
        routes.on("/xt-lever/interest/list") {
            list(book.interests, { it.account to it.createTimeMs }, { it.market }) {
                mapOf("id" to it.id.toString(), "amount" to it.amount.toPlainString(), "coinName" to it.coin, "createTimeMs" to it.createTimeMs,
                    "dailyRate" to it.dailyRate.toPlainString(), "marketName" to it.market)
            }
        }
        routes.on("/xt-lever/token/userKey") {
            val user = user ?: return@on fail(401, "Please log in")
            ok("lever-${user.id}")
        }
        // the trade page's risk rate of a margin account: the userKey and market each subscription names, pushed when it
        // subscribes and after each trade of the market
        routes.stream(STREAM, "app") { socket, text ->
            if (text == "ping") {
                socket.send("pong")
                return@stream
            }
            val req = runCatching { com.google.gson.JsonParser.parseString(text).asJsonObject }.getOrNull() ?: return@stream
            val topics = req.getAsJsonArray("args")?.map { it.asJsonObject }.orEmpty().map { "${it.get("userKey")?.asString}:${it.get("marketName")?.asString}" }
            if (req.get("op")?.asString == "unsubscribe") socket.topics.removeAll(topics.toSet()) else { socket.topics.addAll(topics); topics.forEach(::pushRate) }
        }
        Markets.onTrade += { market, symbol ->
            if (market == "spot") Streams.sockets.filter { it.path == STREAM }.flatMap { it.topics }.filter { it.endsWith(":$symbol") }.toSet().forEach(::pushRate)
        }
        routes.on("/sapi/v4/balance/lever/balance") {
            val user = user ?: return@on ryzenFail("AUTH_001", "Please log in")
            val info = market(param("symbol")) ?: return@on ryzenFail("SYMBOL_001", "No such margin market")
            accrue(user)
            fun side(coin: String) = Wallets.balance(user, coin, SpotOrders.walletType("LEVER", info.symbol)).let { b ->
                mapOf("currency" to coin, "currencyId" to Markets.coin(coin)?.id, "availableAmount" to b.available.toPlainString(),
                    "frozenAmount" to b.frozen.toPlainString(), "totalAmount" to b.total.toPlainString(), "capitalAmount" to b.total.toPlainString(),
                    "loanAmount" to owed(user, info, coin) { it.left }.toPlainString(),
                    "interestAmount" to owed(user, info, coin) { it.interest }.toPlainString(),
                    "convertAmount" to (b.total * SpotOrders.usdtPrice(coin)).toPlainString(), "precision" to (Markets.coin(coin)?.precision ?: 8))
            }
            ryzenOk(mapOf("symbol" to info.symbol, "symbolId" to info.id.toString(), "convert" to (param("convert") ?: "usdt"),
                "convertAmount" to net(user, info).toPlainString(), "btcNetAmount" to Assets.str(Assets.value(info.quote, net(user, info), "btc")),
                "base" to side(info.base), "quote" to side(info.quote)))
        }
    }

    /** Newest first, the user's records of the market asked (all without one), in the time range, one page. */
    private fun <T> Call.list(all: List<T>, owner: (T) -> Pair<String, Long>, market: (T) -> String, map: (T) -> Any): okhttp3.mockwebserver.MockResponse {
        val user = user ?: return fail(401, "Please log in")
        accrue(user)
        val mine = all.filter { r -> owner(r).first == user.id && param("marketName").let { it == null || it == market(r) } &&
            (param("startTimeTs")?.toLongOrNull()?.let { owner(r).second >= it } ?: true) &&
            (param("endTimeTs")?.toLongOrNull()?.let { owner(r).second <= it } ?: true) }.reversed()
        return ok(page(mine.map(map), int("pageIndex", 1), int("pageSize", 10)))
    }

    fun owed(user: Account, info: MarketInfo, coin: String, what: (Loan) -> BigDecimal): BigDecimal =
        book.loans.filter { it.account == user.id && it.market == info.symbol && it.coin == coin }.fold(BigDecimal.ZERO) { a, l -> a + what(l) }

    /** The price of [coin] in the market's quote coin. */
    private fun price(info: MarketInfo, coin: String): BigDecimal = if (coin == info.quote) BigDecimal.ONE else Markets.last("spot", info.symbol)

    /** The account's assets less its debt (principal and interest), in the quote coin. */
    fun net(user: Account, info: MarketInfo): BigDecimal = listOf(info.base, info.quote).fold(BigDecimal.ZERO) { a, c ->
        a + (Wallets.balance(user, c, SpotOrders.walletType("LEVER", info.symbol)).total - owed(user, info, c) { it.left + it.interest }) * price(info, c)
    }

    /** What may still be borrowed of [coin]: (leverage - 1) times the net value, less the principal owed, in that coin. */
    fun canLoan(user: Account, info: MarketInfo, coin: String): BigDecimal {
        val p = price(info, coin).takeIf { it.signum() > 0 } ?: return BigDecimal.ZERO
        val debt = listOf(info.base, info.quote).fold(BigDecimal.ZERO) { a, c -> a + owed(user, info, c) { it.left } * price(info, c) }
        val room = net(user, info) * BigDecimal(info.leverage - 1) - debt
        return room.max(BigDecimal.ZERO).divide(p, Markets.coin(coin)?.precision ?: 8, RoundingMode.DOWN).stripTrailingZeros()
    }

    /** The base price at which the assets fall to LIQUIDATION_RATE times the debt (0 without debt). */
    private fun liquidationPrice(user: Account, info: MarketInfo): BigDecimal {
        val w = SpotOrders.walletType("LEVER", info.symbol)
        val base = Wallets.balance(user, info.base, w).total
        val quote = Wallets.balance(user, info.quote, w).total
        val baseDebt = owed(user, info, info.base) { it.left + it.interest }
        val quoteDebt = owed(user, info, info.quote) { it.left + it.interest }
        val div = base - LIQUIDATION_RATE * baseDebt
        if (baseDebt.signum() == 0 && quoteDebt.signum() == 0 || div.signum() == 0) return BigDecimal.ZERO
        return (LIQUIDATION_RATE * quoteDebt - quote).divide(div, info.pricePrecision, RoundingMode.HALF_UP).max(BigDecimal.ZERO)
    }

    private const val STREAM = "/exchange-lever/ws"

    /** Pushes the risk rate (assets over debt, as the liquidation rate) of the "<userKey>:<market>" [topic]; none without debt. */
    private fun pushRate(topic: String) {
        val user = Accounts.find(topic.substringBefore(':').removePrefix("lever-")) ?: return
        val info = market(topic.substringAfter(':')) ?: return
        val w = SpotOrders.walletType("LEVER", info.symbol)
        val coins = listOf(info.base, info.quote)
        val debt = coins.fold(BigDecimal.ZERO) { a, c -> a + owed(user, info, c) { it.left + it.interest } * price(info, c) }
        if (debt.signum() == 0) return
        val assets = coins.fold(BigDecimal.ZERO) { a, c -> a + Wallets.balance(user, c, w).total * price(info, c) }
        Streams.push(STREAM, topic, StandIn.gson.toJson(mapOf("data" to mapOf("channel" to "liquidationRate", "marketName" to info.symbol,
            "liquidationRate" to assets.divide(debt, 4, RoundingMode.HALF_UP).toPlainString()))))
    }

    /** A day's interest of [loan]'s principal, charged at [time]. */
    private fun charge(loan: Loan, time: Long) {
        val amount = (loan.left * DAY_RATE).setScale(Markets.coin(loan.coin)?.precision ?: 8, RoundingMode.UP).stripTrailingZeros()
        loan.interest += amount
        book.interests += InterestRecord(Markets.nextId(), loan.account, loan.market, loan.coin, amount, DAY_RATE, time)
    }

    /** Charges each day begun since a loan's last charge while principal is owed. */
    fun accrue(user: Account) {
        val now = System.currentTimeMillis()
        for (loan in book.loans.filter { it.account == user.id && it.left.signum() > 0 }) {
            while (now - loan.charged >= Markets.DAY) {
                loan.charged += Markets.DAY
                charge(loan, loan.charged)
            }
        }
    }
}
