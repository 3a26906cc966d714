/*
 * Defines what a chart renderer supplies for points of type T: their x and y coordinates, and
 * drawing of the connecting line, the item at a position and a marker.
 */
package app.kline.render

import android.graphics.Canvas
import com.app.xt.kline.BaseKLineChartView

interface ChartRenderer<T> {
    fun getPointX(point: T): Float

    fun getPointY(point: T): Float

    fun drawLine(lastPoint: T, curPoint: T, lastX: Float, curX: Float, canvas: Canvas, view: BaseKLineChartView, position: Int)
    fun drawItem(canvas: Canvas, view: BaseKLineChartView, position: Int)
    fun drawMarker(canvas: Canvas, view: BaseKLineChartView, position: Int, x: Float, y: Float, isEtfIndex: Boolean)
}
