package com.app.xt.ui.act.contract.grid.ui

import android.os.Looper
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The futures grid screens: order list tabs, symbol search, strategy details. */
@RunWith(RobolectricTestRunner::class)
class GridScreensTest {

    @After
    fun stop() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun orderListShowsItsFiltersOnlyOnTheHistoryTab() {
        val activity = Robolectric.buildActivity(FuturesOrderActivity::class.java).setup().get()
        activity.mBinding.vpPager.currentItem = 1
        idle()
        assertEquals(View.VISIBLE, activity.mBinding.gridScreening.visibility)
        activity.mBinding.vpPager.currentItem = 0
        idle()
        assertEquals(View.INVISIBLE, activity.mBinding.gridScreening.visibility)
    }

    @Test
    fun symbolSearchWithoutAMatchShowsTheEmptyLayout() {
        val activity = Robolectric.buildActivity(FuturesOrderSymbolSearchActivity::class.java).setup().get()
        idle()
        activity.binding.etSearchContent.setText("zzz")
        assertEquals(View.VISIBLE, activity.binding.imgClean.visibility)
        assertEquals(View.VISIBLE, activity.binding.noDataLayout.visibility)
        activity.binding.imgClean.performClick()
        assertEquals(View.GONE, activity.binding.noDataLayout.visibility)
    }

    @Test
    fun aRunningStrategyGetsItsRunningPage() {
        val orders = Robolectric.buildActivity(FuturesOrderActivity::class.java).setup().get()
        FuturesStrategyDetailsActivity.start(orders, "42", "btc_usdt", "RUNNING")
        val intent = shadowOf(orders).nextStartedActivity
        val activity = Robolectric.buildActivity(FuturesStrategyDetailsActivity::class.java, intent).setup().get()
        idle()
        assertEquals(3, activity.mBinding.vpPager.adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.mBinding.runningTv.visibility)
    }
}
