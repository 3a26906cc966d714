/*
 * Stand-in for the exchange's servers (see StandIn.kt): money moving in and out of the wallet. The deposit history
 * and detail (the deposits that StandIn.deposit recorded); withdrawals checked against the chain's address format,
 * the coin's fee and limits (seed.json) and the balance, confirmed by a passed security check (faResultId), held
 * in review until cancelled; in-site withdrawals to another account, done at once; the withdrawal address book;
 * transfers between account types and their records.
 * Paths: app /sapi/v4/wallet/{deposit/history, deposit/{id}, withdraw/history}, /sapi/v4/wallet/withdraw/{"",
 * limit, fee, detail/{id}, {id}, cancel/{id}, addresses, address, address/{id}, address/batch/{ids}, address/match,
 * inner-transfer/address, inner-transfer/user, fast-withdraw-status}, /sapi/v4/balance/{freeze/total,
 * fund/transfer-record, balance/bills}, /sapi/v4/fund/balance/transfer, financial /api/v4/balance/bills; the spot
 * bills list the deposits, withdrawals, transfers, P2P trades and launchpad distributions of the state; the small-asset
 * conversion into XT (spot coins worth less than the limit in BTC, at the last prices, less the fee) and its
 * records: app /xt-fund-trans/fund/convert/{getConfig, doEvaluate, doConvert, list}; the older bill pages of
 * deposits and withdrawals, and a withdrawal's cancel there: app /exchange-main/api/app/1_0_0/{getPayinRecord,
 * getPayoutRecord, doCancelPayout}; the coins an account holds locked (released by trading or over time), by coin: app
 * /xt-activity/private/user-lock-position/frozen-summary.
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

class Withdrawal(
    var id: Long = 0, var account: String = "", var coin: String = "", var chain: String = "", var chainId: String = "",
    var address: String = "", var memo: String? = null, var amount: BigDecimal = BigDecimal.ZERO,
    var fee: BigDecimal = BigDecimal.ZERO, /** 0 in review, 5 cancelled (DepositWithDrawStatusEnum) */ var status: Int = 0,
    /** 1: to an address of this exchange */ var type: Int = 0, var toUserId: String = "", var time: Long = 0,
)

class SavedAddress(
    var id: Long = 0, var account: String = "", var coin: String = "", var chain: String = "", var chainId: String = "",
    var address: String = "", var memo: String? = null, var name: String? = null, var whiteList: Int = 0,
    /** 0 blockchain, 1 in-site (an account's e-mail or phone) */ var withdrawType: Int = 0, var countryCode: String? = null,
    var time: Long = 0,
)

class TransferRecord(
    var id: Long = 0, var account: String = "", var coin: String = "", var from: String = "", var to: String = "",
    var symbol: String? = null, var amount: BigDecimal = BigDecimal.ZERO, var time: Long = 0,
)

class Conversion(
    var id: Long = 0, var account: String = "", var coin: String = "", var amount: BigDecimal = BigDecimal.ZERO,
    var xtAmount: BigDecimal = BigDecimal.ZERO, var fee: BigDecimal = BigDecimal.ZERO, var time: Long = 0,
)

/** Coins of an account held locked: type 1 released by trading ([feeType] SPOT, FUTURES or both), others over time. */
class LockPosition(
    var account: String = "", var currency: String = "", var frozenAmount: BigDecimal = BigDecimal.ZERO, var type: Int = 0,
    var feeType: String? = null, var timeCycle: Int? = null, var timeCycleUnlockAmount: String? = null,
)

class FundBook(
    var conversions: MutableList<Conversion> = ArrayList(),
    /** the BTC value under which a spot coin counts as a small asset, and the conversion's fee (of the XT amount) */
    var convertLimit: BigDecimal = BigDecimal("0.001"), var convertFee: BigDecimal = BigDecimal("0.02"),
    var withdrawals: MutableList<Withdrawal> = ArrayList(),
    var addresses: MutableList<SavedAddress> = ArrayList(),
    var transfers: MutableList<TransferRecord> = ArrayList(),
    var fastWithdraw: MutableMap<String, Int> = LinkedHashMap(),
    var locks: MutableList<LockPosition> = ArrayList(),
    var nextId: Long = 1,
)

object Funds : Module {
    val book: FundBook get() = StandIn.state("funds") { FundBook() }

    private fun str(v: BigDecimal) = Assets.str(v)

    /** The account a deposit address of this exchange belongs to, with its coin and chain. */
    fun owner(address: String): Account? = Accounts.book.accounts.firstOrNull { acc ->
        Markets.seed.coins.any { c -> c.chains.any { Assets.depositAddress(acc, it) == address } }
    }

    private fun deposit(d: DepositRecord): Map<String, Any?> {
        val coin = Markets.coin(d.coin)
        val chainId = coin?.let { Assets.chains(it).firstOrNull { c -> c["chain"] == d.chain }?.get("chainId") } ?: "0"
        return mapOf("id" to d.id.toString(), "currency" to d.coin, "currencyId" to (coin?.id ?: 0), "chain" to d.chain,
            "chainId" to chainId, "address" to d.address, "memo" to "", "amount" to str(d.amount), "transactionId" to d.txid,
            "blockUrl" to "", "blockLink" to "", "status" to if (d.status == "SUCCESS") 3 else 2, "type" to 0,
            "confirmations" to 1, "maxConfirmations" to 1, "createdTimes" to d.time, "confirmTimes" to d.time,
            "updatedTimes" to d.time, "updatedTime" to d.time.toString())
    }

    private fun withdrawal(w: Withdrawal) = mapOf("id" to w.id.toString(), "currency" to w.coin,
        "currencyId" to (Markets.coin(w.coin)?.id ?: 0), "chain" to w.chain, "chainId" to w.chainId.ifEmpty { null }, "address" to w.address,
        "memo" to (w.memo ?: ""), "amount" to str(w.amount), "realAmount" to str(w.amount - w.fee), "fee" to str(w.fee),
        "status" to w.status, "type" to w.type, "toUserId" to w.toUserId, "confirmations" to 0, "maxConfirmations" to 1,
        "blockLink" to "", "transactionId" to "", "createdTimes" to w.time, "auditTimes" to w.time, "updatedTimes" to w.time,
        "countryCode" to null, "accountType" to null)

    private fun address(a: SavedAddress) = mapOf("id" to a.id.toString(), "address" to a.address, "chain" to a.chain,
        "chainId" to a.chainId, "currency" to a.coin, "currencyId" to (Markets.coin(a.coin)?.id?.toString() ?: ""),
        "memo" to a.memo, "name" to a.name, "fullName" to Markets.coin(a.coin)?.fullName, "isWhiteList" to a.whiteList,
        "withdrawType" to a.withdrawType, "countryCode" to a.countryCode, "need2fa" to if (a.whiteList == 1) 0 else 1,
        "createdTime" to a.time.toString(), "createdTimes" to a.time.toString())

    /** Filters of the history pages: coin, status and time. */
    private fun Call.matches(coin: String, status: Int, time: Long) = (param("currency") == null || coin.equals(param("currency"), true)) &&
        (param("status") == null || param("status") == status.toString()) &&
        (param("startTime")?.toLongOrNull()?.let { time >= it } ?: true) && (param("endTime")?.toLongOrNull()?.let { time <= it } ?: true)

    /** A page of [items] after the id [fromId] (the "next" paging of the bills and transfer records). */
    private fun <T> Call.next(items: List<T>, id: (T) -> Long): Map<String, Any?> {
        val from = param("fromId")?.toLongOrNull()
        val rest = if (from == null) items else items.filter { id(it) < from }
        val limit = int("limit", 20)
        return mapOf("items" to rest.take(limit), "hasNext" to (rest.size > limit), "hasPrev" to (from != null), "total" to items.size)
    }

    /** Takes a withdrawal: false (with the reason) when the request breaks a rule. */
    fun withdraw(acc: Account, chainId: String?, address: String, amount: BigDecimal?, memo: String?, faResultId: String?,
                 type: Int): Pair<Withdrawal?, String> {
        val (coin, chain) = Assets.chain(chainId) ?: return null to "CHAIN_NOT_FOUND"
        if (faResultId.isNullOrBlank()) return null to "FA_CHECK_FAILED"
        val to = owner(address)
        if (to == null && !Assets.validAddress(chain, address)) return null to "ADDRESS_INVALID"
        if (coin.memo && memo.isNullOrBlank() && to == null) return null to "MEMO_REQUIRED"
        if (amount == null || amount < coin.minWithdraw || amount <= coin.withdrawFee) return null to "AMOUNT_TOO_SMALL"
        if (amount > coin.maxWithdraw) return null to "AMOUNT_TOO_LARGE"
        val balance = Wallets.balance(acc, coin.name)
        if (balance.available < amount) return null to "BALANCE_NOT_ENOUGH"
        balance.available -= amount
        balance.frozen += amount
        val w = Withdrawal(book.nextId++, acc.id, coin.name, chain, chainId!!, address, memo, amount,
            if (to != null) BigDecimal.ZERO else coin.withdrawFee, 0, if (to != null) 1 else type, to?.id ?: "", System.currentTimeMillis())
        book.withdrawals += w
        return w to ""
    }

    /** An in-site withdrawal: [amount] of the coin [currencyId] to the account [to] (its e-mail, phone or id) at once and
     * without fee; the security check may be left out only with fast withdrawal on, to an in-site address whitelisted. */
    fun inSite(acc: Account, currencyId: String?, to: String, amount: BigDecimal?, faResultId: String?): Pair<Withdrawal?, String> {
        val coin = Markets.seed.coins.firstOrNull { it.id.toString() == currencyId } ?: return null to "CURRENCY_NOT_FOUND"
        val whitelisted = book.fastWithdraw[acc.id] == 1 &&
            book.addresses.any { it.account == acc.id && it.withdrawType == 1 && it.address == to && it.whiteList == 1 }
        if (faResultId.isNullOrBlank() && !whitelisted) return null to "FA_CHECK_FAILED"
        val other = Accounts.find(to)?.takeIf { it.id != acc.id } ?: return null to "USER_NOT_FOUND"
        if (amount == null || amount.signum() <= 0) return null to "AMOUNT_TOO_SMALL"
        val balance = Wallets.balance(acc, coin.name)
        if (balance.available < amount) return null to "BALANCE_NOT_ENOUGH"
        balance.available -= amount
        Wallets.balance(other, coin.name).available += amount
        val w = Withdrawal(book.nextId++, acc.id, coin.name, "", "", to, null, amount, BigDecimal.ZERO, 3, 1, other.id, System.currentTimeMillis())
        book.withdrawals += w
        return w to ""
    }

    /** The conversion of the coins and amounts of the request's coinParams into XT, each checked against the spot
     * balance and the limit; with [take], the convertible ones leave the balance and their XT less the fee arrives. */
    fun convert(acc: Account, call: Call, take: Boolean): Map<String, Any?> {
        val asked = call.json?.asJsonObject?.getAsJsonArray("coinParams")?.map { it.asJsonObject }.orEmpty()
        var btc = BigDecimal.ZERO; var xt = BigDecimal.ZERO; var fees = BigDecimal.ZERO
        val coins = asked.map { p ->
            val coin = (p.get("coinName")?.asString ?: "").lowercase()
            val amount = p.get("amount")?.asString?.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val balance = Wallets.balance(acc, coin)
            val inBtc = Assets.value(coin, amount, "btc")
            val toXt = Assets.value(coin, amount, "xt").setScale(8, RoundingMode.DOWN)
            val fee = (toXt * book.convertFee).setScale(8, RoundingMode.UP)
            val ok = coin != "xt" && amount.signum() > 0 && amount <= balance.available && toXt > fee && inBtc < book.convertLimit
            if (ok) {
                btc += inBtc; xt += toXt; fees += fee
                if (take) {
                    balance.available -= amount
                    Wallets.balance(acc, "xt").available += toXt - fee
                    book.conversions += Conversion(book.nextId++, acc.id, coin, amount, toXt, fee, System.currentTimeMillis())
                }
            }
            mapOf("amount" to str(amount), "btcAmount" to str(inBtc.setScale(8, RoundingMode.DOWN)), "coinId" to (Markets.coin(coin)?.id ?: 0).toString(),
                "coinName" to coin, "xtAmount" to str(toXt), "xtFee" to str(fee), "isConvert" to ok)
        }
        return mapOf("coinParams" to coins, "earnXtAmount" to str(xt - fees), "totalBtcAmount" to str(btc.setScale(8, RoundingMode.DOWN)),
            "totalXtAmount" to str(xt), "totalXtFee" to str(fees), "userId" to acc.id)
    }

    /** Cancels a withdrawal in review: its amount returns to the available balance. */
    fun cancel(acc: Account, id: String?): Boolean {
        val w = book.withdrawals.firstOrNull { it.id.toString() == id && it.account == acc.id && it.status == 0 } ?: return false
        val balance = Wallets.balance(acc, w.coin)
        balance.frozen -= w.amount
        balance.available += w.amount
        w.status = 5
        return true
    }

    /** The bills of [acc]'s account type [biz], oldest first, numbered in that order: its transfers in and out, and for
     * the spot account the deposits, withdrawals not cancelled, P2P trades done, and the launchpad's distributions (the
     * coin bought given, its price taken). */
    fun bills(acc: Account, biz: String = "SPOT"): List<Map<String, Any?>> {
        fun bill(type: String, coin: String, amount: BigDecimal, time: Long, sub: Boolean, bizId: Any?, remark: String = "",
                 from: String? = null, to: String? = null) = mapOf("type" to type, "currency" to coin, "amount" to str(amount),
            "timestamp" to time, "side" to if (sub) "SUB" else "ADD", "bizId" to bizId?.toString(), "remark" to remark,
            "from" to from, "to" to to, "symbol" to coin)
        val transfers = book.transfers.filter { it.account == acc.id && biz in listOf(it.from, it.to) }.map {
            bill(if (it.to == biz) "TRANSFER_IN" else "TRANSFER_OUT", it.coin, it.amount, it.time, it.from == biz, it.id, from = it.from, to = it.to)
        }
        val all = if (biz != "SPOT") transfers else transfers +
            Wallets.book.deposits.filter { it.account == acc.id }.map { bill("DEPOSIT", it.coin, it.amount, it.time, false, it.id) } +
            book.withdrawals.filter { it.account == acc.id && it.status != 5 }.map { bill("WITHDRAW", it.coin, it.amount, it.time, true, it.id) } +
            P2P.book.orders.filter { it.status == 2 && acc.id in listOf(it.buyer, it.seller) }.map {
                bill(if (it.buyer == acc.id) "OTC_BUY" else "OTC_SELL", it.market.substringBefore('_'), it.amount, it.endTime, it.seller == acc.id, it.id)
            } + Launchpad.book.subscriptions.filter { it.account == acc.id }.flatMap { s ->
                val p = Launchpad.book.projects.first { it.id == s.project }
                listOf(bill("SYSTEM_SUB", p.currency, s.money, s.time, true, s.id, p.name), bill("SYSTEM_ADD", p.symbol, s.amount, s.time, false, s.id, p.name))
            }
        return all.sortedBy { it["timestamp"] as Long }.mapIndexed { i, b -> b + ("id" to (i + 1).toLong()) }
    }

    override fun register(routes: Routes) {
        routes.on("/sapi/v4/wallet/deposit/history") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val items = Wallets.book.deposits.filter { it.account == acc.id }.map { deposit(it) }
                .filter { matches(it["currency"] as String, it["status"] as Int, it["createdTimes"] as Long) }.reversed()
            val size = int("size", 10)
            val from = ((int("page", 1).coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
            ryzenOk(mapOf("items" to items.subList(from, (from + size).coerceAtMost(items.size)),
                "totalCount" to items.size, "pageCount" to (items.size + size - 1) / size))
        }
        routes.on("/sapi/v4/wallet/deposit/{id}") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            Wallets.book.deposits.firstOrNull { it.account == acc.id && it.id.toString() == pathParams["id"] }
                ?.let { ryzenOk(deposit(it)) } ?: ryzenFail("DEPOSIT_NOT_FOUND")
        }
        routes.on("/sapi/v4/wallet/withdraw/history") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val items = book.withdrawals.filter { it.account == acc.id && matches(it.coin, it.status, it.time) }.reversed()
            val size = int("size", 10)
            val from = ((int("page", 1).coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
            ryzenOk(mapOf("items" to items.subList(from, (from + size).coerceAtMost(items.size)).map { withdrawal(it) },
                "totalCount" to items.size, "pageCount" to (items.size + size - 1) / size))
        }
        routes.on("/sapi/v4/wallet/withdraw") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val (w, error) = if (param("transactionType") == "INTERNAL_TRANSFER")
                inSite(acc, param("currencyId"), param("address")?.trim() ?: "", dec("amount"), param("faResultId"))
            else withdraw(acc, param("id"), param("address")?.trim() ?: "", dec("amount"), param("memo"), param("faResultId"), int("type"))
            if (w == null) ryzenFail(error) else ryzenOk(mapOf("id" to w.id.toString()))
        }
        routes.on("/sapi/v4/wallet/withdraw/limit") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val coin = Markets.seed.coins.firstOrNull { it.id.toString() == param("currencyId") } ?: return@on ryzenFail("CURRENCY_NOT_FOUND")
            val day = System.currentTimeMillis() - Markets.DAY
            val used = book.withdrawals.filter { it.account == acc.id && it.coin == coin.name && it.status != 5 && it.time > day }
                .fold(BigDecimal.ZERO) { a, w -> a + w.amount }
            ryzenOk(mapOf("totalAmount" to str(coin.maxWithdraw), "remainAmount" to str((coin.maxWithdraw - used).max(BigDecimal.ZERO))))
        }
        routes.on("/sapi/v4/wallet/withdraw/fee") {
            val coin = Markets.seed.coins.firstOrNull { it.id.toString() == param("currencyId") } ?: return@on ryzenFail("CURRENCY_NOT_FOUND")
            ryzenOk(Assets.chains(coin).filter { param("chainId") == null || it["chainId"] == param("chainId") }.map {
                mapOf("chain" to it["chain"], "chainId" to it["chainId"], "currency" to coin.name, "fee" to str(coin.withdrawFee),
                    "feeRate" to "0", "precision" to coin.precision)
            })
        }
        routes.on("/sapi/v4/wallet/withdraw/detail/{id}", "/sapi/v4/wallet/withdraw/{id}") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            book.withdrawals.firstOrNull { it.account == acc.id && it.id.toString() == pathParams["id"] }
                ?.let { ryzenOk(withdrawal(it)) } ?: ryzenFail("WITHDRAW_NOT_FOUND")
        }
        routes.on("/sapi/v4/wallet/withdraw/cancel/{id}") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            if (cancel(acc, pathParams["id"])) ryzenOk(true) else ryzenFail("WITHDRAW_CANNOT_CANCEL")
        }
        routes.on("/sapi/v4/wallet/withdraw/addresses") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val items = book.addresses.filter { a -> a.account == acc.id && (param("currency") == null || a.coin.equals(param("currency"), true)) &&
                (param("chain") == null || a.chain.equals(param("chain"), true)) &&
                (param("withdrawType") == null || a.withdrawType == int("withdrawType")) }.reversed()
            val size = int("size", 100)
            val from = ((int("page", 1).coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
            ryzenOk(mapOf("items" to items.subList(from, (from + size).coerceAtMost(items.size)).map { address(it) },
                "totalCount" to items.size, "pageCount" to (items.size + size - 1) / size))
        }
        routes.on("/sapi/v4/wallet/withdraw/address") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val (coin, chain) = Assets.chain(param("id")) ?: return@on ryzenFail("CHAIN_NOT_FOUND")
            val address = param("address")?.trim() ?: ""
            if (owner(address) == null && !Assets.validAddress(chain, address)) return@on ryzenFail("ADDRESS_INVALID")
            book.addresses += SavedAddress(book.nextId++, acc.id, coin.name, chain, param("id")!!, address, param("memo"),
                param("name"), int("isWhiteList"), 0, null, System.currentTimeMillis())
            ryzenOk(true)
        }
        routes.on("/sapi/v4/wallet/withdraw/address/{id}") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val a = book.addresses.firstOrNull { it.account == acc.id && it.id.toString() == pathParams["id"] } ?: return@on ryzenFail("ADDRESS_NOT_FOUND")
            param("name")?.let { a.name = it }
            param("isWhiteList")?.toIntOrNull()?.let { a.whiteList = it }
            ryzenOk(true)
        }
        routes.on("/sapi/v4/wallet/withdraw/address/batch/{ids}") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val ids = pathParams["ids"]!!.split(',').map { it.trim() }
            book.addresses.removeAll { it.account == acc.id && it.id.toString() in ids }
            ryzenOk(true)
        }
        routes.on("/sapi/v4/wallet/withdraw/address/match") {
            val coin = Markets.seed.coins.firstOrNull { it.id.toString() == param("currencyId") } ?: return@on ryzenFail("CURRENCY_NOT_FOUND")
            val address = param("address")?.trim() ?: ""
            ryzenOk(Assets.chains(coin).map {
                mapOf("address" to address, "chainId" to it["chainId"], "weight" to it["weight"],
                    "isMatch" to (owner(address) != null || Assets.validAddress(it["chain"] as String, address)))
            })
        }
        routes.on("/sapi/v4/wallet/withdraw/inner-transfer/address") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            if (method == "GET") return@on ryzenOk(mapOf("addrType" to if (owner(param("address") ?: "") != null) 1 else 0))
            // an in-site address: another account, by its e-mail or phone
            val to = Accounts.find(param("address")) ?: return@on ryzenFail("USER_NOT_FOUND")
            book.addresses += SavedAddress(book.nextId++, acc.id, "", "", "", to.login, null, param("name"),
                int("isWhiteList"), 1, param("countryCode"), System.currentTimeMillis())
            ryzenOk(true)
        }
        routes.on("/sapi/v4/wallet/withdraw/inner-transfer/user") {
            Accounts.find(param("account"))?.let { ryzenOk(mapOf("userId" to it.id)) } ?: ryzenFail("USER_NOT_FOUND")
        }
        routes.on("/sapi/v4/wallet/withdraw/fast-withdraw-status") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            if (method == "POST") book.fastWithdraw[acc.id] = int("fastWithdrawStatus")
            ryzenOk(book.fastWithdraw[acc.id] ?: 0)
        }
        routes.on("/sapi/v4/balance/freeze/total") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val frozen = Wallets.of(acc, "spot").entries.fold(BigDecimal.ZERO) { a, (c, b) -> a + Assets.value(c, b.frozen, "usdt") }
            ryzenOk(mapOf("toUsdtTotalAmountView" to str(frozen)))
        }
        routes.on("/xt-activity/private/user-lock-position/frozen-summary") {
            val acc = user ?: return@on fail(401, "Please log in")
            ok(book.locks.filter { it.account == acc.id && it.currency.equals(param("currency"), true) }.map {
                mapOf("currency" to it.currency, "frozenAmount" to it.frozenAmount, "type" to it.type, "feeType" to it.feeType,
                    "timeCycle" to it.timeCycle, "timeCycleUnlockAmount" to it.timeCycleUnlockAmount)
            })
        }
        routes.on("/sapi/v4/fund/balance/transfer") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val coin = param("currency")?.lowercase() ?: return@on ryzenFail("CURRENCY_NOT_FOUND")
            val from = Assets.type(param("from"), param("symbol")) ?: return@on ryzenFail("ACCOUNT_NOT_FOUND")
            val to = Assets.type(param("to"), param("symbol")) ?: return@on ryzenFail("ACCOUNT_NOT_FOUND")
            val amount = dec("amount") ?: return@on ryzenFail("AMOUNT_INVALID")
            if (from == to || !Wallets.transfer(acc, coin, amount, from, to)) return@on ryzenFail("BALANCE_NOT_ENOUGH")
            book.transfers += TransferRecord(book.nextId++, acc.id, coin, param("from")!!.uppercase(), param("to")!!.uppercase(),
                param("symbol"), amount, System.currentTimeMillis())
            ryzenOk(true)
        }
        routes.on("/sapi/v4/balance/balance/bills") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val types = param("types")?.split(',')?.map { it.trim().uppercase() }?.filter { it.isNotEmpty() }
            val items = bills(acc, (param("bizType") ?: "SPOT").uppercase()).filter { b -> (types == null || b["type"] in types) &&
                matches(b["currency"] as String, 0, b["timestamp"] as Long) }.reversed()
            ryzenOk(next(items) { it["id"] as Long })
        }
        routes.on("/api/v4/balance/bills") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val items = book.transfers.filter { t -> t.account == acc.id && "FINANCE" in listOf(t.from, t.to) &&
                (param("currency") == null || t.coin.equals(param("currency"), true)) }.reversed()
            val size = int("size", 10)
            val from = ((int("page", 1).coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
            ryzenOk(mapOf("items" to items.subList(from, (from + size).coerceAtMost(items.size)).map { t ->
                mapOf("id" to t.id.toString(), "amount" to str(if (t.to == "FINANCE") t.amount else t.amount.negate()),
                    "balance" to str(Wallets.balance(acc, t.coin, "finance").total), "billType" to "TRANSFER", "changeNumber" to t.id.toString(),
                    "coinType" to t.coin, "createTime" to t.time, "memo" to "", "optType" to if (t.to == "FINANCE") 1 else 2,
                    "optTypeLang" to "", "title" to "${t.from} -> ${t.to}")
            }, "totalCount" to items.size, "pageCount" to (items.size + size - 1) / size))
        }
        routes.on("/exchange-main/api/app/1_0_0/getPayinRecord") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            ok(mapOf("record" to page(Wallets.book.deposits.filter { it.account == acc.id && (param("coin") == null || it.coin.equals(param("coin"), true)) }
                .reversed().map { d -> mapOf("id" to d.id, "currency" to d.coin, "chain" to d.chain, "chainName" to d.chain, "address" to d.address,
                    "amount" to d.amount, "actualAmount" to d.amount, "fees" to 0, "status" to if (d.status == "SUCCESS") 1 else 0, "type" to 0,
                    "subTime" to d.time, "endTime" to d.time, "txHash" to d.txid, "confirmTimes" to 1, "inConfigTimes" to 1, "blockUrl" to "") },
                int("pageIndex", 1), int("pageSize", 10))["items"]))
        }
        routes.on("/exchange-main/api/app/1_0_0/getPayoutRecord") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            ok(mapOf("record" to page(book.withdrawals.filter { it.account == acc.id && (param("coin") == null || it.coin.equals(param("coin"), true)) }
                .reversed().map { w -> mapOf("id" to w.id, "currency" to w.coin, "chain" to w.chain, "chainName" to w.chain, "address" to w.address,
                    "amount" to w.amount, "actualAmount" to w.amount - w.fee, "fees" to w.fee, "status" to w.status, "type" to 1,
                    "subTime" to w.time, "endTime" to w.time, "txHash" to "", "confirmTimes" to 0, "outConfigTimes" to 1, "blockUrl" to "") },
                int("pageIndex", 1), int("pageSize", 10))["items"]))
        }
        routes.on("/exchange-main/api/app/1_0_0/doCancelPayout") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            if (cancel(acc, param("id"))) ok(true) else fail(1, "WITHDRAW_NOT_FOUND")
        }
        routes.on("/xt-fund-trans/fund/convert/getConfig") { ok(mapOf("limitAmount" to str(book.convertLimit))) }
        routes.on("/xt-fund-trans/fund/convert/doEvaluate") {
            ok(convert(user ?: return@on fail(401, "AUTH_001"), this, false))
        }
        routes.on("/xt-fund-trans/fund/convert/doConvert") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            if ((convert(acc, this, false)["totalXtAmount"] as String).toBigDecimal().signum() == 0) return@on fail(1, "NO_COIN_TO_CONVERT")
            ok(convert(acc, this, true))
        }
        routes.on("/xt-fund-trans/fund/convert/list") {
            val acc = user ?: return@on fail(401, "AUTH_001")
            val items = book.conversions.filter { it.account == acc.id }.reversed()
            val size = int("pageSize", 10)
            val from = ((int("pageIndex", 1).coerceAtLeast(1) - 1) * size).coerceAtMost(items.size)
            ok(mapOf("items" to items.subList(from, (from + size).coerceAtMost(items.size)).map { c ->
                mapOf("createTimes" to c.time, "fromAmount" to str(c.amount), "fromCoinId" to (Markets.coin(c.coin)?.id ?: 0),
                    "fromCoinName" to c.coin, "id" to c.id.toString(), "toAmount" to str(c.xtAmount - c.fee), "toFee" to str(c.fee), "userId" to acc.id)
            }, "totalCount" to items.size, "pageCount" to (items.size + size - 1) / size))
        }
        routes.on("/sapi/v4/balance/fund/transfer-record") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val biz = param("baseBizType")?.uppercase()
            val items = book.transfers.filter { t -> t.account == acc.id && (biz == null || t.from == biz || t.to == biz) &&
                (param("symbol") == null || param("symbol").equals(t.symbol ?: t.coin, true)) }.reversed()
            ryzenOk(next(items) { it.id }.let { p -> p + ("items" to (p["items"] as List<*>).map { it as TransferRecord }.map { t ->
                mapOf("id" to t.id.toString(), "bizId" to t.id.toString(), "amount" to str(t.amount), "billType" to 0,
                    "bizType" to t.from, "toBizType" to t.to, "currency" to t.coin, "currencyId" to (Markets.coin(t.coin)?.id ?: 0),
                    "state" to 1, "symbol" to t.symbol, "createdTime" to t.time, "updatedTime" to t.time)
            }) })
        }
    }
}
