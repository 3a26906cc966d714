/*
 * Runs whole copy-trading flows against the in-process exchange objects. Accounts are registered
 * and funded and get opened futures accounts, then one applies to lead through the app's API.
 * Others follow it through the app's config store or through the screens. Each helper logs in
 * before its request, because requests act for the logged-in user. Results are read back from the
 * exchange objects, such as CopyTrading.book, follows and futures balances. Screen steps launch
 * activities, render them with frames() and let work finish with settle() before views, popups or
 * toasts are read.
 */
package com.app.xt.futures.zalmevik2th

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.findIn
import com.app.xt.frames
import com.app.xt.futures.zalmevik2th.copysetting.followsetting.FollowTraderSettingActivity
import com.app.xt.futures.zalmevik2th.main.DocumentaryPlazaActivity
import com.app.xt.futures.zalmevik2th.mycopy.MyCopyActivity
import com.app.xt.launch
import com.app.xt.logIn
import com.app.xt.settle
import com.app.xt.startedIntent
import com.app.xt.texts
import com.app.xt.toasts
import com.app.xt.topWindow
import exchange.Account
import exchange.Accounts
import exchange.CopyTrading
import exchange.FOrder
import exchange.Futures
import exchange.StandIn
import exchange.Wallets
import com.app.xt.listenersOf
import com.app.xt.websocket.futures.xt.XTFuturesUserWebSocketManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.math.BigDecimal

/** Copy trading on the stand-in: a trader who applied leads, a follower copies its futures orders. */
class CopyTradingJobTest : ScreenTest() {

    /** An account with [usdt] in its opened futures account. */
    private fun trader(login: String, usdt: String): Account {
        val a = Accounts.register(login, "Passw0rd1")
        // The deposit lands in spot, and the transfer then moves all of it to futures.
        StandIn.deposit(login, "usdt", BigDecimal(usdt))
        Wallets.transfer(a, "usdt", BigDecimal(usdt), "spot", "futures")
        // Without this the account counts as having no futures, and the plaza offers to open them
        // instead of letting it follow.
        Futures.account(a, false).opened = true
        return a
    }

    /** [login] applies to lead through the app's request, named [nick]. */
    private fun lead(login: String, nick: String): String {
        logIn(login)
        // The request acts for the user logged in just above, with the given nick and an empty
        // second argument.
        runBlocking { app.dranerel.ZalmeVikApi().applyLeader(nick, "") }
        // The returned key is the leader id passed to follow and CopyTrading.follows. It holds the
        // login after an "f:" prefix, which later tests strip to find the account again.
        return Futures.account(Accounts.find(login)!!, false).key
    }

    /**
     * With no price this places a market order that fills at once or is dropped (IOC). With a
     * price it places a limit order that stays on the book (GTC). The cast fails unless place
     * returns an FOrder.
     */
    private fun openLong(login: String, qty: Int, price: String? = null) =
        Futures.place(Futures.account(Accounts.find(login)!!, false), FOrder(symbol = "btc_usdt", orderSide = "BUY", positionSide = "LONG",
            orderType = if (price == null) "MARKET" else "LIMIT", price = price?.toBigDecimal(), origQty = qty.toBigDecimal(),
            timeInForce = if (price == null) "IOC" else "GTC")) as FOrder

    /**
     * Closes the whole long position on btc_usdt at the market price.
     */
    private fun closeLong(login: String) = Futures.closeAtMarket(Futures.account(Accounts.find(login)!!, false), "btc_usdt", "LONG", null) as FOrder

    /**
     * The follower defaults to the account most tests use. The direction is always FORWARD, the
     * value and type (FUND for a fixed margin, RATE for a ratio) are passed through, and the three
     * middle options are null.
     */
    private fun follow(leader: String, type: String, value: String, login: String = "fay@example.com") {
        logIn(login)
        runBlocking { config.ConfigStore().chooseLeader(leader, null, null, null, "FORWARD", value, type) }
    }

    /**
     * Copy tracks owned by that login's futures account, leaving out the tracks that record the
     * leader's own orders.
     */
    private fun copies(login: String) = CopyTrading.book.tracks.filter { it.owner == Futures.account(Accounts.find(login)!!, false).key && !it.leaderOrder }

    @Test
    fun aFollowerFindsTheTraderOnThePlazaFollowsItAndSeesItsOrderCopied() {
        trader("ann@example.com", "1000")
        val ann = lead("ann@example.com", "Ann")
        trader("fay@example.com", "500")
        logIn("fay@example.com")

        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DocumentaryPlazaActivity.start(caller)
        val plaza = launch(DocumentaryPlazaActivity::class.java, caller.startedIntent()!!).apply { frames() }
        val list = plaza.mBinding.leaderRev
        // The leader is found by the nick given when it applied.
        assertTrue(texts(list).toString(), "Ann" in texts(list))
        // the first tap finds the futures account open (and notes it), the next one opens the follow setting
        repeat(2) { list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.copyBtn).performClick(); settle() }

        // Walks through the intents the plaza started until it reaches the follow setting's
        // intent. If none is left the sequence ends and first throws.
        val opened = generateSequence { plaza.startedIntent() }.first { it.component?.className == FollowTraderSettingActivity::class.java.name }
        val setting = launch(FollowTraderSettingActivity::class.java, opened).apply { frames() }
        setting.mBinding.etMargin.editText.setText("5000")
        setting.mBinding.copyBtn.performClick()
        settle()
        // more than the 500 USDT of the futures account: the app's own message, and no follow
        assertEquals(setting.getString(R.string.futures_balance_insufficient_transfer),
            setting.mBinding.etMargin.findViewById<TextView>(R.id.errorContent).text.toString())
        // The refused margin recorded no follow under the leader's key.
        assertTrue(CopyTrading.follows(ann).isEmpty())
        setting.mBinding.etMargin.editText.setText("50")
        // Renders again so the new margin is taken before the second tap.
        setting.frames()
        setting.mBinding.copyBtn.performClick()
        settle()
        assertTrue(toasts().toString(), setting.getString(R.string.oper_ok) in toasts())
        // The accepted margin is stored as the follow's followVal.
        assertEquals(BigDecimal("50"), CopyTrading.follows(ann).single().followVal)

        openLong("ann@example.com", 100)
        val mine = launch(MyCopyActivity::class.java).apply { frames() }
        val shown = texts(mine.window.decorView).joinToString(" ")
        // The copy's open size, as a plain string, must appear in the page text along with BTC in
        // any letter case.
        assertTrue(shown, "BTC" in shown.uppercase() && copies("fay@example.com").single().openSize.toPlainString() in shown)
    }

    @Test
    fun theCopyFollowsTheLeadersOrderByFixedMarginOrRatioAndDirection() {
        trader("ann@example.com", "1000"); val ann = lead("ann@example.com", "Ann")
        trader("fay@example.com", "500"); trader("gus@example.com", "500"); trader("hal@example.com", "500")
        // A fixed margin of 20 USDT.
        follow(ann, "FUND", "20")
        // A ratio of 0.5, so the leader's 100 contracts give a copy of 50.
        follow(ann, "RATE", "0.5", "gus@example.com")
        logIn("hal@example.com")
        // The REVERSE direction at ratio 2 turns the leader's long of 100 into a short of 200.
        runBlocking { config.ConfigStore().chooseLeader(ann, null, null, null, "REVERSE", "2", "RATE") }

        val lead = openLong("ann@example.com", 100)
        val price = lead.avgPrice
        // a fixed margin of 20 USDT at the leader's 20x leverage buys 400 USDT of contracts of 0.0001 BTC
        val fixed = (BigDecimal("400") / (price * BigDecimal("0.0001"))).setScale(0, java.math.RoundingMode.DOWN)
        assertEquals(fixed, copies("fay@example.com").single().openSize)
        // Scales are matched before comparing, because BigDecimal equality counts the scale:
        // 50.0000 is not equal to 50.
        assertEquals(BigDecimal("50"), copies("gus@example.com").single().openSize.stripTrailingZeros().setScale(0))
        copies("hal@example.com").single().let { assertEquals("SHORT", it.positionSide); assertEquals(BigDecimal("200"), it.openSize.setScale(0)) }
    }

    @Test
    fun aProfitableCloseSharesTheLeadersRateAndAnUnfollowClosesTheCopies() {
        trader("ann@example.com", "1000"); val ann = lead("ann@example.com", "Ann")
        trader("fay@example.com", "500"); trader("gus@example.com", "500")
        // Both follow at ratio 1, so each copy opens the same size as the leader.
        follow(ann, "RATE", "1"); follow(ann, "RATE", "1", "gus@example.com")
        openLong("ann@example.com", 100)
        // the price rises: a buyer takes the book's asks and bids 50000 for more
        trader("bob@example.com", "100000"); openLong("bob@example.com", 20000, "50000")
        // The leader's available futures balance before any close. Stripping the prefix from the
        // key gives back the login.
        val annFutures = Futures.balance(Futures.account(Accounts.find(ann.removePrefix("f:"))!!, false), "usdt").available

        // gus stops following: its copy closes at the market, with the leader's share of its profit
        logIn("gus@example.com")
        // Cancelling acts for gus, who was logged in just above.
        runBlocking { config.ConfigStore().cancelChooseLeader(ann) }
        val gus = copies("gus@example.com").single()
        // A size whose sign is zero means the copy is fully closed.
        assertEquals(BigDecimal.ZERO, gus.size.signum().toBigDecimal())
        assertTrue(CopyTrading.follows(ann).none { it.follower == gus.owner })
        // the leader's close closes fay's copy
        closeLong("ann@example.com")
        val fay = copies("fay@example.com").single()
        assertEquals(0, fay.size.signum())
        for (t in listOf(gus, fay)) {
            assertTrue(t.realizedPnl.signum() > 0)
            // The share is 10% of the realized profit, cut down to 8 places. For example, a profit
            // of 1.234567891 shares 0.12345678.
            assertEquals((t.realizedPnl * BigDecimal("0.1")).setScale(8, java.math.RoundingMode.DOWN), t.shared)
        }
        // Strictly greater: besides gus's share, the balance also gains from the leader's own
        // close and fay's share.
        assertTrue(Futures.balance(Futures.account(Accounts.find(ann.removePrefix("f:"))!!, false), "usdt").available > annFutures + gus.shared)
        // The book's share records add up to exactly the two copies' shares, so no other share was
        // booked.
        assertEquals(gus.shared + fay.shared, CopyTrading.book.shares.fold(BigDecimal.ZERO) { s, it -> s + it.amount })
    }

    /** My copies, recreated (the phone turned): a pull to refresh reloads the page on screen, not a page never attached. */
    @Test
    fun myCopiesStillRefreshTheirPageAfterTheScreenIsRecreated() {
        trader("fay@example.com", "500")
        logIn("fay@example.com")
        // Sets up the screen and renders it before it is recreated.
        val screen = Robolectric.buildActivity(MyCopyActivity::class.java).setup().apply { get().frames() }
        screen.recreate()
        val mine = screen.get().apply { frames() }

        // Starts the pull-to-refresh in code, then renders so its work runs.
        mine.mBinding.smartRefresh.autoRefresh()
        mine.frames()
        assertEquals(0, mine.mBinding.vp.currentItem)
        // A ViewPager2 fragment adapter tags its pages "f" plus the item id. The first page of the
        // recreated screen must be resumed, not one left unattached.
        assertTrue(mine.supportFragmentManager.findFragmentByTag("f0")!!.isResumed)
    }

    /** An account whose futures were never opened: the plaza's recruit offers to open them, and "open" opens them. */
    @Test
    fun thePlazaOffersAnAccountWithoutFuturesToOpenThemAndOpensThem() {
        // Registered without trader(), so this account has no funds and its futures are not
        // opened.
        val fay = Accounts.register("fay@example.com", "Passw0rd1")
        logIn("fay@example.com")
        val caller = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        DocumentaryPlazaActivity.start(caller)
        val plaza = launch(DocumentaryPlazaActivity::class.java, caller.startedIntent()!!).apply { frames() }
        plaza.mBinding.includeCenter.recruitLayout.performClick()
        settle()

        // The offer to open futures is read from the topmost window.
        val popup = topWindow()
        assertTrue(texts(popup).toString(), plaza.getString(R.string.open_contract_content) in texts(popup))
        findIn<View>(popup, R.id.finishBtn)!!.performClick()
        settle()
        assertTrue(toasts().toString(), plaza.getString(R.string.open_success) in toasts())
        // The futures account itself is now marked opened, beyond the toast.
        assertTrue(Futures.account(fay, false).opened)
    }

    @Test
    fun anApplicationUnderTheEquityThresholdIsRefusedWithItsReason() {
        // Only 50 USDT of equity, which the refusal's reason puts below 100.
        trader("ann@example.com", "50")
        lead("ann@example.com", "Ann")
        val state = runBlocking { com.app.xt.futures.documentary.repository.DocumentRepository().fetchLeaderApplyState() }
        // The state code read back for the refused application is 2.
        assertEquals(2, state)
        assertTrue(CopyTrading.book.leaders.single().reason!!.contains("100"))
    }

    /** My copies closing after the session ended (a log-out elsewhere): the page leaves the user stream all the same. */
    @Test
    fun myCopiesLeaveTheUserStreamWhenTheyCloseAfterALogOut() {
        trader("fay@example.com", "500")
        logIn("fay@example.com")
        // The manager's live listener collection; a copy of it is taken before the screen exists,
        // to compare with at the end.
        val listeners = listenersOf(XTFuturesUserWebSocketManager.INSTANCE)
        val before = listeners.toList()
        val screen = Robolectric.buildActivity(MyCopyActivity::class.java).setup().apply { get().frames() }
        // The session ends before the screen is torn down.
        com.app.xt.util.logout(false)
        screen.pause().stop().destroy()

        // The listeners match the earlier copy, so the page removed the one it added even though
        // no session was left.
        assertEquals(before, listeners.toList())
    }
}
