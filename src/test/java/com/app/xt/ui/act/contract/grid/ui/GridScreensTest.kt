package com.app.xt.ui.act.contract.grid.ui

import android.view.View
import com.app.xt.ScreenTest
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.startedIntent
import org.junit.Assert.assertEquals
import org.junit.Test

/** The futures grid screens: order list tabs, symbol search, strategy details. */
class GridScreensTest : ScreenTest() {

    @Test
    fun orderListShowsItsFiltersOnlyOnTheHistoryTab() {
        val activity = launch(FuturesOrderActivity::class.java)
        activity.mBinding.vpPager.currentItem = 1
        idle()
        assertEquals(View.VISIBLE, activity.mBinding.gridScreening.visibility)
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
        assertEquals(3, activity.mBinding.vpPager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.mBinding.runningTv.visibility)
    }
}
