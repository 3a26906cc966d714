package com.app.xt.spot.trade.ui.trade

import android.view.View
import androidx.databinding.DataBindingUtil
import app.marketdata.MarketDataStore
import com.app.xt.ScreenTest
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.spot.R
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.started
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.login.LoginActivity
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The Trade tab of the main screen hosts the spot trade page (DealFragment's first page) with its order form. */
class SpotTradeScreensTest : ScreenTest() {
    private lateinit var activity: MainActivity

    @After
    fun stop() {
        MarketDataStore.symbols = emptyList()
    }

    private fun openTradeTab(): Pair<SpotTradeFragment, FragmentSpotTradeBinding> {
        activity = launch(MainActivity::class.java)
        // listed after the start, which may load a cached symbol list of its own
        MarketDataStore.symbols = listOf(Gson().fromJson(
            """{"symbol":"btc_usdt","state":"ONLINE","tradingEnabled":true,"baseCurrency":"btc","quoteCurrency":"usdt",
               "pricePrecision":2,"quantityPrecision":4,"depthMergePrecision":3,"displayWeight":1}""",
            SymbolResp.Symbols::class.java))
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_TRADE).performClick()
        idle()
        val deal = activity.supportFragmentManager.fragments.first { it.javaClass.simpleName == "DealFragment" }
        val spot = deal.childFragmentManager.fragments.filterIsInstance<SpotTradeFragment>().first { it.isResumed }
        return spot to DataBindingUtil.getBinding(spot.requireView())!!
    }

    @Test
    fun theTradeTabShowsThePairsFormAndComputesTheTotal() {
        val (_, b) = openTradeTab()
        assertEquals("BTC/USDT", b.coinShowTv.text.toString())
        assertNotNull(b.sellRcy.adapter)
        assertNotNull(b.buyRcy.adapter)

        b.amountPrice.editText.setText("2.5")
        b.amountNum.editText.setText("4")
        idle()

        // price x amount, cut to the pair's price precision, in the quote currency
        assertEquals("10.00 USDT", b.tvNumberValue.text.toString())
    }

    @Test
    fun theSellTabSwitchesTheSideAndClearsTheAmount() {
        val (spot, b) = openTradeTab()
        assertEquals("BUY", spot.tradeViewModel.sideData.value)
        b.amountNum.editText.setText("4")

        b.sellTv.performClick()
        idle()

        assertEquals("SELL", spot.tradeViewModel.sideData.value)
        assertEquals("", b.amountNum.editText.text.toString())
    }

    @Test
    fun placingAnOrderLoggedOutAsksToLogIn() {
        val (_, b) = openTradeTab()
        assertEquals(activity.getString(R.string.login), b.tradeSubmit.getTexts().toString())

        b.tradeSubmit.findViewById<View>(R.id.btn_submit).performClick()
        idle()

        assertEquals(LoginActivity::class.java.name, activity.started())
    }

    @Test
    fun theOrderTabsShowTheOpenOrdersAndTheAssetsPages() {
        val (spot, b) = openTradeTab()
        assertTrue(spot.childFragmentManager.fragments.any { it is SpotTradeOrderingFragment && it.isResumed })

        b.tvTab2.performClick()
        idle()

        assertEquals(1, b.viewPager.currentItem)
        assertTrue(spot.childFragmentManager.fragments.any { it is SpotTradeAssetsFragment && it.isResumed })
    }
}
