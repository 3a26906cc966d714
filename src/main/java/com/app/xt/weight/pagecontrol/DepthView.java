/*
 * Draws a market depth chart: cumulative bid volume as a line and gradient-filled area on the
 * left, cumulative ask volume the same way on the right, horizontal grid lines with amount labels
 * at the right edge, price labels under the chart and a tap tooltip. setMarketDepthData stores the
 * snapshot and calls updateDepth, which fixes maxAmount and the axis labels. onDraw then sets
 * xStep, calls calculatePoints to rebuild both point lists from the stored snapshot, and paints.
 * onTouchEvent turns a tap into tooltip text from the price fields and the top axis label, and
 * drawTooltip paints it; both act only while isDown is true.
 */
package com.app.xt.weight.pagecontrol;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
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

import com.app.xt.data.MarketDepth;
import com.app.xt.R;

import app.format.ImageUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.util.DecimalUtilsKt;

public class DepthView extends View {
    public Context context;
    //深度信息
    public String[][] asks, bids;
    //屏幕上需要显示的点
    public List<PointF> bidPoints;
    /**
     * Together with bidPoints, holds cumulative-volume points in view pixels, rebuilt by
     * calculatePoints on every draw; bid points run from the centre leftward, ask points from the
     * centre rightward.
     */
    public List<PointF> askPoints;
    //画笔
    public Paint linePaint;

    public Paint gridPaint;
    public TextPaint layoutPaint;
    public List<String> axisLabels;
    public List<String> labelBuffer;
    public MarketDepth marketDepth;
    /**
     * maxAmount is the larger of the total ask volume and the total bid volume, so the heavier
     * side reaches the top of the chart; stepCount is how many non-zero axis labels updateDepth
     * builds, each one maxAmount / stepCount above the last.
     */
    public double maxAmount = 0, stepCount = 4, scale = 10;
    public PointF touchPoint = null;
    public DecimalFormat decimalFormat;
    /**
     * Horizontal distance between adjacent depth levels in pixels; onDraw sets it before
     * calculatePoints reads it.
     */
    public double xStep = 0;
    public float textSize = 10;
    public float bottomMargin = 10;
    public float margin = 10;
    public static int defaultBgColor = 0xFF000000;
    /**
     * Pixels the bid polyline is moved left and the ask polyline moved right; the filled areas are
     * not moved, and any value other than 0 hides the outer low-bid and high-ask price labels.
     */
    public int centralOffset = 0;
    /**
     * Two tooltip lines, price then amount, written by onTouchEvent; drawTooltip draws no box or
     * text unless both are non-empty.
     */
    public String tooltipTop;
    public String tooltipBottom;
    /**
     * Set through setIsDown; while false a tap still moves touchPoint but neither computes tooltip
     * text nor draws the tooltip.
     */
    public boolean isDown;
    public Paint labelPaint;
    public int textColor = 0xFFFFFFFF;
    public int gridColor = 0xFFFFFFFF;
    public boolean showGrid = false;
    public int bgColor = 0xffffffff;
    public boolean visible = true;

    public boolean showZeroLabel = true;
    public double offset = 0;
    public int decimalPlaces = 2;
    public int amountDecimal = 2;
    /**
     * Expected number of depth levels per side; when both sides together hold exactly gear * 2
     * levels, onDraw divides the width by gear * 2 - 1.
     */
    public double gear = 10;
    public boolean drawHLine = true;

    /**
     * Side of the last tap: true for the left, bid half, false for the right, ask half;
     * onTouchEvent uses it to pick which low price the interpolated difference is added to.
     */
    public boolean isBid = true;

    public DepthView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DepthView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DepthView(Context context) {
        super(context);
        init(context);
    }

    public PointF getTouchPoint() {
        return touchPoint;
    }

    public void setAmountDecimal(int amountDecimal) {
        this.amountDecimal = amountDecimal;
    }

    public void setDrawHLine(boolean drawHLine) {
        this.drawHLine = drawHLine;
    }

    public void setGear(double gear) {
        this.gear = gear;
    }

    public static float dpToPx(@NonNull final Context context, @Dimension(unit = Dimension.DP) final int dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Adds 0.5 as a rounding offset although the result stays a float; for example 10 sp at a
     * scaled density of 3 gives 30.5.
     */
    public float spToPx(Context context, float sp) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return sp * scale + 0.5f;
    }

    /**
     * Marks the tap with a 15 px circle and, when both tooltip lines are set, draws them on a
     * filled box sized to the wider line.
     */
    public void drawTooltip(Canvas canvas) {
        if (touchPoint != null && isDown) {

            // ACTION_UP stores (0, 0), so a zero coordinate means no active tap; a real tap
            // exactly on the left or top edge is hidden as well.
            if (touchPoint.x == 0 || touchPoint.y == 0) return;
            Paint circlePaint = new Paint();
            circlePaint.setColor(ContextCompat.getColor(context, R.color.market_default_pick));
            circlePaint.setStyle(Paint.Style.FILL);
            circlePaint.setAntiAlias(true);
            canvas.drawCircle(touchPoint.x, touchPoint.y, 15, circlePaint);
            Paint paint = new Paint();
            paint.setColor(ContextCompat.getColor(context, R.color.market_colorPrimary));
            paint.setAntiAlias(true);
            paint.setTextSize(dpToPx(context, 8));
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            if (!TextUtils.isEmpty(tooltipTop) && !TextUtils.isEmpty(tooltipBottom)) {
                float textSize = 0;
                // Box width follows the wider of the two lines, measured at the 8 dp text size set
                // above.
                if (paint.measureText(tooltipTop) > paint.measureText(tooltipBottom)){
                    textSize = paint.measureText(tooltipTop);
                } else {
                    textSize = paint.measureText(tooltipBottom);
                }
                // Near the left edge, with x below 200 px, the box opens to the right of the tap;
                // elsewhere it opens to the left so the text ends at the tap point.
                if (touchPoint.x < 200) {
                    // The box spans from 8 dp above the tap to 12 dp below it, covering the first
                    // baseline at the tap y and the second 10 dp lower.
                    canvas.drawRect(touchPoint.x - dpToPx(context, 2), touchPoint.y - dpToPx(context, 8), touchPoint.x + textSize + dpToPx(context, 4), touchPoint.y + dpToPx(context, 12), paint);
                    // The same paint serves box and text, so the text colour is set only after the
                    // box is drawn.
                    paint.setColor(ContextCompat.getColor(context, R.color.white));
                    canvas.drawText(tooltipTop, touchPoint.x, touchPoint.y, paint);
                    canvas.drawText(tooltipBottom, touchPoint.x, touchPoint.y + dpToPx(context, 10), paint);
                } else {
                    canvas.drawRect(touchPoint.x - dpToPx(context, 2) - textSize, touchPoint.y - dpToPx(context, 8), touchPoint.x + dpToPx(context, 4), touchPoint.y + dpToPx(context, 12), paint);
                    paint.setColor(ContextCompat.getColor(context, R.color.white));
                    canvas.drawText(tooltipTop, touchPoint.x - textSize, touchPoint.y, paint);
                    canvas.drawText(tooltipBottom, touchPoint.x - textSize, touchPoint.y + dpToPx(context, 10), paint);
                }
            }
        }
    }

    /**
     * 根据价格信息更新引导文字
     *
     * @param depth 深度信息
     */
    public final void updateDepth(MarketDepth depth) {
        // Both label lists are emptied before any parsing, so the exception caught at the end
        // leaves only the labels added before it, possibly none.
        axisLabels.clear();
        labelBuffer.clear();
        this.asks = depth.getAsks();  // 卖出
        this.bids = depth.getBids(); // 买入

        // A null price leaves the previous value in place, so a snapshot without one keeps the
        // last known price for labels and tooltips.
        if (depth.getBidHighPrice() != null) {
            bidHighPrice = depth.getBidHighPrice(); //买入最高价
        }

        if (depth.getBidLowPrice() != null) {
            bidLowPrice = depth.getBidLowPrice(); //买入最低价
        }

        if (depth.getAskHighPrice() != null) {
            askHighPrice = depth.getAskHighPrice();//待售最高价
        }

        if (depth.getAskLowPrice() != null) {
            askLowPrice = depth.getAskLowPrice(); // 待售最低价
        }

        try {
            //计算卖出的总量
            maxAmount = 0;
            // Each level's amount is in column 1; maxAmount ends as the larger side total, e.g.
            // asks summing to 40 and bids to 60 give 60, so the bid curve reaches the top.
            if (asks.length > 0) {
                double sum = 0;
                for (int i = 0; i < asks.length; i++) {
                    sum = sum + Double.parseDouble(asks[i][1]);
                }
                maxAmount = sum;
            }

            //计算买入的总量
            if (bids.length > 0) {
                double sum = 0;
                for (int i = 0; i < bids.length; i++) {
                    sum = sum + Double.parseDouble(bids[i][1]);
                }
                if (sum > maxAmount) {
                    maxAmount = sum;
                }
            }

            Double temp;
            try {
                // Per-step axis value; with maxAmount 6000 and stepCount 4 this is 1500.
                temp = Double.parseDouble(maxAmount / stepCount +"");
            } catch (NumberFormatException e) {
                temp = 0D;
            }

            if (showZeroLabel) {
                axisLabels.add(DecimalUtilsKt.scaleToPlainString("0", decimalPlaces, RoundingMode.DOWN, false));
            }

            // Builds labels for temp * 1 up to temp * stepCount, truncated toward zero to
            // decimalPlaces; with temp 1500 these are 1500, 3000, 4500 and 6000 before shortening.
            for (int i = 1; i <= stepCount; i++) {
                String message = DecimalUtilsKt.scaleToPlainString("" + Double.parseDouble(String.valueOf(temp * i)), decimalPlaces, RoundingMode.DOWN, false);
                BigDecimal bigDecimal = new BigDecimal(message);
                String s = "";
                // Values of 1000 or more are divided by 1000, floored to two places and suffixed
                // with K, so 1500 becomes 1.5 plus K; onDraw and onTouchEvent both look for this
                // K.
                if (bigDecimal.compareTo(new BigDecimal(1000)) < 0) {
                    s = message;
                } else {
                    BigDecimal decimal = bigDecimal.divide(new BigDecimal(1000));
                    s = DecimalUtilsKt.scaleToPlainString(formatDecimal(decimal.toString(), 2), decimalPlaces, RoundingMode.DOWN, false) + "K";
                }
                axisLabels.add(s);
            }
        } catch (Exception ignore) {
        }
    }

    /**
     * Floors decimal to digits places through scaleToPlainString; if the input does not parse as a
     * BigDecimal or formatting throws, the result is 0.00.
     */
    public static String formatDecimal(String decimal, int digits) {

        String result = "0.00";
        try {
            BigDecimal bd = new BigDecimal(decimal);
            String p = "0.#";
            if (digits == -1) {
                p = "0.00";
            }
            for (int i = 1; i < digits; i++) {
                if (digits > 1) {
                    p += "#";
                } else {
                    break;
                }
            }

            result = DecimalUtilsKt.scaleToPlainString(decimal, digits, RoundingMode.FLOOR, false);
        } catch (Exception e) {

        }

        return result;
    }

    /**
     * Sets up the lists and paints; textSize starts as 10 sp and is converted to pixels here, so a
     * second call to init would scale it again.
     */
    public final void init(Context context) {
        this.context = context;
        decimalFormat = new DecimalFormat("######0.00");
        bidPoints = new ArrayList<>();
        askPoints = new ArrayList<>();
        axisLabels = new ArrayList<>();
        labelBuffer = new ArrayList<>();

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textSize = spToPx(this.context, textSize);
        linePaint.setColor(defaultBgColor);
        linePaint.setAntiAlias(true);
        linePaint.setTextSize(textSize);

        textColor = ContextCompat.getColor(context, R.color.white);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(textColor);
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(textSize);

        //text layout
        layoutPaint = new TextPaint();
        layoutPaint.setColor(ContextCompat.getColor(context, R.color.en_a33a1));
        layoutPaint.setTextSize(textSize);
        layoutPaint.setAntiAlias(true);
        // Reserves four text heights under the chart; onDraw subtracts this from the view height
        // and draws the price labels in that strip.
        bottomMargin = textSize * 4;
        margin = ImageUtils.dpToPx(context, 20f);

        gridColor = ContextCompat.getColor(this.context, R.color.en_ffd66d);
        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setColor(gridColor);
        gridPaint.setAntiAlias(true);
        gridPaint.setTextSize(textSize);

        bgColor = ContextCompat.getColor(this.context, R.color.en_191d26);

    }

    /**
     * Takes a size only from an EXACTLY spec; AT_MOST gives Math.min(0, size), which is 0 because
     * spec sizes are not negative, and UNSPECIFIED gives 0, so the layout has to fix both
     * dimensions for the chart to show.
     */
    public final int measureWidth(int widthMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(0, specSize);
        }
        return result;
    }

    /**
     * Same rule as measureWidth, applied to the height.
     */
    public final int measureHeight(int heightMeasureSpec) {
        int result = 0;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(0, specSize);
        }
        return result;
    }

    /**
     * Each frame recomputes xStep and the point lists, then paints in order: background, bid line,
     * bid fill, ask line, grid and axis labels, tooltip, ask fill, then the price labels under the
     * chart.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //背景描画
        canvas.drawColor(bgColor);

        //画布宽、高
        if (marketDepth == null && bidPoints.size() <= 0 && askPoints.size() <= 0) {
            return;
        }
        // The chart area excludes bottomMargin; y = height is the zero-volume baseline and the
        // price labels sit below it.
        int height = getHeight() - (int) bottomMargin;
        int width = getWidth();

        //Calculate the x-axis unit length
        //How many Numbers on the x-axis ?
        if (this.asks.length + this.bids.length != gear * 2) {
            // Spreads all levels so the first and last fall on the two edges; e.g. width 1000 with
            // 10 bids and 10 asks gives 1000 / 19, about 52.6 px.
            xStep = width / (float) (this.asks.length + this.bids.length - 1);
        } else {
            xStep = (float) width / (gear * 2 - 1);
        }

        // 深度坐标计算
        calculatePoints(height);
        // Vertical gradient from market_depth_buy at the top to bg at the measured bottom, used
        // for the bid fill; while set, linePaint's shader replaces its plain colour.
        LinearGradient lg = new LinearGradient(0, 0, 0,
                getMeasuredHeight(), new int[]{ContextCompat
                .getColor(context, R.color.market_depth_buy), ContextCompat
                .getColor(context, R.color.bg)}, null,
                Shader.TileMode.CLAMP);

        linePaint.setShader(lg);

        linePaint.setStrokeJoin(Paint.Join.ROUND);
        linePaint.setStrokeWidth(4f);
        linePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        linePaint.setAntiAlias(true);

        // Nothing after this point is drawn without bid points, so a snapshot with asks only shows
        // just the background.
        if (this.bidPoints.size() <= 0) {
            return;
        }

        Paint mpaint = new Paint();
        mpaint.setAntiAlias(true);
        mpaint.setTextSize(textSize);
        mpaint.setColor(ContextCompat.getColor(context, R.color.market_data_green));
        mpaint.setStrokeWidth(4);
        mpaint.setStyle(Paint.Style.FILL);

        //画折线
        for (int i = 0; i < bidPoints.size(); i++) {
            // The first segment rises vertically from the baseline at the centre-most bid, so the
            // curve starts at zero volume.
            if (i == 0) {
                canvas.drawLine(bidPoints.get(0).x - centralOffset, height, bidPoints.get(i).x - centralOffset, bidPoints
                        .get(i).y, mpaint);
            } else {
                canvas.drawLine(bidPoints.get(i - 1).x - centralOffset, bidPoints.get(i - 1).y, bidPoints.get(i).x - centralOffset, bidPoints
                        .get(i).y, mpaint);
            }
        }

        //延伸图形填充
        Path path = new Path(); // Draws a line between two points path

        //设置路径起点
        path.moveTo(bidPoints.get(0).x, height);
        // Fill outline: baseline under the first bid, through every bid point, down to the
        // baseline under the last one; FILL_AND_STROKE fills the enclosed area.
        for (int i = 0; i < bidPoints.size(); i++) {
            path.lineTo(bidPoints.get(i).x, bidPoints.get(i).y);
        }

        //设置路径终点坐标
        path.lineTo(bidPoints.get(bidPoints.size() - 1).x, height);
        path.moveTo(bidPoints.get(0).x, height);


        //用画笔画路径
        canvas.drawPath(path, linePaint);

        mpaint = new Paint();
        mpaint.setAntiAlias(true);
        mpaint.setTextSize(textSize);
        mpaint.setColor(ContextCompat.getColor(context, R.color.market_data_red));
        mpaint.setStrokeWidth(4);
        mpaint.setStyle(Paint.Style.FILL);


        // Stops one short of the end because each step joins point i to i + 1, so with a single
        // ask point the body never runs; the extra first segment starts at the bid curve's
        // baseline point.
        for (int i = 0; i < askPoints.size() - 1; i++) {
            if (i == 0) {
                canvas.drawLine(bidPoints.get(0).x + centralOffset, height, askPoints.get(i).x + centralOffset, askPoints.get(i).y,
                        mpaint);
            }
            canvas.drawLine(askPoints.get(i).x + centralOffset, askPoints.get(i).y, askPoints.get(i + 1).x + centralOffset, askPoints.get
                    (i + 1).y, mpaint);

        }

        // Any exception in this block ends the axis labels and also skips the tooltip; with a
        // single label, for instance, height / (size - 1) divides by zero.
        try {
            Rect r = new Rect();

            // Grid rows use integer steps of height / (labels - 1) from the baseline up, e.g.
            // height 300 and 5 labels give lines at 300, 225, 150, 75 and 0; labels are read from
            // the end of the list, so the largest sits at the top.
            for (int i = 0; i < axisLabels.size(); i++) {
                if (drawHLine)
                    canvas.drawLine(1, height - (height / (axisLabels.size() - 1)) * i, width, height - (height / (axisLabels
                            .size() - 1)) * i, gridPaint);
                String message = axisLabels.get(axisLabels.size() - 1 - i);
                String temp;
                if (message.contains("K")) {
                    temp = DecimalUtilsKt.formatDecimal(message.replace("K", "")) + "K";
                } else {
                    temp = DecimalUtilsKt.formatDecimal(message);
                }

                // Text height comes from the first character only; it pushes each label just below
                // its grid line.
                labelPaint.getTextBounds(temp, 0, 1, r);
                // The last, smallest label has its baseline on or just above the bottom line
                // instead of below it.
                if (i == axisLabels.size() - 1) {
                    canvas.drawText(temp, width - linePaint.measureText(temp) - 10, i * (height / (axisLabels.size() - 1)), labelPaint);
                } else {
                    canvas.drawText(temp, width - linePaint.measureText(temp) - 10, r.height() + 5 + i * (height / (axisLabels.size
                            () - 1)), labelPaint);
                }
            }
            //根据点击点显示解释文字
            drawTooltip(canvas);
        } catch (Exception ignore) {
        }

        // Gradient for the ask fill; this fill is painted after the grid, labels and tooltip, so
        // on the canvas it lies above them.
        lg = new LinearGradient(0, 0, 0, getMeasuredHeight(), new int[]{ContextCompat
                .getColor(context, R.color.market_depth_sell), ContextCompat
                .getColor(context, R.color.bg)}, null, Shader.TileMode.CLAMP);
        linePaint.setShader(lg);
        path = new Path(); // Draws a line between two points path

        //设置路径起点
        path.moveTo(bidPoints.get(0).x, height);
        // The ask fill starts on the baseline under the centre-most bid, runs through every ask
        // point and closes at the bottom-right corner.
        for (int i = 0; i < askPoints.size(); i++) {
            path.lineTo(askPoints.get(i).x, askPoints.get(i).y);
        }


        //设置路径终点坐标
        path.lineTo(width, height);
        path.moveTo(bidPoints.get(0).x, height);


        //用画笔画路径
        if (askPoints.size() > 0) canvas.drawPath(path, linePaint);

        if (bids.length > 0 && !TextUtils.isEmpty(bidHighPrice)) {
            // An empty price, before any snapshot carried one, draws no labels here.
            String bidPlainString = new BigDecimal(bidHighPrice).toPlainString();
            bidPlainString = DecimalUtilsKt.formatDecimal(bidPlainString);
            // Prices longer than 12 characters go through a StaticLayout 20 px narrower than the
            // text, so the layout breaks them onto more lines; shorter ones are a single drawText.
            if (bidPlainString.length() > 12) {

                StaticLayout staticLayout = StaticLayout.Builder.obtain(bidPlainString, 0, bidPlainString.length(), layoutPaint,
                        (int) layoutPaint.measureText(bidPlainString) - 20)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                        .setLineSpacing(0, 1)
                        .setIncludePad(true)
                        .setEllipsizedWidth(0)
                        .setEllipsize(null)
                        .setMaxLines(Integer.MAX_VALUE)
                        .build();
                canvas.save();
                // Places the wrapped block to the left of the centre-most bid point, starting one
                // textSize below the baseline.
                canvas.translate(bidPoints.get(0).x - layoutPaint.measureText(bidPlainString) - 24, textSize + height);
                staticLayout.draw(canvas);
                canvas.restore();
            } else {
                // Short labels end 4 px left of the centre bid point, with their baseline two text
                // sizes under the chart.
                canvas.drawText(bidPlainString, bidPoints.get(0).x -
                        labelPaint.measureText(bidPlainString) -
                        4, textSize * 2 + height, labelPaint);
            }
            // The outer low-bid label is drawn only with centralOffset 0, under the last,
            // left-most bid point.
            if (centralOffset == 0) {
                String bidLowPlainString = new BigDecimal(bidLowPrice).toPlainString();
                bidLowPlainString = DecimalUtilsKt.formatDecimal(bidLowPlainString);

                if (bidLowPlainString.length() > 12) {
                    StaticLayout staticLayout = StaticLayout.Builder.obtain(bidLowPlainString, 0, bidLowPlainString.length(), layoutPaint,
                            (int) layoutPaint.measureText(bidLowPlainString) - 20)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                            .setLineSpacing(0, 1)
                            .setIncludePad(true)
                            .setEllipsizedWidth(0)
                            .setEllipsize(null)
                            .setMaxLines(Integer.MAX_VALUE)
                            .build();
                    canvas.save();
                    canvas.translate(bidPoints.get(bidPoints.size() - 1).x, textSize + height);
                    staticLayout.draw(canvas);
                    canvas.restore();
                } else {
                    canvas.drawText(bidLowPlainString, bidPoints.get(bidPoints.size() - 1).x, textSize * 2 + height, labelPaint);
                }
            }
        }

        // Ask labels mirror the bid ones: the low ask starts just right of the centre and the high
        // ask ends at the right edge.
        if (asks.length > 0 && !TextUtils.isEmpty(askLowPrice)) {
            String askLowPlainString = new BigDecimal(askLowPrice).toPlainString();
            askLowPlainString = DecimalUtilsKt.formatDecimal(askLowPlainString);
            if (askLowPlainString.length() > 12) {
                StaticLayout staticLayout = StaticLayout.Builder.obtain(askLowPlainString, 0, askLowPlainString.length(), layoutPaint,
                        (int) layoutPaint.measureText(askLowPlainString) - 20)
                        .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                        .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                        .setLineSpacing(0, 1)
                        .setIncludePad(true)
                        .setEllipsizedWidth(0)
                        .setEllipsize(null)
                        .setMaxLines(Integer.MAX_VALUE)
                        .build();
                canvas.save();
                canvas.translate(bidPoints.get(0).x + 24, textSize + height);
                staticLayout.draw(canvas);
                canvas.restore();
            } else {
                canvas.drawText(askLowPlainString, bidPoints.get(0).x + 4, textSize * 2 + height, labelPaint);
            }
            if (centralOffset == 0) {
                String askHighPlainString = new BigDecimal(askHighPrice).toPlainString();
                askHighPlainString = DecimalUtilsKt.formatDecimal(askHighPlainString);
                if (askHighPlainString.length() > 12) {
                    StaticLayout staticLayout = StaticLayout.Builder.obtain(askHighPlainString, 0, askHighPlainString.length(), layoutPaint,
                            (int) layoutPaint.measureText(askHighPlainString) - 20)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR)
                            .setLineSpacing(0, 1)
                            .setIncludePad(true)
                            .setEllipsizedWidth(0)
                            .setEllipsize(null)
                            .setMaxLines(Integer.MAX_VALUE)
                            .build();
                    canvas.save();
                    canvas.translate(width - labelPaint.measureText(askHighPlainString), height + textSize);
                    staticLayout.draw(canvas);
                    canvas.restore();
                } else {
                    canvas.drawText(askHighPlainString, width - labelPaint.measureText(askHighPlainString), height + textSize * 2, labelPaint);
                }
            }
        }
    }

    /**
     * Rebuilds both lists from marketDepth using xStep and maxAmount from earlier calls, so it has
     * to run after updateDepth and after xStep is set. Each y is height minus the floored share of
     * cumulative volume, e.g. height 300, maxAmount 50 and a running sum of 10 give 300 - 60 =
     * 240.
     */
    public final void calculatePoints(int height) {
        if (marketDepth == null) {
            return;
        }
        bidPoints.clear();
        askPoints.clear();

        this.asks = marketDepth.getAsks();
        this.bids = marketDepth.getBids();

        //Convert coordinate data
        if (bids.length > 1) {
            double sum = 0;
            for (int i = 0; i < bids.length; i++) {
                PointF pf = new PointF();
                // Bid i is placed i steps left of bids[0], so bids[0] sits nearest the centre and
                // the last bid always lands at x 0.
                float x = (float) xStep * (bids.length - 1 - i);
                float y;
                String[] data = bids[i];
                // An unparsable amount adds nothing, so its point repeats the previous height.
                try {
                    double amount = Double.parseDouble(data[1]);
                    sum = sum + amount;
                } catch (Exception ignore) {

                }
                y = (float) (height - Math.floor(sum / maxAmount * height));
                pf.set(x, y);
                bidPoints.add(pf);
            }
        } else if (bids.length == 1) {
            PointF pf = new PointF();
            float x = (float) xStep * (bids.length - 1);
            float y;
            String[] data = bids[0];
            double sum = 0;
            try {
                sum = Double.parseDouble(data[1]) + 0;
            } catch (Exception ignore) {

            }
            y = (float) (height - Math.floor(sum / maxAmount * height));
            pf.set(x, y);
            bidPoints.add(pf);
        }

        if (asks.length > 1) {
            double sum = 0;
            for (int i = 0; i < asks.length; i++) {
                PointF pf = new PointF();
                float x;
                float y;
                String[] data = asks[i];
                // A bad ask amount is not caught here, so the NumberFormatException propagates out
                // of calculatePoints and onDraw.
                sum = sum + Double.parseDouble(data[1]);
                // Ask i starts at bids.length steps, one step right of bids[0]; with 10 bids and
                // 10 asks the last ask lands at 19 steps, the right edge.
                x = (float) (xStep * i + (xStep * bids.length));
                y = (float) (height - Math.floor(sum / maxAmount * height));
                pf.set(x, y);
                askPoints.add(pf);
            }
        } else if (asks.length == 1) {
            PointF pf = new PointF();
            float x = (float) (xStep * (asks.length - 1) + (xStep * bids.length));
            float y;
            String[] data = asks[0];
            double sum = 0;
            try {
                sum = sum + Double.parseDouble(data[1]);
            } catch (Exception ignore) {

            }
            y = (float) (height - Math.floor(sum / maxAmount * height));
            pf.set(x, y);
            askPoints.add(pf);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureWidth(widthMeasureSpec);
        int height = measureHeight(heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * Handles only ACTION_DOWN and ACTION_UP, so a drag does not move the tooltip; returning true
     * keeps the view receiving the gesture, including the ACTION_UP that hides it.
     */
    @SuppressLint("ClickableViewAccessibility")
    @TargetApi(Build.VERSION_CODES.KITKAT)
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                //manual cancel indication
                setTouchPoint(new PointF(0f, 0f));
                postInvalidate();
                break;
            case MotionEvent.ACTION_DOWN:
                // set the touch coordinates
                setTouchPoint(new PointF(event.getX(), event.getY()));
                // Whether touch is allowed
                if (isDown) {
                    int height = getHeight() - (int) bottomMargin;
                    int width = getWidth();
                    // The left half maps to bids and the right half to asks, each scaled to 0 to 1.
                    // Price = low + difference * xP; for low 90, high 100 and a touch at 0.25 of
                    // the width that gives 95.
                    double xP = event.getX() / width;
                    double yP = event.getY() / height;
                    // Taps in the bottom strip, yP 1 or more, keep the previous tooltip text
                    // although touchPoint has already moved.
                    if (yP < 1) {
                        // Flips the ratio so 0 is the baseline and 1 the top of the chart area.
                        yP = 1 - yP;
                        //calculated the price
                        double difference = 0;
                        if (xP <= 0.5) {
                            //Buy order
                            difference = DecimalUtilsKt.subtractStrings(bidHighPrice, bidLowPrice);
                            isBid = true;
                            xP = xP * 2;
                        } else {
                            difference = DecimalUtilsKt.subtractStrings(askHighPrice, askLowPrice);
                            isBid = false;
                            xP = (xP - 0.5) * 2;
                        }

                        //Tag whether the amount is in thousands
                        boolean kUnit = false;
                        double axisData = 0;

                        // The top axis label is the amount at the chart top; a trailing K is
                        // stripped and kept as a flag so the result carries it again, and with no
                        // labels the amount is 0 with K.
                        if (axisLabels.size() > 0) {
                            String data = axisLabels.get(axisLabels.size() - 1);
                            if (data.contains("K")) {
                                kUnit = true;
                                data = data.substring(0, data.length() - 1);
                                axisData = Double.valueOf(data);
                            } else {
                                axisData = Double.valueOf(data);
                            }
                        } else {
                            kUnit = true;
                        }

                        double price2 = DecimalUtilsKt.addDouble(DecimalUtilsKt.multiplyDouble(difference, xP), isBid ? Double.valueOf(bidLowPrice) : Double
                                .valueOf(askLowPrice));
                        // Scales the top label by tap height, e.g. a top label of 6K and a tap a
                        // quarter of the way up give 6 * 0.25 = 1.5, shown with K.
                        double amount = DecimalUtilsKt.multiplyDouble(axisData, yP);
                        //Fill in price data
                        tooltipTop = DecimalUtilsKt.toPlainString2(DecimalUtilsKt.floorToScale(String.valueOf(price2), amountDecimal));
                        //Fill in the amount of data;
                        tooltipBottom = DecimalUtilsKt.floorToScale(String.valueOf(amount), 2) + "";
                        if (kUnit) {
                            tooltipBottom += "K";
                        }
                    }
                }
                // Requests a redraw after every press; with isDown false drawTooltip still draws
                // nothing.
                postInvalidate();
                break;
        }
        return true;
    }

    public void setIsDown(boolean isDown) {
        this.isDown = isDown;
    }

    public void setTouchPoint(PointF pointF) {
        touchPoint = pointF;
    }

    public void setCentralOffset(int centralOffset) {
        this.centralOffset = centralOffset;
    }

    /**
     * Price bounds as decimal strings, kept from the last snapshot that carried them; the bottom
     * labels parse them with BigDecimal and the tooltip subtracts them to get each side's price
     * range.
     */
    public String bidHighPrice = "";
    public String bidLowPrice = "";
    public String askHighPrice = "";
    public String askLowPrice = "";

    /**
     * Changes the background onDraw paints; the colour also goes to linePaint, whose gradient
     * shader takes over once onDraw sets it.
     */
    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        linePaint.setColor(bgColor);
    }

    /**
     * Reaches the axis labels and short price labels through labelPaint and wrapped price labels
     * through layoutPaint; the tooltip keeps its own fixed colours.
     */
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        layoutPaint.setColor(this.textColor);
        labelPaint.setColor(this.textColor);
    }

    /**
     * Stores the snapshot for calculatePoints and rebuilds maxAmount and the axis labels at once;
     * it does not itself request a redraw.
     */
    public void setMarketDepthData(MarketDepth marketDepth) {
        this.marketDepth = marketDepth;
        updateDepth(marketDepth);
    }
}
