/*
 * Draws MACD bar by bar inside drawLine: a column first, then the DIF and DEA segments over it,
 * while drawItem draws nothing. drawMarker writes the title, then DIF, DEA and MACD one after
 * another, each advanced by its measured width. getPointX and getPointY give the largest and
 * smallest of the three values. The chart sets the colours, widths and text sizes through the
 * setters before anything is drawn.
 */
package com.app.xt.kline.draw

import android.graphics.Canvas
import android.graphics.Paint
import com.app.xt.kline.BaseKLineChartView
import kotlin.math.max
import kotlin.math.min
import app.calnevik.RangeMetrics
import app.kline.render.ChartRenderer

/**
 * MACD(12,26,9) drawn as KDJDraw draws KDJ: DIF (spreadValue) and DEA (floorValue) as lines, the MACD bar
 * (jitterRate) as a column from 0, in the rising or falling colour.
 */
class MACDDraw : ChartRenderer<RangeMetrics> {
    /**
     * Each paint is created on first use, so the setters and the draw methods share the same
     * instances.
     */
    private val difPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val deaPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val macdPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val upPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val downPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    /**
     * Only the two line paints take the width, because the columns are filled rectangles drawn
     * with upPaint and downPaint.
     */
    fun setStrokeWidth2(strokeWidth: Float) {
        difPaint.strokeWidth = strokeWidth
        deaPaint.strokeWidth = strokeWidth
    }

    /**
     * Only these three paints draw marker text; upPaint and downPaint never draw text.
     */
    fun setTextSize2(textSize: Float) {
        difPaint.textSize = textSize
        deaPaint.textSize = textSize
        macdPaint.textSize = textSize
    }

    fun setColors(dif: Int, dea: Int, macd: Int, up: Int, down: Int) {
        difPaint.color = dif
        deaPaint.color = dea
        macdPaint.color = macd
        upPaint.color = up
        downPaint.color = down
    }

    override fun drawLine(lastPoint: RangeMetrics, curPoint: RangeMetrics, lastX: Float, curX: Float, canvas: Canvas,
                          view: BaseKLineChartView, position: Int) {
        // The column half-width is 0.35 of a bar slot, so the column fills 70% of it. For example,
        // pointWidth 10 gives curX-3.5 to curX+3.5.
        val r = view.pointWidth * 0.35f
        // The top edge comes from max(value,0) and the bottom from min(value,0), so the column
        // always starts at zero. A value of -2 spans getChildY(0) to getChildY(-2). A value of 0
        // uses upPaint.
        canvas.drawRect(curX - r, view.getChildY(max(curPoint.jitterRate, 0f)), curX + r,
            view.getChildY(min(curPoint.jitterRate, 0f)), if (curPoint.jitterRate >= 0f) upPaint else downPaint)
        // A zero DIF or DEA on the earlier bar skips that segment, as in KDJDraw.
        if (lastPoint.spreadValue != 0f) {
            view.drawSegment(canvas, difPaint, lastX, lastPoint.spreadValue, curX, curPoint.spreadValue)
        }
        if (lastPoint.floorValue != 0f) {
            view.drawSegment(canvas, deaPaint, lastX, lastPoint.floorValue, curX, curPoint.floorValue)
        }
    }

    override fun drawMarker(canvas: Canvas, view: BaseKLineChartView, position: Int, x: Float, y: Float, isEtfIndex: Boolean) {
        var x = x + 16f
        val y = y + 32f
        val point = view.getPoint(position) as RangeMetrics
        val text = "MACD(12,26,9)  "
        canvas.drawText(text, x, y, view.textPaint)
        x += view.textPaint.measureText(text)
        // Each label ends in a space except the last, and each is drawn in its own line's colour.
        for ((label, paint) in listOf("DIF:" + view.formatValue(point.spreadValue) + " " to difPaint,
            "DEA:" + view.formatValue(point.floorValue) + " " to deaPaint, "MACD:" + view.formatValue(point.jitterRate) to macdPaint)) {
            canvas.drawText(label, x, y, paint)
            x += paint.measureText(label)
        }
    }

    /**
     * The largest of the three values. For example, jitterRate -1, spreadValue 2 and floorValue
     * 1.5 give 2 here and -1 from getPointY.
     */
    override fun getPointX(point: RangeMetrics): Float = max(point.jitterRate, max(point.spreadValue, point.floorValue))

    override fun getPointY(point: RangeMetrics): Float = min(point.jitterRate, min(point.spreadValue, point.floorValue))

    override fun drawItem(canvas: Canvas, view: BaseKLineChartView, position: Int) {}
}
