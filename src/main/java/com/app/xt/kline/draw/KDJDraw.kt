/*
 * Draws the KDJ indicator for a chart view as three lines and a one-line legend, reading K, D and
 * J from a VolumeMetrics point's quotaRatio, gainValue and kickback fields. The view calls
 * drawLine for each pair of adjacent points and drawMarker for the legend. Both methods reuse the
 * same three lazily created paints, so the setters for color, stroke width and text size should
 * run before drawing, or the Android Paint defaults apply.
 */
package com.app.xt.kline.draw

import android.graphics.Canvas
import android.graphics.Paint
import com.app.xt.kline.BaseKLineChartView
import kotlin.math.max
import kotlin.math.min
import app.calnevik.VolumeMetrics
import app.kline.render.ChartRenderer

/**
 * kdj绘制器
 */
class KDJDraw : ChartRenderer<VolumeMetrics> {
    private val kPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val dPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val jPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }

    fun setStrokeWidth2(strokeWidth: Float) {
        kPaint.strokeWidth = strokeWidth
        dPaint.strokeWidth = strokeWidth
        jPaint.strokeWidth = strokeWidth
    }

    fun setTextSize2(textSize: Float) {
        kPaint.textSize = textSize
        dPaint.textSize = textSize
        jPaint.textSize = textSize
    }

    fun setKPaintColor(color: Int) {
        kPaint.color = color
    }

    fun setDPaintColor(color: Int) {
        dPaint.color = color
    }

    fun setJPaintColor(color: Int) {
        jPaint.color = color
    }

    override fun drawLine(
        lastPoint: VolumeMetrics,
        curPoint: VolumeMetrics,
        lastX: Float,
        curX: Float,
        canvas: Canvas,
        view: BaseKLineChartView,
        position: Int
    ) {
        // A zero value at the earlier point skips that series' segment, so leading zero values
        // draw no line.
        if (lastPoint.quotaRatio != 0f) {
            view.drawSegment(
                canvas, kPaint, lastX,
                lastPoint.quotaRatio, curX, curPoint.quotaRatio
            )
        }
        if (lastPoint.gainValue != 0f) {
            view.drawSegment(
                canvas, dPaint, lastX,
                lastPoint.gainValue, curX, curPoint.gainValue
            )
        }
        if (lastPoint.kickback != 0f) {
            view.drawSegment(
                canvas, jPaint, lastX,
                lastPoint.kickback, curX, curPoint.kickback
            )
        }
    }

    override fun drawMarker(
        canvas: Canvas, view: BaseKLineChartView, position: Int, x: Float,
        y: Float, isEtfIndex: Boolean
    ) {
        // 文字相对起点的偏移
        var x = x + 16f
        val y = y + 32f
        // The cast throws if the view's point at this position is not a VolumeMetrics.
        val point = view.getPoint(position) as VolumeMetrics
        if (point.quotaRatio == 0f) {
            return
        }
        val text = "KDJ(14,1,3)  "

        //画开始文字
        canvas.drawText(text, x, y, view.textPaint)
        // Each drawn piece moves x on by its measured width, so the next piece starts right after
        // it.
        x += view.textPaint.measureText(text)
        var text2 = "K:" + view.formatValue(point.quotaRatio) + " "
        canvas.drawText(text2, x, y, kPaint)
        x += kPaint.measureText(text2)
        // A zero D ends the legend after K, so J is shown only when D is non-zero, and J itself is
        // printed even when it is zero.
        if (point.gainValue == 0f) {
            return
        }
        text2 = "D:" + view.formatValue(point.gainValue) + " "
        canvas.drawText(text2, x, y, dPaint)
        x += dPaint.measureText(text2)
        text2 = "J:" + view.formatValue(point.kickback) + " "
        canvas.drawText(text2, x, y, jPaint)
    }

    override fun getPointX(point: VolumeMetrics): Float {
        // For K 80, D 70 and J 100 this returns 100, and getPointY returns 70.
        return max(point.quotaRatio, max(point.gainValue, point.kickback))
    }

    override fun getPointY(point: VolumeMetrics): Float {
        return min(point.quotaRatio, min(point.gainValue, point.kickback))
    }

    override fun drawItem(canvas: Canvas, view: BaseKLineChartView, position: Int) {}
}
