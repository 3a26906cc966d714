/*
 * Draws a K-line chart from a DataAdapter. setAdapter registers a DataSetObserver, whose onChanged
 * refreshes itemCount, fills the indicator fields of each ContractEvent through calculate, and
 * requests a redraw. Every onDraw first runs layoutChart, which sets the area bounds, translateX,
 * the visible range startIndex..stopIndex and the value ranges. The renderers then read that state
 * back through getMainY, getChildY and translateX while drawing. Gestures only change mScrollX,
 * mScaleX or the long-press selection and invalidate; computeScroll moves a running fling forward
 * frame by frame.
 */
package com.app.xt.kline;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import androidx.core.content.ContextCompat;

import com.app.xt.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.adapter.ContractEvent;
import app.kline.render.ChartRenderer;
import app.kline.render.DataAdapter;

/**
 * The K-line chart: lays the data out on a main area (candles or line with its indicator), an
 * optional volume strip and an optional child area, scrolls and flings horizontally, zooms with
 * two fingers, shows the selector on long press, and draws through its ChartRenderer classes.
 * Drawing happens in chart coordinates (item i sits at getItemX(i)); translateX maps them to the
 * screen.
 */
public class BaseKLineChartView extends View {

    /** Formats a price or amount for the axis and the labels. */
    public interface ValueFormatter {
        /**
         * Used for the right-hand price labels through formatValue and for amounts through
         * formatVolume.
         */
        String format(float value);
    }

    /**
     * The renderers draw the main and child areas. When childRenderer is null, the child area, its
     * grid lines and its marker are all skipped.
     */
    protected DataAdapter adapter;
    protected ChartRenderer mainRenderer;
    protected ChartRenderer childRenderer;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint volRisePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint volFallPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private ValueFormatter valueFormatter;
    private ValueFormatter numFormatter;

    /**
     * Cached from adapter.getCount() by the observer, so a change in the adapter shows up here
     * only after it notifies its observers.
     */
    protected int itemCount;
    protected float pointWidth;
    /**
     * Horizontal zoom only; onScale clamps it to 0.5..2, but setMScaleX does not clamp.
     */
    protected float mScaleX = 1f;
    /**
     * Positive values move back toward older bars; the range is -overScrollRange..getMaxScrollX().
     */
    protected int mScrollX;
    protected float overScrollRange;
    /**
     * Chart-to-screen offset set by layoutChart: screen x = (chart x + translateX) * mScaleX.
     */
    private float translateX;
    /**
     * Inclusive bounds of the bars on screen, valid only after layoutChart; stopIndex is below
     * startIndex when nothing is visible.
     */
    private int startIndex;
    private int stopIndex;

    private int gridRows = 4;
    private int gridColumns = 4;
    protected boolean showVolChart = true;

    protected int topPadding;
    protected int bottomPadding;
    private int mainTop;
    private int mainBottom;
    private int volTop;
    private int volBottom;
    private int childTop;
    private int childBottom;

    /**
     * Only meaningful after layoutChart, which resets these ranges on every pass.
     */
    private float mainMaxValue = Float.MIN_VALUE;
    private float mainMinValue = Float.MAX_VALUE;
    private float childMaxValue;
    private float childMinValue;
    private float volMaxValue;

    protected boolean isLongPress;
    protected int selectedIndex;
    /**
     * Values below 1 reveal only that share of the visible bars, starting from the left.
     */
    protected float animationFraction = 1f;

    private final GestureDetector gestureDetector;
    private final ScaleGestureDetector scaleDetector;
    private final OverScroller scroller;
    private boolean scaling;

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The count is refreshed before calculate, and both run before invalidate, so the next
            // frame sees the new size and the new indicator values.
            itemCount = adapter == null ? 0 : adapter.getCount();
            calculate(adapter == null ? null : adapter.getItems());
            invalidate();
        }

        @Override
        public void onInvalidated() {
            // Invalidation only refreshes the count; indicators are not recomputed on this path.
            itemCount = adapter == null ? 0 : adapter.getCount();
            invalidate();
        }
    };

    public BaseKLineChartView(Context context) {
        this(context, null);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseKLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A bar is 8dp wide at zoom 1, with 20dp reserved above and below the areas.
        pointWidth = dp2px(8f);
        topPadding = (int) dp2px(20f);
        bottomPadding = (int) dp2px(20f);
        textPaint.setTextSize(dp2px(10f));
        textPaint.setColor(ContextCompat.getColor(context, R.color.chart_text));
        gridPaint.setStrokeWidth(1f);
        gridPaint.setColor(ContextCompat.getColor(context, R.color.chart_grid_line));
        selectedLinePaint.setStrokeWidth(dp2px(0.5f));
        selectedLinePaint.setColor(ContextCompat.getColor(context, R.color.chart_text));
        volRisePaint.setColor(ContextCompat.getColor(context, R.color.chart_red));
        volFallPaint.setColor(ContextCompat.getColor(context, R.color.chart_green));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Touching down stops a running fling at the position it has reached.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (isLongPress || scaling) {
                    return false;
                }
                // distanceX is previous x minus current x, so dragging the finger right gives a
                // negative dx and a positive scroll, which moves older bars into view.
                scrollBy(Math.round(-dx));
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (isLongPress || scaling) {
                    return false;
                }
                // Starts from the current offset, with bounds matching clampScroll; computeScroll
                // then moves the offset while the fling lasts.
                scroller.fling(mScrollX, 0, Math.round(vx), 0,
                        Math.round(-overScrollRange), Math.round(getMaxScrollX()), 0, 0);
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // From here until ACTION_UP or ACTION_CANCEL, scrolls and flings are ignored and
                // every move changes the selection.
                isLongPress = true;
                selectAt(e.getX());
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onTap(e.getX(), e.getY());
                return true;
            }
        });
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Example: zoom 1.8 and scale factor 1.2 give 2.16, which is clamped to 2.
                mScaleX = Math.max(0.5f, Math.min(2f, mScaleX * detector.getScaleFactor()));
                invalidate();
                return true;
            }
        });
    }

    // ------------------------------------------------------------------ data

    public DataAdapter getAdapter() {
        return adapter;
    }

    /**
     * The old adapter is unregistered first, so only the current adapter's changes reach this
     * view.
     */
    public void setAdapter(DataAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        // Runs even for a null adapter, which sets itemCount to 0 and leaves calculate with
        // nothing to do.
        observer.onChanged();
    }

    /**
     * Throws when no adapter is set; the drawing loops call it only for indices below itemCount.
     */
    public Object getItem(int position) {
        return adapter.getItem(position);
    }

    public Object getPoint(int position) {
        return adapter.getItem(position);
    }

    public int getItemCount() {
        return itemCount;
    }

    /**
     * MA5/10/30, EMA5/10/30, BOLL(20, 2), KDJ(14, 1, 3), MACD(12, 26, 9), RSI(14) and WR(14) of each bar, over the whole list. A
     * value whose window is not full yet stays 0, which the draw classes read as "no value".
     */
    protected void calculate(List<ContractEvent> items) {
        if (items == null) {
            return;
        }
        // The running sums add the new close and drop the close that left each window, so each
        // average costs constant time per bar.
        float sum5 = 0, sum10 = 0, sum20 = 0, sum30 = 0;
        float ema5 = 0, ema10 = 0, ema30 = 0;
        // K and D are seeded at 50, as KDJ usually is, and smoothed from the very first bar even
        // though they are stored only from index 13.
        float k = 50, d = 50;
        float ema12 = 0, ema26 = 0, dea = 0, up = 0, down = 0;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ContractEvent e = items.get(i);
            float close = e.Close;
            sum5 += close;
            sum10 += close;
            sum20 += close;
            sum30 += close;
            if (i >= 5) sum5 -= items.get(i - 5).Close;
            if (i >= 10) sum10 -= items.get(i - 10).Close;
            if (i >= 20) sum20 -= items.get(i - 20).Close;
            if (i >= 30) sum30 -= items.get(i - 30).Close;
            e.ma5 = i >= 4 ? sum5 / 5 : 0f;
            e.ma10 = i >= 9 ? sum10 / 10 : 0f;
            e.ma30 = i >= 29 ? sum30 / 30 : 0f;

            // Smoothing of 2/(N+1) seeded with the first close. Example: previous ema5 10 and
            // close 16 give (32 + 40) / 6 = 12.
            ema5 = i == 0 ? close : (2 * close + 4 * ema5) / 6;
            ema10 = i == 0 ? close : (2 * close + 9 * ema10) / 11;
            ema30 = i == 0 ? close : (2 * close + 29 * ema30) / 31;
            e.ema5 = ema5;
            e.ema10 = ema10;
            e.ema30 = ema30;

            // BOLL needs a full 20-bar window; the middle band reuses sum20, and md is the
            // population standard deviation of those 20 closes.
            if (i >= 19) {
                float mb = sum20 / 20;
                float var = 0;
                for (int n = i - 19; n <= i; n++) {
                    float diff = items.get(n).Close - mb;
                    var += diff * diff;
                }
                float md = (float) Math.sqrt(var / 20);
                e.bollMb = mb;
                e.bollUp = mb + 2 * md;
                e.bollDn = mb - 2 * md;
            } else {
                e.bollMb = 0f;
                e.bollUp = 0f;
                e.bollDn = 0f;
            }

            // The KDJ window is this bar plus up to 13 earlier bars; WR further down reuses the
            // same high and low.
            int from = Math.max(0, i - 13);
            float high = e.High;
            float low = e.Low;
            for (int n = from; n < i; n++) {
                high = Math.max(high, items.get(n).High);
                low = Math.min(low, items.get(n).Low);
            }
            // A flat window would divide by zero, so its RSV is taken as 0.
            float rsv = high == low ? 0f : (close - low) / (high - low) * 100;
            k = (rsv + 2 * k) / 3;
            d = (k + 2 * d) / 3;
            if (i >= 13) {
                e.k = k;
                e.d = d;
                // Example: k 60 and d 50 give j = 180 - 100 = 80.
                e.j = 3 * k - 2 * d;
            } else {
                e.k = 0f;
                e.d = 0f;
                e.j = 0f;
            }

            // MACD uses EMA12 and EMA26 for DIF. DEA smooths DIF with 2/10, which matches a
            // 9-period EMA, and the histogram is twice DIF minus DEA.
            ema12 = i == 0 ? close : (2 * close + 11 * ema12) / 13;
            ema26 = i == 0 ? close : (2 * close + 25 * ema26) / 27;
            e.dif = ema12 - ema26;
            dea = (2 * e.dif + 8 * dea) / 10;
            e.dea = dea;
            e.macd = 2 * (e.dif - dea);

            // Average gains and losses use 1/14 smoothing; the first bar adds a zero change to
            // both.
            float change = i == 0 ? 0f : close - items.get(i - 1).Close;
            up = (Math.max(change, 0f) + 13 * up) / 14;
            down = (Math.max(-change, 0f) + 13 * down) / 14;
            // Stored from index 14, and left at 0 when both averages are 0.
            e.rsi = i >= 14 && up + down > 0 ? up / (up + down) * 100 : 0f;
            e.wr = i >= 13 && high != low ? (high - close) / (high - low) * 100 : 0f;
        }
    }

    // ------------------------------------------------------------------ formatting

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
        invalidate();
    }

    public void setNumFormatter(ValueFormatter formatter) {
        this.numFormatter = formatter;
        invalidate();
    }

    public String formatValue(float value) {
        // Without a formatter, values show two decimals with the default locale's separator; for
        // example, 1234.5 becomes 1234.50.
        return valueFormatter != null ? valueFormatter.format(value) : String.format(Locale.getDefault(), "%.2f", value);
    }

    public String formatVolume(float value) {
        return numFormatter != null ? numFormatter.format(value) : String.format(Locale.getDefault(), "%.2f", value);
    }

    public Paint getTextPaint() {
        return textPaint;
    }

    // ------------------------------------------------------------------ settings

    public void setGridRows(int rows) {
        // At least one row, so the row spacing in drawGrid and drawAxisText never divides by zero.
        gridRows = Math.max(1, rows);
        invalidate();
    }

    public void setGridColumns(int columns) {
        gridColumns = Math.max(1, columns);
        invalidate();
    }

    public void setGridLineColor(int color) {
        gridPaint.setColor(color);
        invalidate();
    }

    public float getOverScrollRange() {
        return overScrollRange;
    }

    public void setOverScrollRange(float range) {
        // Negative ranges are turned into 0, which removes the empty room to the right of the
        // newest bar.
        overScrollRange = Math.max(0f, range);
    }

    public void setMScaleX(float scale) {
        mScaleX = scale;
        invalidate();
    }

    /** The chart's zoom, not the view's transform. */
    @Override
    public float getScaleX() {
        return mScaleX;
    }

    /** Distance scrolled back from the newest bar; negative leaves room right of it. */
    @Override
    public void setScrollX(int value) {
        // super.setScrollX is not called, so the view's own scroll offset stays at 0; the offset
        // takes effect only through translateX.
        mScrollX = value;
        invalidate();
    }

    private void scrollBy(int dx) {
        setScrollX(clampScroll(mScrollX + dx));
        // Only a drag toward older data that hits the limit reports onLeftSide, and it does so on
        // each further move at the limit.
        if (mScrollX >= getMaxScrollX() && dx > 0) {
            onLeftSide();
        }
    }

    private int clampScroll(int value) {
        return (int) Math.max(-overScrollRange, Math.min(getMaxScrollX(), value));
    }

    private float getMaxScrollX() {
        // Width of all bars at the current zoom minus the view width. Example: 100 bars of 24px at
        // zoom 1 in a 1080px view give 1320; when the data is narrower than the view, the result
        // is 0.
        return Math.max(0f, itemCount * pointWidth * mScaleX - getChartWidth());
    }

    /** Called when the user scrolls past the oldest bar. */
    protected void onLeftSide() {
    }

    protected void onTap(float x, float y) {
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            // Each frame's fling position is clamped like a drag, so it cannot leave the scroll
            // range.
            setScrollX(clampScroll(scroller.getCurrX()));
            // Reaching the oldest bar ends the fling at once and reports it through onLeftSide,
            // the same as a drag does.
            if (mScrollX >= getMaxScrollX() && !scroller.isFinished()) {
                scroller.forceFinished(true);
                onLeftSide();
            }
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The scale detector goes first, so scaling is known before the gesture detector decides
        // whether to scroll or fling.
        scaleDetector.onTouchEvent(event);
        // A second pointer counts as scaling even before the detector starts a scale, which keeps
        // a pinch from scrolling.
        scaling = scaleDetector.isInProgress() || event.getPointerCount() > 1;
        gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (isLongPress) {
                    selectAt(event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (isLongPress) {
                    isLongPress = false;
                    invalidate();
                }
                break;
            default:
                break;
        }
        if (getParent() != null) {
            // During a long press or a pinch, parents may not intercept, so a surrounding scroll
            // container cannot take the gesture.
            getParent().requestDisallowInterceptTouchEvent(isLongPress || scaling);
        }
        // Every event is consumed, including when no data is shown.
        return true;
    }

    private void selectAt(float x) {
        if (itemCount == 0) {
            return;
        }
        // Recomputes translateX and the visible range first, so the index matches what is on
        // screen after any scroll or zoom.
        layoutChart();
        int index = indexOfX(x);
        // A touch beyond the first or last visible bar selects that edge bar.
        selectedIndex = Math.max(startIndex, Math.min(stopIndex, index));
        invalidate();
    }

    public boolean isLongPress() {
        return isLongPress;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    // ------------------------------------------------------------------ coordinates

    public float dp2px(float dp) {
        return dp * getResources().getDisplayMetrics().density;
    }

    public int getChartWidth() {
        return getWidth();
    }

    public int getTopPadding() {
        return topPadding;
    }

    /** Centre of item [position] in chart coordinates. */
    public float getPointWidth() {
        return pointWidth;
    }

    public float getItemX(int position) {
        // Centre of a bar; for example, with 24px bars, item 3 sits at 84.
        return position * pointWidth + pointWidth / 2;
    }

    /** Chart x to screen x. */
    public float translateX(float x) {
        // Example: with translateX -1320 at zoom 1, the centre of item 99 (2388) lands at 1068.
        return (x + translateX) * mScaleX;
    }

    private int indexOfX(float screenX) {
        // The inverse of translateX followed by dividing by bar width; floor keeps positions left
        // of the data negative instead of rounding them to 0.
        float chartX = screenX / mScaleX - translateX;
        return (int) Math.floor(chartX / pointWidth);
    }

    public float getMainMaxValue() {
        return mainMaxValue;
    }

    public float getMainMinValue() {
        return mainMinValue;
    }

    public int getMainBottom() {
        return mainBottom;
    }

    public float getMainY(float value) {
        float range = mainMaxValue - mainMinValue;
        if (range == 0f) {
            return (mainTop + mainBottom) / 2f;
        }
        // The range maximum maps to mainTop and the minimum to mainBottom. Example: range 90..110
        // with top 20 and bottom 380 puts 100 at 20 + 10 * 360 / 20 = 200.
        return mainTop + (mainMaxValue - value) * (mainBottom - mainTop) / range;
    }

    public float getValueY(float value) {
        return getMainY(value);
    }

    public float getChildY(float value) {
        float range = childMaxValue - childMinValue;
        if (range == 0f) {
            return (childTop + childBottom) / 2f;
        }
        // The same mapping for the child area; a zero range puts every value on the middle line.
        return childTop + (childMaxValue - value) * (childBottom - childTop) / range;
    }

    public void drawMainLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getMainY(startValue), stopX, getMainY(stopValue), paint);
    }

    public void drawMainThickLine(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        // Identical to drawMainLine; any thickness comes from the paint the caller passes.
        canvas.drawLine(startX, getMainY(startValue), stopX, getMainY(stopValue), paint);
    }

    public void drawSegment(Canvas canvas, Paint paint, float startX, float startValue, float stopX, float stopValue) {
        canvas.drawLine(startX, getChildY(startValue), stopX, getChildY(stopValue), paint);
    }

    // ------------------------------------------------------------------ layout and drawing

    /** Places the areas, the visible index range and the value ranges for the current state. */
    @SuppressWarnings("unchecked")
    protected void layoutChart() {
        int height = getHeight() - topPadding - bottomPadding;
        boolean child = childRenderer != null;
        // Shares of the height between paddings. With a child area and volume, main takes 0.6 and
        // volume 0.15, and the child area gets the rest minus the gap; for example, a height of
        // 600 gives 360, 90 and 150 minus the gap.
        float mainShare = child ? (showVolChart ? 0.6f : 0.75f) : (showVolChart ? 0.8f : 1f);
        float volShare = showVolChart ? (child ? 0.15f : 0.2f) : 0f;
        int gap = (int) dp2px(4f);
        mainTop = topPadding;
        mainBottom = mainTop + (int) (height * mainShare);
        // Without the volume strip, volTop and volBottom both equal mainBottom, so the strip has
        // no height.
        volTop = mainBottom + (showVolChart ? gap : 0);
        volBottom = mainBottom + (int) (height * volShare);
        childTop = volBottom + gap;
        childBottom = topPadding + height;

        // The offset is clamped again here, because a change of zoom, data or width can move its
        // limits.
        mScrollX = clampScroll(mScrollX);
        float dataLen = itemCount * pointWidth;
        // At zero scroll, this puts the end of the data at the right edge. Example: 100 bars of
        // 24px, width 1080 and zoom 1 give -2400 + 1080 = -1320, making bars 55 to 99 visible.
        translateX = -dataLen + getChartWidth() / mScaleX + mScrollX / mScaleX;
        startIndex = Math.max(0, indexOfX(0));
        stopIndex = Math.min(itemCount - 1, indexOfX(getChartWidth()));
        int shown = stopIndex - startIndex + 1;
        // Example: 45 visible bars at fraction 0.5 keep 22 of them, so stopIndex becomes
        // startIndex + 21.
        if (animationFraction < 1f && shown > 0) {
            stopIndex = startIndex + Math.max(0, (int) (shown * animationFraction) - 1);
        }

        // The ranges are rebuilt from the visible bars only, so the vertical scale follows the
        // bars on screen.
        mainMaxValue = -Float.MAX_VALUE;
        mainMinValue = Float.MAX_VALUE;
        childMaxValue = -Float.MAX_VALUE;
        childMinValue = Float.MAX_VALUE;
        volMaxValue = 0f;
        for (int i = startIndex; i <= stopIndex; i++) {
            Object point = getItem(i);
            if (mainRenderer != null) {
                // The main range takes the maximum of the renderer's getPointX and the minimum of
                // its getPointY over the visible bars.
                mainMaxValue = Math.max(mainMaxValue, mainRenderer.getPointX(point));
                mainMinValue = Math.min(mainMinValue, mainRenderer.getPointY(point));
            }
            if (childRenderer != null) {
                childMaxValue = Math.max(childMaxValue, childRenderer.getPointX(point));
                childMinValue = Math.min(childMinValue, childRenderer.getPointY(point));
            }
            if (point instanceof ContractEvent) {
                volMaxValue = Math.max(volMaxValue, ((ContractEvent) point).volume());
            }
        }
        // With no visible bars the ranges are still inverted, so they collapse to 0..0.
        if (mainMaxValue < mainMinValue) {
            mainMaxValue = 0f;
            mainMinValue = 0f;
        } else if (mainMaxValue == mainMinValue) {
            // A flat range is widened by 5% of its value plus a tiny constant. Example: 100..100
            // becomes about 95..105, and 0..0 becomes -1e-6..1e-6.
            float pad = Math.abs(mainMaxValue) * 0.05f + 1e-6f;
            mainMaxValue += pad;
            mainMinValue -= pad;
        }
        if (childMaxValue < childMinValue) {
            childMaxValue = 0f;
            childMinValue = 0f;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout runs on every frame, so the drawing below always uses the current scroll, zoom
        // and data.
        layoutChart();
        drawGrid(canvas);
        // The grid is drawn even when there is no data, so an empty chart still shows its frame.
        if (itemCount == 0 || startIndex > stopIndex) {
            return;
        }
        // Bars, volume and the selection line are drawn in chart coordinates under this transform;
        // text and markers are drawn after restore, in screen coordinates.
        canvas.save();
        canvas.scale(mScaleX, 1f);
        canvas.translate(translateX, 0f);
        for (int i = startIndex; i <= stopIndex; i++) {
            Object cur = getItem(i);
            // For the first bar, the previous point and x are the bar itself, so renderers can
            // draw a connecting segment without a special case.
            Object last = i == 0 ? cur : getItem(i - 1);
            float curX = getItemX(i);
            float lastX = i == 0 ? curX : getItemX(i - 1);
            if (mainRenderer != null) {
                mainRenderer.drawLine(last, cur, lastX, curX, canvas, this, i);
            }
            if (childRenderer != null) {
                childRenderer.drawLine(last, cur, lastX, curX, canvas, this, i);
            }
            if (showVolChart && cur instanceof ContractEvent) {
                drawVolume(canvas, (ContractEvent) cur, curX);
            }
        }
        if (isLongPress) {
            float x = getItemX(selectedIndex);
            // The vertical selection line runs from the main top to the bottom of the lowest area
            // shown.
            canvas.drawLine(x, mainTop, x, childRenderer != null ? childBottom : volBottom, selectedLinePaint);
        }
        canvas.restore();

        // Axis labels and markers come after restore, so the zoom does not stretch the text.
        drawAxisText(canvas);
        int position = isLongPress ? selectedIndex : stopIndex;
        if (mainRenderer != null) {
            // drawItem always gets the newest index, while the markers follow the selected bar or,
            // without a selection, the rightmost visible bar.
            mainRenderer.drawItem(canvas, this, itemCount - 1);
            mainRenderer.drawMarker(canvas, this, position, 0f, mainTop - topPadding / 2f, false);
        }
        if (childRenderer != null) {
            childRenderer.drawMarker(canvas, this, position, 0f, childTop - dp2px(16f), false);
        }
    }

    private void drawVolume(Canvas canvas, ContractEvent point, float x) {
        if (volMaxValue <= 0f) {
            return;
        }
        // The height is proportional to the largest visible volume. Example: a volume of 50
        // against a maximum of 200, in a 90px strip, gives a bar 22.5px tall.
        float top = volBottom - (volBottom - volTop) * point.volume() / volMaxValue;
        float r = pointWidth * 0.35f;
        // Bars are 70% of the bar width. chart_red is used when the close is at or above the open,
        // and chart_green otherwise.
        canvas.drawRect(x - r, top, x + r, volBottom, point.Close >= point.Open ? volRisePaint : volFallPaint);
    }

    private void drawGrid(Canvas canvas) {
        int width = getWidth();
        float rowSpace = (mainBottom - mainTop) / (float) gridRows;
        // gridRows + 1 lines, which include both the top and the bottom edge of the main area.
        for (int i = 0; i <= gridRows; i++) {
            float y = mainTop + rowSpace * i;
            canvas.drawLine(0, y, width, y, gridPaint);
        }
        if (childRenderer != null) {
            canvas.drawLine(0, childTop, width, childTop, gridPaint);
            canvas.drawLine(0, childBottom, width, childBottom, gridPaint);
        }
        float columnSpace = width / (float) gridColumns;
        int bottom = childRenderer != null ? childBottom : volBottom;
        // Only the inner columns get a line, so the view edges have none.
        for (int i = 1; i < gridColumns; i++) {
            canvas.drawLine(columnSpace * i, mainTop, columnSpace * i, bottom, gridPaint);
        }
    }

    private void drawAxisText(Canvas canvas) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float rowSpace = (mainBottom - mainTop) / (float) gridRows;
        float rowValue = (mainMaxValue - mainMinValue) / gridRows;
        for (int i = 0; i <= gridRows; i++) {
            String text = formatValue(mainMaxValue - rowValue * i);
            float y = mainTop + rowSpace * i - fm.descent;
            // The top label is moved below its line, so it stays inside the view; every other
            // label sits just above its line.
            if (i == 0) {
                y = mainTop + textHeight - fm.descent;
            }
            // Labels are right-aligned against the view's right edge.
            canvas.drawText(text, getWidth() - textPaint.measureText(text), y, textPaint);
        }
        int bottom = childRenderer != null ? childBottom : volBottom;
        float columnSpace = getWidth() / (float) gridColumns;
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        for (int i = 1; i < gridColumns; i++) {
            // A date is printed only where a column line crosses a visible bar.
            int index = indexOfX(columnSpace * i);
            if (index < startIndex || index > stopIndex) {
                continue;
            }
            // The adapter's date string is read as epoch milliseconds.
            String text = formatDate(format, adapter.getDate(index));
            canvas.drawText(text, columnSpace * i - textPaint.measureText(text) / 2, bottom + textHeight, textPaint);
        }
    }

    private String formatDate(SimpleDateFormat format, String date) {
        try {
            return format.format(new Date(Long.parseLong(date)));
        } catch (NumberFormatException e) {
            // A string that is not a number is shown as it is. A null date also lands here,
            // because Long.parseLong(null) throws NumberFormatException, and it is shown as an
            // empty string.
            return date == null ? "" : date;
        }
    }
}
