/*
 * Stand-in for the exchange's VIP fee levels and referral programme (xt-user vip/referral, exchange-user getRate and
 * the partner records; see StandIn.kt). A user's VIP level follows from the spot volume it traded in 30 days and its
 * XT balance; the inviter of an account is the code it registered with (props["referrer"], the "R<id>" its login
 * answers); commissions are the invited users' trade fees split by the inviter's rates, all computed from the trades.
 */
package exchange

import java.math.BigDecimal
import java.math.RoundingMode

class VipTier(val vipLevel: Int, val vipName: String, val tradeLeastAmount: String, val balanceLeastAmount: String,
              val makerFeeRate: String, val takerFeeRate: String)

object Rewards : Module {
    val tiers = listOf(
        VipTier(0, "VIP0", "0", "0", "0.002", "0.002"),
        VipTier(1, "VIP1", "50000", "1000", "0.0018", "0.0019"),
        VipTier(2, "VIP2", "500000", "10000", "0.0016", "0.0018"),
        VipTier(3, "VIP3", "2000000", "50000", "0.0014", "0.0016"),
    )
    /** The share of an invited user's fee that goes back, split between inviter and invited as the inviter sets. */
    private val referralRate = BigDecimal("0.2")

    fun code(account: Account) = "R${account.id}"
    fun invited(account: Account): List<Account> = Accounts.book.accounts.filter { it.props["referrer"] == code(account) }

    /** [account]'s spot trades with their value in USDT and the fee it paid, newest first. */
    private fun trades(account: Account, since: Long = 0): List<Triple<Trade, BigDecimal, BigDecimal>> =
        Markets.book.trades.filterKeys { it.startsWith("spot:") }.values.flatten()
            .filter { (it.buyer == account.id || it.seller == account.id) && it.time >= since }
            .sortedByDescending { it.time }
            .map { t ->
                val quote = t.symbol.substringAfter('_')
                val value = t.price * t.qty * (if (quote == "usdt") BigDecimal.ONE else Markets.last("spot", "${quote}_usdt"))
                Triple(t, value, value * (Markets.spot(t.symbol)?.takerFee ?: BigDecimal("0.002")))
            }

    fun volume30d(account: Account): BigDecimal =
        trades(account, System.currentTimeMillis() - 30 * Markets.DAY).fold(BigDecimal.ZERO) { a, t -> a + t.second }

    fun tier(account: Account): VipTier {
        val volume = volume30d(account)
        val xt = Wallets.balance(account, "xt").total
        return tiers.last { volume >= BigDecimal(it.tradeLeastAmount) || xt >= BigDecimal(it.balanceLeastAmount) }
    }

    /** The inviter's share of the rate, and the invited user's (as it set them). */
    private fun rates(account: Account): Pair<BigDecimal, BigDecimal> {
        val mine = account.props["invitedRate"]?.toBigDecimal() ?: referralRate
        return mine to referralRate - mine
    }

    /** The commissions that [account]'s invited users' trades give, one a trade: (trade, invited user, fee). */
    private fun commissions(account: Account, since: Long = 0) = invited(account).flatMap { u ->
        trades(u, since).map { Triple(it.first, u, it.third) }
    }.sortedByDescending { it.first.time }

    private fun money(v: BigDecimal) = v.setScale(8, RoundingMode.DOWN).stripTrailingZeros().toPlainString()
    /** The login as others see it: its first two characters, then "***" and the mail domain. */
    private fun name(a: Account) = a.login.take(2) + "***" + a.login.substringAfter('@', "").let { if (it.isEmpty()) "" else "@$it" }

    override fun register(routes: Routes) {
        routes.on("/xt-user/public/vip/list") { ok(tiers) }
        routes.on("/xt-user/private/userVip/info") {
            val acc = user ?: return@on fail(401, "login required")
            val t = tier(acc)
            ok(mapOf("userId" to acc.id, "vipLevel" to t.vipLevel, "vipName" to t.vipName, "type" to 0,
                "makerFeeRate" to t.makerFeeRate, "takerFeeRate" to t.takerFeeRate,
                "tradeLeastAmount" to t.tradeLeastAmount, "balanceLeastAmount" to t.balanceLeastAmount))
        }
        routes.on("/exchange-user/api/app/1_0_0/getRate") {
            val acc = user
            val t = acc?.let { tier(it) }
            ok(mapOf(
                "vipInfo" to mapOf("vipLevel" to t?.vipName, "gmv" to (acc?.let { volume30d(it) } ?: BigDecimal.ZERO),
                    "nextVipLevel" to tiers.firstOrNull { it.vipLevel == (t?.vipLevel ?: -1) + 1 }?.vipName,
                    "type" to 0, "makerFee" to t?.makerFeeRate, "takerFee" to t?.takerFeeRate),
                "coinRate" to Markets.seed.coins.map {
                    mapOf("coinName" to it.name.uppercase(), "isPayIn" to 1, "payInRate" to 0, "isPayOut" to 1, "payOutRate" to 0,
                        "payOutEveryRate" to it.withdrawFee.toPlainString(), "everyLimit" to it.maxWithdraw.toPlainString(), "dayLimit" to "100")
                },
                "tradeRate" to tiers.map {
                    mapOf("level" to it.vipLevel, "levelName" to it.vipName, "makerFee" to it.makerFeeRate, "takerFee" to it.takerFeeRate,
                        "monthlyLowestGMV" to it.tradeLeastAmount.toDouble())
                }))
        }
        routes.on("/xt-user/public/referral/info") {
            ok(mapOf("normalReferralRate" to referralRate, "spotReferralRate" to referralRate, "superPartnerReferralRate" to "0.4",
                "invitedRate" to referralRate, "beInviteUserRate" to "0"))
        }
        routes.on("/xt-user/private/userReferral/info") {
            val acc = user ?: return@on fail(401, "login required")
            val (mine, theirs) = rates(acc)
            ok(mapOf("invitedRate" to mine, "beInviteUserRate" to theirs, "normalReferralRate" to referralRate,
                "spotReferralRate" to referralRate, "superPartnerReferralRate" to "0.4"))
        }
        routes.on("/xt-user/private/userReferral/rate") {
            val acc = user ?: return@on fail(401, "login required")
            val mine = dec("invitedUserRate") ?: return@on fail(400, "invitedUserRate missing")
            val theirs = dec("beInvitedUserRate") ?: BigDecimal.ZERO
            if (mine.signum() < 0 || theirs.signum() < 0 || (mine + theirs).compareTo(referralRate) != 0)
                return@on fail(400, "the two rates must add up to $referralRate")
            acc.props["invitedRate"] = mine.toPlainString()
            ok(true)
        }
        routes.on("/xt-user/private/userReferral/overview") {
            val acc = user ?: return@on fail(401, "login required")
            val since = param("days")?.toLongOrNull()?.let { System.currentTimeMillis() - it * Markets.DAY } ?: 0
            val (mine, theirs) = rates(acc)
            val fees = commissions(acc, since).fold(BigDecimal.ZERO) { a, c -> a + c.third }
            ok(mapOf("invitedReferralAmount" to money(fees * mine), "beInvitedReferralAmount" to money(fees * theirs),
                "invitedUserNum" to invited(acc).size.toString()))
        }
        routes.on("/xt-user/private/referralLog/List") {
            val acc = user ?: return@on fail(401, "login required")
            val (mine, theirs) = rates(acc)
            var logs = commissions(acc)
            param("since")?.toLongOrNull()?.let { s -> logs = logs.dropWhile { it.first.id != s }.drop(1) }
            ok(logs.take(int("pageSize", 10)).map { (t, u, fee) ->
                mapOf("id" to t.id.toString(), "beInvitedUserName" to name(u), "tradeValue" to money(fee / (Markets.spot(t.symbol)?.takerFee ?: BigDecimal("0.002"))),
                    "tradeDate" to t.time, "typeView" to "Spot", "invitedReferralRate" to mine.toPlainString(),
                    "invitedAmount" to money(fee * mine), "beInvitedAmount" to money(fee * theirs))
            })
        }
        routes.on("/xt-user/private/userInvited/list") {
            val acc = user ?: return@on fail(401, "login required")
            val items = invited(acc).map { mapOf("beInvitedUserName" to name(it), "referralRate" to rates(acc).second.toPlainString(),
                "registerDate" to (it.props["regTime"]?.toLongOrNull() ?: 0L)) }
            ok(page(items, int("pageIndex", 1), int("pageSize", 10)))
        }
        routes.on("/xt-user/public/referral/leaderboard") {
            ok(Accounts.book.accounts.map { it to commissions(it).fold(BigDecimal.ZERO) { a, c -> a + c.third } * rates(it).first }
                .filter { it.second.signum() > 0 }.sortedByDescending { it.second }.take(10)
                .map { (a, v) -> mapOf("userName" to name(a), "amount" to money(v), "coinName" to "USDT") })
        }
        // the partner records: 0 the commissions (one a day), 1 the invited users
        routes.on("/exchange-user/api/app/1_0_0/getRecommendRefundFee") {
            val acc = user ?: return@on fail(401, "login required")
            val fmt = java.text.SimpleDateFormat("yyyyMMdd")
            val days = commissions(acc).groupBy { fmt.format(java.util.Date(it.first.time)) }
            ok(page(days.map { (day, cs) -> mapOf("date" to day.toInt(), "fundName" to "usdt", "status" to 1,
                "returnFee" to money(cs.fold(BigDecimal.ZERO) { a, c -> a + c.third } * rates(acc).first)) }, int("pageNo", 1), 10)["items"])
        }
        routes.on("/exchange-user/api/app/1_0_0/getRecommendUserList") {
            val acc = user ?: return@on fail(401, "login required")
            ok(page(invited(acc).map { mapOf("userName" to name(it), "userId" to it.id, "registerTime" to (it.props["regTime"]?.toLongOrNull() ?: 0L),
                "isTrade" to if (trades(it).isEmpty()) 0 else 1, "realAuth" to 0) }, int("pageNo", 1), 10)["items"])
        }
    }
}
