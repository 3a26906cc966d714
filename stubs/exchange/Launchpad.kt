/*
 * Stand-in for the exchange's launchpad (exchange-main GreenFriday: projects, their rounds, subscriptions, quota,
 * records) and coin voting (xt-activity voteCoin/configVoteCoin: the round, its candidates, votes, records, past
 * rounds); see StandIn.kt. A subscription pays the round's price in the project's currency from the spot balance and
 * credits the sold coin; a vote costs the round's ticket value in its coin and adds to the candidate's count. Each
 * leaves a letter in the message centre (Messages.leave).
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

class Round(var id: Int = 0, var name: String = "", var price: BigDecimal = BigDecimal.ZERO, var amount: BigDecimal = BigDecimal.ZERO,
            var completed: BigDecimal = BigDecimal.ZERO, var quota: BigDecimal = BigDecimal.ZERO, var minMoney: BigDecimal = BigDecimal.ZERO,
            var start: Long = 0, var end: Long = 0)

class Project(var id: Int = 0, var name: String = "", var symbol: String = "", var currency: String = "", var content: String = "",
              var website: String = "", var start: Long = 0, var end: Long = 0, var rounds: MutableList<Round> = ArrayList())

class Subscription(var id: Int = 0, var account: String = "", var project: Int = 0, var round: Int = 0, var money: BigDecimal = BigDecimal.ZERO,
                   var amount: BigDecimal = BigDecimal.ZERO, var price: BigDecimal = BigDecimal.ZERO, var time: Long = 0)

class VoteRound(var configId: String = "", var name: String = "", var periodName: String = "", var begin: Long = 0, var end: Long = 0,
                var coin: String = "xt", var ticket: BigDecimal = BigDecimal.ONE,
                /** candidate coin -> votes */ var counts: MutableMap<String, Long> = LinkedHashMap())

class Vote(var configId: String = "", var account: String = "", var coin: String = "", var num: Long = 0, var time: Long = 0)

class ActivityBook(var projects: MutableList<Project> = ArrayList(), var subscriptions: MutableList<Subscription> = ArrayList(),
                   var rounds: MutableList<VoteRound> = ArrayList(), var votes: MutableList<Vote> = ArrayList())

object Launchpad : Module {
    val book: ActivityBook get() = StandIn.state("activities") { seed() }

    private fun seed(): ActivityBook {
        val now = System.currentTimeMillis()
        val day = Markets.DAY
        val sol = Project(1, "Solana launch", "sol", "usdt", "SOL sold in two rounds at a fixed USDT price.", "https://solana.com",
            now - 3 * day, now + 7 * day, mutableListOf(
                Round(11, "Round 1", BigDecimal("20"), BigDecimal("1000"), BigDecimal("1000"), BigDecimal("500"), BigDecimal("10"), now - 3 * day, now - day),
                Round(12, "Round 2", BigDecimal("25"), BigDecimal("2000"), BigDecimal.ZERO, BigDecimal("1000"), BigDecimal("10"), now - day, now + 7 * day)))
        val past = VoteRound("1", "Vote to list", "Round 1", now - 20 * day, now - 10 * day, counts = linkedMapOf("doge" to 1200, "ltc" to 800))
        val current = VoteRound("2", "Vote to list", "Round 2", now - day, now + 6 * day, counts = linkedMapOf("trx" to 300, "xrp" to 250))
        return ActivityBook(mutableListOf(sol), rounds = mutableListOf(past, current))
    }

    private fun plain(v: BigDecimal) = v.stripTrailingZeros().toPlainString()
    private fun round(id: Int?) = book.projects.flatMap { p -> p.rounds.map { p to it } }.firstOrNull { it.second.id == id }
    private fun spent(acc: Account, r: Round) = book.subscriptions.filter { it.account == acc.id && it.round == r.id }
        .fold(BigDecimal.ZERO) { a, s -> a + s.money }

    private fun roundJson(r: Round) = mapOf("id" to r.id, "name" to r.name, "price" to plain(r.price), "amount" to r.amount,
        "completed" to r.completed, "completedMoney" to r.completed * r.price, "quota" to r.quota, "minMoney" to r.minMoney,
        "minAmount" to r.minMoney.divide(r.price, 4, RoundingMode.UP), "start" to r.start, "end" to r.end.toString(),
        "applyType" to 1, "quotaType" to 1, "isOpen" to 1, "rate" to r.completed.divide(r.amount, 4, RoundingMode.DOWN))

    private fun projectJson(p: Project) = mapOf("id" to p.id.toString(), "name" to p.name, "symbol" to p.symbol, "currency" to p.currency,
        "content" to p.content, "website" to p.website, "posterImg" to "", "whitepaper" to "", "twitter" to "", "facebook" to "",
        "start" to p.start, "end" to p.end, "prevewTime" to p.start, "display" to 1, "decimalOfNumber" to 4,
        "status" to (if (System.currentTimeMillis() > p.end) 2 else 1), "totals" to p.rounds.fold(BigDecimal.ZERO) { a, r -> a + r.amount },
        "list" to p.rounds.map { roundJson(it) })

    private val active get() = book.rounds.lastOrNull { System.currentTimeMillis() < it.end }

    override fun register(routes: Routes) {
        val ieo = "/exchange-main/api/app/1_0_0/GreenFriday"
        routes.on("$ieo/getConfigList") { ok(book.projects.map { projectJson(it) + ("group" to 0) }) }
        routes.on("$ieo/getConfig") {
            book.projects.firstOrNull { it.id.toString() == param("id") }?.let { ok(projectJson(it)) } ?: fail(404, "no such project")
        }
        routes.on("$ieo/getQuota") {
            val acc = user ?: return@on fail(401, "login required")
            val (_, r) = round(param("id")?.toIntOrNull()) ?: return@on fail(404, "no such round")
            ok(mapOf("quota" to (r.quota - spent(acc, r)).max(BigDecimal.ZERO)))
        }
        routes.on("$ieo/exchange") {
            val acc = user ?: return@on fail(401, "login required")
            val (p, r) = round(param("id")?.toIntOrNull()) ?: return@on fail(404, "no such round")
            val now = System.currentTimeMillis()
            if (now < r.start || now >= r.end) return@on fail(1001, "the round is not open")
            val money = dec("money") ?: dec("amount")?.let { it * r.price } ?: return@on fail(400, "money or amount missing")
            val amount = money.divide(r.price, 4, RoundingMode.DOWN)
            when {
                money < r.minMoney -> return@on fail(1002, "below the least subscription of ${plain(r.minMoney)} ${p.currency.uppercase()}")
                money > r.quota - spent(acc, r) -> return@on fail(1003, "above your quota")
                amount > r.amount - r.completed -> return@on fail(1004, "sold out")
                Wallets.balance(acc, p.currency).available < money -> return@on fail(1005, "balance not enough")
            }
            Wallets.balance(acc, p.currency).available -= money
            Wallets.balance(acc, p.symbol).available += amount
            r.completed += amount
            book.subscriptions += Subscription(book.subscriptions.size + 1, acc.id, p.id, r.id, money, amount, r.price, now)
            Messages.leave(acc, "Launchpad subscription", "You subscribed ${plain(amount)} ${p.symbol.uppercase()} for ${plain(money)} ${p.currency.uppercase()} in ${p.name}, ${r.name}.")
            ok(true)
        }
        routes.on("$ieo/getRecordList") {
            val acc = user ?: return@on fail(401, "login required")
            val mine = book.subscriptions.filter { it.account == acc.id && it.project.toString() == param("id") }.sortedByDescending { it.time }
            ok(page(mine.map { mapOf("id" to it.id, "ieoId" to it.project, "ieoPid" to it.round, "addTime" to it.time, "price" to plain(it.price),
                "money" to plain(it.money), "realMoney" to plain(it.money), "amount" to plain(it.amount), "realAmount" to plain(it.amount),
                "status" to 1, "frozenNum" to "0", "rewardNum" to "0") }, int("pageIndex", 1), int("pageSize", 10))["items"])
        }

        val vote = "/xt-activity"
        routes.on("$vote/configVoteCoin/info") {
            val r = active ?: return@on ok(mapOf("configId" to null))
            val acc = user
            val left = acc?.let { Wallets.balance(it, r.coin).available.divide(r.ticket, 0, RoundingMode.DOWN) }
            ok(mapOf("configId" to r.configId, "name" to r.name, "periodName" to r.periodName, "beginDate" to r.begin.toString(),
                "endDate" to r.end.toString(), "voteCoinName" to r.coin, "voteValue" to plain(r.ticket), "availableVoteNum" to left?.toPlainString()))
        }
        routes.on("$vote/configVoteCoin/coinList") {
            val r = book.rounds.firstOrNull { it.configId == param("configId") } ?: return@on ok(emptyList<Any>())
            ok(r.counts.map { (coin, n) -> mapOf("coinId" to coin, "coinName" to coin, "coinFullName" to (Markets.coin(coin)?.fullName ?: coin),
                "voteNumSum" to n.toString(), "totalAmount" to plain(r.ticket * BigDecimal(n))) })
        }
        routes.on("$vote/voteCoin/vote") {
            val acc = user ?: return@on fail(401, "login required")
            val r = book.rounds.firstOrNull { it.configId == param("configId") } ?: return@on fail(404, "no such round")
            val coin = param("coinId")?.takeIf { it in r.counts } ?: return@on fail(404, "no such candidate")
            val num = param("voteNum")?.toLongOrNull()?.takeIf { it > 0 } ?: return@on fail(400, "votes must be a whole number above 0")
            val now = System.currentTimeMillis()
            if (now < r.begin || now >= r.end) return@on fail(1001, "the round is not open")
            val cost = r.ticket * BigDecimal(num)
            val balance = Wallets.balance(acc, r.coin)
            if (balance.available < cost) return@on fail(1005, "not enough ${r.coin.uppercase()} for $num votes")
            balance.available -= cost
            r.counts[coin] = r.counts.getValue(coin) + num
            book.votes += Vote(r.configId, acc.id, coin, num, now)
            Messages.leave(acc, "Vote", "You gave $num votes to ${coin.uppercase()} in ${r.name} (${r.periodName}).")
            ok(r.counts.getValue(coin).toString())
        }
        routes.on("$vote/voteCoin/getVoteRecord") {
            val acc = user ?: return@on fail(401, "login required")
            val mine = book.votes.filter { it.account == acc.id && (param("configId") == null || it.configId == param("configId")) }.reversed()
            ok(page(mine.map { mapOf("coinName" to it.coin, "voteDate" to it.time.toString(), "voteNum" to it.num.toString()) },
                int("pageIndex", 1), int("pageSize", 10)))
        }
        routes.on("$vote/voteCoin/getHistoryVoteRecord") {
            ok(book.rounds.filter { it.end <= System.currentTimeMillis() }.reversed().map { r ->
                mapOf("beginDate" to r.begin.toString(), "endDate" to r.end.toString(), "periodName" to r.periodName,
                    "voteCoinHistoryList" to r.counts.entries.sortedByDescending { it.value }.map {
                        mapOf("coinName" to it.key, "coinFullName" to (Markets.coin(it.key)?.fullName ?: it.key), "voteNumSum" to it.value.toString())
                    })
            })
        }
    }
}
