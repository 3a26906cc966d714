package com.app.xt.kline

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.adapter.ContractEvent
import app.adapter.ObservableAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The K-line chart computes its indicators, draws, and asks for older bars once at the left edge. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KLineChartViewTest {

    private class Bars(override val items: List<ContractEvent>) : ObservableAdapter() {
        override fun getCount() = items.size
        override fun getItem(position: Int): Any = items[position]
        override fun getDate(position: Int) = items[position].date
        override fun getLabel(position: Int) = items[position].interval
    }

    private fun bar(i: Int) = ContractEvent().apply {
        Date = (1_700_000_000_000L + i * 60_000L).toString()
        Open = 100f + i
        Close = 101f + i
        High = 103f + i
        Low = 99f + i
        Volume = 10f
    }

    private fun drag(view: View, fromX: Float, toX: Float) {
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100f, 0))
        for (step in 1..10) {
            val x = fromX + (toX - fromX) * step / 10
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, 100f, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, toX, 100f, 0))
    }

    @Test
    fun indicatorsDrawingAndPagingBackThroughHistory() {
        val chart = KLineChartView(RuntimeEnvironment.getApplication())
        val bars = (0 until 40).map { bar(it) }
        chart.setAdapter(Bars(bars))
        chart.setChildDraw(1)
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 1080, 900)

        // MA5 starts at the fifth bar: closes 101..105 average 103.
        assertEquals(0f, bars[3].lowPrice, 0f)
        assertEquals(103f, bars[4].lowPrice, 1e-4f)
        // MA30 of bars 0..29 (closes 101..130) is 115.5; BOLL starts at bar 19, KDJ at bar 13.
        assertEquals(115.5f, bars[29].closePrice, 1e-4f)
        assertEquals(0f, bars[18].minValue, 0f)
        assertEquals(110.5f, bars[19].minValue, 1e-4f)
        assertEquals(0f, bars[12].quotaRatio, 0f)

        chart.draw(Canvas(Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888)))
        assertEquals(chart.mainMaxValue >= 142f, true)
        // A negative scroll leaves room right of the newest bar, up to the over-scroll range.
        chart.overScrollRange = 200f
        chart.scrollX = -100
        chart.draw(Canvas(Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888)))
        assertEquals(1080f - 100f - 4f, chart.translateX(chart.getItemX(39)), 0.5f)

        var asked = 0
        chart.setRefreshListener { asked++ }
        drag(chart, 100f, 1000f)
        drag(chart, 100f, 1000f)
        assertEquals(1, asked)

        chart.refreshComplete()
        chart.setLoadMoreEnd()
        drag(chart, 100f, 1000f)
        assertEquals(1, asked)
    }

    @Test
    fun macdRsiAndWrAreComputedAndDrawnInTheChildArea() {
        val chart = KLineChartView(RuntimeEnvironment.getApplication())
        // closes rise by 1 for 30 bars, then fall by 1
        val bars = (0 until 40).map { bar(if (it < 30) it else 58 - it) }
        chart.setAdapter(Bars(bars))

        // RSI(14) starts at bar 14 and is 100 while every change is a rise; WR(14) starts at bar 13:
        // (highest high 116 - close 114) / (116 - lowest low 99) of bar 13.
        assertEquals(0f, bars[13].retentionRate, 0f)
        assertEquals(100f, bars[20].retentionRate, 1e-3f)
        assertEquals(0f, bars[12].variance, 0f)
        assertEquals(2f / 17f * 100f, bars[13].variance, 1e-3f)
        // MACD: DIF leads DEA up the rise, and the bar (2 x (DIF - DEA)) turns negative on the fall.
        assertTrue(bars[29].spreadValue > bars[29].floorValue && bars[29].jitterRate > 0f)
        assertEquals(2 * (bars[39].spreadValue - bars[39].floorValue), bars[39].jitterRate, 1e-4f)
        assertTrue(bars[39].jitterRate < 0f && bars[39].retentionRate < 50f)

        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY))
        chart.layout(0, 0, 1080, 900)
        for (child in listOf(0, 2, 3)) {
            chart.setChildDraw(child)
            chart.draw(Canvas(Bitmap.createBitmap(1080, 900, Bitmap.Config.ARGB_8888)))
        }
    }
}
