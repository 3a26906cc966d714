/*
 * Stand-in for the exchange's servers (see StandIn.kt): the leveraged tokens that the spot K-line's token pages
 * show (xt-redemption etf/rebalanceRecords; its product info and net worth are Etf.kt's). A token tracks a spot market at a
 * multiple from a net worth of 1: between rebalances its net worth moves by the multiple times the market's
 * move, and it rebalances each time the market has moved 2 % from the last rebalance, as its trades show.
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

object LeverageTokens : Module {
    class Token(val dealPair: String, val track: String, val multiple: Int)

    val tokens = listOf(Token("btc3l_usdt", "btc_usdt", 3), Token("btc3s_usdt", "btc_usdt", -3), Token("eth3l_usdt", "eth_usdt", 3))
    private val STEP = BigDecimal("0.02")

    class Rebalance(val time: Long, val price: BigDecimal, val priceOld: BigDecimal, val netWorth: BigDecimal, val netWorthOld: BigDecimal)

    /** The rebalances along the tracked market's trades, and the net worth now. */
    fun walk(token: Token): Pair<List<Rebalance>, BigDecimal> {
        val trades = Markets.trades("spot", token.track)
        var base = trades.firstOrNull()?.price ?: return emptyList<Rebalance>() to BigDecimal.ONE
        var worth = BigDecimal.ONE
        fun at(p: BigDecimal) = (worth * (BigDecimal.ONE + BigDecimal(token.multiple) * (p - base).divide(base, 12, RoundingMode.HALF_UP)))
            .setScale(8, RoundingMode.HALF_UP)
        val rebalances = ArrayList<Rebalance>()
        for (t in trades) {
            if ((t.price - base).abs().divide(base, 12, RoundingMode.HALF_UP) < STEP) continue
            val now = at(t.price)
            rebalances += Rebalance(t.time, t.price, base, now, worth)
            base = t.price
            worth = now
        }
        return rebalances to at(Markets.last("spot", token.track))
    }

    private fun Call.token() = tokens.firstOrNull { it.dealPair == (pathParams["pair"] ?: param("dealPair")) }

    override fun register(routes: Routes) {
        routes.on("/xt-redemption/etf/rebalanceRecords") {
            val token = token() ?: return@on fail(404, "no token ${param("dealPair")}")
            val records = walk(token).first.reversed().mapIndexed { i, r ->
                mapOf("id" to (i + 1).toString(), "dealPair" to token.dealPair, "dealPairTrack" to token.track, "createTime" to r.time,
                    "coinTrade" to token.dealPair.substringBefore('_'), "coinValuation" to token.track.substringAfter('_'),
                    "coinTradePrice" to r.netWorth.toPlainString(), "coinTradePriceOld" to r.netWorthOld.toPlainString(),
                    "coinValuationPrice" to r.price.toPlainString(), "coinValuationPriceOld" to r.priceOld.toPlainString(),
                    "multiple" to token.multiple.toString(), "leverageMultiple" to token.multiple.toString(),
                    "leverageMultipleOld" to token.multiple.toString(), "type" to 1)
            }
            ok(page(records, int("current", 1), int("size", 10)))
        }
    }
}
