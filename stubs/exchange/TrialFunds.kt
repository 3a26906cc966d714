/*
 * Stand-in for the exchange's servers (see StandIn.kt): the futures trial-fund tasks and their records
 * (exchange-third api/app/1_0_0 userActive, addTrialfundByUser, getBillByUser on the app host; {code, info, data}).
 * Each task counts what the account did in the stand-in's state (transfers into futures, filled futures orders,
 * invited friends); a task can be received once a count, up to its most; what is received is trial money for demo
 * trading, credited to the demo futures account, whose grants the records list.
 */
package exchange

import java.math.BigDecimal

class TrialTask(val id: String, val level: Int, val name: String, val remark: String, val amount: BigDecimal,
                val most: Int, val done: (Account) -> Int)

/** account id -> task id -> times received */
class TrialBook(var received: MutableMap<String, MutableMap<String, Int>> = LinkedHashMap())

object TrialFunds : Module {
    val book: TrialBook get() = StandIn.state("trialFunds") { TrialBook() }

    private fun intoFutures(a: Account) = Funds.book.transfers.filter { it.account == a.id && it.to in setOf("FUTURES_U", "FUTURES_C") }

    /** Level 0 the newcomer's tasks, level 1 the advanced ones; the ids are those the app routes by. */
    val tasks = listOf(
        TrialTask("2", 0, "Transfer into futures", "Move funds into your futures account", BigDecimal(10), 1) { intoFutures(it).size },
        TrialTask("4", 0, "Trade futures", "Each filled futures order, up to 3", BigDecimal(5), 3) { a ->
            Futures.account(a, false).orders.count { it.executedQty.signum() > 0 } },
        TrialTask("3", 1, "Invite friends", "Each friend who registers with your code, up to 5", BigDecimal(20), 5) { Rewards.invited(it).size },
        TrialTask("5", 1, "Futures funds of 500 USDT", "Transfer 500 USDT into futures in total", BigDecimal(50), 1) { a ->
            if (intoFutures(a).filter { it.coin == "usdt" }.fold(BigDecimal.ZERO) { s, t -> s + t.amount } >= BigDecimal(500)) 1 else 0 },
    )

    fun received(a: Account, task: TrialTask): Int = book.received[a.id]?.get(task.id) ?: 0

    /** Whether [task] has a count done that is not received yet. */
    fun receivable(a: Account, task: TrialTask): Boolean = received(a, task) < minOf(task.done(a), task.most)

    override fun register(routes: Routes) {
        routes.on("/exchange-third/api/app/1_0_0/userActive") {
            val acc = user ?: return@on fail(401, "not logged in")
            ok(tasks.map { mapOf("activeId" to it.id, "activeName" to it.name, "activityAmount" to it.amount.toPlainString(),
                "level" to it.level, "remark" to it.remark, "maxCount" to it.most, "nowCount" to received(acc, it),
                "isEnable" to if (receivable(acc, it)) 1 else 0) })
        }
        routes.on("/exchange-third/api/app/1_0_0/addTrialfundByUser") {
            val acc = user ?: return@on fail(401, "not logged in")
            val task = tasks.firstOrNull { it.id == param("activeId") } ?: return@on fail(400, "no such task")
            if (!receivable(acc, task)) return@on fail(400, "the task is not done")
            book.received.getOrPut(acc.id) { LinkedHashMap() }[task.id] = received(acc, task) + 1
            val demo = Futures.account(acc, true)
            Futures.balance(demo, "usdt").available += task.amount
            Futures.bill(demo, "usdt", null, "TRIAL_FUND", task.amount)
            Futures.publish(demo)
            ok(true)
        }
        // the demo account's grants: its demo money and the trial money received
        routes.on("/exchange-third/api/app/1_0_0/getBillByUser") {
            val acc = user ?: return@on fail(401, "not logged in")
            ok(Futures.account(acc, true).bills.filter { it.type in setOf("BONUS_GRANT", "TRIAL_FUND") }.sortedByDescending { it.id }.map {
                // "转入" (transfer in) is the type the app's record list shows as a credit
                mapOf("createTime" to it.time, "type" to "转入", "number" to it.amount.toPlainString(), "coinName" to it.coin,
                    "remarks" to if (it.type == "BONUS_GRANT") "Demo trading money" else "Trial fund")
            })
        }
    }
}
