// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics.aachartcreator.AAChartView): the real one
// renders the options with Highcharts in a web view; this view draws the series itself, plainly: columns for a
// column chart, otherwise lines with their fill, each series scaled to its y axis, values under the threshold in
// the negative colour. Written from the app's calls only.
package com.github.aachartmodel.aainfographics.aachartcreator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.max
import kotlin.math.min

class AAChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var options: AAOptions? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun aa_drawChartWithChartOptions(options: AAOptions) {
        this.options = options
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val opts = options ?: return
        colorOf(opts.chart?.backgroundColor)?.let { canvas.drawColor(it) }
        val series = opts.series?.filterIsInstance<AASeriesElement>() ?: return
        val values = series.map { element -> element.data?.map { (it as? Number)?.toFloat() ?: 0f } ?: emptyList() }
        val count = values.maxOfOrNull { it.size } ?: 0
        if (count == 0 || width == 0 || height == 0) return
        // one value range per y axis
        val ranges = HashMap<Int, Pair<Float, Float>>()
        series.forEachIndexed { i, element ->
            val axis = element.yAxis ?: 0
            val threshold = element.threshold?.toFloat()
            var low = values[i].minOrNull() ?: 0f
            var high = values[i].maxOrNull() ?: 0f
            if (threshold != null) {
                low = min(low, threshold)
                high = max(high, threshold)
            }
            val old = ranges[axis]
            ranges[axis] = if (old == null) low to high else min(old.first, low) to max(old.second, high)
        }
        val pad = 4 * resources.displayMetrics.density
        val left = paddingLeft + pad
        val right = width - paddingRight - pad
        val top = paddingTop + pad
        val bottom = height - paddingBottom - pad
        val step = (right - left) / count
        val column = opts.chart?.type == AAChartType.Column
        series.forEachIndexed { i, element ->
            val (low, high) = ranges[element.yAxis ?: 0] ?: (0f to 0f)
            val span = if (high > low) high - low else 1f
            fun y(v: Float) = bottom - (v - low) / span * (bottom - top)
            val threshold = element.threshold?.toFloat()
            val color = colorOf(element.color) ?: Color.rgb(0x23, 0x8F, 0xDD)
            val negative = colorOf(element.negativeColor) ?: color
            val base = y(threshold ?: max(low, min(0f, high)))
            if (column) {
                val barWidth = step / (series.size + 1)
                values[i].forEachIndexed { index, v ->
                    paint.style = Paint.Style.FILL
                    paint.color = if (threshold != null && v < threshold) negative else color
                    val x = left + index * step + barWidth * (i + 0.5f)
                    canvas.drawRect(x, min(y(v), base), x + barWidth, max(y(v), base), paint)
                }
            } else {
                val line = Path()
                values[i].forEachIndexed { index, v ->
                    val x = left + (index + 0.5f) * step
                    if (index == 0) line.moveTo(x, y(v)) else line.lineTo(x, y(v))
                }
                colorOf(element.fillColor)?.let { fill ->
                    val area = Path(line)
                    area.lineTo(left + (values[i].size - 0.5f) * step, bottom)
                    area.lineTo(left + 0.5f * step, bottom)
                    area.close()
                    paint.style = Paint.Style.FILL
                    paint.color = fill
                    canvas.drawPath(area, paint)
                }
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = max(1f, (element.lineWidth?.toFloat() ?: 1f) * resources.displayMetrics.density)
                paint.color = if (threshold != null && (values[i].lastOrNull() ?: 0f) < threshold) negative else color
                canvas.drawPath(line, paint)
            }
        }
    }

    /** A colour from an Int, "rgba(r, g, b, a)", "#hex" or a gradient (its first stop); null if none. */
    private fun colorOf(value: Any?): Int? = when (value) {
        is Int -> value
        is String -> parseColor(value)
        is Map<*, *> -> ((value["stops"] as? Array<*>)?.firstOrNull() as? Array<*>)?.getOrNull(1)?.let { colorOf(it) }
        else -> null
    }

    private fun parseColor(text: String): Int? {
        val s = text.trim()
        if (s.startsWith("rgba(") || s.startsWith("rgb(")) {
            val parts = s.substringAfter('(').substringBefore(')').split(',').map { it.trim() }
            if (parts.size < 3) return null
            val alpha = parts.getOrNull(3)?.toFloatOrNull() ?: 1f
            return Color.argb((alpha * 255).toInt().coerceIn(0, 255), parts[0].toFloat().toInt(), parts[1].toFloat().toInt(), parts[2].toFloat().toInt())
        }
        if (s.startsWith("#") && (s.length == 4 || s.length == 5)) {
            // #RGB or #RGBA
            val d = s.substring(1).map { Character.digit(it, 16) * 17 }
            return Color.argb(if (d.size == 4) d[3] else 255, d[0], d[1], d[2])
        }
        return try {
            Color.parseColor(s)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
