/*
 * Stand-in for the exchange's servers (see StandIn.kt): leveraged ETF purchase and redemption (xt-redemption: etf
 * productInfo and net-worth, order buy and redeem, the used day limits, the buy and redeem lists, v4 and old).
 * An ETF of seed.json's "etf" part follows its underlying market with a multiple: its net worth is
 * navInit x (1 + multiple x (last / underlyingRef - 1)). A purchase spends quote coin, takes the purchase fee
 * from it and credits units at the net worth; a redemption takes units and pays their worth less the redemption
 * fee. Both are limited per order and per day, and leave the records that the lists show.
 */
package exchange

import com.google.gson.JsonParser
import java.io.File
import java.math.BigDecimal
import java.math.RoundingMode

class EtfProduct(
    var underlying: String = "", var multiple: BigDecimal = BigDecimal.ONE, var navInit: BigDecimal = BigDecimal.ONE,
    var underlyingRef: BigDecimal = BigDecimal.ONE, var feeRateBuy: BigDecimal = BigDecimal.ZERO,
    var feeRateRedeem: BigDecimal = BigDecimal.ZERO, var feeMange: BigDecimal = BigDecimal.ZERO,
    var minAmount: BigDecimal = BigDecimal.ZERO, var maxAmount: BigDecimal = BigDecimal("1000000"),
    var dayBuyLimitPersonal: BigDecimal = BigDecimal("1000000"), var dayRedeemLimitPersonal: BigDecimal = BigDecimal("1000000"),
)

class EtfRecord(
    var id: Long = 0, var account: String = "", var dealPair: String = "", /** 1 purchase, 2 redemption */ var dealType: Int = 1,
    var count: BigDecimal = BigDecimal.ZERO, var price: BigDecimal = BigDecimal.ZERO, var netWorth: BigDecimal = BigDecimal.ZERO,
    var fee: BigDecimal = BigDecimal.ZERO, var feeRate: BigDecimal = BigDecimal.ZERO, var createTime: Long = 0,
)

class EtfBook(var records: MutableList<EtfRecord> = ArrayList())

object Etf : Module {
    val products: Map<String, EtfProduct> by lazy {
        val root = JsonParser.parseString(File(StandIn.dir, "seed.json").readText()).asJsonObject
        root.getAsJsonObject("etf")?.entrySet()?.associate { (k, v) -> k to StandIn.gson.fromJson(v, EtfProduct::class.java) }.orEmpty()
    }

    val book: EtfBook get() = StandIn.state("etf") { EtfBook() }

    /** The net worth of one unit of [pair] in its quote coin. */
    fun netWorth(pair: String): BigDecimal {
        val p = products.getValue(pair)
        val last = Markets.last("spot", p.underlying).takeIf { it.signum() > 0 } ?: p.underlyingRef
        val move = (last - p.underlyingRef).divide(p.underlyingRef, 12, RoundingMode.HALF_UP)
        return (p.navInit * (BigDecimal.ONE + p.multiple * move)).setScale(6, RoundingMode.HALF_UP).max(BigDecimal("0.000001"))
    }

    private fun today(r: EtfRecord) = r.createTime >= System.currentTimeMillis() / Markets.DAY * Markets.DAY

    /** What [account] (every account when null) bought (quote spent) and redeemed (units) of [pair] today. */
    private fun used(pair: String, account: String?, type: Int) = book.records
        .filter { it.dealPair == pair && it.dealType == type && today(it) && (account == null || it.account == account) }
        .fold(BigDecimal.ZERO) { a, r -> a + if (type == 1) r.price else r.count }

    override fun register(routes: Routes) {
        routes.on("/xt-redemption/etf/net-worth") {
            val pair = param("dealPair")?.lowercase()?.takeIf { it in products } ?: return@on fail(404, "No such ETF")
            ok(netWorth(pair).toPlainString())
        }
        routes.on("/xt-redemption/etf/getEtfByTradeMarket") {
            ok(products.entries.groupBy { it.value.underlying }.map { (market, etfs) ->
                mapOf("marketName" to market, "data" to etfs.map { (pair, p) ->
                    mapOf("dealPair" to pair, "id" to Markets.spot(pair)?.id?.toString(), "multiple" to p.multiple.toInt()) })
            })
        }
        routes.on("/xt-redemption/etf/productInfo/{pair}") {
            val pair = pathParams.getValue("pair").lowercase()
            val p = products[pair] ?: return@on fail(404, "No such ETF")
            val info = Markets.spot(pair)!!
            val u = Markets.spot(p.underlying)!!
            ok(mapOf("id" to info.id.toString(), "dealPair" to pair, "dealPairTrack" to p.underlying, "dealPairTrackUnit" to u.quote,
                "coinTrade" to info.base, "coinValuation" to info.quote, "coinTradePrice" to netWorth(pair).toPlainString(),
                "coinValuationPrice" to "1", "coinAmountTrade" to "0", "coinAmountValuation" to "0",
                "buyMinPrice" to p.minAmount.toPlainString(), "redeemMinPrice" to "0", "minAmountTrade" to p.minAmount.toPlainString(),
                "maxAmountTrade" to p.maxAmount.toPlainString(), "dayBuyLimitPersonal" to p.dayBuyLimitPersonal.toPlainString(),
                "dayBuyLimitGlobal" to p.dayBuyLimitPersonal.toPlainString(), "dayRedeemLimitPersonal" to p.dayRedeemLimitPersonal.toPlainString(),
                "dayRedeemLimitGlobal" to p.dayRedeemLimitPersonal.toPlainString(), "feeRateBuy" to p.feeRateBuy.toPlainString(),
                "feeRateRedeem" to p.feeRateRedeem.toPlainString(), "feeRateTrade" to info.takerFee.toPlainString(),
                "feeMangeExpect" to p.feeMange.toPlainString(), "feeMangeActual" to p.feeMange.toPlainString(),
                "multiple" to p.multiple.toPlainString(), "multipleName" to "${p.multiple.toPlainString()}x", "priceNetInit" to p.navInit.toPlainString(),
                "icon" to "", "international" to StandIn.gson.toJson(mapOf("descs" to listOf("en", "zh").associateWith {
                    "${pair.uppercase()} tracks ${p.underlying.uppercase()} at ${p.multiple.toPlainString()}x" })), "isRelease" to true, "switchBuyRedemption" to true, "issueTime" to info.onlineTime,
                "createTime" to info.onlineTime, "updateTime" to info.onlineTime, "createUser" to "", "marketMakerIds" to emptyList<String>(),
                "sort" to info.id.toString(), "thresholdNetMerge" to "0", "thresholdTradeCoin" to "0", "thresholdUpDown" to "0",
                "thresholdValuationCoin" to "0", "timeEquilibrium" to "0", "totalIssueAmount" to "0",
                "userBuyTotalAmount" to (user?.let { used(pair, it.id, 1) } ?: BigDecimal.ZERO).toPlainString()))
        }
        routes.on("/xt-redemption/order/buy-sell-used-balance") {
            val pair = param("dealPair")?.lowercase()?.takeIf { it in products } ?: return@on fail(404, "No such ETF")
            val me = user?.id ?: return@on fail(401, "Please log in")
            ok(mapOf("buyGlobal" to used(pair, null, 1).toPlainString(), "buyPersonal" to used(pair, me, 1).toPlainString(),
                "sellGlobal" to used(pair, null, 2).toPlainString(), "sellPersonal" to used(pair, me, 2).toPlainString()))
        }
        routes.on(*arrayOf("/xt-redemption/order/buy", "/xt-redemption/order/redeem")) {
            val account = user ?: return@on ryzenFail("AUTH_001", "Please log in")
            val pair = param("dealPair")?.lowercase()?.takeIf { it in products } ?: return@on ryzenFail("ETF_001", "No such ETF")
            val amount = dec("amount")?.takeIf { it.signum() > 0 } ?: return@on ryzenFail("ETF_002", "Please enter the amount")
            val buy = path.endsWith("/buy")
            val p = products.getValue(pair)
            val info = Markets.spot(pair)!!
            val nav = netWorth(pair)
            if (buy && (amount < p.minAmount || amount > p.maxAmount))
                return@on ryzenFail("ETF_003", "The amount is outside ${p.minAmount.toPlainString()} to ${p.maxAmount.toPlainString()}")
            val limit = if (buy) p.dayBuyLimitPersonal else p.dayRedeemLimitPersonal
            if (used(pair, account.id, if (buy) 1 else 2) + amount > limit) return@on ryzenFail("ETF_004", "The amount exceeds today's limit")
            val spent = Wallets.balance(account, if (buy) info.quote else info.base)
            if (spent.available < amount) return@on ryzenFail("ETF_005", "Insufficient balance")
            val record = if (buy) {
                val fee = (amount * p.feeRateBuy).setScale(8, RoundingMode.UP).stripTrailingZeros()
                val units = (amount - fee).divide(nav, info.quantityPrecision, RoundingMode.DOWN)
                Wallets.balance(account, info.base).available += units
                EtfRecord(Markets.nextId(), account.id, pair, 1, units, amount, nav, fee, p.feeRateBuy, System.currentTimeMillis())
            } else {
                val worth = (amount * nav).setScale(8, RoundingMode.DOWN)
                val fee = (worth * p.feeRateRedeem).setScale(8, RoundingMode.UP).stripTrailingZeros()
                Wallets.balance(account, info.quote).available += worth - fee
                EtfRecord(Markets.nextId(), account.id, pair, 2, amount, worth - fee, nav, fee, p.feeRateRedeem, System.currentTimeMillis())
            }
            spent.available -= amount
            book.records += record
            // the Trade tab's ETF page takes the balances of its pair's coins under its own biz type
            SpotOrders.pushAccount(account.id, pair, "ETF")
            ryzenOk(mapOf("id" to record.id.toString()))
        }
        routes.on(*arrayOf("/xt-redemption/order/v4/buy-list", "/xt-redemption/order/v4/redeem-list")) {
            val mine = records(this, if (path.endsWith("buy-list")) 1 else 2) ?: return@on ryzenFail("AUTH_001", "Please log in")
            val from = param("fromId")?.toLongOrNull()
            val rest = mine.filter { from == null || it.id < from }
            val limit = int("limit", 10)
            ryzenOk(mapOf("hasPrev" to (from != null), "hasNext" to (rest.size > limit), "items" to rest.take(limit).map(::json)))
        }
        routes.on(*arrayOf("/xt-redemption/order/buy-list", "/xt-redemption/order/redeem-list")) {
            val mine = records(this, if (path.endsWith("buy-list")) 1 else 2) ?: return@on fail(401, "Please log in")
            ok(mapOf("records" to page(mine.map(::json), int("current", 1), int("size", 10))["items"]))
        }
    }

    /** The user's records of one type, newest first, of the pair and time range asked. */
    private fun records(call: Call, type: Int): List<EtfRecord>? {
        val me = call.user?.id ?: return null
        return book.records.filter { r -> r.account == me && r.dealType == type &&
            call.param("dealPair").let { it == null || it.equals(r.dealPair, true) } &&
            (call.param("startTime")?.toLongOrNull()?.let { r.createTime >= it } ?: true) &&
            (call.param("endTime")?.toLongOrNull()?.let { r.createTime <= it } ?: true) }.reversed()
    }

    /** A record as both lists read it: count in units, price in the quote coin (spent or paid out). */
    private fun json(r: EtfRecord): Map<String, Any?> {
        val info = Markets.spot(r.dealPair)
        return mapOf("id" to r.id.toString(), "uid" to r.account, "utype" to "1", "dealPair" to r.dealPair, "dealType" to r.dealType,
            "count" to r.count.stripTrailingZeros().toPlainString(), "countUnit" to info?.base,
            "price" to r.price.stripTrailingZeros().toPlainString(), "priceUnit" to info?.quote,
            "netWorth" to r.netWorth.toPlainString(), "fee" to r.fee.toPlainString(), "feeRate" to r.feeRate.toPlainString(),
            "feeUnit" to info?.quote, "status" to 2, "createTime" to r.createTime,
            "orderDetails" to emptyList<Any>())
    }
}
