package com.app.xt.spot.trade.ui.trade

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.marketdata.MarketDataStore
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.apiservices.account.data.SymbolResp
import com.app.xt.findIn
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.fundedLogIn
import com.app.xt.settle
import com.app.xt.spot.R
import com.app.xt.spot.data.xt4.OpenOrderResp
import com.app.xt.spot.data.xt4.SpotTradeHistoryResp
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.trade.ui.order.DealRecordFragment
import com.app.xt.spot.trade.ui.order.TradeAllEntrustActivity
import com.app.xt.spot.trade.ui.order.TradeHistoryEntrustFragment
import com.app.xt.spot.trade.ui.order.TradeOrderDetailActivity
import com.app.xt.spot.websocket.XT4PrivateSpotWebSocketManager
import com.app.xt.started
import com.app.xt.string
import com.app.xt.texts
import com.app.xt.topWindow
import com.app.xt.turnTo
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.waitFor
import com.app.xt.waitForOpen
import com.app.xt.waitForSubscription
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import exchange.SpotOrders
import exchange.StandIn
import exchange.Account
import exchange.Wallets
import java.math.BigDecimal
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

    /**
     * Types the order and taps the submit button twice, as its two-step confirmation asks. A typed price zeroes the
     * form's balances and reloads them on a worker thread: the taps wait for them, as a user's come after it.
     */
    private fun order(b: FragmentSpotTradeBinding, price: String, amount: String) {
        b.amountPrice.editText.setText(price)
        b.amountNum.editText.setText(amount)
        idle()
        waitFor { FragmentManager.findFragment<SpotTradeFragment>(b.root).tradeViewModel.getCurrentAvailable().signum() > 0 }
        repeat(2) { b.tradeSubmit.findViewById<View>(R.id.btn_submit).performClick(); idle() }
        settle()
    }

    private fun Fragment.rows(): List<Any?> =
        (requireView().findViewById<RecyclerView>(R.id.recyclerViewEntrust).adapter as BaseQuickAdapter<*, *>).data

    /** A signed-in user with [usdt] USDT (and [btc] BTC) on the Trade tab, its balances loaded. */
    private fun fundedTradeTab(usdt: String, btc: String? = null): Triple<Account, SpotTradeFragment, FragmentSpotTradeBinding> {
        val account = fundedLogIn("usdt", usdt)
        btc?.let { StandIn.deposit(account.id, "btc", BigDecimal(it)) }
        // the tab subscribes its private topics as it resumes, when the private stream is connected by then
        waitForOpen(XT4PrivateSpotWebSocketManager.getInstance(), "/private")
        val (spot, b) = openTradeTab()
        settle()
        // the fill's balances come on the private stream: the order waits until the screen listens there
        waitForSubscription("/private", "balance")
        return Triple(account, spot, b)
    }

    @Test
    fun aLimitBuyOverTheBestAskFillsAndOneUnderTheBookRestsUntilCancelled() {
        val (account, spot, b) = fundedTradeTab("1000")

        // the best ask is 43272.13 for 2.4037 (seed): 0.01 BTC at up to 43300 fills there, less the 0.2 % taker fee
        order(b, "43300", "0.01")
        waitFor { Wallets.balance(account, "btc").available.stripTrailingZeros().toPlainString() == "0.00998" }
        waitFor { spot.tradeViewModel.depthData.value!!.asks.first() == listOf("43272.13", "2.3937") }
        assertEquals("0.00998", Wallets.balance(account, "btc").available.stripTrailingZeros().toPlainString())
        assertEquals("567.2787", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
        assertEquals(listOf("43272.13", "2.3937"), spot.tradeViewModel.depthData.value!!.asks.first())
        waitFor { b.tvTopUsableNumber.text.toString() == "567.2787 USDT" }
        assertEquals("567.2787 USDT", b.tvTopUsableNumber.text.toString())

        // a buy under the book rests among the current entrusts, holding its quote frozen, until cancelled
        order(b, "40000", "0.01")
        waitFor { Wallets.balance(account, "usdt").frozen.stripTrailingZeros().toPlainString() == "400" }
        assertEquals("400", Wallets.balance(account, "usdt").frozen.stripTrailingZeros().toPlainString())
        val ordering = spot.childFragmentManager.fragments.filterIsInstance<SpotTradeOrderingFragment>().single()
        val rows = ordering.requireView().findViewById<RecyclerView>(R.id.entrustRec)
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_item_entrust_type).performClick()
        settle()
        waitFor { rows.adapter!!.itemCount == 0 }
        assertEquals(0, rows.adapter!!.itemCount)
        assertEquals("567.2787", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())

        // all entrusts: both orders in the history, the fill among the deals and in the filled order's detail
        val all = launch(TradeAllEntrustActivity::class.java, "type" to "SPOT")
        all.mBinding.viewPager.turnTo(1)
        settle()
        val history = all.allFragments().filterIsInstance<TradeHistoryEntrustFragment>().single()
        waitFor { history.rows().size == 2 }
        assertEquals(listOf("CANCELED", "FILLED"), history.rows().map { (it as OpenOrderResp).state })
        all.mBinding.viewPager.turnTo(2)
        settle()
        waitFor { all.allFragments().filterIsInstance<DealRecordFragment>().single().rows().size == 1 }
        assertEquals(1, all.allFragments().filterIsInstance<DealRecordFragment>().single().rows().size)
        val detail = launch(TradeOrderDetailActivity::class.java, Intent().putExtra("ObjectBean", Gson().toJson(history.rows()[1])).putExtra("type", "SPOT"))
        settle()
        waitFor { (detail.mBinding.recyclerViewEntrust.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        val fills = (detail.mBinding.recyclerViewEntrust.adapter as BaseQuickAdapter<*, *>).data
        assertEquals(listOf("43272.13"), fills.map { (it as SpotTradeHistoryResp.Items).price })
    }

    @Test
    fun aMarketSellTakesTheBestBidAndAMarketBuySpendsItsQuoteMoney() {
        val (account, spot, b) = fundedTradeTab("1000", btc = "0.01")
        fun marketOrder(side: View) {
            side.performClick()
            idle()
            Thread.sleep(500) // a button takes one tap in half a second
            b.orderTypeLayout.performClick()
            idle()
            findIn<View>(topWindow(), R.id.tv_item_2)!!.performClick()
            idle()
            assertEquals("MARKET", spot.tradeViewModel.orderTypeData.value)
        }

        // a market sell of 0.002 BTC takes the best bid 43228.87 (2.07316 there): 86.45774 USDT less the 0.2 % fee
        marketOrder(b.sellTv)
        order(b, "", "0.002")
        waitFor { Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString() == "1086.28482452" }
        waitFor { spot.tradeViewModel.depthData.value!!.bids.first() == listOf("43228.87", "2.07116") }
        waitFor { b.tvTopUsableNumber.text.toString().startsWith("0.008") }
        assertEquals("1086.28482452", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
        assertEquals(listOf("43228.87", "2.07116"), spot.tradeViewModel.depthData.value!!.bids.first())
        // the form's usable BTC is what is left, as the balance push gave it, not the wallet it had loaded before
        assertEquals("0.008", b.tvTopUsableNumber.text.toString().substringBefore(' ').toBigDecimal().stripTrailingZeros().toPlainString())

        // a market buy's amount is the USDT it spends: 100 USDT buy 0.00231 BTC at the best ask 43272.13 (99.9586203 USDT),
        // less the fee in BTC
        marketOrder(b.buyTv)
        order(b, "", "100")
        waitFor { Wallets.balance(account, "btc").available.stripTrailingZeros().toPlainString() == "0.01030538" }
        assertEquals("0.01030538", Wallets.balance(account, "btc").available.stripTrailingZeros().toPlainString())
        assertEquals("986.32620422", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
    }

    @Test
    fun anOrderOverTheBalanceShowsTheRechargeMessageAndPlacesNothing() {
        val (account, _, b) = fundedTradeTab("100")

        order(b, "43300", "0.01")

        assertTrue(texts(topWindow()).contains(string(R.string.order_fail_to_recharge)))
        assertEquals(0, SpotOrders.book.orders.size)
        assertEquals("100", Wallets.balance(account, "usdt").available.stripTrailingZeros().toPlainString())
    }
}
