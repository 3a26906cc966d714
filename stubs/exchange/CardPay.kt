/*
 * Stand-in for the exchange's fiat payment service with card partners, sapi/v4/payment/... (see StandIn.kt): the
 * fiats, coins, payment methods and limits, each partner's quote for an amount (its price from the spot market's
 * last trade, less the partner's fee), the orders a user places and their list. The partner's own payment page is
 * not rebuilt: an order waits ("NEW") until partnerResult(), the partner's call, settles it; a paid purchase
 * reaches the buyer's spot balance as a deposit from the partner, a paid sale takes the coin from it. An order
 * not settled yet may be cancelled (exchange-main's getCreditOrderStatus, which the card orders list calls).
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

class CardOrder(
    var id: Long = 0, var account: String = "", var tradeType: String = "buy", var channelId: String = "", var channel: String = "",
    var methodId: String = "", var fiat: String = "", var fiatAmount: BigDecimal = BigDecimal.ZERO, var crypto: String = "",
    var cryptoAmount: BigDecimal = BigDecimal.ZERO, var status: String = "NEW", var time: Long = 0,
)

class CardBook(var orders: MutableList<CardOrder> = ArrayList(), var nextId: Long = 5001)

object CardPay : Module {
    class Fiat(val id: Int, val fiat: String, val symbol: String, val usd: BigDecimal, val min: String, val max: String)
    class Partner(val id: String, val name: String, val fee: BigDecimal)

    val fiats = listOf(Fiat(1, "USD", "$", BigDecimal.ONE, "20", "5000"), Fiat(2, "EUR", "€", BigDecimal("1.08"), "20", "4500"))
    /** coin -> its id and chain ids */
    val cryptos = linkedMapOf("USDT" to (3 to listOf(1)), "BTC" to (1 to listOf(2)), "ETH" to (2 to listOf(3)))
    val methods = listOf("1" to "Visa/Mastercard", "2" to "Apple Pay")
    val partners = listOf(Partner("1", "Alchemy Card", BigDecimal("0.02")), Partner("2", "Banxa Ramp", BigDecimal("0.035")))

    val book: CardBook get() = StandIn.state("cardpay") { CardBook() }

    private fun fiat(call: Call): Fiat? = fiats.firstOrNull { it.id.toString() == call.param("fiatId") || it.fiat.equals(call.param("fiat"), true) }
    private fun crypto(call: Call): String? = cryptos.entries.firstOrNull {
        it.value.first.toString() == call.param("cryptoId") || it.key.equals(call.param("crypto"), true)
    }?.key

    /** The price of one [crypto] in [fiat]: the spot market's last trade against USDT. */
    fun price(crypto: String, fiat: Fiat): BigDecimal {
        val usd = if (crypto == "USDT") BigDecimal.ONE else Markets.last("spot", "${crypto.lowercase()}_usdt")
        return usd.divide(fiat.usd, 8, RoundingMode.HALF_UP)
    }

    /** What [partner] gives for [amount]: coins for fiat when buying, fiat for coins when selling; and its fee in fiat. */
    fun quote(partner: Partner, buy: Boolean, amount: BigDecimal, crypto: String, fiat: Fiat): Pair<BigDecimal, BigDecimal> {
        val price = price(crypto, fiat)
        return if (buy) {
            val fee = (amount * partner.fee).setScale(2, RoundingMode.HALF_UP)
            (amount - fee).divide(price, 8, RoundingMode.DOWN) to fee
        } else {
            val gross = amount * price
            val fee = (gross * partner.fee).setScale(2, RoundingMode.HALF_UP)
            (gross - fee).setScale(2, RoundingMode.DOWN) to fee
        }
    }

    /** The partner's result for an order: paid ("SUCCESS") or not ("FAILED"). */
    fun partnerResult(orderId: Long, paid: Boolean): CardOrder {
        val o = book.orders.first { it.id == orderId }
        check(o.status == "NEW") { "order $orderId is settled already" }
        val acc = Accounts.find(o.account)!!
        o.status = if (!paid) "FAILED" else if (o.tradeType == "buy") "SUCCESS".also {
            Wallets.deposit(acc, o.crypto.lowercase(), o.cryptoAmount)
        } else Wallets.balance(acc, o.crypto).takeIf { it.available >= o.cryptoAmount }?.let {
            it.available -= o.cryptoAmount
            "SUCCESS"
        } ?: "FAILED"
        StandIn.changed()
        return o
    }

    override fun register(routes: Routes) {
        val base = "/sapi/v4/payment"
        routes.on("$base/trade/limit") { ryzenOk(mapOf("limit" to false)) }
        routes.on("$base/public/fiats") {
            ryzenOk(fiats.map { mapOf("id" to it.id, "fiat" to it.fiat, "symbol" to it.symbol, "minAmount" to it.min, "maxAmount" to it.max) })
        }
        routes.on("$base/public/cryptos") {
            ryzenOk(cryptos.map { (name, v) -> mapOf("id" to v.first, "crypto" to name, "chainIds" to v.second, "minAmount" to "0.0001") })
        }
        routes.on("$base/public/methods") {
            if (fiats.none { it.fiat.equals(param("fiat"), true) } || cryptos.keys.none { it.equals(param("crypto"), true) })
                return@on ryzenOk(emptyList<Any>())
            ryzenOk(methods.map { (id, name) -> mapOf("id" to id, "method" to name, "iconUrl" to "") })
        }
        routes.on("$base/public/limit") {
            val f = fiat(this) ?: return@on ryzenFail("INVALID_FIAT", "Unknown fiat")
            ryzenOk(mapOf("fiatId" to f.id.toString(), "cryptoId" to param("cryptoId"), "minAmount" to f.min, "maxAmount" to f.max))
        }
        routes.on("$base/public/channels") {
            ryzenOk(partners.map { mapOf("channelId" to it.id, "channel" to it.name, "iconUrl" to "", "process" to 1, "tag" to "", "disclaimer" to "") })
        }
        routes.on("$base/best-plan") {
            val f = fiat(this) ?: return@on ryzenFail("INVALID_FIAT", "Unknown fiat")
            val c = crypto(this) ?: return@on ryzenFail("INVALID_CRYPTO", "Unknown coin")
            val amount = dec("amount")?.takeIf { it.signum() > 0 } ?: return@on ryzenFail("INVALID_AMOUNT", "Enter an amount")
            val buy = param("tradeType") != "sell"
            val plans = partners.map { it to quote(it, buy, amount, c, f).first }
            val best = plans.maxOf { it.second }
            ryzenOk(plans.map { (p, got) ->
                mapOf("channelId" to p.id.toInt(), "channel" to p.name, "amount" to got, "best" to (got == best), "iconUrl" to "",
                    "chainId" to cryptos.getValue(c).second.first().toLong())
            })
        }
        routes.on("$base/quote") {
            val f = fiat(this) ?: return@on ryzenFail("INVALID_FIAT", "Unknown fiat")
            val c = crypto(this) ?: return@on ryzenFail("INVALID_CRYPTO", "Unknown coin")
            val p = partners.firstOrNull { it.id == param("channelId") } ?: return@on ryzenFail("INVALID_CHANNEL", "Unknown partner")
            val amount = dec("amount")?.takeIf { it.signum() > 0 } ?: return@on ryzenFail("INVALID_AMOUNT", "Enter an amount")
            val buy = param("tradeType") != "sell"
            if (buy && (amount < BigDecimal(f.min) || amount > BigDecimal(f.max)))
                return@on ryzenFail("AMOUNT_LIMIT", "The amount must be between ${f.min} and ${f.max} ${f.fiat}")
            val (got, fee) = quote(p, buy, amount, c, f)
            // "amount" is what the user receives, "paymentAmount" what is paid: fiat for coins, or coins for fiat
            ryzenOk(mapOf("amount" to got.stripTrailingZeros().toPlainString(), "paymentAmount" to amount.toPlainString(),
                "price" to price(c, f).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString(), "fee" to fee.toPlainString(), "source" to p.name,
                "quoteId" to "q-${p.id}-${System.nanoTime()}", "channel" to p.name, "crypto" to c, "fiat" to f.fiat, "xtFee" to "0"))
        }
        routes.on("$base/order") {
            val acc = user ?: return@on ryzenFail("UNAUTHORIZED", "Log in first")
            val f = fiat(this) ?: return@on ryzenFail("INVALID_FIAT", "Unknown fiat")
            val c = crypto(this) ?: return@on ryzenFail("INVALID_CRYPTO", "Unknown coin")
            val p = partners.firstOrNull { it.id == param("channelId") } ?: return@on ryzenFail("INVALID_CHANNEL", "Unknown partner")
            val buy = param("tradeType") != "sell"
            val fiatAmount = dec("fiatAmount")?.takeIf { it.signum() > 0 }
            val cryptoAmount = dec("cryptoAmount")?.takeIf { it.signum() > 0 }
            // the partner's own figures for what was asked: the fiat paid when buying, the coins sold when selling
            val (fiatPaid, coins) = if (buy) {
                val a = fiatAmount ?: return@on ryzenFail("INVALID_AMOUNT", "Enter an amount")
                a to quote(p, true, a, c, f).first
            } else {
                val a = cryptoAmount ?: return@on ryzenFail("INVALID_AMOUNT", "Enter an amount")
                if (Wallets.balance(acc, c).available < a) return@on ryzenFail("INSUFFICIENT_BALANCE", "Your balance is too low")
                quote(p, false, a, c, f).first to a
            }
            val o = CardOrder(book.nextId++, acc.id, if (buy) "buy" else "sell", p.id, p.name, param("methodId").orEmpty(), f.fiat,
                fiatPaid, c, coins, "NEW", System.currentTimeMillis())
            book.orders += o
            ryzenOk(mapOf("redirectUrl" to "https://app.${StandIn.host}/credit/pay/${o.id}", "params" to mapOf(
                "calculation_id" to o.id.toString(), "from_amount" to fiatPaid.toPlainString(), "from_currency" to f.fiat,
                "to_currency" to c, "to_account" to acc.id, "partner_token" to p.id, "lang" to "en", "signature" to "",
                "target_element" to "", "timestamp" to o.time)))
        }
        // the card orders list's cancel: an order the partner has not settled is given up
        routes.on("/exchange-main/api/app/1_0_0/getCreditOrderStatus") {
            val acc = user ?: return@on fail(401, "Not logged in")
            val o = book.orders.firstOrNull { it.id.toString() == param("id") && it.account == acc.id } ?: return@on fail(404, "No such order")
            if (o.status != "NEW") return@on fail(400, "The order is settled already")
            o.status = "CANCELED"
            ok(o.status)
        }
        routes.on("$base/orders") {
            val acc = user ?: return@on ryzenFail("UNAUTHORIZED", "Log in first")
            val mine = book.orders.filter { it.account == acc.id && (param("channelId") == null || it.channelId == param("channelId")) }
                .sortedByDescending { it.id }
            val size = int("pageSize", 10)
            val from = ((int("pageIndex", 1).coerceAtLeast(1) - 1) * size).coerceAtMost(mine.size)
            ryzenOk(mapOf("totalCount" to mine.size, "pageCount" to (mine.size + size - 1) / size,
                "items" to mine.subList(from, (from + size).coerceAtMost(mine.size)).map {
                    mapOf("id" to it.id, "createdTime" to it.time, "crypto" to it.crypto, "cryptoAmount" to it.cryptoAmount,
                        "fiat" to it.fiat, "fiatAmount" to it.fiatAmount, "orderType" to it.tradeType, "status" to it.status)
                }))
        }
    }
}
