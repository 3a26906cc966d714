package com.app.xt.ui.act.contract.grid.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import com.app.xt.apiservices.contract.data.SymbolListResp
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The futures grid screens: order list tabs, symbol search, strategy details, grid creation. */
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

    private fun gridCreation(): FuturesGridActivity {
        val market = Gson().fromJson(
            """{"symbol":"btc_usdt","baseCoin":"btc","quoteCoin":"usdt","initLeverage":20,"contractSize":"0.001",
               "pricePrecision":1,"quoteCoinDisplayPrecision":2,"takerFee":"0.0004","minQty":"1","minNotional":"5"}""",
            SymbolListResp::class.java
        )
        val intent = Intent(org.robolectric.RuntimeEnvironment.getApplication(), FuturesGridActivity::class.java)
            .putExtra("contractMarket", market)
        return Robolectric.buildActivity(FuturesGridActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun manualForm(activity: FuturesGridActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<CreateManuallyFragment>().single()

    @Test
    fun gridCreationHostsTheOneClickAndTheManualForm() {
        val activity = gridCreation()
        assertEquals(2, activity.mBinding.vpPager.adapter!!.count)
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<OneClickCreationFragment>().size)
        assertEquals("20X", manualForm(activity).binding.seventhLabel.text.toString())
        assertFalse(activity.mBinding.btnConfirm.isEnabled)
    }

    @Test
    fun anUpperLimitNotAboveTheLowerOneShowsTheRangeTip() {
        val form = manualForm(gridCreation())
        form.binding.priceEdit.setText("200")
        form.binding.quantityEdit.setText("200")
        assertEquals(View.VISIBLE, form.binding.rangeTipsText.visibility)
        assertEquals(form.getString(2132019068), form.binding.rangeTipsText.text.toString())
        form.binding.quantityEdit.setText("300")
        assertEquals(View.GONE, form.binding.rangeTipsText.visibility)
    }

    @Test
    fun anAmountBelowTheGridsMinimumShowsTheMarginTip() {
        val activity = gridCreation()
        val form = manualForm(activity)
        form.binding.priceEdit.setText("100")
        form.binding.quantityEdit.setText("200")
        form.binding.triggerPriceEdit.setText("4")
        // 5 grid prices summing to 750, 0.05 each (minNotional 5 at 100), at leverage 20 and rate 0.95
        assertEquals("≥1.98", form.binding.thirdLabel.text.toString())
        form.binding.amountEdit.setText("1")
        assertEquals(View.VISIBLE, form.binding.fourthLabel.visibility)
        assertEquals(form.getString(2132019028, "1.98"), form.binding.fourthLabel.text.toString())
        assertFalse(activity.mBinding.btnConfirm.isEnabled)
    }
}
