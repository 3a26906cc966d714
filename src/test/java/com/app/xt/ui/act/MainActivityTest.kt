package com.app.xt.ui.act

import com.app.xt.ScreenTest
import com.app.xt.home.ui.MainFragment
import com.app.xt.settle
import com.app.xt.texts
import exchange.AppStart
import exchange.Markets
import com.app.xt.app
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.started
import com.app.xt.startedIntent
import com.app.xt.ui.act.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The app starts (App from the manifest) on the main screen (its tabs switching pages: MarketFragmentsTest). */
class MainActivityTest : ScreenTest() {
    @Test
    fun theAssetsTabAsksALoggedOutUserToLogIn() {
        val activity = launch(MainActivity::class.java)

        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_ASSETS).performClick()
        idle()

        assertEquals(LoginActivity::class.java.name, activity.started())
    }

    @Test
    fun aServerUnderMaintenanceOpensTheMaintenanceScreenWithItsEndTime() {
        AppStart.maintenance(true, minutes = 90)
        val activity = launch(MainActivity::class.java)
        settle()

        val next = activity.startedIntent()!!
        assertEquals(SystemMaintainActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("webTime")!!.matches(Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}")))
    }

    /** The home page lists the tickers the server computes from its trades, and follows the public stream. */
    @Test
    fun theHomePageShowsTheServersTickersAndMovesWithItsStream() {
        val activity = launch(MainActivity::class.java)
        settle()
        val home = activity.supportFragmentManager.fragments.filterIsInstance<MainFragment>().single()
        val hot = home.mainMarketAdapter.data
        // the seed's hot markets first, each with its last trade's price and 24-hour change
        assertEquals(listOf("btc_usdt", "eth_usdt", "xt_usdt"), hot.take(3).map { it.s })
        assertEquals(Markets.ticker("spot", "btc_usdt").last.toPlainString(), hot[0].c!!.toBigDecimal().stripTrailingZeros().toPlainString())
        assertTrue(texts(activity.window.decorView).contains("+2.73%"))

        // another party buys at market: the trade moves the price, and the stream brings it to the home page
        val fill = Markets.place("spot", "btc_usdt", "buy", null, "0.5".toBigDecimal(), owner = null)
        settle()

        assertEquals(fill.fills.last().price.stripTrailingZeros(), home.mainMarketAdapter.data.first { it.s == "btc_usdt" }.c!!.toBigDecimal().stripTrailingZeros())
    }
}
