/*
 * Drives the ETF index, the leveraged ETF purchase/redemption, coin introduction and calendar
 * screens. Funded tests log in holding 1000 USDT, open a screen and settle, then use popupWith and
 * submit to open a purchase or redemption popup, type an amount and press its button. Balances are
 * read back through held as stripped plain strings, and record lists through records. The expected
 * figures follow from net worth and a 0.1 % fee, and the comments trace them. The last test uses
 * reflection to check that chart polling stops once the screen is destroyed.
 */
package com.app.xt.ui.act

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.findIn
import com.app.xt.frames
import com.app.xt.fundedLogIn
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.topWindow
import com.app.xt.settle
import com.app.xt.shows
import com.app.xt.waitFor
import exchange.EtfIndex
import exchange.Markets
import com.app.xt.resumedPages
import com.app.xt.spot.data.BuyListResp
import com.app.xt.data.resp.ETFRedeemListResp
import com.app.xt.spot.databinding.FragmentSpotTradeBinding
import com.app.xt.spot.trade.ui.trade.SpotTradeFragment
import com.app.xt.spot.trade.ui.etf.TradeSubscriptionRecordFragment
import com.app.xt.spot.trade.ui.order.TradeAllEntrustActivity
import com.app.xt.started
import com.app.xt.startedIntent
import com.app.xt.tap
import com.app.xt.turnTo
import com.app.xt.ui.act.login.LoginActivity
import com.app.xt.ui.frg.ShaltRedeemETFFragment
import com.app.xt.ui.frg.ShaltRedeemFragment
import com.app.xt.ui.frg.etf.ETFIndexMarketFragment
import com.app.xt.ui.frg.etf.IndexAbstractFragment
import com.app.xt.ui.frg.etf.IngredientsFragment
import com.app.xt.ui.frg.trading.DealFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import exchange.Account
import exchange.Wallets
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import com.app.xtlib.util.RxTimerUtil
import io.reactivex.rxjava3.disposables.Disposable

/** The ETF, coin-introduction, purchase/redemption and calendar screens. */
class EtfScreensTest : ScreenTest() {

    @Test
    fun theCalendarTitlesTodaysDate() {
        val activity = launch(CalendarActivity::class.java)
        // LocalDate prints yyyy-MM-dd; the dashes become slashes to match the title, which
        // continues with "(".
        val today = LocalDate().toString().replace("-", "/")
        assertTrue(activity.mBinding.todayText.text.toString().startsWith("$today("))
    }

    @Test
    fun theCoinIntroductionClosesFromItsBackIcon() {
        val activity = launch(CoinIntroduceActivity::class.java, "sellCoin" to "BTC")
        activity.mBinding.titleBar.backIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aLoggedOutPurchaseOnTheEtfIndexAsksToLogIn() {
        val activity = launch(ETFIndexKlineActivity::class.java)
        // Two pages: the ingredients first and the summary next, as a later test turns to them.
        assertEquals(2, activity.mBinding.viewPager.adapter!!.itemCount)
        activity.mBinding.firstButton.performClick()
        assertEquals(LoginActivity::class.java.name, activity.started())
    }

    /** The ETF index's net worth, ingredients and K-line, computed from its coins' trades. */
    @Test
    fun theEtfIndexShowsItsNetWorthAndChartsItFromItsCoinsTrades() {
        val activity = launch(ETFIndexKlineActivity::class.java)
        settle()
        val chart = activity.mBinding.klineChartView
        // The chart fills asynchronously; its last candle can only be read once it has items.
        waitFor { chart.itemCount > 0 }
        val index = EtfIndex.indexes.first()
        val head = activity.mBinding.indexHeadLayout
        assertEquals(index.name, head.marketNameText.text.toString())
        assertEquals(EtfIndex.netWorth(index).toPlainString(), head.lastPriceTv.text.toString())
        // The ingredients show a 60.00% share and BTC's last spot price as plain text.
        assertTrue(activity.shows("60.00%") && activity.shows(Markets.last("spot", "btc_usdt").toPlainString()))
        // Chart values are floats, so the close is compared to net worth within 0.01.
        assertEquals(EtfIndex.netWorth(index).toFloat(), chart.adapter.items.last().Close, 0.01f)

        // the ingredients' page first, the summary's next; the index's name opens the market list
        assertTrue(IngredientsFragment::class.java in activity.resumedPages())
        activity.mBinding.viewPager.turnTo(1)
        assertTrue(IndexAbstractFragment::class.java in activity.resumedPages())
        head.marketNameText.tap()
        assertTrue(activity.allFragments().any { it is ETFIndexMarketFragment })
    }

    /** Opens a purchase/redemption popup with [button], picks its [tab] (where it has tabs) and types [amount]. */
    private fun popupWith(button: View, amount: String, tab: Int? = null): View {
        button.performClick()
        settle()
        val popup = topWindow()
        // Tab 0 purchases and tab 1 redeems in the trade tab's popup; the index popups are opened
        // without a tab.
        tab?.let { findIn<ViewGroup>(popup, R.id.dslTabLayout)!!.getChildAt(it).performClick() }
        // The amount is typed before idle so the popup's input handling runs on it.
        findIn<EditText>(popup, R.id.et_num)!!.setText(amount)
        idle()
        return popup
    }

    /** Submits [amount] in the popup [button] opens (on its [tab]). */
    private fun submit(button: View, amount: String, tab: Int? = null) {
        // btn submits the popup; settle lets the order finish before balances are read.
        findIn<View>(popupWith(button, amount, tab), R.id.btn)!!.performClick()
        settle()
    }

    /** The rows of the records page [F] of [type]. */
    private inline fun <reified F : Fragment> FragmentActivity.records(type: Int): List<Any?> {
        // Several pages share class F, so the mType argument picks one; single fails if none or
        // more than one match.
        val page = allFragments().filterIsInstance<F>().single { it.requireArguments().getInt("mType") == type }
        return (page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as BaseQuickAdapter<*, *>).data
    }

    /**
     * Stripped and plain, so a balance compares as "900" whatever scale the wallet keeps.
     */
    private fun held(account: Account, coin: String) = Wallets.balance(account, coin).available.stripTrailingZeros().toPlainString()

    @Test
    fun anEtfIsPurchasedAndRedeemedFromTheTradeTabAndListedInItsRecords() {
        val account = fundedLogIn("usdt", "1000")
        val main = launch(MainActivity::class.java)
        main.mBinding.tabMain.getChildAt(MainActivity.TAB_TRADE).performClick()
        settle()
        val deal = main.supportFragmentManager.fragments.filterIsInstance<DealFragment>().single()
        // Page 1 of the deal pager is the ETF trade page; it reuses SpotTradeFragment and its
        // binding.
        deal.requireView().findViewById<ViewPager2>(R.id.dealVp).turnTo(1)
        settle()
        val etf = deal.childFragmentManager.fragments.filterIsInstance<SpotTradeFragment>().single { it.isResumed }
        val b = DataBindingUtil.getBinding<FragmentSpotTradeBinding>(etf.requireView())!!
        // Net worth arrives asynchronously; the popups below price with it.
        waitFor { b.tvNetWorth.text.toString() == "1.526215" }
        assertEquals("BTC3L/USDT", b.coinShowTv.text.toString())
        assertEquals("1.526215", b.tvNetWorth.text.toString())

        // net worth 1.5 x (1 + 3 x (43250.5 / 43000 - 1)) = 1.526215; 100 USDT less the 0.1 % fee buys 65.45 units
        submit(b.tvClickPurchase, "100", tab = 0)
        // 99.9 USDT after the fee / 1.526215 = 65.456..., cut to 65.45 units.
        assertEquals("900" to "65.45", held(account, "usdt") to held(account, "btc3l"))
        // 20 units are worth 30.5243, paid out less the 0.1 % fee
        submit(b.tvClickPurchase, "20", tab = 1)
        // 20 x 1.526215 = 30.5243, x 0.999 = 30.4937757 paid out; 900 + 30.4937757 and 65.45 - 20
        // = 45.45.
        assertEquals("930.4937757" to "45.45", held(account, "usdt") to held(account, "btc3l"))
        // the popup's records link opens all orders on the subscription page, which lists the purchase
        findIn<View>(popupWith(b.tvClickPurchase, "1", tab = 0), R.id.his_tv)!!.performClick()
        // The intent the main screen tried to start is launched here by hand, with the same
        // extras.
        val all = launch(TradeAllEntrustActivity::class.java, main.startedIntent()!!).apply { frames() }
        assertTrue(TradeSubscriptionRecordFragment::class.java in all.resumedPages())
        // Each retry calls frames again before looking for the purchase record.
        waitFor { all.frames(); all.shows("65.45 BTC3L") }
        assertTrue(all.shows("65.45 BTC3L"))

        val records = launch(PurchaseRedemptionActivity::class.java, "market" to "btc3l_usdt")
        records.mBinding.tabLayout.getChildAt(1).tap() // the redemption tab
        settle()
        fun rows(type: Int) = records.records<ShaltRedeemFragment>(type).map { it as BuyListResp.RecordsBean }
        // Type 0 lists the purchases and type 1 the redemptions.
        waitFor { rows(0).isNotEmpty() && rows(1).isNotEmpty() }
        // The price field holds the USDT of each record: 100 paid in for the purchase, 30.4937757
        // paid out for the redemption.
        assertEquals(listOf("65.45" to "100"), rows(0).map { it.count to it.price })
        assertEquals(listOf("20" to "30.4937757"), rows(1).map { it.count to it.price })
    }

    @Test
    fun anEtfIndexIsBoughtAndRedeemedAtItsNetWorthAndListedInItsRecords() {
        val account = fundedLogIn("usdt", "1000")
        val activity = launch(ETFIndexKlineActivity::class.java)
        settle()
        // net worth 1004.5499 (from BTC's and ETH's last prices): 100 USDT less the 0.1 % fee buy 0.09944752 units
        submit(activity.mBinding.firstButton, "100")
        // 99.9 / 1004.5499 = 0.099447...; the 0.09944752 expected is that quotient cut to 8
        // decimals.
        assertEquals("900" to "0.09944752", held(account, "usdt") to held(account, "btceth"))
        // 0.05 units are worth 50.227495, paid out less the 0.1 % fee
        submit(activity.mBinding.secondButton, "0.05")
        // 0.05 x 1004.5499 = 50.227495, x 0.999 = 50.1772675 paid out; 900 + 50.1772675 =
        // 950.1772675.
        assertEquals("950.1772675" to "0.04944752", held(account, "usdt") to held(account, "btceth"))

        activity.mBinding.imageView.performClick()
        // The intent the image tapped on the index screen asked for opens the records.
        val records = launch(PurchaseRedemptionETFActivity::class.java, activity.startedIntent()!!)
        records.mBinding.tabLayout.getChildAt(1).tap() // the redemption tab
        settle()
        fun rows(type: Int) = records.records<ShaltRedeemETFFragment>(type).map { it as ETFRedeemListResp.Record }
        // This records screen numbers its pages from 1: type 1 lists purchases and type 2
        // redemptions.
        assertEquals(listOf("0.09944752" to "100"), rows(1).map { it.count to it.price })
        assertEquals(listOf("0.05" to "50.1772675"), rows(2).map { it.count to it.price })
    }

    @Test
    fun moreUnitsThanHeldCannotBeRedeemed() {
        fundedLogIn("usdt", "1000")
        val activity = launch(ETFIndexKlineActivity::class.java)
        settle()
        // none held: the field keeps no amount over the units held, and the button stays off
        val popup = popupWith(activity.mBinding.secondButton, "1")
        // No units are held, so the field drops the typed 1 rather than keeping it.
        assertEquals("", findIn<EditText>(popup, R.id.et_num)!!.text.toString())
        // With no amount, the submit button takes no clicks.
        assertTrue(!findIn<View>(popup, R.id.btn)!!.isClickable)
    }

    @Test
    fun theEtfIndexStopsPollingItsChartOnceClosed() {
        // Built rather than launched, so the test can drive the lifecycle down to destroy itself.
        val screen = Robolectric.buildActivity(ETFIndexKlineActivity::class.java).setup()
        settle()
        // The timer is taken from the view model while the screen is still alive.
        val timer = ETFIndexKlineActivity.getViewModelOf(screen.get()).timer
        screen.pause().stop().destroy()

        // Reflection reads RxTimerUtil's private timerDisposable; isDisposed true means the
        // polling subscription ended with the screen.
        val poll = RxTimerUtil::class.java.getDeclaredField("timerDisposable").apply { isAccessible = true }.get(timer) as Disposable
        assertTrue(poll.isDisposed)
    }
}
