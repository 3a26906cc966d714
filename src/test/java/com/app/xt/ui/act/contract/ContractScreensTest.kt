package com.app.xt.ui.act.contract

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import com.app.xt.R
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.data.resp.OrderEntrustListResp
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The futures screens open with the extras their callers pass and do what their code sets up. */
@RunWith(RobolectricTestRunner::class)
class ContractScreensTest {

    @After
    fun stop() = stopKoin()

    private inline fun <reified T : Activity> open(extras: Intent.() -> Unit = {}): T {
        val intent = Intent(RuntimeEnvironment.getApplication(), T::class.java).apply(extras)
        val activity = Robolectric.buildActivity(T::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun Activity.shows(res: Int) =
        assertTrue(getString(res), texts(window.decorView).contains(getString(res)))

    @Test
    fun adjustLeverClampsATypedLeverageToTheBarsMaximum() {
        val activity = open<AdjustLeverActivity> {
            putExtra("type", 1); putExtra("market", "btc_usdt"); putExtra("contract_type", 0)
        }
        activity.mBinding.aX03.setMax(50f)
        activity.mBinding.etLongLever.setText("80X")
        assertEquals("50X", activity.mBinding.etLongLever.text.toString())
        activity.mBinding.etLongLever.setText("20X")
        assertEquals(20, activity.mBinding.aX03.progress)
    }

    @Test
    fun adjustLeverMarksTheTappedMarginMode() {
        val activity = open<AdjustLeverActivity> {
            putExtra("type", 1); putExtra("market", "btc_usdt"); putExtra("contract_type", 0)
        }
        activity.mBinding.rbIsolated.performClick()
        assertEquals(activity.getColor(R.color.white), activity.mBinding.rbIsolated.currentTextColor)
        activity.mBinding.rbCrossed.performClick()
        assertEquals(activity.getColor(R.color.white), activity.mBinding.rbCrossed.currentTextColor)
    }

    @Test
    fun dealDetailOpensForAHistoryOrder() {
        val bean = Gson().fromJson("""{"id":"7","symbol":"btc_usdt","state":"FILLED","origQty":"1"}""",
            OrderEntrustListResp.Items::class.java)
        open<ContractDealDetailActivity> {
            putExtra("orderId", bean.id); putExtra("market_name", bean.symbol)
            putExtra("contract_type", 0); putExtra("bean", bean)
        }.shows(R.string.xt_contract_result)
    }

    @Test
    fun stopProfitLossDetailOpensForAnOrderOfTheHistory() {
        val bean = Gson().fromJson("""{"profitId":"3","symbol":"btc_usdt","state":"TRIGGERED","positionSide":"LONG"}""",
            EntrustProfitListResp.Items::class.java)
        open<FuturesStopProfitLossOrderDetailActivity> {
            putExtra("ObjectBean", bean); putExtra("contract_type", 0)
        }.shows(R.string.trigger_order_detail_txt_001)
    }

    @Test
    fun infoAndPreferencesScreensShowTheirTitles() {
        open<ContractInfoActivity> { putExtra("market", "btc_usdt"); putExtra("contract_type", 0) }
            .shows(R.string.contract_rule)
        open<PreferencesSettingActivity> { putExtra("market_name", "btc_usdt"); putExtra("contract_type", 0) }
            .shows(R.string.sys_setting)
    }

    @Test
    fun historyOpensOnTheTabItsCallerNamesWithTheCoinMarginedTitle() {
        val activity = open<ContractHistoryNewActivity> { putExtra("contract_type", 1); putExtra("type", 2) }
        assertEquals(2, activity.mBinding.viewPagerHis.currentItem)
        activity.shows(R.string.txt_b_contract)
    }

    @Test
    fun demoTradingOpensOnTheCoinMarginedPage() {
        val activity = open<ContractDemoActivity> { putExtra("type", 1) }
        assertEquals(1, activity.mBinding.viewPager.currentItem)
    }

    @Test
    fun klineScreensShowTheSavedPeriods() {
        val periods = ContractSettings.contractKLineCycle.split(",")
        val cycles = open<ContractCycleActivity>()
        assertEquals(periods.size, cycles.mBinding.cycleList.adapter!!.itemCount)
        val full = open<FullContractKLineActivity> { putExtra("market", "btc_usdt"); putExtra("contract_type", 0) }
        assertEquals(ContractFormatter.getKlineIntervalLabel(full, periods[0]),
            (full.binding.rgInterval.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun calculatorHasItsThreePages() {
        val activity = open<CalculatorActivity> { putExtra("market", "btc_usdt"); putExtra("contract_type", 0) }
        assertEquals(3, activity.mBinding.viewPager.adapter!!.itemCount)
    }
}
