/*
 * Stand-in for the exchange's servers (see StandIn.kt): the wallet's balances and prices. Totals of each account
 * (spot, margin, futures, finance) and each coin's value in BTC, USDT or the chosen currency (USD counts as USDT;
 * CNY, INR, IDR, KRW and EUR at fixed rates a dollar)
 * are computed from the balances (Wallets) and the last spot prices (Markets). Also each coin's chains and the
 * deposit addresses, one a user and chain, that the chain's part would give.
 * Paths: app /sapi/v4/balance/{balance/total, balances, balance, lever/balances,
 * public/price/currency/convert, public/currency/{id}}, /fapi|dapi/user/v1/compat/balance/{list,convert}, public/compat/coins,
 * financial /api/v4/balance/balances, app /sapi/v4/wallet/deposit/{address, fio-status, fio-register}: a FIO chain's
 * deposit address is the handle (name@xt) the account registered, pointing at its FIO key.
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest

object Assets : Module {
    private val B58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"

    /** The reference currencies the app's settings offer besides USD, in units a US dollar (the seed's rates). */
    private val fiats = mapOf("cny" to "7.2", "inr" to "83.2", "idr" to "15600", "krw" to "1330", "eur" to "0.926")

    /** A coin's last price in USDT (through BTC when it has no USDT market); null when unknown. */
    fun usdt(coin: String): BigDecimal? {
        val c = coin.lowercase()
        if (c == "usdt" || c == "usd") return BigDecimal.ONE
        fiats[c]?.let { return BigDecimal.ONE.divide(BigDecimal(it), 12, RoundingMode.HALF_UP) }
        Markets.spot("${c}_usdt")?.let { return Markets.last("spot", it.symbol).takeIf { p -> p.signum() > 0 } }
        Markets.spot("${c}_btc")?.let { return Markets.last("spot", it.symbol) * (usdt("btc") ?: return null) }
        return null
    }

    /** [amount] of [coin] in [to] (a coin, or USD); zero when either price is unknown. */
    fun value(coin: String, amount: BigDecimal, to: String): BigDecimal {
        val from = usdt(coin) ?: return BigDecimal.ZERO
        val unit = usdt(to) ?: return BigDecimal.ZERO
        return (amount * from).divide(unit, 12, RoundingMode.HALF_UP)
    }

    fun str(v: BigDecimal): String = v.stripTrailingZeros().toPlainString()

    fun total(balances: Map<String, Balance>, to: String): BigDecimal =
        balances.entries.fold(BigDecimal.ZERO) { a, (coin, b) -> a + value(coin, b.total, to) }

    /** The margin accounts of [account], by market: type "margin:<symbol>". */
    fun margins(account: Account): Map<String, MutableMap<String, Balance>> =
        Wallets.book.balances[account.id].orEmpty().filterKeys { it.startsWith("margin:") }.mapKeys { it.key.removePrefix("margin:") }

    /** The app's account names (transfer, bills) as Wallets' account types. */
    fun type(name: String?, symbol: String?): String? = when (name?.uppercase()) {
        "SPOT" -> "spot"
        "LEVER" -> symbol?.takeIf { Markets.spot(it)?.margin == true }?.let { "margin:${it.lowercase()}" }
        "FUTURES_U" -> "futures"
        "FUTURES_C" -> "futures_coin"
        "FINANCE" -> "finance"
        else -> null
    }

    fun coinAsset(coin: String, b: Balance, convert: String) = mapOf(
        "currency" to coin, "currencyId" to (Markets.coin(coin)?.id ?: 0), "availableAmount" to str(b.available),
        "frozenAmount" to str(b.frozen), "totalAmount" to str(b.total), "convertBtcAmount" to str(value(coin, b.total, "btc")),
        "convertUsdtAmount" to str(value(coin, b.total, "usdt")), "convertAmount" to str(value(coin, b.total, convert)))

    private fun marginSide(account: Account, market: MarketInfo, coin: String, b: Balance) = mapOf(
        "currency" to coin, "currencyId" to (Markets.coin(coin)?.id ?: 0), "availableAmount" to str(b.available),
        "frozenAmount" to str(b.frozen), "totalAmount" to str(b.total), "capitalAmount" to str(b.total),
        "loanAmount" to str(Margin.owed(account, market, coin) { it.left }), "interestAmount" to str(Margin.owed(account, market, coin) { it.interest }))

    /** What a margin account owes (principal and interest), in [to]. */
    private fun debt(account: Account, market: MarketInfo, to: String) = listOf(market.base, market.quote).fold(BigDecimal.ZERO) { a, c ->
        a + value(c, Margin.owed(account, market, c) { it.left + it.interest }, to)
    }

    /** A margin account's assets less its debt, in [to]. */
    private fun net(account: Account, market: MarketInfo, to: String) = total(Wallets.of(account, "margin:${market.symbol}"), to) - debt(account, market, to)

    private fun margin(account: Account, symbol: String, convert: String): Map<String, Any?>? {
        val market = Markets.spot(symbol)?.takeIf { it.margin } ?: return null
        val held = Wallets.of(account, "margin:${market.symbol}")
        val base = held[market.base] ?: Balance()
        val quote = held[market.quote] ?: Balance()
        return mapOf("symbol" to market.symbol, "symbolId" to market.id, "convert" to str(net(account, market, convert)),
            "btcNetAmount" to str(net(account, market, "btc")), "usdtNetAmount" to str(net(account, market, "usdt")),
            "base" to marginSide(account, market, market.base, base), "quote" to marginSide(account, market, market.quote, quote))
    }

    /** A futures account's coins as the wallet lists them (walletBalance, availableBalance, totalAmount ...). */
    private fun futures(account: Account, type: String) = Wallets.of(account, type).map { (coin, b) ->
        mapOf("coin" to coin, "walletBalance" to str(b.total), "availableBalance" to str(b.available), "totalAmount" to str(b.total),
            "amount" to str(b.total), "freeze" to str(b.frozen), "crossedMargin" to "0", "isolatedMargin" to "0",
            "notProfit" to "0", "openOrderMarginFrozen" to str(b.frozen), "profit" to "0", "bonus" to "0", "coupon" to "0",
            "convertBtcAmount" to str(value(coin, b.total, "btc")), "userId" to account.id.toLong(), "accountId" to account.id)
    }

    /** The chains of [coin]: id = coin id * 100 + place. */
    fun chains(coin: CoinInfo) = coin.chains.mapIndexed { i, chain ->
        mapOf("id" to (coin.id * 100 + i + 1).toString(), "chainId" to (coin.id * 100 + i + 1).toString(), "chain" to chain,
            "protocol" to chain, "currency" to coin.name, "currencyId" to coin.id, "confirmations" to 1, "depositStatus" to 1,
            "relationDepositStatus" to 1, "withdrawStatus" to 1, "relationWithdrawStatus" to 1, "isNeedMemo" to if (coin.memo) 1 else 0,
            "weight" to i, "withdrawMinAmount" to str(coin.minWithdraw), "withdrawPrecision" to coin.precision)
    }

    /** (coin, chain name) of a chain id. */
    fun chain(id: String?): Pair<CoinInfo, String>? {
        val n = id?.toIntOrNull() ?: return null
        val coin = Markets.seed.coins.firstOrNull { it.id == n / 100 } ?: return null
        return coin.chains.getOrNull(n % 100 - 1)?.let { coin to it }
    }

    /** The formats of each chain's addresses, as the chain's part checks them. */
    fun validAddress(chain: String, address: String): Boolean = Regex(when (chain.uppercase()) {
        "ETH", "BSC", "ERC20" -> "0x[0-9a-fA-F]{40}"
        "TRC20" -> "T[$B58]{33}"
        "BTC" -> "(bc1[0-9a-z]{25,59}|[13][$B58]{25,34})"
        "LTC" -> "(ltc1[0-9a-z]{25,59}|[LM][$B58]{26,33})"
        "DOGE" -> "D[$B58]{33}"
        "XRP" -> "r[$B58]{24,34}"
        "FIO" -> "[a-z0-9]{2,63}@[a-z0-9]{2,62}"
        else -> "[$B58]{32,44}"
    }).matches(address)

    /** The deposit address of [account] on [chain]: derived from both, in the chain's format. */
    fun depositAddress(account: Account, chain: String): String {
        val hash = MessageDigest.getInstance("SHA-256").digest("${account.id}:$chain".toByteArray())
        val hex = hash.joinToString("") { "%02x".format(it) }
        val b58 = hash.joinToString("") { B58[(it.toInt() and 0xff) % B58.length].toString() } + hex.map { B58[it.code % B58.length] }.joinToString("")
        return when (chain.uppercase()) {
            "ETH", "BSC", "ERC20" -> "0x" + hex.take(40)
            "TRC20" -> "T" + b58.take(33)
            "BTC" -> "bc1q" + hex.take(38)
            "LTC" -> "ltc1q" + hex.take(38)
            "DOGE" -> "D" + b58.take(33)
            "XRP" -> "r" + b58.take(30)
            else -> b58.take(44)
        }
    }

    /** The memo a memo chain asks for: the account's id. */
    fun memo(account: Account, coin: CoinInfo): String? = account.id.takeIf { coin.memo }

    override fun register(routes: Routes) {
        routes.on("/sapi/v4/balance/public/price/currency/convert") {
            val converts = (param("converts") ?: "usd").lowercase().split(',').filter { it.isNotBlank() }
            ryzenOk(Markets.seed.coins.associate { c -> c.name to converts.associateWith { str(value(c.name, BigDecimal.ONE, it)) } })
        }
        routes.on("/sapi/v4/balance/public/currency/{id}") {
            val coin = Markets.seed.coins.firstOrNull { it.id.toString() == pathParams["id"] || it.name.equals(pathParams["id"], true) }
                ?: return@on ryzenFail("CURRENCY_NOT_FOUND")
            ryzenOk(chains(coin))
        }
        routes.on("/sapi/v4/balance/balance/total") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val convert = param("convert") ?: "usd"
            val parts = mapOf("SPOT" to Wallets.of(acc, "spot"), "LEVER" to margins(acc).values.flatMap { it.entries }.associate { it.toPair() },
                "FUTURES_U" to Wallets.of(acc, "futures"), "FUTURES_C" to Wallets.of(acc, "futures_coin"), "FINANCE" to Wallets.of(acc, "finance"))
            // margin accounts of two markets may hold the same coin: add them up by account, not by coin, less their debts
            Margin.accrue(acc)
            val btc = parts.mapValues { (k, v) -> if (k == "LEVER") margins(acc).keys.mapNotNull(Margin::market).fold(BigDecimal.ZERO) { a, m -> a + net(acc, m, "btc") } else total(v, "btc") }
            val sum = btc.values.fold(BigDecimal.ZERO, BigDecimal::add)
            ryzenOk(mapOf("totalBtcNetAmount" to str(sum), "totalUsdtAmount" to str(value("btc", sum, "usdt")),
                "totalConvertAmount" to str(value("btc", sum, convert)),
                "assets" to btc.mapValues { mapOf("netBtcAmount" to str(it.value)) }))
        }
        routes.on("/sapi/v4/balance/balances") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val only = param("currencies")?.lowercase()?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            val held = Wallets.of(acc, "spot").filterKeys { only == null || it in only }
            ryzenOk(mapOf("assets" to held.map { (c, b) -> coinAsset(c, b, param("convert") ?: "usd") }, "convert" to param("convert"),
                "totalBtcAmount" to str(total(held, "btc")), "totalUsdtAmount" to str(total(held, "usdt")),
                "totalConvertAmount" to str(total(held, param("convert") ?: "usd"))))
        }
        routes.on("/sapi/v4/balance/balance") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val coin = param("currency")?.lowercase() ?: return@on ryzenFail("CURRENCY_NOT_FOUND")
            ryzenOk(coinAsset(coin, Wallets.of(acc, "spot")[coin] ?: Balance(), param("convert") ?: "usd"))
        }
        routes.on("/sapi/v4/balance/lever/balances") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val convert = param("convert") ?: "usd"
            Margin.accrue(acc)
            val held = margins(acc)
            val markets = held.keys.mapNotNull(Margin::market)
            val btc = markets.fold(BigDecimal.ZERO) { a, m -> a + net(acc, m, "btc") }
            val loan = markets.fold(BigDecimal.ZERO) { a, m -> a + debt(acc, m, "btc") }
            ryzenOk(mapOf("assets" to held.keys.mapNotNull { margin(acc, it, convert) }, "convert" to str(value("btc", btc, convert)),
                "totalBtcNetAmount" to str(btc), "totalUsdtNetAmount" to str(value("btc", btc, "usdt")),
                "totalBtcLoanAmount" to str(loan), "totalUsdtLoanAmount" to str(value("btc", loan, "usdt"))))
        }
        routes.on("/{api}/user/v1/compat/balance/list") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            ryzenOk(futures(acc, if (pathParams["api"] == "dapi") "futures_coin" else "futures"))
        }
        routes.on("/{api}/user/v1/public/compat/coins") {
            // the margin coins of the contracts: USDT of the USD-M ones (fapi), the base coins of the coin-M ones (dapi)
            val coinM = pathParams["api"] == "dapi"
            ryzenOk(Markets.seed.futures.filter { (it.futuresType == "coin") == coinM }.map { if (coinM) it.base else it.quote }.distinct())
        }
        routes.on("/{api}/user/v1/compat/balance/convert") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val held = Wallets.of(acc, if (pathParams["api"] == "dapi") "futures_coin" else "futures")
            ryzenOk(mapOf("coin" to str(total(held, "btc")), "convert" to str(total(held, param("convert") ?: "btc"))))
        }
        routes.on("/api/v4/balance/balances") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val only = param("currencies")?.lowercase()?.split(',')?.map { it.trim() }?.filter { it.isNotEmpty() }
            val held = Wallets.of(acc, "finance").filterKeys { only == null || it in only }
            ryzenOk(mapOf("assets" to held.map { (c, b) -> coinAsset(c, b, param("convert") ?: "usd") },
                "totalBtcAmount" to str(total(held, "btc")), "totalBtcNetAmount" to str(total(held, "btc"))))
        }
        routes.on("/sapi/v4/wallet/deposit/address") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val (coin, chain) = chain(param("id")) ?: return@on ryzenFail("CHAIN_NOT_FOUND")
            val address = if (chain == "FIO") acc.props["fio"] ?: return@on ryzenFail("FIO_NOT_REGISTERED") else depositAddress(acc, chain)
            ryzenOk(mapOf("address" to address, "memo" to memo(acc, coin)))
        }
        routes.on("/sapi/v4/wallet/deposit/fio-status") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            // a handle registered: nothing to do; else the account's FIO key, which the handle to register will point at
            ryzenOk(if (acc.props["fio"] != null) "" else "FIO" + depositAddress(acc, "FIO"))
        }
        routes.on("/sapi/v4/wallet/deposit/fio-register") {
            val acc = user ?: return@on ryzenFail("AUTH_001")
            val coin = chain(param("id"))?.takeIf { it.second == "FIO" }?.first ?: return@on ryzenFail("CHAIN_NOT_FOUND")
            val handle = (param("fioDomain")?.trim() ?: "") + "@xt"
            if (!validAddress("FIO", handle)) return@on ryzenFail("FIO_NAME_INVALID")
            if (Accounts.book.accounts.any { it.props["fio"] == handle }) return@on ryzenFail("FIO_NAME_TAKEN")
            acc.props["fio"] = handle
            ryzenOk(mapOf("address" to handle, "memo" to memo(acc, coin)))
        }
    }
}
