/*
 * Stand-in for the exchange's servers (see StandIn.kt): the market lists of the search screen (xt-app
 * public/search-market/hot, the seed's hot markets ranked by the clicks that search-market/trace-click counts;
 * public/newest-market, by listing time), the market screens' maintenance banner (public/maintain-tips-config) and
 * tips (public/market-tips-config, public/coin-tips-config), and the home page's zones (public/vajra-district/list,
 * the user's customize-list and private/vajra-district saving it; the links open the app's own deep links).
 */
package exchange

class ListsBook(
    var clicks: MutableMap<String, Int> = LinkedHashMap(),
    /** account id -> the zone ids the user chose, in order */
    var zones: MutableMap<String, MutableList<Int>> = LinkedHashMap(),
)

object MarketLists : Module {
    val book: ListsBook get() = StandIn.state("marketLists") { ListsBook() }

    /** The zones' groups: each entry is its name and the app's deep-link path it opens. */
    private val groups = listOf(
        "Markets" to listOf("Spot markets" to "/market/spot", "Futures markets" to "/market/futures", "Zones" to "/market/zone", "ETF index" to "/etf-index"),
        "Trade" to listOf("Spot" to "/trade/spot", "Margin" to "/trade/margin", "USD-M futures" to "/futures/usd-m", "Coin-M futures" to "/futures/coin-m"),
        "Assets" to listOf("Deposit" to "/deposit", "Withdraw" to "/withdraw", "Transfer" to "/transfer", "Funding records" to "/wallets/funding-records",
            "C2C lending" to "/saving/c2c-loan", "Deposit and withdrawal records" to "/finance/record", "Notifications" to "/notifications"),
    )
    private val zones = groups.flatMap { it.second }.mapIndexed { i, (name, path) ->
        mapOf("id" to i + 1, "name" to name, "link" to "app://exchange$path", "dayIcon" to "zone-${i + 1}.png",
            "nightIcon" to "zone-${i + 1}-night.png", "isNeedLogin" to if (path.startsWith("/market") || path == "/etf-index") 0 else 1)
    }

    override fun register(routes: Routes) {
        routes.on("/xt-app/public/search-market/hot") {
            val spot = Markets.seed.spot.filter { "hot" in it.tags }.map { it.symbol to 1 }
            val futures = Markets.seed.futures.filter { "hot" in it.tags }.map { it.symbol to if (it.futuresType == "coin") 10 else 3 }
            ok((spot + futures).sortedByDescending { book.clicks["${it.second}:${it.first}"] ?: 0 }
                .map { mapOf("marketName" to it.first, "type" to it.second) })
        }
        routes.on("/xt-app/public/search-market/trace-click") {
            val market = param("marketName") ?: return@on fail(400, "marketName")
            book.clicks.merge("${int("type")}:$market", 1, Int::plus)
            ok(true)
        }
        routes.on("/xt-app/public/newest-market") {
            fun names(list: List<MarketInfo>) = list.sortedWith(compareByDescending<MarketInfo> { it.onlineTime }.thenByDescending { it.id })
                .take(5).map { mapOf("marketName" to it.symbol) }
            val usdt = Markets.seed.futures.filter { it.futuresType != "coin" }
            val coin = Markets.seed.futures.filter { it.futuresType == "coin" }
            ok(mapOf("spots" to names(Markets.seed.spot), "levers" to names(Markets.seed.spot.filter { it.margin }),
                "ufutures" to names(usdt), "coinFutures" to names(coin), "allCoinFutures" to names(usdt + coin)))
        }
        // the banner a market screen shows while the server is under maintenance (AppStart's flag)
        routes.on("/xt-app/public/maintain-tips-config") {
            val state = AppStart.state
            ok(if (!state.maintenance) mapOf("title" to null, "content" to null) else mapOf("title" to "Maintenance",
                "content" to "Until ${java.time.Instant.ofEpochMilli(state.maintenanceEnd)} (module ${int("module")})"))
        }
        // the trade page's risk tip of a market (a banner, tipsType 2) and the deposit and withdrawal pages' tip of a coin's
        // chain: while under maintenance, its end; none otherwise
        routes.on("/xt-app/public/market-tips-config") {
            val state = AppStart.state
            val info = Markets.spot(param("marketName"))
            ok(if (!state.maintenance || info == null) emptyList() else listOf(mapOf("id" to info.id, "marketId" to info.id, "marketName" to info.symbol,
                "tipsType" to 2, "link" to null, "content" to "Maintenance until ${java.time.Instant.ofEpochMilli(state.maintenanceEnd)}")))
        }
        routes.on("/xt-app/public/coin-tips-config") {
            val state = AppStart.state
            ok(if (!state.maintenance) mapOf("id" to "", "title" to null, "content" to null) else mapOf("id" to "${param("coinId")}-${param("chainId")}",
                "title" to "Maintenance", "content" to "Until ${java.time.Instant.ofEpochMilli(state.maintenanceEnd)} (module ${int("moduleId")})",
                "enableNoTipsOption" to false))
        }
        routes.on("/xt-app/public/vajra-district/list") {
            var from = 0
            ok(groups.map { (name, entries) -> mapOf("name" to name, "sonList" to zones.subList(from, from + entries.size)).also { from += entries.size } })
        }
        routes.on("/xt-app/public/vajra-district/customize-list") {
            val ids = user?.let { book.zones[it.id] } ?: zones.take(8).map { it["id"] as Int }
            ok(ids.mapNotNull { id -> zones.firstOrNull { it["id"] == id }?.plus("isCustomize" to 1) })
        }
        routes.on("/xt-app/private/vajra-district") {
            val user = user ?: return@on fail(401, "not logged in")
            val ids = param("vajraDistrictIds")?.split(',')?.mapNotNull { it.trim().toIntOrNull() }.orEmpty()
            if (ids.any { id -> zones.none { it["id"] == id } }) return@on fail(400, "no such zone")
            book.zones[user.id] = ids.toMutableList()
            ok(true)
        }
    }
}
