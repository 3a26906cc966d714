/*
 * Exercises the spot K-line screens for btc_usdt and compares them with exchange.Markets data. The
 * tests cover the title and full-screen switch, the opening countdown, and the period and
 * indicator popups with the AppSettings values they store. They also check the chart bars built
 * from Markets.klines, the depth view's point geometry, the filtering of socket bars by interval,
 * and the removal of the socket listener once the screen is destroyed. Two tests reach private
 * members by reflection, the view model's socketListener field and the lazy popup's delegate
 * field, so renaming those members breaks them. Background work is awaited with settle, idle and
 * waitFor before anything is read.
 */
package com.app.xt.spot.kline

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.lang.AppSettings
import com.app.xt.ScreenTest
import com.app.xt.app
import com.app.xt.allFragments
import com.app.xt.countdownDigits
import com.app.xt.frames
import com.app.xt.idle
import com.app.xt.settle
import com.app.xt.shows
import com.app.xt.tap
import com.app.xt.waitFor
import android.widget.RadioButton
import exchange.Markets
import com.app.xt.launch
import com.app.xt.shownPages
import com.app.xt.spot.R
import com.app.xt.spot.kline.ui.activity.SpotFullScreenKlineActivity
import com.app.xt.spot.kline.ui.activity.SpotKLineActivity
import com.app.xt.spot.kline.ui.fragment.DealKlineFragment
import com.app.xt.spot.kline.ui.fragment.LeverageTokensFragment
import com.app.xt.spot.kline.ui.fragment.WarehouseRecordFragment
import com.app.xt.spot.kline.ui.popup.PopupRbIndex
import com.app.xt.spot.kline.ui.popup.PopupRbMore
import com.app.xt.spot.kline.ui.weight.DepthView
import com.app.xt.spot.data.MarketDepth
import com.app.xt.spot.data.TradeKLineResp
import app.websocket.push.MarketSocketListener
import com.app.xt.startedIntent
import com.app.xt.turnTo
import com.app.xt.uikit.opentime.RushDownTimerView
import com.app.xt.spot.websocket.XT4PublicSpotWebSocketManager
import com.app.xt.listenersOf
import android.content.Intent
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The spot K-line screens: the pair's title, the full-screen switch, and a chart drawn from the bars it is fed. */
class KLineScreensTest : ScreenTest() {

    /**
     * Every screen opened here gets the pair through the "market" extra, which the full-screen
     * intent is expected to carry on.
     */
    private fun <T : Activity> open(cls: Class<T>) = launch(cls, "market" to "btc_usdt")

    @Test
    fun theKLineScreenTitlesItsPairAndOpensTheFullScreenChart() {
        val activity = open(SpotKLineActivity::class.java)

        assertEquals("BTC/USDT", activity.mBinding.coinTitle.text.toString())
        activity.mBinding.fullIv.performClick()

        val next = activity.startedIntent()!!
        assertEquals(SpotFullScreenKlineActivity::class.java.name, next.component!!.className)
        assertEquals("btc_usdt", next.getStringExtra("market"))
    }

    @Test
    fun theOpeningCountdownBorrowsWholeHoursAndDays() {
        val activity = open(SpotKLineActivity::class.java)
        val timer = activity.mBinding.openTimeView.findViewById<RushDownTimerView>(R.id.rushDownTimerView)

        // Worked: one tick from 10 days 10 h 0 min 0 s reads 10 09 59 59; the second case has zero
        // hours, so the tick borrows a day and 10 days 0 h becomes 09 23 59 59.
        timer.setTime(10, 10, 0, 0)
        timer.tick()
        assertEquals("10095959", countdownDigits(timer))

        timer.setTime(10, 0, 0, 0)
        timer.tick()
        assertEquals("09235959", countdownDigits(timer))
    }

    @Test
    fun theFullScreenChartDrawsTheStandInsCandlesAndKeepsTheChosenIndicator() {
        val activity = open(SpotFullScreenKlineActivity::class.java)
        val chart = activity.mBinding.mKViewFk
        // The bars' indicators are worked out off the main thread, then handed to the chart on it.
        settle()
        waitFor { chart.itemCount > 0 }

        // 900_000 ms is the 15-minute period, and 300 bars is the count the chart must end up
        // holding.
        val candles = Markets.klines("spot", "btc_usdt", 900_000L, 300)
        assertEquals(candles.size, chart.itemCount)
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 1080, 900)
        chart.draw(Canvas(Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888)))
        // After drawing, the main chart's range must reach at least the highest high among the
        // last ten candles.
        assertTrue(chart.mainMaxValue >= candles.takeLast(10).maxOf { it.high }.toFloat())

        activity.mBinding.rgFullType2.check(R.id.rbtnFullKDJ)
        // Checking KDJ stores 1 as the secondary indicator type, the same value the popup test
        // reads as rbtnKDJ.
        assertEquals(1, AppSettings.kLineFuType)
    }

    @Test
    fun theMorePeriodsGridMarksTheSavedPeriodAndReportsAPick() {
        val activity = open(SpotKLineActivity::class.java)
        // Set before the popup is built, so the popup marks the saved period when it is
        // constructed, at index 3.
        AppSettings.kLineType = "30min"
        var picked: Pair<Int, String?>? = null
        val popup = PopupRbMore(activity) { position, _, tag -> picked = position to tag }

        assertEquals(listOf(3), popup.klineTypes!!.indices.filter { popup.klineTypes!![it].isSelect })

        // Calls the adapter's child-click listener directly for position 5; the callback gets (5,
        // "6hour") and the selection moves from 3 to 5.
        popup.mAdapter.getOnItemChildClickListener()!!.onItemChildClick(popup.mAdapter, popup.rcMore, 5)
        assertEquals(5 to "6hour", picked)
        assertEquals(listOf(5), popup.klineTypes!!.indices.filter { popup.klineTypes!![it].isSelect })
    }

    @Test
    fun theIndicatorPopupShowsAHiddenMainChartAndReportsHidingAsFour() {
        val activity = open(SpotKLineActivity::class.java)
        // The main type 4 is what the popup shows as rbtnMainHide, and what it reports again when
        // hiding is picked.
        AppSettings.kLineMainType = 4
        AppSettings.kLineFuType = 1
        activity.mBinding.headLayout.findViewById<View>(com.app.xt.R.id.rlKlineClickIndex).performClick()
        idle()
        val main = mutableListOf<Int>()
        // Built after the settings above, so its radio groups start from those saved values.
        val popup = PopupRbIndex(activity, { main += it }, {})

        assertEquals(R.id.rbtnMainHide, popup.binding.rgIndex1.checkedRadioButtonId)
        assertEquals(R.id.rbtnKDJ, popup.binding.rgIndex2.checkedRadioButtonId)
        popup.binding.rgIndex1.check(R.id.rbtnEMA)
        assertEquals(1, main.last())
        popup.binding.rgIndex1.check(R.id.rbtnMainHide)
        assertEquals(4, main.last())
    }

    @Test
    fun anEtfsPagesAreItsTokensAndPositions() {
        // The is_etf flag adds the leverage-token label and the token and position pages.
        val etf = launch(SpotKLineActivity::class.java, "market" to "btc3l_usdt", "is_etf" to true)
        assertEquals(View.VISIBLE, etf.mBinding.leverageTokensTv.visibility)
        assertTrue(etf.shownPages().containsAll(listOf(LeverageTokensFragment::class.java.name, WarehouseRecordFragment::class.java.name)))
    }

    @Test
    fun thePickedIntervalsCandlesComeFromTheTradesWithThePickedIndicatorDepthDealsAndTheCoin() {
        val activity = open(SpotKLineActivity::class.java)
        val chart = activity.mBinding.klineView
        settle()
        // rbtnH1 selects the hour period, matching the 3600_000 ms used below.
        activity.mBinding.headLayout.findViewById<RadioButton>(R.id.rbtnH1).performClick()
        settle()
        waitFor { chart.itemCount > 0 }

        val candles = Markets.klines("spot", "btc_usdt", 3600_000L, 300)
        assertEquals(candles.size, chart.itemCount)
        val bars = chart.adapter.items
        assertEquals(candles.last().close.toFloat(), bars.last().Close, 0.01f)
        // A bar's Date holds the candle's time as a plain string.
        assertEquals(candles.first().time.toString(), bars.first().Date)
        // ma5 on the last bar must equal the mean of the last five closes, within 0.05.
        assertEquals(candles.takeLast(5).map { it.close.toFloat() }.average().toFloat(), bars.last().ma5, 0.05f)

        activity.mBinding.headLayout.findViewById<View>(com.app.xt.R.id.rlKlineClickIndex).tap()
        // the indicator popup the tap showed, the screen's own
        val popup = (activity.javaClass.getDeclaredField("popupRbIndex\$delegate").apply { isAccessible = true }.get(activity) as Lazy<*>).value as PopupRbIndex
        popup.binding.rgIndex2.check(R.id.rbtnMACD)
        // Picking MACD stores 0 as the secondary type, and the bars then carry a non-zero MACD
        // spread.
        assertEquals(0, AppSettings.kLineFuType)
        assertTrue(bars.last().spreadValue != 0f)

        val (bids, _) = Markets.depth("spot", "btc_usdt")
        // The top bid must appear on screen with thousands separators and two decimals.
        assertTrue(activity.shows("%,.2f".format(bids[0].first)))
        activity.mBinding.vpKlinePager.turnTo(1)
        settle()
        val deals = activity.allFragments().filterIsInstance<DealKlineFragment>().single()
        // The deals page holds one row per Markets trade for the pair.
        assertEquals(Markets.trades("spot", "btc_usdt").size, deals.adapter.data.size)
        // laid out at a phone's size, the tab shows more than one deal under its header (a row is one deal's height)
        activity.frames()
        assertTrue(deals.binding.rvDepthTradeList.childCount > 2)
        activity.mBinding.vpKlinePager.turnTo(2)
        settle()
        // Page 2 is the coin page, which shows the coin's name.
        assertTrue(activity.shows("BTC(Bitcoin)"))
    }

    @Test
    fun aThinBooksDepthChartPutsTheOneAskAfterTheBidsAndScalesToTheLargerSide() {
        val activity = open(SpotKLineActivity::class.java)
        // A view built here, off the screen, so only the data and step given below shape its
        // points.
        val view = DepthView(activity)
        // as the depth page hands them over: every column of a level holds its amount
        view.setMarketDepthData(MarketDepth("43000", "42990", "43010", "43010",
            bids = arrayOf(arrayOf("3", "3"), arrayOf("1", "1")), asks = arrayOf(arrayOf("6"))))
        view.xStep = 100.0
        // Worked: the bids add up to 3 + 1 = 4 against the ask's 6, over a height of 400. The ask
        // reaches y 0, and the bids reach 400 × 4 / 6 ≈ 266.7 from the bottom, which the assertion
        // expects as 266. With an xStep of 100 after the two bid levels, the ask sits at x 200.
        view.buildPoints(400)

        // the ask's 6 is the largest side, so it reaches the top and the bids' 4 two thirds of it
        assertEquals(200f, view.askPoints.single().x)
        assertEquals(0f, view.askPoints.single().y)
        assertEquals(400f - 266f, view.bidPoints.last().y)
    }

    @Test
    fun theChartTakesOnlyTheBarsOfItsOwnPeriod() {
        val activity = open(SpotKLineActivity::class.java)
        settle()
        val vm = activity.vm
        val listener = vm.javaClass.getDeclaredField("socketListener").apply { isAccessible = true }.get(vm) as MarketSocketListener
        // With the view model set to 15 minutes, a "5m" bar must not replace kLine, and a "15m"
        // bar must become it as the very same object.
        vm.interval.value = "15min"
        val fiveMinutes = TradeKLineResp("btc_usdt", emptyList(), "", "5m")
        listener.onKline(null, null, fiveMinutes)
        assertTrue(vm.kLine.value !== fiveMinutes)
        val fifteenMinutes = TradeKLineResp("btc_usdt", emptyList(), "", "15m")
        listener.onKline(null, null, fifteenMinutes)
        assertTrue(vm.kLine.value === fifteenMinutes)
    }

    @Test
    fun theKLineScreenLeavesThePublicStreamOnceClosedAfterAPause() {
        val screen = Robolectric.buildActivity(SpotKLineActivity::class.java,
            Intent(app, SpotKLineActivity::class.java).putExtra("market", "btc_usdt")).setup()
        idle()
        val vm = screen.get().vm
        // Captured before the screen is destroyed, so the later count can compare listeners by
        // identity.
        val listener = vm.javaClass.getDeclaredField("socketListener").apply { isAccessible = true }.get(vm)
        // The pause, resume, pause run before stop and destroy checks that the listener is gone
        // after the full teardown.
        screen.pause().resume().pause().stop().destroy()
        idle()

        assertEquals(0, listenersOf(XT4PublicSpotWebSocketManager.getInstance()).count { it === listener })
    }
}
