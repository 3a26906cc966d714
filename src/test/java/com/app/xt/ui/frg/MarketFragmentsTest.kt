package com.app.xt.ui.frg

import android.widget.TextView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.logIn
import com.app.xt.App
import com.app.xt.account.UserInfoUseCase
import com.app.xt.settle
import com.app.xt.turnTo
import com.app.xt.adapter.ContractNewMarketRcyAdapter
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.app.xt.spot.quote.ui.SpotQuoteAdapter
import androidx.fragment.app.Fragment
import exchange.Markets
import com.app.xt.launch
import com.app.xt.resumedPages
import com.app.xt.spot.quote.ui.SpotQuoteFragment
import com.app.xt.spot.quote.ui.SpotTabQuoteFragment
import com.app.xt.tap
import com.app.xt.waitFor
import com.app.xt.waitForSubscription
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.frg.etf.ETFIndexFragment
import com.app.xt.ui.frg.etf.ETFIndexMarketSonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main screen's tabs, and its Markets tab: its four market pages (spot, futures, plates, ETF) under their tabs. */
class MarketFragmentsTest : ScreenTest() {

    private fun Fragment.allPages(): List<SpotTabQuoteFragment> = childFragmentManager.fragments.filterIsInstance<SpotTabQuoteFragment>()

    @Test
    fun theMarketsTabShowsItsTabsWithTheSpotQuotesTheContractMarketsAndTheEtfIndexes() {
        val activity = launch(MainActivity::class.java)
        assertEquals(5, activity.mBinding.tabMain.childCount)
        assertEquals(5, activity.mBinding.viewPager.adapter!!.itemCount)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_MARKET).tap()
        assertEquals(MainActivity.TAB_MARKET, activity.mBinding.viewPager.currentItem)

        val market = activity.allFragments().filterIsInstance<MainMarketFragment>().single()
        val tabs = market.mBinding.tabDeal
        assertEquals(4, tabs.childCount)
        assertEquals(activity.getString(R.string.x2120), (tabs.getChildAt(1) as TextView).text.toString())
        assertEquals(4, market.mBinding.dealVp.adapter!!.itemCount)
        val shown = { page: Class<*> -> activity.allFragments().any { page.isInstance(it) && it.view != null } }
        assertTrue(SpotQuoteFragment::class.java in activity.resumedPages())
        waitFor { shown(SpotTabQuoteFragment::class.java) } // the quote pages come once the markets are listed
        assertTrue(shown(SpotTabQuoteFragment::class.java))

        tabs.getChildAt(1).tap()
        assertEquals(1, market.mBinding.dealVp.currentItem)
        assertTrue(shown(MarketContractFragment::class.java))
        val futures = market.childFragmentManager.fragments.filterIsInstance<ContractMarketFragment>().single()
        assertEquals(5, futures.mBinding.dslTabLayout.childCount)
        assertEquals(activity.getString(R.string.J_C_CURRENCY_CONTRACTS), futures.mBinding.tvUContract.text.toString())

        tabs.getChildAt(3).tap()
        assertTrue(shown(ETFIndexFragment::class.java))
        waitFor { shown(ETFIndexMarketSonFragment::class.java) }
        assertTrue(shown(ETFIndexMarketSonFragment::class.java))
    }

    /**
     * The spot list shows the stand-in's prices, sorts on a tap and moves with the stream; the futures list shows the
     * contracts' prices; a market starred on its K-line shows in Favorites, and leaves it when unstarred.
     */
    @Test
    fun theMarketListsShowTheServersQuotesSortFollowTheStreamAndKeepFavourites() {
        logIn()
        UserInfoUseCase().saveUserInfo(App.userInfo) // the signed-in user the K-line's star asks for, as the login saves it
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_MARKET).tap()
        settle()
        val spot = activity.allFragments().filterIsInstance<SpotQuoteFragment>().first()
        fun page(index: Int) = spot.allPages().first { it.requireArguments().getInt("pageIndex") == index }
        fun rows(index: Int) = (page(index).mBinding.revMarketQuote.adapter as SpotQuoteAdapter).data
        val listed = Markets.seed.spot.filter { it.quote == "usdt" }.size
        waitFor { runCatching { rows(1).size == listed }.getOrDefault(false) } // the lists are made off the main thread
        val usdt = rows(1)
        assertEquals(listed, usdt.size)
        assertEquals(Markets.last("spot", "btc_usdt"), usdt.first { it.s == "btc_usdt" }.c!!.toBigDecimal().stripTrailingZeros())

        page(1).mBinding.priceLayout.tap()
        assertEquals(rows(1).map { it.c!!.toBigDecimal() }.sorted(), rows(1).map { it.c!!.toBigDecimal() })

        val fill = Markets.place("spot", "btc_usdt", "buy", null, "3".toBigDecimal(), owner = null)
        val pushed = fill.fills.last().price.stripTrailingZeros()
        fun shownPrice() = rows(1).first { it.s == "btc_usdt" }.c!!.toBigDecimal().stripTrailingZeros()
        waitFor { shownPrice() == pushed }
        assertEquals(pushed, shownPrice())

        val market = activity.allFragments().filterIsInstance<MainMarketFragment>().single()
        market.mBinding.tabDeal.getChildAt(1).tap()
        settle()
        fun contracts() = activity.allFragments().filterIsInstance<MarketContractFragment>().filter { it.isResumed }
            .flatMap { (it.mBinding.rvSon.adapter as? ContractNewMarketRcyAdapter)?.data.orEmpty() }
        fun futuresPrice() = contracts().firstOrNull { it.s == "btc_usdt" }?.c?.toBigDecimal()
        // the page sorts each change off the main thread, in the order asked: the contracts show once their symbols and
        // tickers are in, whichever came first
        assertEquals(Markets.last("futures", "btc_usdt"), futuresPrice()?.stripTrailingZeros())
        // and the list follows the tickers the market stream pushes, which another party's futures trade brings once the
        // page listens
        waitForSubscription("/ws/market", "tickers")
        val futuresFill = Markets.place("futures", "btc_usdt", "buy", null, "1".toBigDecimal(), owner = null).fills.last().price
        waitFor { futuresPrice()?.compareTo(futuresFill) == 0 }
        assertEquals(Markets.last("futures", "btc_usdt"), futuresPrice()?.stripTrailingZeros())

        val kline = launch(SpotKLineActivity::class.java, "market" to "btc_usdt")
        kline.mBinding.collectIv.tap()
        settle()
        market.mBinding.tabDeal.getChildAt(0).tap()
        spot.binding.marketVp.turnTo(0)
        settle()
        waitFor { runCatching { rows(0).isNotEmpty() }.getOrDefault(false) }
        assertEquals(listOf("btc_usdt"), rows(0).map { it.s })

        kline.mBinding.collectIv.tap()
        settle()
        spot.binding.marketVp.turnTo(1)
        spot.binding.marketVp.turnTo(0)
        settle()
        waitFor { rows(0).isEmpty() }
        assertEquals(emptyList<String>(), rows(0).map { it.s })
    }
}
