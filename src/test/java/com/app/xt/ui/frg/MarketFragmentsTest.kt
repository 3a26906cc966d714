package com.app.xt.ui.frg

import android.widget.TextView
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.resumedPages
import com.app.xt.spot.quote.ui.SpotQuoteFragment
import com.app.xt.spot.quote.ui.SpotTabQuoteFragment
import com.app.xt.tap
import com.app.xt.waitFor
import com.app.xt.ui.act.MainActivity
import com.app.xt.ui.frg.etf.ETFIndexFragment
import com.app.xt.ui.frg.etf.ETFIndexMarketSonFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The main screen's Markets tab: its four market pages (spot, futures, plates, ETF) under their tabs. */
class MarketFragmentsTest : ScreenTest() {

    @Test
    fun theMarketsTabShowsItsMarketTabsAndATabTapSwitchesThePage() {
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_MARKET).performClick()
        idle()

        val market = activity.supportFragmentManager.fragments.filterIsInstance<MainMarketFragment>().single()
        val tabs = market.mBinding.tabDeal
        assertEquals(4, tabs.childCount)
        assertEquals(activity.getString(R.string.x2120), (tabs.getChildAt(1) as TextView).text.toString())
        assertEquals(4, market.mBinding.dealVp.adapter!!.itemCount)

        tabs.getChildAt(1).performClick()
        idle()
        assertEquals(1, market.mBinding.dealVp.currentItem)
        val futures = market.childFragmentManager.fragments.filterIsInstance<ContractMarketFragment>().single()
        assertEquals(5, futures.mBinding.dslTabLayout.childCount)
        assertEquals(activity.getString(R.string.J_C_CURRENCY_CONTRACTS), futures.mBinding.tvUContract.text.toString())
    }

    @Test
    fun theMarketPagesShowTheSpotQuotesTheContractMarketsAndTheEtfIndexes() {
        val activity = launch(MainActivity::class.java)
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_MARKET).tap()
        val market = activity.allFragments().filterIsInstance<MainMarketFragment>().single()
        val shown = { page: Class<*> -> activity.allFragments().any { page.isInstance(it) && it.view != null } }
        assertTrue(SpotQuoteFragment::class.java in activity.resumedPages())
        waitFor { shown(SpotTabQuoteFragment::class.java) } // the quote pages come once the markets are listed
        assertTrue(shown(SpotTabQuoteFragment::class.java))

        market.mBinding.tabDeal.getChildAt(1).tap()
        assertTrue(shown(MarketContractFragment::class.java))

        market.mBinding.tabDeal.getChildAt(3).tap()
        assertTrue(shown(ETFIndexFragment::class.java))
        waitFor { shown(ETFIndexMarketSonFragment::class.java) }
        assertTrue(shown(ETFIndexMarketSonFragment::class.java))
    }
}
