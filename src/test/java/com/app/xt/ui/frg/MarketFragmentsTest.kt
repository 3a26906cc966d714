package com.app.xt.ui.frg

import android.os.Looper
import android.widget.TextView
import com.app.xt.R
import com.app.xt.ui.act.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen's Markets tab: its four market pages (spot, futures, plates, ETF) under their tabs. */
@RunWith(RobolectricTestRunner::class)
class MarketFragmentsTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun theMarketsTabShowsItsMarketTabsAndATabTapSwitchesThePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.mBinding.tabMain.getChildAt(MainActivity.TAB_MARKET).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val market = activity.supportFragmentManager.fragments.filterIsInstance<MainMarketFragment>().single()
        val tabs = market.mBinding.tabDeal
        assertEquals(4, tabs.childCount)
        assertEquals(activity.getString(R.string.x2120), (tabs.getChildAt(1) as TextView).text.toString())
        assertEquals(4, market.mBinding.dealVp.adapter!!.itemCount)

        tabs.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, market.mBinding.dealVp.currentItem)
        val futures = market.childFragmentManager.fragments.filterIsInstance<ContractMarketFragment>().single()
        assertEquals(5, futures.mBinding.dslTabLayout.childCount)
        assertEquals(activity.getString(R.string.J_C_CURRENCY_CONTRACTS), futures.mBinding.tvUContract.text.toString())
    }
}
