/*
 * Stand-in for the exchange's P2P (OTC) service, exchange-otc/api/app/1_0_0/... (see StandIn.kt): the fiat
 * currencies and the coin markets of P2P, ads (entrusts) that accounts publish and take down, orders between the
 * taker and the ad's owner with their statuses (0 waiting for the owner, 1 to pay, 3 paid, 2 released, 4 in appeal,
 * 6 unpaid and 7 unreleased past their limit, both open to appeal, 8 cancelled), the order chat, appeals with their
 * proofs, payment methods, the merchant application and the P2P nickname. P2P trades the spot balances the app
 * shows for it: an ad that sells, and an order that sells to a buying ad, freeze the seller's coin; the release
 * moves it to the buyer, a cancel gives it back.
 * The seed holds a merchant account (merchant@example.com, funded by a deposit) with a selling and a buying ad;
 * act() lets that other party do what it would do in the app (accept, release, cancel).
 */
package exchange

import com.google.gson.JsonParser
import java.math.BigDecimal
import java.math.RoundingMode

class OtcCurrency(var id: Int = 0, var enName: String = "", var cnName: String = "", var symbol: String = "", var countries: String = "")

class OtcMarket(
    var id: Int = 0, var market: String = "", var symbol: String = "", var currency: String = "",
    var minAmount: String = "10", var minTradeAmount: Double = 10.0, var maxTradeAmount: Int = 100000, var maxAmount: Int = 1000000,
    var coinDecimal: Int = 2, var moneyDecimal: Int = 2, var priceDecimal: Int = 2,
)

/** A payment method of an account: [payId] is the kind (bank, ...), [columns] what the owner filled in. */
class OtcPay(
    var id: Int = 0, var owner: String = "", var payId: Int = 0, var payName: String = "", var realName: String = "",
    var status: Int = 1, var columns: MutableList<MutableMap<String, Any?>> = ArrayList(),
)

class OtcAd(
    var id: Long = 0, var owner: String = "", var market: String = "",
    /** 0: the owner sells the coin (takers buy), 1: the owner buys */
    var types: Int = 0, var price: BigDecimal = BigDecimal.ZERO,
    /** what is left to trade */
    var amount: BigDecimal = BigDecimal.ZERO, var minTrade: BigDecimal = BigDecimal.ZERO, var maxTrade: BigDecimal = BigDecimal.ZERO,
    var memo: String = "", var status: Int = 1, var payIds: MutableList<Int> = ArrayList(), var autoAccept: Int = 1,
    var floatRate: String? = null, var priceRange: String? = null, var limitPrice: String? = null, var createTime: Long = 0,
)

class OtcOrder(
    var id: Int = 0, var adId: Long = 0, var market: String = "", var taker: String = "", var buyer: String = "", var seller: String = "",
    var amount: BigDecimal = BigDecimal.ZERO, var price: BigDecimal = BigDecimal.ZERO, var money: BigDecimal = BigDecimal.ZERO,
    var status: Int = 0, var preStatus: Int = 0, var types: Int = 0, var payId: Int = 0, var createTime: Long = 0,
    var receiptTime: Long = 0, var repayTime: Long = 0, var endTime: Long = 0, var cancelTime: Long = 0,
)

class OtcMessage(
    var messageId: Long = 0, var orderId: String = "", var sender: String = "", var receiver: String = "",
    var type: Int = 1, var content: String = "", var time: Long = 0, var read: Boolean = false,
)

class OtcAppeal(
    var id: Long = 0, var orderId: Int = 0, var user: String = "", var reason: Int = 0, var message: String = "",
    var status: Int = 0, var time: Long = 0, var proofs: MutableList<MutableMap<String, Any?>> = ArrayList(),
)

class P2PBook(
    var ads: MutableList<OtcAd> = ArrayList(), var orders: MutableList<OtcOrder> = ArrayList(),
    var pays: MutableList<OtcPay> = ArrayList(), var messages: MutableList<OtcMessage> = ArrayList(),
    var appeals: MutableList<OtcAppeal> = ArrayList(), var nextId: Long = 100,
)

object P2P : Module {
    const val MERCHANT = "merchant@example.com"
    /** The kinds of payment method, with the fields each asks for (getAllPayConfigList). */
    val payKinds = listOf(
        PayKind(1, "Bank card", listOf(Col(11, "Bank", 1, 1), Col(12, "Card number", 1, 1), Col(13, "Branch", 1, 0))),
        PayKind(2, "Wise", listOf(Col(21, "Account", 1, 1))),
    )
    val currencies = listOf(OtcCurrency(1, "USD", "美元", "$", "US"), OtcCurrency(2, "EUR", "欧元", "€", "DE,FR"))
    val markets = listOf(
        OtcMarket(1, "usdt_usd", "usdt", "usd", "10", 10.0, 100000),
        OtcMarket(2, "btc_usd", "btc", "usd", "0.001", 0.001, 10, coinDecimal = 6),
        OtcMarket(3, "usdt_eur", "usdt", "eur", "10", 10.0, 100000),
    )
    /** Merchant deposit: the coin and amount an applicant's balance must cover (getBondsConfig). */
    val bond = mapOf("number" to 1000, "name" to "USDT", "email" to "p2p@exchange.test")
    val appealReasons = mapOf("1" to "I paid, the seller does not release", "2" to "The buyer did not pay", "3" to "Other")

    class PayKind(val id: Int, val name: String, val columns: List<Col>)
    class Col(val id: Int, val name: String, val type: Int, val must: Int)

    val book: P2PBook get() = StandIn.state("p2p") { seed() }

    private fun seed(): P2PBook {
        val b = P2PBook()
        val m = Accounts.find(MERCHANT) ?: Accounts.register(MERCHANT, "Merchant1")
        m.props["realName"] = "Mia Merchant"; m.props["otcNickName"] = "MiaTrades"; m.props["kycLevel"] = "2"
        m.props["merchantStatus"] = "3"; m.phone = "15550000" // publishing ads asks for a bound phone
        StandIn.deposit(m.id, "usdt", BigDecimal("5000"))
        b.pays += OtcPay(1, m.id, 1, "Bank card", "Mia Merchant", 1, cols(1, "First Bank", "6222000011112222", ""))
        val now = System.currentTimeMillis()
        b.ads += OtcAd(1, m.id, "usdt_usd", 0, BigDecimal("1.02"), BigDecimal("2000"), BigDecimal("10"), BigDecimal("500"),
            "Bank transfer within 15 minutes", 1, mutableListOf(1), createTime = now)
        b.ads += OtcAd(2, m.id, "usdt_usd", 1, BigDecimal("0.99"), BigDecimal("2000"), BigDecimal("10"), BigDecimal("500"),
            "I pay to your bank card", 1, mutableListOf(1), createTime = now)
        freeze(m, "usdt", BigDecimal("2000"))
        return b
    }

    private fun cols(payId: Int, vararg values: String): MutableList<MutableMap<String, Any?>> =
        payKinds.first { it.id == payId }.columns.mapIndexed { i, c ->
            mutableMapOf<String, Any?>("columnId" to c.id, "columnName" to c.name, "columnValue" to values.getOrElse(i) { "" }, "type" to c.type, "isMust" to c.must, "id" to i + 1)
        }.toMutableList()

    private fun coin(market: String) = market.substringBefore('_')
    private fun marketOf(market: String) = markets.first { it.market == market }
    private fun freeze(acc: Account, coin: String, amount: BigDecimal): Boolean {
        val b = Wallets.balance(acc, coin)
        if (amount.signum() <= 0 || b.available < amount) return false
        b.available -= amount; b.frozen += amount
        return true
    }
    private fun unfreeze(acc: Account, coin: String, amount: BigDecimal) {
        val b = Wallets.balance(acc, coin)
        b.frozen -= amount; b.available += amount
    }

    fun nick(acc: Account?): String = acc?.props?.get("otcNickName") ?: acc?.login?.substringBefore('@') ?: ""

    private fun merchantStats(id: String): Map<String, Any?> {
        val done = book.orders.filter { (it.buyer == id || it.seller == id) && it.status != 0 }
        val mine = book.orders.filter { it.buyer == id || it.seller == id }
        val appeals = book.appeals.filter { a -> mine.any { it.id == a.orderId } }
        return mapOf("tradeCount" to done.count { it.status == 2 }.toString(),
            "tradeRate" to (if (done.isEmpty()) "100" else (done.count { it.status == 2 } * 100 / done.size).toString()),
            "passAvgTime" to "5", "appealCount" to appeals.count { it.user == id }, "beAppealCount" to appeals.count { it.user != id },
            "winAppealCount" to 0, "loseAppealCount" to 0, "bondNumber" to 0, "bondName" to bond["name"], "firstTradeTime" to 0)
    }

    private fun simple(acc: Account?): Map<String, Any?> = mapOf(
        "userId" to acc?.id, "nickName" to nick(acc), "realName" to (acc?.props?.get("realName") ?: ""),
        "userName" to (acc?.login ?: ""), "mobile" to (acc?.phone ?: ""), "email" to (acc?.email ?: ""),
        "userType" to if (acc?.props?.get("merchantStatus") == "3") 3 else 1, "qq" to "", "wechat" to "", "skype" to "",
        "alipay" to "", "whatsApp" to "", "telegram" to "", "photo" to "", "applyMemo" to "", "isLock" to 0,
        "createTime" to 0, "applyStatus" to (acc?.props?.get("merchantStatus")?.toIntOrNull() ?: 0), "countryCode" to acc?.country)

    private fun userOf(id: String) = mapOf("merchant" to merchantStats(id), "simple" to simple(Accounts.find(id)))

    private fun payJson(p: OtcPay) = mapOf("id" to p.id, "payId" to p.payId, "payName" to p.payName, "realName" to p.realName,
        "status" to p.status, "userId" to p.owner.toLong(), "icon" to "", "columns" to p.columns)

    private fun adJson(a: OtcAd): Map<String, Any?> {
        val owner = Accounts.find(a.owner)
        val cur = currencies.first { it.enName.equals(a.market.substringAfter('_'), true) }
        return mapOf("id" to a.id.toString(), "userId" to a.owner, "market" to a.market, "types" to a.types,
            "type" to if (a.types == 0) "sell" else "buy", "symbol" to cur.symbol, "price" to a.price.toPlainString(),
            "amount" to a.amount, "minTradeAmount" to a.minTrade, "maxTradeAmount" to a.maxTrade.min(a.amount).max(a.minTrade),
            "memo" to a.memo, "status" to a.status, "isAcceptAuto" to a.autoAccept, "repayTypes" to a.payIds.joinToString(","),
            "limitPrice" to a.limitPrice, "floatRate" to (a.floatRate?.toDoubleOrNull() ?: 0.0), "priceAdjustmentRange" to (a.priceRange ?: ""),
            "createTime" to a.createTime.toString(), "acceptorId" to a.owner, "acceptorName" to nick(owner),
            "floatModel" to null, "acceptModel" to null, "user" to userOf(a.owner),
            "pays" to book.pays.filter { it.owner == a.owner && it.payId in a.payIds }.map(::payJson))
    }

    private fun orderJson(o: OtcOrder): Map<String, Any?> {
        val ad = book.ads.firstOrNull { it.id == o.adId }
        val cur = currencies.first { it.enName.equals(o.market.substringAfter('_'), true) }
        val sellerPays = book.pays.filter { it.owner == o.seller && it.status == 1 && (o.payId == 0 || it.payId == o.payId) }
        return mapOf("id" to o.id, "symbol" to cur.symbol, "orderType" to if (o.buyer == o.taker) "buy" else "sell",
            "types" to o.types, "type" to o.types, "amount" to o.amount.toPlainString(), "price" to o.price.toPlainString(),
            "money" to o.money.toPlainString(), "status" to o.status, "preStatus" to o.preStatus, "makeUserId" to o.taker,
            "buyUserId" to o.buyer, "sellUserId" to o.seller, "buyUser" to nick(Accounts.find(o.buyer)),
            "sellUser" to nick(Accounts.find(o.seller)), "buyUserName" to nick(Accounts.find(o.buyer)),
            "memo" to (ad?.memo ?: ""), "chatKey" to "order-${o.id}", "createTime" to o.createTime, "receiptTime" to o.receiptTime,
            "repayTime" to o.repayTime, "endTime" to o.endTime, "cancelTime" to o.cancelTime,
            "ad" to mapOf("market" to o.market, "user" to userOf(ad?.owner ?: o.seller)), "user" to userOf(o.taker),
            "payments" to emptyList<Any>(), "pays" to sellerPays.map(::payJson))
    }

    /** Minutes to pay an accepted order, and to release a paid one (getOtcMarketConfig's repayLimitTime, confirmLimitTime). */
    const val LIMIT_MINUTES = 15L

    /** The limits passing: an accepted order left unpaid turns 6, a paid one left unreleased 7; either may then be appealed. */
    fun overdue(now: Long = System.currentTimeMillis()) = book.orders.forEach { o ->
        val since = when (o.status) { 1 -> o.receiptTime; 3 -> o.repayTime; else -> return@forEach }
        if (now - since < LIMIT_MINUTES * 60_000) return@forEach
        o.preStatus = o.status
        o.status = if (o.status == 1) 6 else 7
        o.endTime = since + LIMIT_MINUTES * 60_000
        StandIn.changed()
    }

    /** The other party's move, as the app would send it (doChangeOrderStatus): null when done, else why not. */
    fun act(account: Account, orderId: Int, status: Int): String? {
        overdue()
        val o = book.orders.firstOrNull { it.id == orderId } ?: return "No such order"
        val me = account.id
        val allowed = when (status) {
            1 -> o.status == 0 && me == book.ads.first { it.id == o.adId }.owner
            3 -> o.status in setOf(1, 6) && me == o.buyer
            2 -> o.status in setOf(3, 4, 7) && me == o.seller
            8 -> (o.status in setOf(0, 1, 3, 6, 7) && me == o.buyer) || (o.status == 0 && me == o.seller)
            else -> false
        }
        if (!allowed) return "The order's status does not allow this"
        val now = System.currentTimeMillis()
        val coin = coin(o.market)
        val ad = book.ads.first { it.id == o.adId }
        when (status) {
            1 -> o.receiptTime = now
            3 -> o.repayTime = now
            2 -> {
                Wallets.balance(Accounts.find(o.seller)!!, coin).frozen -= o.amount
                Wallets.balance(Accounts.find(o.buyer)!!, coin).available += o.amount
                o.endTime = now
            }
            8 -> {
                // the coin goes back where it came from: a selling ad's stock, or the taker who sold
                ad.amount += o.amount
                if (ad.types == 1) unfreeze(Accounts.find(o.seller)!!, coin, o.amount)
                o.cancelTime = now
            }
        }
        o.preStatus = o.status
        o.status = status
        StandIn.changed()
        return null
    }

    private fun Call.need(): Account? = user

    override fun register(routes: Routes) {
        val base = "/exchange-otc/api/app/1_0_0"
        routes.on("$base/getCurrencyList") { ok(currencies) }
        routes.on("$base/getUserCurrencyList") { ok(currencies) }
        routes.on("$base/getOtcMarketConfig") {
            ok(markets.map {
                mapOf("id" to it.id, "market" to it.market, "symbol" to it.symbol, "currency" to it.currency, "minAmount" to it.minAmount,
                    "minTradeAmount" to it.minTradeAmount, "maxTradeAmount" to it.maxTradeAmount, "maxAmount" to it.maxAmount,
                    "coinDecimal" to it.coinDecimal, "moneyDecimal" to it.moneyDecimal, "priceDecimal" to it.priceDecimal,
                    "c2cUserIds" to "", "isAcceptFloatPrice" to 1, "receiptLimitTime" to 15, "repayLimitTime" to LIMIT_MINUTES,
                    "confirmLimitTime" to LIMIT_MINUTES, "appealLimitTime" to 30, "acceptorAppealLimitTime" to 30,
                    "acceptorConfirmLimitTime" to 15, "acceptorRepayLimitTime" to 15)
            })
        }
        // each market's reference price (a string of JSON, as the app parses it): the coin's spot price in USDT times
        // USDT's in the fiat, the middle of that fiat's best online USDT ads (1 without any)
        routes.on("$base/getPrices") {
            ok(com.google.gson.Gson().toJson(markets.associate { m ->
                val usdt = book.ads.filter { it.status == 1 && it.market == "usdt_${m.currency}" }.map { it.price }
                val fiat = if (usdt.isEmpty()) BigDecimal.ONE else (usdt.max() + usdt.min()).divide(BigDecimal(2))
                val coin = if (m.symbol == "usdt") BigDecimal.ONE else Markets.last("spot", "${m.symbol}_usdt")
                m.market to (coin * fiat).setScale(m.priceDecimal, RoundingMode.HALF_UP)
            }))
        }
        routes.on("$base/getEntrustList") {
            val types = param("types")?.toIntOrNull()
            val mine = int("isMyself") == 1
            val ownerId = param("entrustUserId")
            val me = user
            if (mine && me == null) return@on fail(401, "Not logged in")
            val list = book.ads.filter { a ->
                (types == null || a.types == types) && when {
                    mine -> a.owner == me!!.id
                    ownerId != null -> a.owner == ownerId && a.status == 1
                    else -> a.status == 1 && a.market == param("market") && a.amount >= a.minTrade
                }
            }.sortedWith(if (types == 0) compareBy { it.price } else compareByDescending { it.price })
            val size = int("pageSize", 10)
            val from = ((int("pageIndex", int("pageNo", 1)).coerceAtLeast(1) - 1) * size).coerceAtMost(list.size)
            ok(list.subList(from, (from + size).coerceAtMost(list.size)).map(::adJson))
        }
        routes.on("$base/getEntrustInfo") {
            val ad = book.ads.firstOrNull { it.id.toString() == param("id") } ?: return@on fail(404, "No such ad")
            ok(adJson(ad))
        }
        routes.on("$base/getUserInfo") {
            val me = need() ?: return@on fail(401, "Not logged in")
            ok(userOf(me.id))
        }
        routes.on("$base/getTraderInfo") {
            val acc = Accounts.find(param("traderUserId")) ?: return@on fail(404, "No such user")
            ok(userOf(acc.id))
        }
        routes.on("$base/updateNickName") {
            val me = need() ?: return@on fail(401, "Not logged in")
            val name = param("nickName")?.trim() ?: return@on fail(400, "Enter a nickname")
            if (Accounts.book.accounts.any { it != me && it.props["otcNickName"].equals(name, true) })
                return@on fail(400, "This nickname is taken")
            me.props["otcNickName"] = name
            ok(true)
        }
        // payment methods
        routes.on("$base/getAllPayConfigList", "$base/getPayConfigList") {
            ok(payKinds.map { k ->
                mapOf("id" to k.id, "payName" to k.name, "icon" to "", "status" to 1, "isDelete" to 0, "supportCountry" to "",
                    "createTime" to 0, "updateTime" to 0, "columns" to k.columns.map {
                        mapOf("id" to it.id, "columnId" to it.id, "columnName" to it.name, "columnEnName" to it.name, "type" to it.type,
                            "isMust" to it.must, "columnValue" to null, "createTime" to 0, "updateTime" to 0)
                    })
            })
        }
        routes.on("$base/getUserPayList") {
            val me = need() ?: return@on fail(401, "Not logged in")
            ok(book.pays.filter { it.owner == me.id }.map(::payJson))
        }
        routes.on("$base/getBankList") {
            ok(mapOf("bankType" to listOf(mapOf("id" to 1, "name" to "Bank")),
                "bankList" to listOf("First Bank", "Harbour Bank", "Union Bank").mapIndexed { i, n -> mapOf("id" to i + 1, "name" to n, "tag" to n.take(1)) }))
        }
        routes.on("$base/saveUserPayMode") {
            val me = need() ?: return@on fail(401, "Not logged in")
            val kind = payKinds.firstOrNull { it.id == int("payId") } ?: return@on fail(400, "Choose a payment method")
            val given = param("columns")?.let { JsonParser.parseString(it).asJsonArray }?.map { it.asJsonObject }.orEmpty()
            val values = kind.columns.associate { c ->
                c.id to given.firstOrNull { it.get("columnId")?.takeIf { v -> !v.isJsonNull }?.asInt == c.id }?.get("columnValue")
                    ?.takeIf { !it.isJsonNull }?.asString.orEmpty()
            }
            kind.columns.firstOrNull { it.must == 1 && values[it.id].isNullOrBlank() }?.let { return@on fail(400, "Fill in ${it.name}") }
            val existing = param("id")?.toIntOrNull()?.let { id -> book.pays.firstOrNull { it.id == id && it.owner == me.id } }
            val pay = existing ?: OtcPay((book.nextId++).toInt(), me.id, kind.id, kind.name, me.props["realName"] ?: nick(me)).also { book.pays += it }
            pay.columns = cols(kind.id, *kind.columns.map { values[it.id].orEmpty() }.toTypedArray())
            param("status")?.toIntOrNull()?.let { pay.status = it }
            ok(true)
        }
        routes.on("$base/doChangePaymentStatus") {
            val me = need() ?: return@on fail(401, "Not logged in")
            val pay = book.pays.firstOrNull { it.id == int("id") && it.owner == me.id } ?: return@on fail(404, "No such payment method")
            pay.status = int("status")
            ok(true)
        }
        routes.on("$base/deleteBankCard") {
            val me = need() ?: return@on fail(401, "Not logged in")
            if (!book.pays.removeIf { it.id == int("id") && it.owner == me.id }) return@on fail(404, "No such payment method")
            ok(true)
        }
        // orders
        routes.on("$base/doOrder") {
            val me = need() ?: return@on fail(401, "Not logged in")
            if ((me.props["kycLevel"]?.toIntOrNull() ?: 0) == 0) return@on fail(802, "Verify your identity before trading")
            val ad = book.ads.firstOrNull { it.id.toString() == param("adId") && it.status == 1 } ?: return@on fail(400, "This ad is offline")
            if (ad.owner == me.id) return@on fail(400, "You cannot trade with your own ad")
            val amount = (dec("amount")?.takeIf { it.signum() > 0 }
                ?: dec("money")?.divide(ad.price, marketOf(ad.market).coinDecimal, RoundingMode.DOWN))
                ?: return@on fail(400, "Enter an amount")
            if (amount < ad.minTrade || amount > ad.maxTrade || amount > ad.amount)
                return@on fail(400, "The amount is outside the ad's limits ${ad.minTrade.toPlainString()} - ${ad.maxTrade.min(ad.amount).toPlainString()}")
            val owner = Accounts.find(ad.owner)!!
            val (buyer, seller) = if (ad.types == 0) me to owner else owner to me
            if (ad.types == 1) {
                if (book.pays.none { it.owner == me.id && it.status == 1 && it.payId in ad.payIds })
                    return@on fail(400, "Add a payment method this ad accepts")
                if (!freeze(me, coin(ad.market), amount)) return@on fail(500, "Your balance is too low")
            }
            ad.amount -= amount
            val now = System.currentTimeMillis()
            val order = OtcOrder((book.nextId++).toInt(), ad.id, ad.market, me.id, buyer.id, seller.id, amount, ad.price,
                (amount * ad.price).setScale(marketOf(ad.market).moneyDecimal, RoundingMode.HALF_UP), if (ad.autoAccept == 1) 1 else 0,
                0, ad.types, int("payId"), now, receiptTime = if (ad.autoAccept == 1) now else 0)
            book.orders += order
            ok(mapOf("id" to order.id.toString()))
        }
        routes.on("$base/getOrder") {
            overdue()
            val me = need() ?: return@on fail(401, "Not logged in")
            val o = book.orders.firstOrNull { it.id.toString() == param("id") && (it.buyer == me.id || it.seller == me.id) }
                ?: return@on fail(404, "No such order")
            ok(orderJson(o))
        }
        routes.on("$base/getOrderList") {
            overdue()
            val me = need() ?: return@on fail(401, "Not logged in")
            val mine = book.orders.filter { it.buyer == me.id || it.seller == me.id }.sortedByDescending { it.id }
            val size = int("pageSize", 10)
            val from = ((int("pageNo", 1).coerceAtLeast(1) - 1) * size).coerceAtMost(mine.size)
            ok(mapOf("orders" to mine.subList(from, (from + size).coerceAtMost(mine.size)).map {
                mapOf("id" to it.id.toString(), "sellUserId" to it.seller, "ad" to mapOf("market" to it.market), "createTime" to it.createTime,
                    "amount" to it.amount.toPlainString(), "money" to it.money.toPlainString(), "buyUser" to nick(Accounts.find(it.buyer)),
                    "sellUser" to nick(Accounts.find(it.seller)), "status" to it.status,
                    "symbol" to currencies.first { c -> c.enName.equals(it.market.substringAfter('_'), true) }.symbol)
            }))
        }
        routes.on("$base/doChangeOrderStatus") {
            val me = need() ?: return@on fail(401, "Not logged in")
            act(me, int("id"), int("status"))?.let { fail(400, it) } ?: ok(true)
        }
        // chat
        routes.on("$base/message/send") {
            val me = need() ?: return@on fail(401, "Not logged in")
            val o = book.orders.firstOrNull { it.id.toString() == param("orderId") && (it.buyer == me.id || it.seller == me.id) }
                ?: return@on fail(404, "No such order")
            val text = param("content") ?: return@on fail(400, "Enter a message")
            val m = OtcMessage(book.nextId++, o.id.toString(), me.id, if (o.buyer == me.id) o.seller else o.buyer, int("type", 1), text, System.currentTimeMillis())
            book.messages += m
            ok(messageJson(m))
        }
        routes.on("$base/message/history") {
            val me = need() ?: return@on fail(401, "Not logged in")
            val last = param("lastMessageId")?.toLongOrNull()?.takeIf { it > 0 } ?: Long.MAX_VALUE
            val all = book.messages.filter { it.orderId == param("orderId") && (it.sender == me.id || it.receiver == me.id) }
            all.filter { it.receiver == me.id }.forEach { it.read = true }
            val older = all.filter { it.messageId < last }.sortedByDescending { it.messageId }.take(int("size", 10))
            ok(mapOf("items" to older.map(::messageJson), "totalCount" to all.size, "pageCount" to (all.size + 9) / 10))
        }
        routes.on("$base/message/news") {
            val me = need() ?: return@on fail(401, "Not logged in")
            val unread = book.messages.filter { it.orderId == param("orderId") && it.receiver == me.id && !it.read }
            unread.forEach { it.read = true }
            ok(unread.map(::messageJson))
        }
        routes.on("$base/message/unread-count") {
            val me = need() ?: return@on fail(401, "Not logged in")
            ok(book.messages.count { it.orderId == param("orderId") && it.receiver == me.id && !it.read })
        }
        // appeals
        routes.on("$base/getAppealType") { ok(mapOf("xt" to appealReasons, "uuex" to appealReasons)) }
        routes.on("$base/submitAppeal") {
            overdue()
            val me = need() ?: return@on fail(401, "Not logged in")
            val o = book.orders.firstOrNull { it.id.toString() == param("orderId") && (it.buyer == me.id || it.seller == me.id) }
                ?: return@on fail(404, "No such order")
            if (o.status !in setOf(3, 6, 7)) return@on fail(400, "This order cannot be appealed now")
            val reason = int("appealReason")
            if (reason.toString() !in appealReasons) return@on fail(400, "Choose a reason")
            book.appeals += OtcAppeal(book.nextId++, o.id, me.id, reason, param("message").orEmpty(), 0, System.currentTimeMillis())
            o.preStatus = o.status
            o.status = 4
            ok(true)
        }
        routes.on("$base/getAppealInfo") {
            val me = need() ?: return@on fail(401, "Not logged in")
            val o = book.orders.firstOrNull { it.id.toString() == param("orderId") && (it.buyer == me.id || it.seller == me.id) }
                ?: return@on fail(404, "No such order")
            val a = book.appeals.lastOrNull { it.orderId == o.id } ?: return@on fail(404, "This order has no appeal")
            ok(mapOf("appeal" to mapOf("appealInfo" to mapOf("id" to a.id, "orderId" to a.orderId, "appealUserId" to a.user,
                "createTime" to a.time, "message" to a.message, "appealReason" to a.reason, "status" to a.status),
                "appealproofs" to a.proofs), "order" to emptyMap<String, Any>()))
        }
        routes.on("$base/submitAppealproof") {
            val me = need() ?: return@on fail(401, "Not logged in")
            val a = book.appeals.firstOrNull { it.id.toString() == param("appealId") } ?: return@on fail(404, "No such appeal")
            val o = book.orders.first { it.id == a.orderId }
            if (me.id != o.buyer && me.id != o.seller) return@on fail(404, "No such appeal")
            if (param("message") == null && param("images") == null) return@on fail(400, "Describe the proof")
            a.proofs += mutableMapOf("userId" to me.id, "message" to param("message").orEmpty(), "images" to param("images").orEmpty(),
                "createTime" to System.currentTimeMillis(), "adminId" to 0)
            ok(true)
        }
        // ads of one's own
        routes.on("$base/publishEntrust") {
            val me = need() ?: return@on fail(401, "Not logged in")
            if (me.props["merchantStatus"] != "3") return@on fail(400, "Only certified merchants publish ads")
            val market = markets.firstOrNull { it.market == param("market") } ?: return@on fail(400, "Choose a market")
            val amount = dec("amount") ?: return@on fail(400, "Enter an amount")
            val min = dec("minTradeAmount") ?: return@on fail(400, "Enter the minimum")
            val max = dec("maxTradeAmount") ?: return@on fail(400, "Enter the maximum")
            val price = dec("price")?.takeIf { it.signum() > 0 } ?: return@on fail(400, "Enter a price")
            if (amount < BigDecimal(market.minAmount)) return@on fail(400, "The amount is under ${market.minAmount}")
            if (max <= min) return@on fail(400, "The maximum must be above the minimum")
            val payIds = param("repayTypes")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
            if (payIds.isEmpty()) return@on fail(400, "Choose a payment method")
            val old = param("id")?.let { id -> book.ads.firstOrNull { it.id.toString() == id && it.owner == me.id } }
            val types = int("types")
            val coin = coin(market.market)
            // a selling ad freezes its amount; an edit first gives back what the old one held
            if (old != null && old.types == 0 && old.status == 1) unfreeze(me, coin, old.amount)
            val online = int("status", 1) == 1
            if (types == 0 && online && !freeze(me, coin, amount)) {
                if (old != null && old.types == 0 && old.status == 1) freeze(me, coin, old.amount)
                return@on fail(400, "Your balance is too low")
            }
            val ad = old ?: OtcAd(book.nextId++, me.id, createTime = System.currentTimeMillis()).also { book.ads += it }
            ad.market = market.market; ad.types = types; ad.price = price; ad.amount = amount; ad.minTrade = min; ad.maxTrade = max
            ad.memo = param("memo").orEmpty(); ad.status = if (online) 1 else 0; ad.payIds = payIds.toMutableList()
            ad.autoAccept = if (param("isAcceptAuto") == "0") 0 else 1
            ad.floatRate = param("floatRate"); ad.priceRange = param("priceAdjustmentRange"); ad.limitPrice = param("limitPrice")
            ok(true)
        }
        routes.on("$base/doChangeEntrustStatus") {
            val me = need() ?: return@on fail(401, "Not logged in")
            val ad = book.ads.firstOrNull { it.id.toString() == param("id") && it.owner == me.id } ?: return@on fail(404, "No such ad")
            val status = int("status")
            if (status == ad.status) return@on ok(true)
            if (ad.types == 0) {
                if (status == 1 && !freeze(me, coin(ad.market), ad.amount)) return@on fail(400, "Your balance is too low")
                if (status != 1 && ad.status == 1) unfreeze(me, coin(ad.market), ad.amount)
            }
            ad.status = status
            ok(true)
        }
        // merchant application
        routes.on("$base/getBondsConfig") { ok(bond) }
        routes.on("$base/getOtcMerchantUserInfo") {
            val me = need() ?: return@on fail(401, "Not logged in")
            val kyc = (me.props["kycLevel"]?.toIntOrNull() ?: 0) > 0
            ok(mapOf("realName" to me.props["realName"], "countryId" to me.country, "countryName" to me.country,
                "isKycPass" to if (kyc) 1 else 0, "avaCurrencyList" to currencies.map { it.enName },
                "isEnoughCurrency" to if (Wallets.balance(me, "usdt").available >= BigDecimal(bond["number"].toString())) 1 else 0,
                "userMerchantStatus" to (me.props["merchantStatus"]?.toIntOrNull() ?: 0), "unPassMsg" to me.props["merchantRejected"]))
        }
        routes.on("$base/doApply") {
            val me = need() ?: return@on fail(401, "Not logged in")
            if ((me.props["kycLevel"]?.toIntOrNull() ?: 0) == 0) return@on fail(400, "Verify your identity first")
            if (me.props["merchantStatus"] in setOf("1", "3")) return@on fail(400, "You have applied already")
            if (Wallets.balance(me, "usdt").available < BigDecimal(bond["number"].toString())) return@on fail(400, "Your balance does not cover the deposit")
            me.props["merchantStatus"] = "1"
            ok(true)
        }
        routes.on("$base/doCancel") {
            val me = need() ?: return@on fail(401, "Not logged in")
            if (me.props.remove("merchantStatus") == null) return@on fail(400, "You have not applied")
            ok(true)
        }
    }

    /** The review of a merchant application (the exchange's staff): approved, or rejected with a reason. */
    fun review(account: Account, approve: Boolean, reason: String? = null) {
        account.props["merchantStatus"] = if (approve) "3" else "2"
        reason?.let { account.props["merchantRejected"] = it }
        StandIn.changed()
    }

    private fun messageJson(m: OtcMessage) = mapOf("messageId" to m.messageId.toString(), "orderId" to m.orderId,
        "sendUserId" to m.sender.toLong(), "receiveUserId" to m.receiver.toLong(), "type" to m.type,
        "content" to mapOf("value" to m.content), "contentStr" to m.content, "createTime" to m.time, "state" to if (m.read) 1 else 0)
}
