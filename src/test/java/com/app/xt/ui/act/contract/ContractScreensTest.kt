package com.app.xt.ui.act.contract

import android.app.Activity
import android.widget.TextView
import app.contract.format.ContractFormatter
import app.contract.format.ContractSettings
import com.app.xt.R
import com.app.xt.ScreenTest
import com.app.xt.allFragments
import com.app.xt.data.resp.EntrustProfitListResp
import com.app.xt.data.resp.OrderEntrustListResp
import com.app.xt.idle
import com.app.xt.launch
import com.app.xt.settle
import com.app.xt.waitFor
import com.app.xt.waitForSubscription
import app.lang.AppSettings
import exchange.FuturesQuotes
import exchange.Markets
import exchange.SpotQuotes
import com.app.xt.tap
import com.app.xt.toasts
import com.app.xt.resumedPages
import com.app.xt.shows
import com.app.xt.turnTo
import com.app.xt.ui.frg.contract.ContractCoinDemoFragment
import com.app.xt.ui.frg.contract.ContractDealRecordFragment
import com.app.xt.ui.frg.contract.ContractDepthFragment
import com.app.xt.ui.frg.contract.ContractHistoryFragment
import com.app.xt.ui.frg.contract.ContractInfo2Fragment
import com.app.xt.ui.frg.contract.ContractInfoFragment
import com.app.xt.ui.frg.contract.ProfitLossAccountFragment
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The futures screens open with the extras their callers pass and do what their code sets up. */
class ContractScreensTest : ScreenTest() {

    /**
     * Asserts that the screen shows the text of a string resource, and uses that text as the
     * failure message so a miss names what was absent.
     */
    private fun Activity.shows(res: Int) = assertTrue(getString(res), shows(getString(res)))

    @Test
    fun adjustLeverClampsATypedLeverageToTheBarsMaximum() {
        val activity = launch(AdjustLeverActivity::class.java, "type" to 1, "market" to "btc_usdt", "contract_type" to 0)
        // With the bar's maximum at 50, typing 80X is cut back to 50X in the field.
        activity.mBinding.aX03.setMax(50f)
        activity.mBinding.etLongLever.setText("80X")
        assertEquals("50X", activity.mBinding.etLongLever.text.toString())
        // A value inside the range moves the bar instead: 20X gives progress 20.
        activity.mBinding.etLongLever.setText("20X")
        assertEquals(20, activity.mBinding.aX03.progress)
    }

    @Test
    fun adjustLeverMarksTheTappedMarginMode() {
        val activity = launch(AdjustLeverActivity::class.java, "type" to 1, "market" to "btc_usdt", "contract_type" to 0)
        // Each margin-mode button turns its text white once tapped, first isolated and then
        // crossed.
        activity.mBinding.rbIsolated.performClick()
        assertEquals(activity.getColor(R.color.white), activity.mBinding.rbIsolated.currentTextColor)
        activity.mBinding.rbCrossed.performClick()
        assertEquals(activity.getColor(R.color.white), activity.mBinding.rbCrossed.currentTextColor)
    }

    @Test
    fun dealDetailOpensForAHistoryOrder() {
        // A history order parsed from the JSON shape the list receives; its id and symbol feed the
        // extras.
        val bean = Gson().fromJson("""{"id":"7","symbol":"btc_usdt","state":"FILLED","origQty":"1"}""",
            OrderEntrustListResp.Items::class.java)
        launch(ContractDealDetailActivity::class.java,
            "orderId" to bean.id, "market_name" to bean.symbol, "contract_type" to 0, "bean" to bean).shows(R.string.xt_contract_result)
    }

    @Test
    fun stopProfitLossDetailOpensForAnOrderOfTheHistory() {
        // A triggered long stop-profit/stop-loss order in the list's JSON shape, handed over whole
        // under "ObjectBean".
        val bean = Gson().fromJson("""{"profitId":"3","symbol":"btc_usdt","state":"TRIGGERED","positionSide":"LONG"}""",
            EntrustProfitListResp.Items::class.java)
        launch(FuturesStopProfitLossOrderDetailActivity::class.java, "ObjectBean" to bean, "contract_type" to 0)
            .shows(R.string.trigger_order_detail_txt_001)
    }

    @Test
    fun infoAndPreferencesScreensShowTheirTitles() {
        val info = launch(ContractInfoActivity::class.java, "market" to "btc_usdt", "contract_type" to 0)
        info.shows(R.string.contract_rule)
        // resumedPages lists the classes of the resumed fragments, and the rules screen hosts its
        // content in ContractInfoFragment.
        assertTrue(ContractInfoFragment::class.java in info.resumedPages())
        launch(PreferencesSettingActivity::class.java, "market_name" to "btc_usdt", "contract_type" to 0)
            .shows(R.string.sys_setting)
    }

    @Test
    fun historyOpensOnTheTabItsCallerNamesWithTheCoinMarginedTitle() {
        // "contract_type" 1 gives the coin-margined title, and "type" 2 opens the third tab, whose
        // fragment receives the same "type" as its argument.
        val activity = launch(ContractHistoryNewActivity::class.java, "contract_type" to 1, "type" to 2)
        assertEquals(2, activity.mBinding.viewPagerHis.currentItem)
        activity.shows(R.string.txt_b_contract)
        val shown = activity.allFragments().filterIsInstance<ContractHistoryFragment>().single { it.isResumed }
        assertEquals(2, shown.requireArguments().getInt("type"))
        assertEquals(3, activity.mBinding.tabLayout.childCount)
        // Tapping the first of the three tabs moves the pager back to page 0.
        activity.mBinding.tabLayout.getChildAt(0).tap()
        assertEquals(0, activity.mBinding.viewPagerHis.currentItem)
    }

    @Test
    fun demoTradingOpensOnTheCoinMarginedPage() {
        val activity = launch(ContractDemoActivity::class.java, "type" to 1)
        assertEquals(1, activity.mBinding.viewPager.currentItem)
        assertTrue(ContractCoinDemoFragment::class.java in activity.resumedPages())
    }

    @Test
    fun klineScreensShowTheSavedPeriods() {
        // The saved K-line periods are one comma-separated string. The cycle list shows one row
        // per period, and the full chart's first interval button carries the first period's label.
        val periods = ContractSettings.contractKLineCycle.split(",")
        val cycles = launch(ContractCycleActivity::class.java)
        assertEquals(periods.size, cycles.mBinding.cycleList.adapter!!.itemCount)
        val full = launch(FullContractKLineActivity::class.java, "market" to "btc_usdt", "contract_type" to 0)
        assertEquals(ContractFormatter.getKlineIntervalLabel(full, periods[0]),
            (full.binding.rgInterval.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun theCalculatorsThreePagesWorkOutProfitLiquidationAndPnl() {
        // All three pages are ProfitLossAccountFragment instances. The result label of each names
        // its calculator, in the order profit, PnL, liquidation price.
        val activity = launch(CalculatorActivity::class.java, "market" to "btc_usdt", "contract_type" to 0)
        assertEquals(3, activity.mBinding.viewPager.adapter!!.itemCount)
        for ((page, label) in listOf(R.string.profit_calculator, R.string.pnl_calculator, R.string.liquidation_price).withIndex()) {
            // turnTo moves the pager and lets the new page resume, so exactly one fragment is
            // resumed when it is looked up.
            activity.mBinding.viewPager.turnTo(page)
            val shown = activity.allFragments().filterIsInstance<ProfitLossAccountFragment>().single { it.isResumed }
            assertEquals(activity.getString(label), shown.mBinding.resultLabelTv.text.toString())
        }
    }

    @Test
    fun theKLinePagesShowTheDepthTheTradesAndTheContractInfo() {
        // The tabs are expected in this order: depth, trades, contract info. Each tap must resume
        // the matching fragment.
        val activity = launch(ContractKLineActivity::class.java, "isFrom" to 1, "market" to "btc_usdt", "contract_type" to 0)
        val pages = listOf(ContractDepthFragment::class.java, ContractDealRecordFragment::class.java, ContractInfo2Fragment::class.java)
        assertEquals(pages.size, activity.mBinding.tabLayout.childCount)
        for ((index, page) in pages.withIndex()) {
            activity.mBinding.tabLayout.getChildAt(index).performClick()
            idle()
            assertTrue(page.name, page in activity.resumedPages())
        }
        // every request of the screen and its pages names the contract
        assertTrue(toasts().toString(), toasts().none { "no contract" in it })
    }

    /** A contract's K-line charts its trades, with its last and mark price; the full price chart charts its index. */
    @Test
    fun theContractKLineChartsItsTradesWithItsLastAndMarkPriceAndTheIndexChartItsSpotMarket() {
        val activity = launch(ContractKLineActivity::class.java, "isFrom" to 1, "market" to "btc_usdt", "contract_type" to 0)
        settle()
        val chart = activity.mBinding.klineChart
        waitFor { chart.itemCount > 0 }
        val interval = SpotQuotes.intervalMs(activity.provideViewModel().mapContractType(AppSettings.kLineTypeFutures2))
        val candles = Markets.klines("futures", "btc_usdt", interval, 500)
        assertEquals(candles.size, chart.itemCount)
        // Closes are compared as floats within 0.05, which absorbs rounding to the chart's float
        // type.
        assertEquals(candles.last().close.toFloat(), chart.adapter.items.last().Close, 0.05f)
        val head = activity.mBinding.headLayout
        // Both prices are formatted with grouping and one decimal, so for example 65432.12 reads
        // "65,432.1".
        assertEquals("%,.1f".format(Markets.last("futures", "btc_usdt")), head.findViewById<TextView>(R.id.last_price_tv).text.toString())
        assertEquals("%,.1f".format(FuturesQuotes.mark("btc_usdt")), head.findViewById<TextView>(R.id.tv_net_worth).text.toString())

        // another party buys at market: the trade comes over the stream as the last price, once the screen listens there
        waitForSubscription("/ws/market", "trade@btc_usdt")
        // A market buy of 300 with no price and no owner. Its fills list the matched trades, and
        // the last fill's price becomes the contract's last price.
        val fill = Markets.place("futures", "btc_usdt", "buy", null, "300".toBigDecimal(), owner = null)
        settle()
        waitFor { head.findViewById<TextView>(R.id.last_price_tv).text.toString() == "%,.1f".format(fill.fills.last().price) }
        assertEquals("%,.1f".format(fill.fills.last().price), head.findViewById<TextView>(R.id.last_price_tv).text.toString())

        // "type" 0 opens the index chart, whose candles follow the spot market. "type" 1 opens the
        // mark-price chart.
        val index = launch(FullContractKPriceActivity::class.java, "market" to "btc_usdt", "price_accuracy" to 1, "type" to 0)
        index.shows(R.string.text_percentage_index)
        settle()
        waitFor { index.mBinding.b.itemCount > 0 }
        assertEquals(Markets.last("spot", "btc_usdt").toFloat(), index.mBinding.b.adapter.items.last().Close, 0.05f)
        launch(FullContractKPriceActivity::class.java, "market" to "btc_usdt", "price_accuracy" to 1, "type" to 1)
            .shows(R.string.text_mark_price)
    }
}
