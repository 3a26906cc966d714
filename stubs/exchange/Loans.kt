/*
 * Stand-in for the exchange's servers (see StandIn.kt): loans and earn on the financial host. The C2C products
 * (other users' loans open to lenders) and the loanable coins with their pledge coins and rate ranges are this
 * part's seed; a purchase takes its amount from the finance account into the frozen balance until the product's
 * days pass, its interest computed from the amount, the yearly rate and the days; a loan takes its pledge (checked
 * against the amount, the day rate, the days and the last prices) from the finance account's coin into the frozen
 * balance and credits the borrowed coin to the finance account; a repayment (its interest for the whole term first)
 * comes from the finance account's coin, or from the pledge at the last prices, and once all is repaid the rest of
 * the pledge is released.
 * Paths: financial /api/config/balance, /api/financial-loan-app/{c2c/list, c2c/agg, c2c/order-add,
 * c2c/purchase-list, c2c/order-list/{id}, c2c/interest-list/{id}, borrow/coin-list, borrow/all-coin,
 * borrow/config/{id}, borrow/order-add, borrow/borrow-list, borrow/borrow-detail/{id}, borrow/record/{id},
 * borrow/repay/{id}}; the C2C purchases as the finance account's held products (fixed-term, type 4) with their income
 * for the whole days held: financial /api/v4/holding/{list, detail}, /api/v4/balance/top-balances.
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

class C2cProduct(
    var borrowId: Int = 0, var coinType: String = "", var day: Int = 0, /** percent a year */ var yearInterestRate: BigDecimal = BigDecimal.ZERO,
    var minBuyAmount: BigDecimal = BigDecimal.ZERO, var maxBuyAmount: BigDecimal = BigDecimal.ZERO, var raised: BigDecimal = BigDecimal.ZERO,
)

class C2cOrder(
    var id: Long = 0, var account: String = "", var borrowId: Int = 0, var coinType: String = "", var day: Int = 0,
    var yearInterestRate: BigDecimal = BigDecimal.ZERO, var buyAmount: BigDecimal = BigDecimal.ZERO, var time: Long = 0,
)

/** A loanable coin: its rate range in per mille a day, its amount range and the coins it may be pledged with. */
class LoanConfig(
    var configId: Int = 0, var coinType: String = "", var minAmount: BigDecimal = BigDecimal.ZERO, var maxAmount: BigDecimal = BigDecimal.ZERO,
    var minInterestRate: BigDecimal = BigDecimal.ZERO, var maxInterestRate: BigDecimal = BigDecimal.ZERO,
    /** percents of the pledge's value the loan may reach at start, warning and liquidation */
    var initPledgeRate: BigDecimal = BigDecimal.ZERO, var warnPledgeRate: BigDecimal = BigDecimal.ZERO,
    var forcePledgeRate: BigDecimal = BigDecimal.ZERO, var pledgeCoins: List<String> = emptyList(),
)

class Borrow(
    var borrowId: Int = 0, var account: String = "", var configId: Int = 0, var coinType: String = "", var amount: BigDecimal = BigDecimal.ZERO,
    var day: Int = 0, /** per mille a day */ var dayInterestRate: BigDecimal = BigDecimal.ZERO, var pledgeCoinType: String = "",
    var pledgeAmount: BigDecimal = BigDecimal.ZERO, var isAutoAdjust: Boolean = false, var time: Long = 0,
    /** 1 running, 4 repaid (LoanRepository's status list) */ var status: Int = 1, var repaid: BigDecimal = BigDecimal.ZERO,
    var records: MutableList<LoanRecord> = ArrayList(),
)

/** A loan's record: 3 borrowed, 2 repaid, 0 pledge released (BorrowRecordAdapter's types). */
class LoanRecord(var type: Int = 0, var coin: String = "", var amount: BigDecimal = BigDecimal.ZERO, var time: Long = 0)

class LoanBook(
    var products: MutableList<C2cProduct> = mutableListOf(
        C2cProduct(1, "usdt", 7, BigDecimal("12"), BigDecimal("100"), BigDecimal("5000")),
        C2cProduct(2, "usdt", 30, BigDecimal("18"), BigDecimal("100"), BigDecimal("10000")),
        C2cProduct(3, "btc", 15, BigDecimal("5"), BigDecimal("0.01"), BigDecimal("1")),
    ),
    var configs: MutableList<LoanConfig> = mutableListOf(
        LoanConfig(1, "usdt", BigDecimal("100"), BigDecimal("100000"), BigDecimal("0.1"), BigDecimal("1"),
            BigDecimal("60"), BigDecimal("80"), BigDecimal("90"), listOf("btc", "eth")),
        LoanConfig(2, "btc", BigDecimal("0.01"), BigDecimal("10"), BigDecimal("0.1"), BigDecimal("1"),
            BigDecimal("60"), BigDecimal("80"), BigDecimal("90"), listOf("usdt", "eth")),
    ),
    var orders: MutableList<C2cOrder> = ArrayList(),
    var borrows: MutableList<Borrow> = ArrayList(),
    var nextId: Long = 1,
)

object Loans : Module {
    val book: LoanBook get() = StandIn.state("loans") { LoanBook() }

    private const val YEAR = 365
    private fun str(v: BigDecimal) = Assets.str(v)
    private fun price(coin: String) = Assets.usdt(coin) ?: BigDecimal.ZERO

    /** The interest of [amount] lent at [yearRate] percent a year for [days]. */
    fun interest(amount: BigDecimal, yearRate: BigDecimal, days: Int): BigDecimal =
        (amount * yearRate * days.toBigDecimal()).divide(BigDecimal(100 * YEAR), 8, RoundingMode.DOWN)

    /** The pledge a loan needs: what is to be repaid (amount and interest) in the pledge coin, over the start rate. */
    fun pledgeNeeded(c: LoanConfig, amount: BigDecimal, dayRate: BigDecimal, days: Int, pledgeCoin: String): BigDecimal {
        val repay = amount + amount * dayRate.divide(BigDecimal(1000)) * days.toBigDecimal()
        return (repay * price(c.coinType)).divide(price(pledgeCoin), 18, RoundingMode.DOWN)
            .divide(c.initPledgeRate.divide(BigDecimal(100)), 8, RoundingMode.DOWN)
    }

    /** Buys [amount] of a product from the finance account; the reason when a rule refuses it. */
    fun buy(acc: Account, borrowId: Int, amount: BigDecimal?): String? {
        val p = book.products.firstOrNull { it.borrowId == borrowId } ?: return "PRODUCT_NOT_FOUND"
        if (amount == null || amount < p.minBuyAmount || amount > p.maxBuyAmount - p.raised) return "AMOUNT_OUT_OF_RANGE"
        val balance = Wallets.balance(acc, p.coinType, "finance")
        if (balance.available < amount) return "BALANCE_NOT_ENOUGH"
        balance.available -= amount
        balance.frozen += amount
        p.raised += amount
        book.orders += C2cOrder(book.nextId++, acc.id, p.borrowId, p.coinType, p.day, p.yearInterestRate, amount, System.currentTimeMillis())
        return null
    }

    /** Takes a loan: the pledge is frozen in the finance account and the borrowed coin credited there. */
    fun borrow(acc: Account, call: Call): String? = with(call) {
        val c = book.configs.firstOrNull { it.configId == int("configId") } ?: return "CONFIG_NOT_FOUND"
        val amount = dec("amount")?.takeIf { it >= c.minAmount && it <= c.maxAmount } ?: return "AMOUNT_OUT_OF_RANGE"
        val rate = dec("dayInterestRate")?.takeIf { it >= c.minInterestRate && it <= c.maxInterestRate } ?: return "RATE_OUT_OF_RANGE"
        val pledgeCoin = param("pledgeCoinType")?.lowercase()?.takeIf { it in c.pledgeCoins } ?: return "PLEDGE_COIN_INVALID"
        val pledge = dec("pledgeAmount") ?: return "PLEDGE_NOT_ENOUGH"
        if (pledge < pledgeNeeded(c, amount, rate, int("day"), pledgeCoin)) return "PLEDGE_NOT_ENOUGH"
        val balance = Wallets.balance(acc, pledgeCoin, "finance")
        if (balance.available < pledge) return "BALANCE_NOT_ENOUGH"
        balance.available -= pledge
        balance.frozen += pledge
        Wallets.balance(acc, c.coinType, "finance").available += amount
        val now = System.currentTimeMillis()
        book.borrows += Borrow(book.nextId++.toInt(), acc.id, c.configId, c.coinType, amount, int("day"), rate, pledgeCoin, pledge,
            param("isAutoAdjust") == "true", now, records = mutableListOf(LoanRecord(3, c.coinType, amount, now)))
        return null
    }

    /** The interest of a loan for its whole term. */
    fun interest(b: Borrow): BigDecimal = (b.amount * b.dayInterestRate * b.day.toBigDecimal()).divide(BigDecimal(1000), 8, RoundingMode.UP)

    /** What is still owed: the amount and its interest, less what was repaid. */
    fun owed(b: Borrow): BigDecimal = b.amount + interest(b) - b.repaid

    /** Repays [amount] of a running loan, from the finance balance or (with [usePledge]) from the pledge. */
    fun repay(acc: Account, borrowId: String?, amount: BigDecimal?, usePledge: Boolean): String? {
        val b = book.borrows.firstOrNull { it.account == acc.id && it.borrowId.toString() == borrowId && it.status == 1 } ?: return "BORROW_NOT_FOUND"
        if (amount == null || amount.signum() <= 0) return "AMOUNT_INVALID"
        if (amount > owed(b)) return "REPAY_MORE_THAN_OWED"
        val pledge = Wallets.balance(acc, b.pledgeCoinType, "finance")
        if (usePledge) {
            val cost = (amount * price(b.coinType)).divide(price(b.pledgeCoinType), 8, RoundingMode.UP)
            if (cost > b.pledgeAmount) return "PLEDGE_NOT_ENOUGH"
            pledge.frozen -= cost
            b.pledgeAmount -= cost
        } else {
            val balance = Wallets.balance(acc, b.coinType, "finance")
            if (balance.available < amount) return "BALANCE_NOT_ENOUGH"
            balance.available -= amount
        }
        val now = System.currentTimeMillis()
        b.repaid += amount
        b.records += LoanRecord(2, b.coinType, amount, now)
        if (owed(b).signum() == 0) {
            b.status = 4
            pledge.frozen -= b.pledgeAmount
            pledge.available += b.pledgeAmount
            b.records += LoanRecord(0, b.pledgeCoinType, b.pledgeAmount, now)
        }
        return null
    }

    private fun borrowBean(b: Borrow): Map<String, Any?> {
        val interest = interest(b)
        val c = book.configs.first { it.configId == b.configId }
        val pledgeValue = b.pledgeAmount * price(b.pledgeCoinType)
        val principal = b.amount - (b.repaid - interest).max(BigDecimal.ZERO)
        return mapOf("amount" to str(principal), "borrowId" to b.borrowId, "breachAmount" to "0", "coinType" to b.coinType,
            "day" to b.day, "dayInterestRate" to str(b.dayInterestRate), "existBreak" to false, "expireTime" to b.time + b.day * Markets.DAY,
            "forceBalance" to "0", "forcePrice" to if (b.pledgeAmount.signum() == 0) "0" else str((owed(b) * price(b.coinType))
                .divide(b.pledgeAmount * c.forcePledgeRate.divide(BigDecimal(100)), 8, RoundingMode.UP)),
            "infantInterest" to str(interest), "isAutoAdjust" to b.isAutoAdjust, "pledgeAmount" to str(b.pledgeAmount),
            "pledgeCoinType" to b.pledgeCoinType, "pledgeRate" to str(if (pledgeValue.signum() == 0) BigDecimal.ZERO else
                (principal * price(b.coinType) * BigDecimal(100)).divide(pledgeValue, 2, RoundingMode.UP)),
            "refundAmount" to str(owed(b)), "repayAmount" to str(owed(b)), "showBreach" to "0", "status" to b.status, "totalInterest" to str(interest),
            "pledgeValue" to str(pledgeValue.divide(price(b.coinType), 8, RoundingMode.DOWN)))
    }

    /** A page as the loan lists read it: its items under "data". */
    private fun Call.listPage(items: List<Any?>): Map<String, Any?> {
        val size = int("size", 10)
        val from = ((int("page", 1).coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
        return mapOf("data" to items.subList(from, (from + size).coerceAtMost(items.size)), "more" to (from + size < items.size),
            "total" to items.size, "pageRequest" to mapOf("page" to int("page", 1), "size" to size))
    }

    private fun Call.orders(acc: Account) = book.orders.filter { it.account == acc.id && it.borrowId == pathParams["id"]?.toIntOrNull() }.reversed()

    /** The income of [o] for the whole days it has been held, up to its term, and for the last of them. */
    private fun earned(o: C2cOrder, daysAgo: Int = 0): BigDecimal =
        interest(o.buyAmount, o.yearInterestRate, (((System.currentTimeMillis() - o.time) / Markets.DAY).toInt() - daysAgo).coerceIn(0, o.day))

    private fun held(acc: Account) = book.orders.filter { it.account == acc.id }.groupBy { it.borrowId }

    private fun sum(os: List<C2cOrder>, f: (C2cOrder) -> BigDecimal) = os.fold(BigDecimal.ZERO) { a, o -> a + f(o) }

    override fun register(routes: Routes) {
        routes.on("/api/config/balance") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            val coin = param("coinType")?.lowercase() ?: return@on fail(1, "COIN_NOT_FOUND")
            val b = Wallets.balance(acc, coin, "finance")
            ok(mapOf("accountType" to "FINANCE", "coinAmount" to str(b.available), "coinFroze" to str(b.frozen), "coinType" to coin.uppercase(),
                "id" to acc.id, "userId" to acc.id.toIntOrNull()))
        }
        routes.on("/api/financial-loan-app/c2c/list") {
            ok(listPage(book.products.filter { it.raised < it.maxBuyAmount }.map { p ->
                mapOf("borrowId" to p.borrowId, "coinType" to p.coinType.uppercase(), "day" to p.day, "img" to "",
                    "maxBuyAmount" to str(p.maxBuyAmount - p.raised), "minBuyAmount" to str(p.minBuyAmount), "yearInterestRate" to str(p.yearInterestRate))
            }))
        }
        routes.on("/api/financial-loan-app/c2c/order-add") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            buy(acc, int("borrowId"), dec("buyAmount"))?.let { fail(1, it) } ?: ok(true)
        }
        routes.on("/api/financial-loan-app/c2c/agg") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            val mine = book.orders.filter { it.account == acc.id }
            val sum = { f: (C2cOrder) -> BigDecimal -> str(mine.fold(BigDecimal.ZERO) { a, o -> a + f(o) }) }
            ok(mapOf("c2cFroze" to sum { it.buyAmount }, "c2cProfit" to "0", "c2cProfitDay" to sum { interest(it.buyAmount, it.yearInterestRate, 1) },
                "c2cProfitFrozen" to sum { interest(it.buyAmount, it.yearInterestRate, it.day) }))
        }
        routes.on("/api/financial-loan-app/c2c/purchase-list") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            ok(listPage(book.orders.filter { it.account == acc.id }.groupBy { it.borrowId }.map { (id, os) ->
                val o = os.first()
                mapOf("borrowId" to id, "buyAmount" to str(os.fold(BigDecimal.ZERO) { a, x -> a + x.buyAmount }), "coinType" to o.coinType.uppercase(),
                    "day" to o.day, "frozeIncome" to str(os.fold(BigDecimal.ZERO) { a, x -> a + interest(x.buyAmount, x.yearInterestRate, x.day) }),
                    "img" to "", "income" to "0", "status" to 0, "yearInterestRate" to str(o.yearInterestRate))
            }.reversed()))
        }
        routes.on("/api/v4/holding/list") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            ryzenOk(listPage(held(acc).filter { param("type") == null || param("type") == "4" }.map { (id, os) ->
                val o = os.first()
                mapOf("productId" to id.toString(), "productType" to 4, "productName" to "${o.coinType.uppercase()} ${o.day}D",
                    "productNameCode" to "", "coinType" to o.coinType, "defiCoinType" to "", "buyTotalAmount" to str(sum(os) { it.buyAmount }),
                    "createTime" to o.time.toString(), "totalIncome" to str(sum(os) { earned(it) }),
                    "yesterdayIncome" to str(sum(os) { earned(it) - earned(it, 1) }))
            }.reversed()))
        }
        routes.on("/api/v4/holding/detail") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val os = param("productId")?.toIntOrNull()?.let { held(acc)[it] } ?: return@on ryzenFail("PRODUCT_NOT_FOUND")
            val o = os.first()
            ryzenOk(mapOf("productId" to o.borrowId.toString(), "coinType" to o.coinType, "defiCoinType" to "", "link" to "",
                "buyTotalMoney" to str(sum(os) { it.buyAmount }), "period" to o.day.toString(), "lockPeriod" to o.day,
                "minLockPeriod" to o.day.toString(), "annualInterestRate" to str(o.yearInterestRate), "autoIn" to 0, "status" to 1,
                "startDate" to java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(o.time))))
        }
        routes.on("/api/v4/balance/top-balances") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val mine = book.orders.filter { it.account == acc.id }
            val convert = param("convert") ?: "usd"
            fun total(f: (C2cOrder) -> BigDecimal, to: String) = str(mine.fold(BigDecimal.ZERO) { a, o -> a + Assets.value(o.coinType, f(o), to) })
            ryzenOk(mapOf("convert" to convert, "totalProfitBtcAmount" to total({ earned(it) }, "btc"),
                "totalProfitConvertAmount" to total({ earned(it) }, convert),
                "yesterdayProfitBtcAmount" to total({ earned(it) - earned(it, 1) }, "btc"),
                "yesterdayProfitConvertAmount" to total({ earned(it) - earned(it, 1) }, convert)))
        }
        routes.on("/api/financial-loan-app/c2c/order-list/{id}") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            ok(listPage(orders(acc).map { o ->
                mapOf("buyAmount" to str(o.buyAmount), "coinType" to o.coinType.uppercase(), "day" to o.day, "createTime" to o.time,
                    "orderNumber" to o.id.toString(), "status" to 0, "yearInterestRate" to str(o.yearInterestRate))
            }))
        }
        routes.on("/api/financial-loan-app/c2c/interest-list/{id}") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            ok(listPage(orders(acc).map { o ->
                mapOf("buyAmount" to str(o.buyAmount), "coinType" to o.coinType.uppercase(), "createTime" to o.time,
                    "interestAmount" to str(interest(o.buyAmount, o.yearInterestRate, o.day)), "status" to 0, "yearInterestRate" to str(o.yearInterestRate))
            }))
        }
        routes.on("/api/financial-loan-app/borrow/coin-list") {
            ok(book.configs.map { c ->
                mapOf("coinType" to c.coinType.uppercase(), "configId" to c.configId, "img" to "", "pledgeCoinPrice" to str(price(c.coinType)), "isCheck" to false)
            })
        }
        routes.on("/api/financial-loan-app/borrow/all-coin") { ok(book.configs.map { it.coinType.uppercase() }) }
        routes.on("/api/financial-loan-app/borrow/config/{id}") {
            val c = book.configs.firstOrNull { it.configId.toString() == pathParams["id"] } ?: return@on fail(1, "CONFIG_NOT_FOUND")
            ok(mapOf("coinPrice" to str(price(c.coinType)), "exceptionList" to emptyList<Any>(), "forcePledgeRate" to str(c.forcePledgeRate),
                "initPledgeRate" to str(c.initPledgeRate), "maxAmount" to str(c.maxAmount), "maxInterestRate" to str(c.maxInterestRate),
                "minAmount" to str(c.minAmount), "minInterestRate" to str(c.minInterestRate), "warnPledgeRate" to str(c.warnPledgeRate),
                "pledgeCoinList" to c.pledgeCoins.map { mapOf("pledgeCoinPrice" to str(price(it)), "pledgeCoinType" to it.uppercase(), "pledgeImg" to "") }))
        }
        routes.on("/api/financial-loan-app/borrow/order-add") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            borrow(acc, this)?.let { fail(1, it) } ?: ok(true)
        }
        routes.on("/api/financial-loan-app/borrow/borrow-list") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            val coins = request.requestUrl!!.queryParameterValues("coinTypeList").filterNotNull().map { it.lowercase() }
            val days = request.requestUrl!!.queryParameterValues("dayList").mapNotNull { it?.toIntOrNull() }
            val statuses = request.requestUrl!!.queryParameterValues("statusList").mapNotNull { it?.toIntOrNull() }
            ok(listPage(book.borrows.filter { b -> b.account == acc.id && (coins.isEmpty() || b.coinType in coins) &&
                (days.isEmpty() || b.day in days) && (statuses.isEmpty() || b.status in statuses) }.reversed().map { borrowBean(it) }))
        }
        routes.on("/api/financial-loan-app/borrow/borrow-detail/{id}") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            book.borrows.firstOrNull { it.account == acc.id && it.borrowId.toString() == pathParams["id"] }
                ?.let { ok(borrowBean(it)) } ?: fail(1, "BORROW_NOT_FOUND")
        }
        routes.on("/api/financial-loan-app/borrow/record/{id}") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            val b = book.borrows.firstOrNull { it.account == acc.id && it.borrowId.toString() == pathParams["id"] } ?: return@on fail(1, "BORROW_NOT_FOUND")
            ok(b.records.reversed().map { mapOf("ioAmount" to str(it.amount), "coinType" to it.coin.uppercase(), "createTime" to it.time, "type" to it.type) })
        }
        routes.on("/api/financial-loan-app/borrow/repay/{id}") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            repay(acc, pathParams["id"], dec("repayAmount"), param("isUsePledge") == "true")?.let { fail(1, it) } ?: ok(true)
        }
    }
}
