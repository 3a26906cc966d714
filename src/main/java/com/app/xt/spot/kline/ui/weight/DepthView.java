/*
 * Draws a market depth chart: bid levels as a cumulative green area on the left half, ask levels
 * as a cumulative red area on the right, with a volume scale at the right edge and the outer
 * prices under the chart. setMarketDepthData stores a MarketDepth, and updateDepth derives
 * maxTotal, the four price bounds and the y-axis labels from it. onDraw then derives xStep from
 * the width, rebuilds the points through buildPoints and paints lines, fills, grid, labels and the
 * touch readout. onTouchEvent maps a press to a price and an amount by linear interpolation over
 * the price bounds and the top label, stores them in topLabelText and bottomLabelText, and
 * requests the redraw that drawTouchLabel uses. asks and bids must be set before onDraw reads
 * their lengths, which setMarketDepthData does.
 */
package com.app.xt.spot.kline.ui.weight;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Dimension;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.app.xt.spot.R;
import com.app.xt.spot.data.MarketDepth;

import app.format.ImageUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.util.DecimalUtilsKt;
import app.ui.extensions.ViewExtensionsKtKt;

/**
 * All state sits in public fields that onDraw and onTouchEvent read; none of the setters requests
 * a redraw, so changes show on the next draw.
 */
public class DepthView extends View {
    /**
     * 画笔
     */
    public Paint fillPaint, labelPaint, gridPaint;
    /**
     * Paint for price labels longer than 12 characters, which are wrapped through a StaticLayout;
     * it keeps the chart_ma10 color from initPaints until setTextColor replaces it.
     */
    public TextPaint axisTextPaint;
    /**
     * Ask levels as string arrays; buildPoints accumulates column 1 when a side has several levels
     * and reads column 0 when it has one, while updateDepth sums column 0.
     */
    public String[][] asks;
    /**
     * Bid levels, read like asks; level 0 is placed next to the center and the last level at the
     * left edge.
     */
    public String[][] bids;
    public DecimalFormat decimalFormat;
    /**
     * Screen points of the ask curve, rebuilt on every draw; they are only drawn when bidPoints is
     * non-empty, because the ask shapes start from bidPoints.get(0).
     */
    public List<PointF> askPoints;
    public List<PointF> bidPoints;
    /**
     * Last press position; null before any press and (0, 0) after a release, which drawTouchLabel
     * treats as no press.
     */
    public PointF touchPoint = null;
    /**
     * Larger of the two sides' column-0 sums, set by updateDepth; buildPoints divides each running
     * total by it, so a total equal to maxTotal reaches the top of the chart.
     */
    public double maxTotal = 0;
    /**
     * 竖直轴分多少份
     */
    public double stepCount = 4;
    /**
     * 单位网格大小
     */
    public double gridStep = 10;
    /***
     * x坐标步进
     */
    public double xStep = 0;
    /**
     * 文字大小
     */
    public float textSize = 10;
    /**
     * 买入盘口
     */
    public String bidHighPrice = "";
    public String bidLowPrice = "";
    /**
     * 卖出盘口
     */
    public String askHighPrice = "";
    public String askLowPrice = "";
    /**
     * 背景颜色
     */
    public int bgColor = Color.WHITE;
    /**
     * 标签颜色
     */
    public int textColor = Color.WHITE;
    public List<String> yAxisLabels;
    public List<String> emptyLabels;
    /**
     * Enables the touch readout: with it false, onTouchEvent still records the point but computes
     * no texts, and drawTouchLabel draws nothing.
     */
    public boolean isDown;
    /**
     * 文字默认为黑色
     */
    public static int defaultTextColor = Color.BLACK;
    public int gridColor = Color.WHITE;
    public boolean unusedFlagA = false;
    public boolean unusedFlagB = true;
    /**
     * Strip below the chart for the price labels; initPaints sets it to four text heights, and
     * onDraw and onTouchEvent subtract it from the view height.
     */
    public float bottomPadding = 10;
    public float labelOffset = 10;
    /**
     * When true, updateDepth puts a zero label first, giving stepCount + 1 labels; onDraw spaces
     * grid lines by the label count and onTouchEvent reads the last label as the top value.
     */
    public boolean showZeroLabel = true;
    public double unusedValue = 0;
    /**
     * Scale of the y-axis labels, rounded down by updateDepth.
     */
    public int decimalPlaces = 2;
    public Context context;
    /**
     * Source of the levels and price bounds; while null, buildPoints returns without clearing the
     * previous points.
     */
    public MarketDepth marketDepth;
    /**
     * 显示几档盘口数据
     */
    public double gear = 10;
    /**
     * Turns the horizontal grid lines on or off; the y labels are drawn either way.
     */
    public boolean drawHLine = true;
    /**
     * 中央柱间距
     */
    public int centralOffset = 0;
    /**
     * Number of places the price line of the touch readout is floored to.
     */
    public int amountDecimal = 2;
    /**
     * Price and amount lines of the touch readout, filled by onTouchEvent; drawTouchLabel draws
     * nothing unless both are non-empty.
     */
    public String topLabelText,bottomLabelText;
    /**
     * 买入盘口 true 卖出盘口 false
     */
    public boolean isBidSide = true;

    /**
     * Each constructor runs initPaints once; textSize holds 10 sp before that call and pixels
     * after it, so a second call would scale it again.
     */
    public DepthView(Context context) {
        super(context);
        initPaints(context);
    }

    public DepthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context);
    }

    public DepthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context);
    }

    /**
     * 将dp转px
     */
    public static float dpToPx(@NonNull Context context, @Dimension(unit = Dimension.DP) int valueDp) {
        // Converts with the display metrics of the given context; onDraw's touch readout uses it
        // for text size and box margins.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueDp, context.getResources().getDisplayMetrics());
    }

    /**
     * The BigDecimal parse rejects non-numeric input, and the catch turns that, or any failure in
     * formatDecimal, into "0.00"; a valid value is floored to decimalPoint places. updateDepth
     * passes kilo-scaled label values with 2 places.
     */
    public static String formatAmount(String value, int decimalPoint) {
        java.math.BigDecimal priceBg = null;
        try {
            priceBg = new java.math.BigDecimal(value);
            String f = "0.#";
            if (decimalPoint == -1)
                f = "0.00";
            for (int i = 1; i < decimalPoint; i++) {
                if (decimalPoint > 1)
                    f += "#";
            }
            return ViewExtensionsKtKt.formatDecimal(String.valueOf(value), decimalPoint, RoundingMode.FLOOR, false);
        } catch (Exception e) {
            return "0.00";
        }
    }

    public PointF getTouchPoint() {
        return touchPoint;
    }

    public void setGear(double gear) {
        this.gear = gear;
    }

    /**
     * Init variables and values
     */
    public final void initPaints(Context context) {
        // Creates the paints and lists and resolves colors from resources; bottomPadding is
        // derived here, so this must run before any draw or touch.
        this.context = context;
        decimalFormat = new DecimalFormat("######0.00");
        bidPoints = new ArrayList<>();
        askPoints = new ArrayList<>();
        yAxisLabels = new ArrayList<>();
        emptyLabels = new ArrayList<>();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Every paint below and bottomPadding use the converted size; 10 sp at scaledDensity 3
        // gives 30.5 px.
        textSize = spToPx(this.context, textSize);
        fillPaint.setColor(defaultTextColor);
        fillPaint.setAntiAlias(true);
        fillPaint.setTextSize(textSize);

        textColor = ContextCompat.getColor(context, R.color.white);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(textColor);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(textSize);

        axisTextPaint = new TextPaint();
        axisTextPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma10));
        axisTextPaint.setTextSize(textSize);
        axisTextPaint.setAntiAlias(true);

        // Four text heights leave room for labels drawn at textSize and 2 * textSize below the
        // chart, including a wrapped second line.
        bottomPadding = textSize * 4;
        labelOffset = ImageUtils.dpToPx(context, 20);

        gridColor = ContextCompat.getColor(this.context, R.color.backgroundTertiaryColor);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(gridColor);
        gridPaint.setAntiAlias(true);
        gridPaint.setTextSize(textSize);
        bgColor = ContextCompat.getColor(this.context, R.color.line_bg_color2);
    }

    /**
     * Adds 0.5 but keeps a float, so the result is half a pixel above sp * scaledDensity rather
     * than rounded.
     */
    public float spToPx(Context context, float sp) {
        final float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return sp * scaledDensity + 0.5f;
    }

    /**
     * Build the points
     */
    public final void buildPoints(int initHeight) {
        // Returns before clearing, so a null marketDepth keeps the old points; xStep must already
        // be set, which onDraw does just before calling here.
        if (marketDepth == null)
            return;
        bidPoints.clear();
        askPoints.clear();
        this.asks = marketDepth.getAsks();
        this.bids = marketDepth.getBids();
        double askTotal = 0;
        double bidTotal = 0;
        if (bids.length > 1) { // 由左至右，买入盘口沿y轴累加
            for (int i = 0; i < bids.length; i++) {
                PointF newPoint = new PointF();
                // x runs from (n - 1) * xStep for level 0 down to 0 for the last level: with 10
                // bids and xStep 50, the first sits at 450 and the last at 0.
                float fx = (float) xStep * (bids.length - 1 - i);
                try {
                    // A level whose quantity fails to parse adds nothing but still gets a point at
                    // the current running total.
                    bidTotal += Double.parseDouble(bids[i][1]);
                } catch (Exception e) {
                }
                // The running total is scaled to the chart height and measured up from the
                // baseline: total 25 of maxTotal 100 on a 300-px chart gives floor(75), so y is
                // 225.
                float fy = (float) (initHeight - (Math.floor(bidTotal / maxTotal * initHeight)));
                newPoint.set(fx, fy);
                bidPoints.add(newPoint);
            }
        } else if (bids.length == 1) { // 买入盘口仅有一个数据
            PointF newPoint = new PointF();
            // With one level bids.length - 1 is 0, so the point sits at x 0, and its height comes
            // from column 0 instead of a running total.
            float fx = (float) xStep * (bids.length - 1);
            double d = 0;
            try {
                d += Double.parseDouble(bids[0][0]);
            } catch (Exception e) {
            }
            float fy = (float) (initHeight - (Math.floor(d / maxTotal * initHeight)));
            newPoint.set(fx, fy);
            bidPoints.add(newPoint);
        }
        if (asks.length > 1) { // 由左至右，卖出盘口沿y轴累加
            for (int i = 0; i < asks.length; i++) {
                PointF newPoint = new PointF();
                // Asks continue after the bid slots at (bids.length + i) * xStep: with 10 bids, 10
                // asks and xStep 50 they run from 500 to 950, the last one at the right edge.
                float fx = (float) (bids.length * xStep + xStep * i);
                askTotal += Double.parseDouble(asks[i][1]);
                float fy = (float) (initHeight - (Math.floor(askTotal / maxTotal * initHeight)));
                newPoint.set(fx, fy);
                askPoints.add(newPoint);
            }
        } else if (asks.length == 1) { // 卖出盘口仅有一个数据
            PointF newPoint = new PointF();
            // A single ask sits right after the bid slots, at bids.length * xStep, with its height
            // from column 0.
            float fx = (float) (bids.length * xStep + xStep * (asks.length - 1));
            double d = 0;
            try {
                d += Double.parseDouble(asks[0][0]);
            } catch (Exception e) {
            }
            float fy = (float) (initHeight - (Math.floor(d / maxTotal * initHeight)));
            newPoint.set(fx, fy);
            askPoints.add(newPoint);
        }
    }

    /**
     * calculate the width
     */
    public final int measureWidth(int widthMeasureSpec) {
        // Math.min(0, size) is 0 for any spec size, so AT_MOST and UNSPECIFIED both give 0 and
        // only an EXACTLY spec yields a nonzero width.
        int measuredWidth = 0;
        int withMode = MeasureSpec.getMode(widthMeasureSpec);
        int withVal = MeasureSpec.getSize(widthMeasureSpec);

        switch (withMode) {
            case MeasureSpec.AT_MOST:
                measuredWidth = Math.min(0, withVal);
                break;
            case MeasureSpec.EXACTLY:
                measuredWidth = withVal;
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }

        return measuredWidth;
    }

    /**
     * calculate the height
     */
    public final int measureHeight(int heightMeasureSpec) {
        // Same rule as measureWidth: the spec size under EXACTLY and 0 otherwise.
        int measuredHeight = 0;
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightVal = MeasureSpec.getSize(heightMeasureSpec);

        switch (heightMode) {
            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(0, heightVal);
                break;
            case MeasureSpec.EXACTLY:
                measuredHeight = heightVal;
                break;
            case MeasureSpec.UNSPECIFIED:
                break;
        }

        return measuredHeight;
    }

    /**
     * Draws a 15-px dot at the press point and a two-line box with price and amount; a null point,
     * isDown false, or a point with x or y at 0 draws nothing.
     */
    public void drawTouchLabel(Canvas canvas) {
        if (touchPoint != null && isDown && touchPoint.x != 0 && touchPoint.y != 0) {
            Paint circlePaint = new Paint();
            circlePaint.setColor(ContextCompat.getColor(context, R.color.blackColor));
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setAntiAlias(true);
            canvas.drawCircle(touchPoint.x, touchPoint.y, 15, circlePaint);
            Paint paint = new Paint();
            paint.setColor(ContextCompat.getColor(context, R.color.klinebg22));
            paint.setAntiAlias(true);
            paint.setTextSize(dpToPx(context, 8));
            paint.setStyle(Paint.Style.FILL_AND_STROKE);

            if (!TextUtils.isEmpty(topLabelText) && !TextUtils.isEmpty(bottomLabelText)) {

                // The box is as wide as the wider of the two lines.
                float offset = paint.measureText(topLabelText) > paint.measureText(bottomLabelText) ? paint.measureText(topLabelText) : paint.measureText(bottomLabelText);
                // Within 200 px of the left edge the box opens to the right of the point,
                // elsewhere to the left, so near the left edge it does not start off-screen.
                if (touchPoint.x < 200) {
                    // The box spans from 8 dp above to 12 dp below the point, covering the first
                    // baseline at the point and the second 10 dp lower.
                    canvas.drawRect(touchPoint.x - dpToPx(context, 2), touchPoint.y - dpToPx(context, 8), touchPoint.x + offset + dpToPx(context, 4), touchPoint.y + dpToPx(context, 12), paint);
                    paint.setColor(ContextCompat.getColor(context, R.color.white));
                    canvas.drawText(topLabelText, touchPoint.x, touchPoint.y, paint);
                    canvas.drawText(bottomLabelText, touchPoint.x, touchPoint.y + dpToPx(context, 10), paint);
                } else {
                    canvas.drawRect(touchPoint.x - dpToPx(context, 2) - offset, touchPoint.y - dpToPx(context, 8), touchPoint.x + dpToPx(context, 4), touchPoint.y + dpToPx(context, 12), paint);
                    paint.setColor(ContextCompat.getColor(context, R.color.white));
                    canvas.drawText(topLabelText, touchPoint.x - offset, touchPoint.y, paint);
                    canvas.drawText(bottomLabelText, touchPoint.x - offset, touchPoint.y + dpToPx(context, 10), paint);
                }
            }
        }
    }

    /**
     * The size from super.onMeasure is replaced by setMeasuredDimension with the results of
     * measureWidth and measureHeight.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // calculate width and height
        int measuredWidth = measureWidth(widthMeasureSpec);
        int measuredHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);

    }

    /**
     * Order matters: xStep is computed before buildPoints, the bid fill is drawn before fillPaint
     * gets the red shader, and all ask shapes are anchored to bidPoints.get(0).
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(bgColor);
        // Only returns when no data was ever set and no points exist; otherwise asks and bids are
        // read next and must already be set.
        if (marketDepth == null && bidPoints.size() <= 0 && askPoints.size() <= 0)
            return;
        int height = getHeight() - (int) bottomPadding;
        int width = getWidth();
        // When asks plus bids equal gear * 2 the two divisors match, so xStep always spreads the
        // levels edge to edge: 10 bids and 10 asks on 950 px give 50 px.
        if (asks.length + bids.length != gear * 2)
            xStep = (float) (width) / (asks.length + bids.length - 1);
        else
            xStep = (float) (width) / (gear * 2 - 1);

        // Points are rebuilt on each draw because xStep and the chart height follow the current
        // view size.
        buildPoints(height); // 重新计算坐标点

        // The fill fades from the green tint at the top of the view to transparent at its measured
        // bottom.
        LinearGradient gradient = new LinearGradient(0, 0, 0, getMeasuredHeight(),
                new int[]{ContextCompat.getColor(context, R.color.greenColorA10), ContextCompat.getColor(context, R.color.transparent)},
                null, Shader.TileMode.CLAMP);

        fillPaint.setShader(gradient);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeWidth(4);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);

        // Without bid points nothing else is drawn, asks included.
        if (bidPoints.size() <= 0)
            return;
        Paint paint = new Paint();
        paint.setAntiAlias(true); //是否抗锯齿
        paint.setTextSize(textSize); //设置字体大小
        paint.setColor(ContextCompat.getColor(context, R.color.greenColor)); //设置画笔颜色
        paint.setStrokeWidth(4); //设置画笔宽度
        paint.setStyle(Paint.Style.FILL);

        /**
         * 绘制买入盘口
         */

        /**
         * 绘制直线
         */
        for (int i = 0; i < bidPoints.size(); i++) {
            // The first segment rises from the baseline to level 0 next to the center, later ones
            // step outwards to the left; the lines are shifted left by centralOffset.
            if (i == 0) {
                canvas.drawLine(bidPoints.get(0).x - centralOffset, height, bidPoints.get(i).x - centralOffset, bidPoints.get(i).y, paint);
            } else {
                canvas.drawLine(bidPoints.get(i - 1).x - centralOffset, bidPoints.get(i - 1).y, bidPoints.get(i).x - centralOffset, bidPoints.get(i).y, paint);
            }
        }
        /**
         * 开始绘制填充的图形
         */
        Path path = new Path();
        // The fill path runs from the baseline under level 0, up through every bid point, down to
        // the baseline at the last point; drawPath closes it along the baseline.
        path.moveTo(bidPoints.get(0).x, height);
        for (int i = 0; i < bidPoints.size(); i++) {
            if (i < bidPoints.size()) {
                path.lineTo(bidPoints.get(i).x, bidPoints.get(i).y);
            }
        }
        path.lineTo(bidPoints.get(bidPoints.size() - 1).x, height);
        path.moveTo(bidPoints.get(0).x, height);
        canvas.drawPath(path, fillPaint);

        /**
         * 绘制卖出盘口
         */
        if (askPoints.size() <= 0) return;
        Paint paint1 = new Paint();
        paint1.setAntiAlias(true); //是否抗锯齿
        paint1.setTextSize(textSize); //设置字体大小
        paint1.setColor(ContextCompat.getColor(context, R.color.redColor)); //设置画笔颜色
        paint1.setStrokeWidth(4); //设置画笔宽度
        paint1.setStyle(Paint.Style.FILL);

        // Stops one short because each pass draws the segment to the next point, so a single ask
        // point gets fill but no line.
        for (int i = 0; i < askPoints.size() - 1; i++) {
            if (i == 0) {
                // The first ask line rises from the baseline at the center x of bid level 0 to ask
                // 0, shifted right by centralOffset.
                float x = (bidPoints.get(0).x) + centralOffset;
                canvas.drawLine(x, height, askPoints.get(i).x + centralOffset, askPoints.get(i).y, paint1);
            }
            canvas.drawLine(askPoints.get(i).x + centralOffset, askPoints.get(i).y, askPoints.get(i + 1).x + centralOffset, askPoints.get(i + 1).y, paint1);
        }
        try {
            Rect r = new Rect(); // 计算字体区域
            // Integer division spaces the grid: 5 labels on a 300-px chart put lines at 300, 225,
            // 150, 75 and 0. A single label makes the divisor 0, and the catch then skips the
            // labels and the touch readout.
            for (int i = 0; i < yAxisLabels.size(); i++) {
                /**
                 * 画水平网格
                 */
                if (drawHLine)
                    canvas.drawLine(1, height - (height / (yAxisLabels.size() - 1) * i), width, height - (height / (yAxisLabels.size() - 1) * i), gridPaint);
                // Labels are read from the end, so the largest value is drawn at the top and zero
                // at the baseline.
                String strY = yAxisLabels.get(yAxisLabels.size() - 1 - i);// yAxisLabels集合长度固定为5
                String test;
                /**
                 * 如果该值包含大写的K，去掉K格式化后再补回
                 */
                if (strY.contains("K")) {
                    // Only the numeric part is passed to formatDecimal. The K suffix from
                    // updateDepth is put back afterwards.
                    test = DecimalUtilsKt.formatDecimal(strY.replace("K", "")
                    ) + "K";
                } else
                    test = DecimalUtilsKt.formatDecimal(strY);
                // Bounds of the first character give the glyph height that moves each label below
                // its grid line; the last (zero) label keeps its baseline on the chart bottom.
                labelPaint.getTextBounds(test, 0, 1, r);
                // 设置纵坐标文字和画布上部在一个水平线上
                if (i != yAxisLabels.size() - 1)
                    canvas.drawText(test, width - fillPaint.measureText(test) - 10, r.height() + 5 + (height / (yAxisLabels.size() - 1) * i),
                            labelPaint);
                else
                    canvas.drawText(test, width - fillPaint.measureText(test) - 10, ((height / (yAxisLabels.size() - 1) * i)), labelPaint);
            }

            // An exception in the label loop also skips this call.
            drawTouchLabel(canvas);

        } catch (Exception e) {
        }
        //绘制卖出盘口
        LinearGradient g = new LinearGradient(0, 0, 0, getMeasuredHeight(), new int[]
                {ContextCompat.getColor(context, R.color.redColorA10), ContextCompat.getColor(context, R.color.transparent)
                }, null, Shader.TileMode.CLAMP);
        // fillPaint is reused with the red gradient, so the bid fill has to be drawn before this
        // point.
        fillPaint.setShader(g);  // 绑定渐变背景到画笔
        Path ask = new Path();
        // The ask area starts at the baseline under the center, runs through every ask point and
        // closes at the bottom-right corner.
        ask.moveTo(bidPoints.get(0).x, height);
        for (int i = 0; i < askPoints.size(); i++) {
            ask.lineTo(askPoints.get(i).x, askPoints.get(i).y);
        }
        ask.lineTo(width, height);
        ask.moveTo(bidPoints.get(0).x, height);
        canvas.drawPath(ask, fillPaint);

        /***
         * 最高价，低价标签
         */
        if (bids.length > 0) {
            // Prices under the chart: highest bid ends 4 px left of the center, lowest bid starts
            // at the left edge, lowest ask starts 4 px right of the center, highest ask ends at
            // the right edge; the two outer ones appear only when centralOffset is 0.
            String maxBidText = DecimalUtilsKt.formatDecimal(new BigDecimal(bidHighPrice).toPlainString());
            // Text over 12 characters goes through a StaticLayout 20 px narrower than the text, so
            // it wraps onto two lines starting at height + textSize; shorter text is one line with
            // its baseline at height + 2 * textSize.
            if (maxBidText.length() > 12) {
                StaticLayout bidMaxLayout = StaticLayout.Builder.obtain(maxBidText, 0, maxBidText.length(),
                        axisTextPaint, (int) axisTextPaint.measureText(maxBidText) - 20)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                        .setLineSpacing(0.0f, 1.0f).setIncludePad(true).setEllipsizedWidth(0)
                        .setEllipsize(null).setMaxLines(Integer.MAX_VALUE).build();
                canvas.save();
                // Subtracting the full text width plus 24 px keeps the wrapped block left of the
                // center.
                canvas.translate(bidPoints.get(0).x - axisTextPaint.measureText(maxBidText) - 24, height + textSize);
                bidMaxLayout.draw(canvas);
                canvas.restore();
            } else {
                canvas.drawText(maxBidText, bidPoints.get(0).x - labelPaint.measureText(maxBidText) - 4, height + textSize * 2, labelPaint);
            }
            if (centralOffset == 0) {
                String minBidText = DecimalUtilsKt.formatDecimal(new BigDecimal(bidLowPrice).toPlainString());
                if (minBidText.length() > 12) {
                    StaticLayout bidMinLayout = StaticLayout.Builder.obtain(minBidText, 0, minBidText.length(),
                            axisTextPaint, (int) axisTextPaint.measureText(minBidText) - 20)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                            .setLineSpacing(0.0f, 1.0f).setIncludePad(true).setEllipsizedWidth(0)
                            .setEllipsize(null).setMaxLines(Integer.MAX_VALUE).build();
                    canvas.save();
                    // The last bid point is at x 0, so the lowest bid starts at the left edge.
                    canvas.translate(bidPoints.get(bidPoints.size() - 1).x, height + textSize);
                    bidMinLayout.draw(canvas);
                    canvas.restore();
                } else {
                    canvas.drawText(minBidText, bidPoints.get(bidPoints.size() - 1).x, height + textSize * 2, labelPaint);
                }
            }
        }
        if (asks.length > 0) {
            String minAskText = DecimalUtilsKt.formatDecimal(new BigDecimal(askLowPrice).toPlainString());
            if (minAskText.length() > 12) {
                StaticLayout askMinLayout = StaticLayout.Builder.obtain(minAskText, 0, minAskText.length(),
                        axisTextPaint, (int) axisTextPaint.measureText(minAskText) - 20)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                        .setLineSpacing(0.0f, 1.0f).setIncludePad(true).setEllipsizedWidth(0)
                        .setEllipsize(null).setMaxLines(Integer.MAX_VALUE).build();
                canvas.save();
                // The wrapped lowest ask starts 24 px right of the center.
                canvas.translate(bidPoints.get(0).x + 24, height + textSize);
                askMinLayout.draw(canvas);
                canvas.restore();
            } else {
                canvas.drawText(minAskText, bidPoints.get(0).x + 4, height + textSize * 2, labelPaint);
            }
            if (centralOffset == 0) {
                String maxAskText = DecimalUtilsKt.formatDecimal(new BigDecimal(askHighPrice).toPlainString());
                if (maxAskText.length() > 12) {
                    StaticLayout askMaxLayout = StaticLayout.Builder.obtain(maxAskText, 0, maxAskText.length(),
                            axisTextPaint, (int) axisTextPaint.measureText(maxAskText) - 20)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                            .setLineSpacing(0.0f, 1.0f).setIncludePad(true).setEllipsizedWidth(0)
                            .setEllipsize(null).setMaxLines(Integer.MAX_VALUE).build();
                    canvas.save();
                    canvas.translate(width - labelPaint.measureText(maxAskText), height + textSize);
                    askMaxLayout.draw(canvas);
                    canvas.restore();
                } else {
                    canvas.drawText(maxAskText, width - labelPaint.measureText(maxAskText), height + textSize * 2, labelPaint);
                }
            }
        }

    }

    /**
     * onDraw paints the background from bgColor; no redraw is requested here.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        fillPaint.setColor(this.bgColor);
    }

    public void setAmountDecimal(int amountDecimal) {
        this.amountDecimal = amountDecimal;
    }

    /**
     * Recolors both label paints, replacing the chart_ma10 color that initPaints gave
     * axisTextPaint; the touch readout keeps its own fixed colors.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        axisTextPaint.setColor(this.textColor);
        labelPaint.setColor(this.textColor);
    }

    /**
     * Must be true before a press for onTouchEvent to compute the readout.
     */
    public void setIsDown(boolean newIsDown) {
        isDown = newIsDown;
    }

    public void setTouchPoint(PointF tp) {
        touchPoint = tp;
    }

    /**
     * Handles only press and release: a press stores the point and, with isDown set, derives the
     * readout; a release stores (0, 0). Moves are ignored, and returning true keeps the rest of
     * the gesture coming to this view.
     */
    @Override
    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                setTouchPoint(new PointF(event.getX(), event.getY()));
                if (isDown) {
                    int height = getHeight() - (int) bottomPadding;
                    int width = getWidth();
                    // Both ratios are taken against the chart area, so y below 1 means the press
                    // is above the bottom padding.
                    double xUnit = event.getX() / width;
                    double y = event.getY() / height;
                    double maxYText = 0;
                    /**
                     * 如果Y轴坐标不在Depth 图内，就终止执行
                     */
                    if (y < 1) {
                        // A press in the padding skips this block, so drawTouchLabel shows the
                        // texts of the previous press at the new point.
                        y = 1 - y;// 以图表底部为坐标原点
                        boolean inThousands = false;
                        double price;
                        // The left half maps to the bid price range and the right half to the ask
                        // range. xUnit is shifted and scaled so each half runs from 0 to 1.
                        if (xUnit <= 0.5) {
                            isBidSide = true;
                            // price holds the span of the price range of the half that was
                            // pressed; the left edge maps to the lowest bid and the right edge to
                            // the highest ask, matching the labels onDraw prints.
                            price = DecimalUtilsKt.subtractStrings(bidHighPrice, bidLowPrice);
                            xUnit *= 2;
                        } else {
                            isBidSide = false;
                            price = DecimalUtilsKt.subtractStrings(askHighPrice, askLowPrice);
                            xUnit = (xUnit - 0.5) * 2;
                        }
                        // The last label is the largest; with no labels maxYText stays 0, so the
                        // amount reads 0 with a K.
                        if (yAxisLabels.size() > 0) {
                            String strY = yAxisLabels.get(yAxisLabels.size() - 1);
                            if (!strY.contains("K")) {
                                maxYText = Double.valueOf(strY);
                            } else {
                                maxYText = Double.valueOf(strY.substring(0, strY.length() - 1));
                                inThousands = true;
                            }
                        } else {
                            inThousands = true;
                        }
                        // The price is interpolated from the low price. Bid low 100, high 110 and
                        // a press at 0.3 of the width give 106. The amount is the top label value times the Y ratio:
                        // "2.5K" with 0.75 gives 1.875, shown with a K.
                        double finalPrice = DecimalUtilsKt.addDouble(DecimalUtilsKt.multiplyDouble(price, xUnit), Double.valueOf(isBidSide ? bidLowPrice : askLowPrice));
                        //用户交互过程中显示的成交额
                        double amount = DecimalUtilsKt.multiplyDouble(maxYText, y);
                        // The price is floored to amountDecimal places and the amount to 2.
                        topLabelText = DecimalUtilsKt.formatDecimal(DecimalUtilsKt.floorToScale(String.valueOf(finalPrice), amountDecimal));
                        bottomLabelText = DecimalUtilsKt.floorToScale(String.valueOf(amount), 2) + "";
                        if (inThousands)
                            bottomLabelText += "K";
                    }

                }
                postInvalidate();
                break;
            case MotionEvent.ACTION_UP:
                // (0, 0) is treated as "no touch" by drawTouchLabel. A redraw is requested so the
                // label is cleared.
                setTouchPoint(new PointF(0, 0));
                postInvalidate();
                break;
        }
        return true;
    }

    public void setDrawHLine(boolean drawHLine) {
        this.drawHLine = drawHLine;
    }

    /***
     * 设置中央柱的间距
     */
    public void setCentralOffset(int centralOffset) {
        this.centralOffset = centralOffset;
    }

    /**
     * set the marketData and update the list.
     */
    public void setMarketDepthData(MarketDepth marketDepth) {
        // Neither this method nor updateDepth requests a redraw; the new data shows on the next
        // onDraw.
        this.marketDepth = marketDepth;
        updateDepth(marketDepth);
    }

    /**
     * formats the marketDepth data and add it to the ArrayList.
     */
    public final void updateDepth(MarketDepth marketDepth) {
        // A null price from marketDepth keeps the previous bound. Any exception in the sums or
        // labels is caught, leaving maxTotal and the labels as far as they were built.
        yAxisLabels.clear();
        emptyLabels.clear();
        asks = marketDepth.getAsks();
        bids = marketDepth.getBids();
        if (marketDepth.getBidHighPrice() != null)
            bidHighPrice = marketDepth.getBidHighPrice();
        if (marketDepth.getBidLowPrice() != null)
            bidLowPrice = marketDepth.getBidLowPrice();
        if (marketDepth.getAskHighPrice() != null)
            askHighPrice = marketDepth.getAskHighPrice();
        if (marketDepth.getAskLowPrice() != null)
            askLowPrice = marketDepth.getAskLowPrice();
        try {
            // Every column of a level holds its quantity (see KlineDepthFragment), and a side of
            // one level has a single column, so the sums read column 0.
            maxTotal = 0;
            if (asks.length > 0) {
                double askSum = 0;
                for (int i = 0; i < asks.length; i++) {
                    askSum += Double.parseDouble(asks[i][0]);
                }
                // maxTotal starts from zero on every update, so an empty side leaves it at the
                // other side's sum.
                maxTotal = askSum;
            }
            if (bids.length > 0) { // 由左至右，沿y轴
                double bidsum = 0;
                for (int i = 0; i < bids.length; i++) {
                    bidsum += Double.parseDouble(bids[i][0]);
                }
                maxTotal = bidsum > maxTotal ? bidsum : maxTotal;
            }

            Double step;
            try {
                // Spacing between labels: maxTotal 10000 over 4 steps gives 2500.
                step = Double.parseDouble("" + (maxTotal / stepCount));
            } catch (NumberFormatException e) {
                step = 0.0;
            }
            if (showZeroLabel) {
                yAxisLabels.add(ViewExtensionsKtKt.formatDecimal("0", decimalPlaces, RoundingMode.DOWN, false));
            }
            for (int i = 1; i <= stepCount; i++) {
                // Each label is i * step floored to decimalPlaces; values of 1000 or more are
                // divided by 1000 and suffixed with K, so 2500, 5000, 7500 and 10000 become 2.5,
                // 5, 7.5 and 10, formatted, each with a K.
                String test = "" + Double.parseDouble("" + (i * step));
                test = ViewExtensionsKtKt.formatDecimal(test, decimalPlaces, RoundingMode.DOWN, false);
                BigDecimal aBg = new BigDecimal(test);
                if (aBg.compareTo(new BigDecimal(1000)) >= 0) {
                    aBg = aBg.divide(new BigDecimal(1000));
                    test = ViewExtensionsKtKt.formatDecimal(formatAmount(aBg.toString(), 2), decimalPlaces, RoundingMode.DOWN, false) + "K";
                }
                yAxisLabels.add(test);
            }
        } catch (Exception e) {
        }
    }


}
