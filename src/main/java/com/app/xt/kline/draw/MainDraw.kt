/*
 * Renders the main price area of a K-line chart through the ChartRenderer contract. For each
 * adjacent pair of points, drawLine paints either a candle or a price line, plus the indicator
 * overlay chosen by status (MA, BOLL or EMA). drawItem adds the dashed last-price line with its
 * label. drawMarker writes the indicator values above the chart and, during a long press outside
 * lineMode, the detail box built by drawSelector. getPointY and getPointX give each point's low
 * and high for the chart's value range, and the many Paint fields are shared state: init and the
 * setters color and size them, and some draw calls change fields that outlive the call.
 */
package com.app.xt.kline.draw

import app.adapter.ContractEvent
import android.content.Context
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import com.app.xt.kline.BaseKLineChartView
import com.app.xt.kline.KLineChartView
import com.app.xt.R
import app.calnevik.CalneVik
import app.calnevik.OhlcMetrics
import app.kline.render.ChartRenderer
import app.time.DateChecks
import app.time.DateFormatter
import app.time.formatWithGrouping
import app.time.roundDouble
import java.math.BigDecimal
import kotlin.math.max
import kotlin.math.min

/**
 * 主区块（蜡烛图）
 */
class MainDraw(view: BaseKLineChartView) : ChartRenderer<OhlcMetrics> {

    /**
     * Bounds of the detail box last drawn by drawSelector, widened by 12 px on the left, 32 px on
     * the right and shifted down 12 px; 0 until the first long press draws it.
     */
    var rectLeft: Float = 0f
    var rectRight: Float = 0f
    var rectTop: Float = 0f
    var rectBottom: Float = 0f



    /**
     * The cast throws if the view passed in is not a KLineChartView; the lineMode setter uses it
     * to change the candle width.
     */
    var chartView: KLineChartView = view as KLineChartView
    var context: Context
    var status: Status
    /**
     * Gap between the label text and its box edge, also the gap before the dashed line ends and
     * the depth of the label arrow; 5 dp truncated to whole pixels.
     */
    var labelGap: Int = view.dp2px(5f).toInt()
    /**
     * Vertical padding added to half the font height to give the price label box its half height.
     */
    var labelPaddingY: Int = view.dp2px(3f).toInt()
    /**
     * Corner size of the price label box, used as the offset of each quadratic corner curve.
     */
    var labelRadius: Int = view.dp2px(2f).toInt()


    /**
     * Full body width of a candle; drawCandle spreads half of it on each side of curX.
     */
    var candleWidth: Float = 0f
    /**
     * Wick width, also the stroke width of hollow candle outlines.
     */
    var candleLineWidth: Float = 0f
    /**
     * When false, candles in the red branch of drawCandle are drawn as outlines instead of filled
     * rectangles; init sets it true.
     */
    var candleSolid: Boolean = false
    /**
     * Switches drawLine from candles to a price line, hides the detail box and adds a market price
     * item in drawMarker.
     */
    var lineMode: Boolean = false
        set(value) {
            // Only a real change resizes candles, so assigning the same value again leaves the
            // width alone: true sets 7 dp, false sets 6 dp.
            if (field != value) {
                field = value
                if (value) {
                    chartView.setCandleWidth(chartView.dp2px(7f))
                } else {
                    chartView.setCandleWidth(chartView.dp2px(6f))
                }
            }
        }

    /**
     * 获取该点在主图中的最小值
     *
     * @param point 实体数据
     * @return
     */
    override fun getPointY(point: OhlcMetrics): Float {
        // BOLL uses volumeBase (shown as LB in drawMarker), falling back to changeRate when it is
        // 0. Other modes take the smaller of closePrice (the MA30 line) and changeRate, the candle
        // low, unless closePrice is 0. For example, closePrice 0 and changeRate 95 gives 95.
        return when (status) {
            Status.BOLL -> {
                if (point.volumeBase == 0f) point.changeRate else point.volumeBase
            }

            else        -> {
                if (point.closePrice == 0f) point.changeRate else min(point.closePrice, point.changeRate)
            }
        }
    }

    /**
     * 获取该点在主图中的最大值
     *
     * @param point 实体数据
     * @return
     */
    override fun getPointX(point: OhlcMetrics): Float {
        // BOLL uses turnover (UB) unless it is NaN, in which case minValue (BOLL) is tried; a 0 in
        // either falls back to upperLimit, the candle high. Other modes take the larger of
        // upperLimit and closePrice, so 102 and 101 give 102.
        return when (status) {
            Status.BOLL -> {
                if (point.turnover.isNaN()) {
                    if (point.minValue == 0f) point.upperLimit else point.minValue
                } else {
                    if (point.turnover == 0f) point.upperLimit else point.turnover
                }
            }

            else        -> {
                max(point.upperLimit, point.closePrice)
            }
        }
    }

    /**
     * Percent change of an item's close against the previous item's close, grouped and suffixed
     * with %; the first item or a one-item list gives 0.00%. A previous close of 100 and a current
     * close of 105 give 5 before roundDouble rounds it to two decimals.
     */
    fun getChangePercent(marketChartDataList: List<ContractEvent>, index: Int): String {
        val range: String
        if (marketChartDataList.size == 1) {
            range = "0.00".formatWithGrouping() + "%"
        } else {
            if (index != 0) {
                // BigDecimal.toPlainString writes the rounded double without exponent notation
                // before grouping is applied.
                val priceVa = BigDecimal("" + roundDouble(((marketChartDataList[index].closePrice() - marketChartDataList[index - 1].closePrice()) / marketChartDataList[index - 1].closePrice() * 100f).toDouble(), 2)).toPlainString()
                range = priceVa.formatWithGrouping() + "%"
            } else {
                range = "0.00".formatWithGrouping() + "%"
            }
        }
        return range
    }

    /**
     * Amplitude is the item's high-low range as a percent of the previous close, so high 110, low
     * 100 and previous close 100 give 10; a one-item list gives 0.00%.
     */
    fun getAmplitude(marketChartDataList: List<ContractEvent>, index: Int): String {
        val range: String
        if (marketChartDataList.size == 1) {
            range = "0.00".formatWithGrouping() + "%"
        } else {
            if (index != 0) {
                val diff = marketChartDataList[index].highPrice() - marketChartDataList[index].lowPrice()
                val base = marketChartDataList[index - 1].closePrice()
                val priceVa = BigDecimal("" + roundDouble((diff / base * 100f).toDouble(), 2)).toPlainString()

                range = priceVa.formatWithGrouping() + "%"
            } else {
                // The first item has no predecessor, so its own close is the base: high 110, low
                // 100 and close 105 give about 9.52.
                val diff = marketChartDataList[index].highPrice() - marketChartDataList[index].lowPrice()
                val base = marketChartDataList[index].closePrice()
                val priceVa = BigDecimal("" + roundDouble((diff / base * 100f).toDouble(), 2)).toPlainString()
                range = priceVa.formatWithGrouping() + "%"
            }
        }
        return range
    }

    /**
     * Thick line paint for line mode; setLineWidth fixes its stroke at 6 px whatever width it is
     * given.
     */
    val paint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * Thin line drawn under the thick one in line mode; setLineStrokeWidth sets its width.
     */
    val linePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }


    /**
     * Color for the red branch of drawCandle and for selector change values without a minus sign;
     * drawCandle changes its stroke width when candleSolid is false.
     */
    val redPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * Used for the other candle direction, for negative change values in the detail box and for
     * the market price item in drawMarker.
     */
    val greenPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * Besides the first overlay line, this paint draws and measures the last-price label text in
     * drawItem.
     */
    val ma5Paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    val ma10Paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    val ma30Paint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    val lastPricePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }


    /**
     * Dashed horizontal line at the latest price; init gives it 10 px dashes with 10 px gaps.
     */
    val dashPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * Fill for the plain label box when the latest point lies left of the label; it is resolved
     * lazily on first use, after init has set context.
     */
    val lastRectPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = ContextCompat.getColor(context, R.color.last_price_bg)
        }
    }


    val selectorTextPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * Draws the left-hand keys of the detail box; its font metrics set the row height and its
     * measureText sets the box width.
     */
    val selectorKeyPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    val selectorValuePaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * Rounded background of the detail box, carrying the shadow set in init.
     */
    val selectorBackgroundPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    /**
     * Outline of the arrow-shaped price label, colored by setPriceLineColor.
     */
    val selectorFramePaint: Paint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    /**
     * Fill of the arrow-shaped price label drawn when the latest point is under or right of the
     * label position.
     */
    val selectPointPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    /**
     * Defaults are MA overlays and filled candles; colors come from app resources.
     */
    init {
        context = view.context
        status = Status.MA
        candleSolid = true

        redPaint.color = ContextCompat.getColor(context, R.color.chart_red)
        greenPaint.color = ContextCompat.getColor(context, R.color.chart_green)
        linePaint.color = ContextCompat.getColor(context, R.color.chart_line_fenshi)
        paint.color = ContextCompat.getColor(context, R.color.chart_line_fenshi)
        selectorBackgroundPaint.setShadowLayer(10f, 0f, 0f, ContextCompat.getColor(context, R.color.k_dialog_shadow))
        // A software layer lets the shadow layer on selectorBackgroundPaint render around a drawn
        // rectangle, which hardware acceleration does not do on every Android version.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        val intervals = floatArrayOf(10f, 10f)
        dashPaint.pathEffect = DashPathEffect(intervals, 0f)
        lastPricePaint.style = Paint.Style.STROKE

        selectorFramePaint.apply {
            // The dp value is truncated to whole pixels, so 0.6 dp at density 3 gives 1.8 and then
            // 1.
            strokeWidth = view.dp2px(0.6f).toInt().toFloat()
            style = Paint.Style.STROKE
        }
        selectPointPaint.color = ContextCompat.getColor(context, R.color.kline_bg_deep_color)
    }

    fun setLineStrokeWidth(width: Float) {
        linePaint.strokeWidth = width
    }

    /**
     * Applies one width to the three overlay paints, the dashed line and lastPricePaint.
     */
    fun setLineWidth(width: Float) {
        ma30Paint.strokeWidth = width
        ma10Paint.strokeWidth = width
        ma5Paint.strokeWidth = width
        dashPaint.strokeWidth = width
        lastPricePaint.strokeWidth = width
        paint.strokeWidth = 6f
    }


    fun setMa10Color(color: Int) {
        ma10Paint.color = color
    }

    fun setMa30Color(color: Int) {
        ma30Paint.color = color
    }


    /**
     * One color drives the first overlay line, the label text, the label outline and the dashed
     * line, so they always match.
     */
    fun setPriceLineColor(color: Int) {
        ma5Paint.color = color
        lastPricePaint.color = color
        selectorFramePaint.color = color
        dashPaint.color = color
    }

    fun setSelectorBackgroundColor(color: Int) {
        selectorBackgroundPaint.color = color
    }

    fun setSelectorKeyColor(color: Int) {
        selectorKeyPaint.color = color
    }

    /**
     * Sizes the detail box keys and the red and green paints; setMaTextSize also sets greenPaint,
     * so whichever runs last decides its size.
     */
    fun setPriceTextSize(textSize: Float) {
        selectorKeyPaint.textSize = textSize
        redPaint.textSize = textSize
        greenPaint.textSize = textSize
    }

    fun setSelectorTextSize(textSize: Float) {
        selectorTextPaint.textSize = textSize
    }

    fun setSelectorValueColor(color: Int) {
        selectorValuePaint.color = color
    }

    fun setSelectorValueTextSize(textSize: Float) {
        selectorValuePaint.textSize = textSize
    }

    /**
     * Sizing the overlay paints also sets the size of the last-price label text that drawItem
     * measures.
     */
    fun setMaTextSize(textSize: Float) {
        ma30Paint.textSize = textSize
        ma10Paint.textSize = textSize
        ma5Paint.textSize = textSize
        lastPricePaint.textSize = textSize
        greenPaint.textSize = textSize
    }

    /**
     * 画最后一个点的价格标签和虚线
     */
    override fun drawItem(canvas: Canvas, view: BaseKLineChartView, position: Int) {
        // The cast throws if the item is not a CalneVik; openPrice is the value drawn here as the
        // latest price and used for the line in line mode.
        val point = (view.getItem(position) as CalneVik)
        val lastPrice = view.formatValue(point.openPrice)

        val bound = getTextBounds2(lastPrice)
        val width = measureTextWidth(lastPrice)

        // Label text x: 32 px in from the right edge, minus the padded text width.
        val left = view.width.toFloat() - width.toFloat() - 32
        // A price above the visible range pins the line near the top, a price below it pins the
        // line to the main area bottom, and otherwise getMainY maps the price.
        val y: Float = if (point.openPrice > view.mainMaxValue) {
            bound.height() + labelGap.toFloat()
        } else if (point.openPrice < view.mainMinValue) {
            view.mainBottom.toFloat()
        } else {
            view.getMainY(point.openPrice)
        }
        // Text baseline, half the text bounds height below the line y, so the digits sit about
        // centered on it.
        val labelY: Float = if (point.openPrice > view.mainMaxValue) {
            (labelGap + bound.height() + bound.height() / 2).toFloat()
        } else if (point.openPrice < view.mainMinValue) {
            view.mainBottom.toFloat() + bound.height() / 2
        } else {
            view.getMainY(point.openPrice) + bound.height() / 2
        }


        // If the latest point lies left of the label start, the dashed line runs from the point to
        // the label; otherwise the arrow variant below is drawn.
        if (view.translateX(view.getItemX(position)) < view.width - 32 - measureTextWidth(lastPrice)) {

            canvas.drawLine(view.translateX(view.getItemX(position)), y, (left - labelGap), y, dashPaint)

            val fontMetrics = ma5Paint.fontMetrics
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            // Half box height is half the font height plus labelPaddingY, so font height 30 and
            // padding 9 give 24.
            val halfHeight = fontHeight / 2 + labelPaddingY

            val priceWidth = ma5Paint.measureText(lastPrice)
            // 绘制价格标签
            val path = Path()
            // The path walks the box from its top edge down the left side, along the bottom and up
            // the right side, spanning left - labelGap to left + priceWidth + labelGap, with each
            // corner a labelRadius curve.
            path.moveTo(left - labelGap + labelRadius, y - halfHeight)
            //画左上角
            path.quadTo(left - labelGap, y - halfHeight, left - labelGap, y - halfHeight + labelRadius)// x1 y1 x2 y2相当于控制点和终点
            //画左边竖线，移动到左下角结束
            path.lineTo(left - labelGap, y + halfHeight - labelRadius)
            //画左下角
            path.quadTo(left - labelGap, y + halfHeight, left - labelGap + labelRadius, y + halfHeight)
            //画下边横线
            path.lineTo(left + priceWidth - labelRadius + labelGap, y + halfHeight)


            //画右下角
            path.quadTo(left + priceWidth + labelGap, y + halfHeight, left + priceWidth + labelGap, y + halfHeight - labelRadius)
            //画右边竖线
            path.lineTo(left + priceWidth + labelGap, y - halfHeight + labelRadius)
            //画右上角
            path.quadTo(left + priceWidth + labelGap, y - halfHeight, (left + priceWidth) - labelRadius + labelGap, y - halfHeight)

            path.close()
            canvas.drawPath(path, lastRectPaint)
            canvas.drawText(lastPrice, left, labelY, ma5Paint)

        } else {
            val fontMetrics = ma5Paint.fontMetrics
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val halfHeight = fontHeight / 2 + labelPaddingY

            val priceWidth = ma5Paint.measureText(lastPrice)

            // This label sits a fixed 300 px plus the padded text width in from the right edge,
            // away from the latest point.
            val leftpoint = (view.width - measureTextWidth(lastPrice) - 300).toFloat()

            // The dashed line crosses the full width, split so it stops at the box's left edge and
            // resumes at the arrow tip.
            canvas.drawLine(0f, y, leftpoint - labelGap, y, dashPaint)
            canvas.drawLine(leftpoint + priceWidth + (labelGap * 2), y, view.width.toFloat(), y, dashPaint)
            // 绘制价格标签
            val path = Path()
            path.moveTo(leftpoint - labelGap + labelRadius, y - halfHeight)
            //画左上角
            path.quadTo(leftpoint - labelGap, y - halfHeight, leftpoint - labelGap, y - halfHeight + labelRadius)// x1 y1 x2 y2相当于控制点和终点
            //画左边竖线，移动到左下角结束
            path.lineTo(leftpoint - labelGap, y + halfHeight - labelRadius)
            //画左下角
            path.quadTo(leftpoint - labelGap, y + halfHeight, leftpoint - labelGap + labelRadius, y + halfHeight)
            //画下边横线
            path.lineTo(leftpoint + priceWidth - labelRadius + labelGap, y + halfHeight)


            //画右下角
            path.quadTo(leftpoint + priceWidth + labelGap, y + halfHeight, leftpoint + priceWidth + labelGap, y + halfHeight - (labelRadius))
            //画右边竖线和向右的尖角
            path.lineTo(leftpoint + priceWidth + (labelGap), y + halfHeight / 4)
            // The arrow tip is labelGap beyond the box's right edge at the price y, and its base
            // spans a quarter of halfHeight above and below.
            path.lineTo(leftpoint + priceWidth + labelGap * 2, y)
            path.lineTo(leftpoint + priceWidth + labelGap, y - halfHeight / 4)

            path.lineTo(leftpoint + priceWidth + labelGap, y - halfHeight + labelRadius)
            //画右上角
            path.quadTo(leftpoint + priceWidth + labelGap, y - halfHeight, (leftpoint + priceWidth) - labelRadius + labelGap, y - halfHeight)

            // The box bounds, without the arrow tip, are kept in the selector fields after
            // drawing.
            selectorLeft = (leftpoint - labelGap)
            selectorRight = (leftpoint + priceWidth + labelGap)

            selectorTop = (y - halfHeight)
            selectorBottom = (y + halfHeight)
            path.close()

            //绘制按压点
            canvas.drawPath(path, selectPointPaint)

            //绘制按压点的边线
            canvas.drawPath(path, selectorFramePaint)


            //绘制文字
            canvas.drawText(lastPrice, leftpoint, labelY, ma5Paint)
        }
    }


    /**
     * Bounds of the arrow-shaped price label from the last drawItem call that took the arrow
     * branch; 0 before then.
     */
    var selectorLeft: Float = 0f
    var selectorTop: Float = 0f
    var selectorRight: Float = 0f
    var selectorBottom: Float = 0f

    /**
     * 画值
     */
    override fun drawLine(lastPoint: OhlcMetrics, curPoint: OhlcMetrics, lastX: Float, curX: Float, canvas: Canvas, view: BaseKLineChartView, position: Int) {
        // Line mode draws both the thin and the thick line between consecutive openPrice values.
        // Candle mode draws only the current point, passing upperLimit, changeRate, highPrice and
        // openPrice as high, low, open and close.
        if (lineMode) {
            view.drawMainLine(canvas, linePaint, lastX, lastPoint.openPrice, curX, curPoint.openPrice)
            view.drawMainThickLine(canvas, paint, lastX, lastPoint.openPrice, curX, curPoint.openPrice)
        } else {
            drawCandle(view, canvas, curX, curPoint.upperLimit, curPoint.changeRate, curPoint.highPrice, curPoint.openPrice)
        }

        // An overlay segment is skipped while the previous point's value is 0, so series that
        // start later are not drawn from zero; only lastPoint is checked.
        if (status == Status.MA) {
            if (lastPoint.lowPrice != 0f) {
                view.drawMainLine(canvas, ma5Paint, lastX, lastPoint.lowPrice, curX, curPoint.lowPrice)
            }
            if (lastPoint.peakValue != 0f) {
                view.drawMainLine(canvas, ma10Paint, lastX, lastPoint.peakValue, curX, curPoint.peakValue)
            }
            if (lastPoint.closePrice != 0f) {
                view.drawMainLine(canvas, ma30Paint, lastX, lastPoint.closePrice, curX, curPoint.closePrice)
            }
        } else if (status == Status.BOLL) {

            // turnover uses ma10Paint, minValue ma5Paint and volumeBase ma30Paint, matching the
            // UB, BOLL and LB labels in drawMarker.
            if (lastPoint.turnover != 0f) {
                view.drawMainLine(canvas, ma10Paint, lastX, lastPoint.turnover, curX, curPoint.turnover)
            }
            if (lastPoint.minValue != 0f) {
                view.drawMainLine(canvas, ma5Paint, lastX, lastPoint.minValue, curX, curPoint.minValue)
            }
            if (lastPoint.volumeBase != 0f) {
                view.drawMainLine(canvas, ma30Paint, lastX, lastPoint.volumeBase, curX, curPoint.volumeBase)
            }
        } else if (status == Status.EMA) {
            if (lastPoint.averageValue != 0f) {
                view.drawMainLine(canvas, ma5Paint, lastX, lastPoint.averageValue, curX, curPoint.averageValue)
            }
            if (lastPoint.zeroOffset != 0f) {
                view.drawMainLine(canvas, ma10Paint, lastX, lastPoint.zeroOffset, curX, curPoint.zeroOffset)
            }
            if (lastPoint.yieldValue != 0f) {
                view.drawMainLine(canvas, ma30Paint, lastX, lastPoint.yieldValue, curX, curPoint.yieldValue)
            }
        }
    }

    /**
     * Pixel bounds of the text at ma5Paint's current size, used for the label height.
     */
    fun getTextBounds2(text: String): Rect {
        val rect = Rect()
        ma5Paint.getTextBounds(text, 0, text.length, rect)
        return rect
    }

    /**
     * Tight bounds width plus 5 px, used to place the label and to test whether the latest point
     * lies left of it.
     */
    fun measureTextWidth(text: String): Int {
        val rect = Rect()
        ma5Paint.getTextBounds(text, 0, text.length, rect)
        return rect.width() + 5
    }

    /**
     * Maps the four values to screen y with getValueY and picks the color by comparing openY with
     * closeY, so the direction follows screen positions.
     */
    fun drawCandle(view: BaseKLineChartView, canvas: Canvas, curX: Float, high: Float, low: Float, open: Float, close: Float) {
        val highY = view.getValueY(high)
        val lowY = view.getValueY(low)
        val openY = view.getValueY(open)
        val closeY = view.getValueY(close)
        val r = candleWidth / 2
        val lineR = candleLineWidth / 2
        // openY lies below closeY on screen: the candle is red, filled or hollow depending on
        // candleSolid.
        if (openY > closeY) {
            if (candleSolid) {
                canvas.drawRect(curX - r, closeY, curX + r, openY, redPaint)
                canvas.drawRect(curX - lineR, highY, curX + lineR, lowY, redPaint)
            } else {
                // A hollow candle gets wick segments above and below the body, then two sides
                // inset by half a line width so the stroke stays within r.
                redPaint.strokeWidth = candleLineWidth
                canvas.drawLine(curX, highY, curX, closeY, redPaint)
                canvas.drawLine(curX, openY, curX, lowY, redPaint)
                canvas.drawLine(curX - r + lineR, openY, curX - r + lineR, closeY, redPaint)
                canvas.drawLine(curX + r - lineR, openY, curX + r - lineR, closeY, redPaint)
                // The top and bottom edges use the line width times view.scaleX, and redPaint
                // keeps this stroke width after the call.
                redPaint.strokeWidth = candleLineWidth * view.scaleX
                canvas.drawLine(curX - r, openY, curX + r, openY, redPaint)
                canvas.drawLine(curX - r, closeY, curX + r, closeY, redPaint)
            }
        } else if (openY < closeY) {
            canvas.drawRect(curX - r, openY, curX + r, closeY, greenPaint)
            canvas.drawRect(curX - lineR, highY, curX + lineR, lowY, greenPaint)
        } else {
            // Equal open and close get a 1 px tall body, so a flat candle still shows.
            canvas.drawRect(curX - r, openY, curX + r, closeY + 1, redPaint)
            canvas.drawRect(curX - lineR, highY, curX + lineR, lowY, redPaint)
        }
    }

    override fun drawMarker(canvas: Canvas, view: BaseKLineChartView, position: Int, x: Float, y: Float, isEtfIndex: Boolean) {
        val point = (view.getItem(position) as CalneVik)

        // Items start 32 px right of x on one baseline 11 px below y, and each drawn item moves
        // the start by its measured width plus 20 px.
        var tempStart = x + 32
        val tempY = y - 5 + 16

        // In line mode the market price comes first, except for ETF indexes.
        if (lineMode && !isEtfIndex) {
            val text0 = view.context.getString(R.string.market_price) + ":" + view.formatValue(point.openPrice) + "  "
            canvas.drawText(text0, tempStart, tempY, greenPaint);
            tempStart += greenPaint.measureText(text0) + (10 * 2)
        }


        if (status == Status.MA) {
            if (point.lowPrice != 0f) {
                val text = "MA5:" + view.formatValue(point.lowPrice) + "  "
                canvas.drawText(text, tempStart, tempY, ma5Paint)
                tempStart += ma5Paint.measureText(text) + (10 * 2)
            }
            if (point.peakValue != 0f) {
                val text = "MA10:" + view.formatValue(point.peakValue) + "  "
                canvas.drawText(text, tempStart, tempY, ma10Paint)
                tempStart += ma10Paint.measureText(text) + (10 * 2)
            }
            if (point.closePrice != 0f) {
                val text = "MA30:" + view.formatValue(point.closePrice)
                canvas.drawText(text, tempStart, tempY, ma30Paint)
            }
        } else if (status == Status.BOLL) {
            // All three BOLL values are written only when minValue is non-zero.
            if (point.minValue != 0f) {
                val text = "BOLL:" + view.formatValue(point.minValue) + "  "
                canvas.drawText(text, tempStart, tempY, ma5Paint)
                tempStart += ma5Paint.measureText(text) + (10 * 2)
                val text1 = "UB:" + view.formatValue(point.turnover) + "  "
                canvas.drawText(text1, tempStart, tempY, ma10Paint)
                tempStart += ma10Paint.measureText(text1) + (10 * 2)
                val text2 = "LB:" + view.formatValue(point.volumeBase)
                canvas.drawText(text2, tempStart, tempY, ma30Paint)
            }
        } else if (status == Status.EMA) {
            if (point.averageValue != 0f) {
                val text = "EMA5:" + view.formatValue(point.averageValue) + "  "
                canvas.drawText(text, tempStart, tempY, ma5Paint)
                tempStart += ma5Paint.measureText(text) + (10 * 2)
            }
            if (point.zeroOffset != 0f) {
                val text = "EMA10:" + view.formatValue(point.zeroOffset) + "  "
                canvas.drawText(text, tempStart, tempY, ma10Paint)
                tempStart += ma10Paint.measureText(text) + (10 * 2)
            }
            if (point.yieldValue != 0f) {
                val text = "EMA30:" + view.formatValue(point.yieldValue)
                canvas.drawText(text, tempStart, tempY, ma30Paint)
            }
        }
        // The detail box appears only during a long press and never in line mode.
        if (view.isLongPress() && !lineMode) {
            drawSelector(view, canvas)
        }
    }

    /**
     * Builds eight key/value rows for the selected index and draws them in a shadowed rounded box
     * on the side of the chart away from the selected point.
     */
    fun drawSelector(view: BaseKLineChartView, canvas: Canvas) {
        // 绘制蒙版
        val metrics = selectorKeyPaint.fontMetrics
        val height = metrics.descent - metrics.ascent
        val index = view.selectedIndex
        val padding = view.dp2px(5f).toInt().toFloat()
        val margin = view.dp2px(10f).toInt().toFloat()
        var left = margin
        // The box starts one margin below the view's top padding, and its height is fixed at 20
        // paddings plus 4 text heights, so padding 15 and height 40 give 460 px.
        val top = view.topPadding + margin
        val bottom = top + 20 * padding + 4 * height
        // The cast throws if the item is not an OhlcMetrics.
        val point = view.getItem(index) as OhlcMetrics

        val strings = ArrayList<String>()

        // An empty adapter date falls back to the current time, so the time row is never blank.
        val selectDateText = if (!DateChecks.isEmpty(view.adapter.getDate(index))) {
            DateFormatter.formatTimestamp(view.adapter.getDate(index).toLong())
        } else {
            DateFormatter.formatTimestamp(System.currentTimeMillis())
        }
        // Strings alternate key then value, with values at odd indexes: the change percent at 11
        // and the amplitude at 13.
        strings.add(context.getString(R.string.time))
        strings.add(selectDateText)


        // The open, high, low and close rows show highPrice, upperLimit, changeRate and openPrice,
        // the same fields drawCandle receives.
        strings.add(context.getString(R.string.open))
        strings.add(view.formatValue(point.highPrice) + "")

        strings.add(context.getString(R.string.full_kline_high))
        strings.add(view.formatValue(point.upperLimit) + "")

        strings.add(context.getString(R.string.full_kline_low))
        strings.add(view.formatValue(point.changeRate) + "")

        strings.add(context.getString(R.string.close))
        strings.add(view.formatValue(point.openPrice) + "")

        val str_zdf = context.getString(R.string.market_volatility) + ":"
        val changePercent = getChangePercent(view.adapter.items, index)
        strings.add(str_zdf)
        strings.add(changePercent)

        var amplitude = getAmplitude(view.adapter.items, index)
        val str_zf = context.getString(R.string.kline_amplitude)
        strings.add(str_zf)
        strings.add(amplitude)

        // The cast throws if the adapter item is not a ContractEvent.
        val kd = (view.adapter.items[index] as ContractEvent).volume()
        val value_kd = view.formatVolume(kd)
        strings.add("${context.getString(R.string.kline_volume_text)}:")
        strings.add(value_kd)

        var width = 0f


        // Width is the widest joining of each string with the next, covering key with value and
        // also value with the following key, plus padding on both sides.
        for (i in 0 until strings.size) {
            if (i < strings.size - 1) {
                width = max(width, selectorKeyPaint.measureText(strings[i].plus(strings[i + 1])))
            }
        }
        width += padding * 2

        // A selected point right of the chart middle puts the box at the left margin; otherwise it
        // is pinned margin plus 32 px from the right.
        if (view.translateX(view.getItemX(index)) > view.chartWidth / 2) {
            // 不够显示，放左边
            left = margin
        } else {
            left = view.chartWidth - width - margin - 32
        }
        val right = width + left

        // The stored bounds are the drawn background, not the text area: 12 px wider on the left,
        // 32 px on the right and shifted down 12 px.
        rectLeft = (left - 12f)
        rectRight = (right + 32f)
        rectBottom = (bottom + 12f)
        rectTop = (top + 12f)

        val rect = RectF(rectLeft, rectTop, rectRight, rectBottom);
        val radius = padding

        canvas.drawRoundRect(rect, radius, radius, selectorBackgroundPaint);

        // The first baseline is two paddings below top plus half of (height - bottom - top) from
        // the key paint's metrics, and each value row then moves y down by height plus padding.
        var y = top + padding * 2 + (height - metrics.bottom - metrics.top) / 2
        for (i in 0 until strings.size) {
            if (i % 2 == 0) {
                canvas.drawText(strings[i], left + padding, y, selectorKeyPaint)
            } else {
                // The change percent and amplitude values are both colored by the sign of the
                // change percent: green when it contains a minus, red otherwise.
                if (i == 11 || i == 13) {
                    if (changePercent.contains("-")) {
                        canvas.drawText(strings[i], right - greenPaint.measureText(strings[i]), y, greenPaint)
                    } else {
                        canvas.drawText(strings[i], right - redPaint.measureText(strings[i]), y, redPaint)
                    }
                } else {
                    // Other values are right-aligned to the text area's right edge.
                    canvas.drawText(strings[i], right - selectorValuePaint.measureText(strings[i]), y, selectorValuePaint)
                }
                y += height + padding
            }
        }
    }


}
