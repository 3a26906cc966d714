package com.app.xt.ui.act.contract.grid.ui

import android.view.View
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.resumedPages
import com.app.xt.startedIntent
import com.app.xt.turnTo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The futures grid screens: order list tabs, symbol search, strategy details. */
class GridScreensTest : ScreenTest() {

    @Test
    fun orderListShowsItsFiltersOnlyOnTheHistoryTab() {
        val activity = launch(FuturesOrderActivity::class.java)
        activity.mBinding.vpPager.turnTo(1)
        assertEquals(View.VISIBLE, activity.mBinding.gridScreening.visibility)
        val shown = activity.allFragments().filterIsInstance<FuturesOrderFragment>().single { it.isResumed }
        assertEquals("history", shown.requireArguments().getString("mType"))
        activity.mBinding.vpPager.currentItem = 0
        idle()
        assertEquals(View.INVISIBLE, activity.mBinding.gridScreening.visibility)
    }

    @Test
    fun symbolSearchWithoutAMatchShowsTheEmptyLayout() {
        val activity = launch(FuturesOrderSymbolSearchActivity::class.java)
        activity.binding.etSearchContent.setText("zzz")
        assertEquals(View.VISIBLE, activity.binding.imgClean.visibility)
        assertEquals(View.VISIBLE, activity.binding.noDataLayout.visibility)
        activity.binding.imgClean.performClick()
        assertEquals(View.GONE, activity.binding.noDataLayout.visibility)
    }

    @Test
    fun aRunningStrategyGetsItsRunningPage() {
        val orders = launch(FuturesOrderActivity::class.java)
        FuturesStrategyDetailsActivity.start(orders, "42", "btc_usdt", "RUNNING")
        val activity = launch(FuturesStrategyDetailsActivity::class.java, orders.startedIntent()!!)
        assertEquals(View.VISIBLE, activity.mBinding.runningTv.visibility)
        val pages = listOf(StrategyDetailsRunningFragment::class.java, StrategyDetailsCompletedFragment::class.java, StrategyDetailsNetFragment::class.java)
        assertEquals(pages.size, activity.mBinding.vpPager.adapter!!.itemCount)
        for ((page, shown) in pages.withIndex()) {
            activity.mBinding.vpPager.turnTo(page)
            assertTrue(shown.name, shown in activity.resumedPages())
        }
    }
}
