/*
 * Draws one series from the value function: drawLine joins the previous and current bars with a
 * segment, drawMarker writes the title and the selected bar's value, and getPointX and getPointY
 * both return that value. drawItem draws nothing, so each bar is drawn only through drawLine.
 */
package com.app.xt.kline.draw

import android.graphics.Canvas
import android.graphics.Paint
import com.app.xt.kline.BaseKLineChartView
import app.kline.render.ChartRenderer

/**
 * A one-line child indicator (RSI(14) of RetentionMetrics, WR(14) of VarianceMetrics) drawn as KDJDraw draws K:
 * a value of 0 counts as no value.
 */
class LineDraw<T>(private val title: String, private val value: (T) -> Float) : ChartRenderer<T> {
    val paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    override fun drawLine(lastPoint: T, curPoint: T, lastX: Float, curX: Float, canvas: Canvas, view: BaseKLineChartView, position: Int) {
        // Only the earlier point is checked, so a segment still runs from a non-zero value down to
        // a zero current value.
        if (value(lastPoint) != 0f) {
            view.drawSegment(canvas, paint, lastX, value(lastPoint), curX, value(curPoint))
        }
    }

    override fun drawMarker(canvas: Canvas, view: BaseKLineChartView, position: Int, x: Float, y: Float, isEtfIndex: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val v = value(view.getPoint(position) as T)
        if (v == 0f) {
            return
        }
        val text = "$title(14)  "
        canvas.drawText(text, x + 16f, y + 32f, view.textPaint)
        // The value text starts where the measured title text ends, and it is drawn in the line's
        // own paint colour.
        canvas.drawText(title + ":" + view.formatValue(v), x + 16f + view.textPaint.measureText(text), y + 32f, paint)
    }

    /**
     * Matches getPointY, so each bar's largest and smallest child value are the same number.
     */
    override fun getPointX(point: T): Float = value(point)

    override fun getPointY(point: T): Float = value(point)

    override fun drawItem(canvas: Canvas, view: BaseKLineChartView, position: Int) {}
}
