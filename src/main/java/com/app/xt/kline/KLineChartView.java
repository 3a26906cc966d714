package com.app.xt.kline;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.app.xt.R;
import com.app.xt.kline.draw.KDJDraw;
import com.app.xt.kline.draw.LineDraw;
import com.app.xt.kline.draw.MACDDraw;
import com.app.xt.kline.draw.MainDraw;
import com.app.xt.kline.draw.Status;

import app.calnevik.RetentionMetrics;
import app.calnevik.VarianceMetrics;
import app.kline.render.ChartRenderer;

/**
 * The K-line chart the screens place: the candle/line main area with its MA, EMA or BOLL
 * indicator, the child indicator chosen by index (0 MACD, 1 KDJ, 2 RSI, 3 WR), loading
 * state and paging back through history when the user scrolls past the oldest bar.
 */
public class KLineChartView extends BaseKLineChartView {

    /** Asked for older bars when the chart is scrolled past its first bar. */
    public interface OnRefreshListener {
        void onLoadMore(KLineChartView chart);
    }

    private final MainDraw mainDraw;
    private final SparseArray<ChartRenderer> childDraws = new SparseArray<>();
    private OnRefreshListener refreshListener;
    private boolean refreshing;
    private boolean loadMoreEnd;
    private boolean loading;
    private boolean refreshEnabled = true;
    private final Paint loadingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float loadingAngle;
    private ValueAnimator animator;

    public KLineChartView(Context context) {
        this(context, null);
    }

    public KLineChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KLineChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mainDraw = new MainDraw(this);
        mainDraw.setCandleWidth(dp2px(6f));
        mainDraw.setCandleLineWidth(dp2px(1f));
        mainDraw.setLineWidth(dp2px(1f));
        mainDraw.setLineStrokeWidth(dp2px(1f));
        mainDraw.setPriceLineColor(ContextCompat.getColor(context, R.color.chart_ma5));
        mainDraw.setMa10Color(ContextCompat.getColor(context, R.color.chart_ma10));
        mainDraw.setMa30Color(ContextCompat.getColor(context, R.color.chart_ma30));
        mainDraw.setSelectorKeyColor(ContextCompat.getColor(context, R.color.chart_text));
        mainDraw.setSelectorValueColor(ContextCompat.getColor(context, R.color.chart_text));
        mainDraw.setSelectorBackgroundColor(ContextCompat.getColor(context, R.color.white));
        mainDraw.setPriceTextSize(dp2px(10f));
        mainDraw.setSelectorTextSize(dp2px(10f));
        mainDraw.setSelectorValueTextSize(dp2px(10f));
        mainDraw.setMaTextSize(dp2px(10f));
        mainRenderer = mainDraw;

        KDJDraw kdjDraw = new KDJDraw();
        kdjDraw.setStrokeWidth2(dp2px(1f));
        kdjDraw.setTextSize2(dp2px(10f));
        kdjDraw.setKPaintColor(ContextCompat.getColor(context, R.color.chart_ma5));
        kdjDraw.setDPaintColor(ContextCompat.getColor(context, R.color.chart_ma10));
        kdjDraw.setJPaintColor(ContextCompat.getColor(context, R.color.chart_ma30));
        childDraws.put(1, kdjDraw);

        MACDDraw macdDraw = new MACDDraw();
        macdDraw.setStrokeWidth2(dp2px(1f));
        macdDraw.setTextSize2(dp2px(10f));
        macdDraw.setColors(ContextCompat.getColor(context, R.color.chart_ma5), ContextCompat.getColor(context, R.color.chart_ma10),
                ContextCompat.getColor(context, R.color.chart_ma30), ContextCompat.getColor(context, R.color.chart_red),
                ContextCompat.getColor(context, R.color.chart_green));
        childDraws.put(0, macdDraw);
        LineDraw<RetentionMetrics> rsiDraw = new LineDraw<>("RSI", RetentionMetrics::getRetentionRate);
        LineDraw<VarianceMetrics> wrDraw = new LineDraw<>("WR", VarianceMetrics::getVariance);
        for (LineDraw<?> line : new LineDraw<?>[]{rsiDraw, wrDraw}) {
            line.getPaint().setStrokeWidth(dp2px(1f));
            line.getPaint().setTextSize(dp2px(10f));
            line.getPaint().setColor(ContextCompat.getColor(context, R.color.chart_ma5));
        }
        childDraws.put(2, rsiDraw);
        childDraws.put(3, wrDraw);

        loadingPaint.setStyle(Paint.Style.STROKE);
        loadingPaint.setStrokeWidth(dp2px(2f));
        loadingPaint.setColor(ContextCompat.getColor(context, R.color.chart_ma5));
    }

    // ------------------------------------------------------------------ indicators

    public void setMainDraw(Status status) {
        mainDraw.setStatus(status);
        invalidate();
    }

    public void setMainStatus(Status status) {
        setMainDraw(status);
    }

    public void changeMainDrawType(Status status) {
        setMainDraw(status);
    }

    public void changeMainIndicator(Status status) {
        setMainDraw(status);
    }

    /** Shows the child indicator of [index]; an index without a draw class leaves the area out. */
    public void setChildDraw(int index) {
        childRenderer = childDraws.get(index);
        invalidate();
    }

    public void hideChildDraw() {
        childRenderer = null;
        invalidate();
    }

    public void clearChildDraw() {
        hideChildDraw();
    }

    public boolean getMainDrawLine() {
        return mainDraw.getLineMode();
    }

    /** Draws the main area as a line (time-sharing) instead of candles. */
    public void setMainDrawLine(boolean line) {
        mainDraw.setLineMode(line);
        invalidate();
    }

    public void setCandleWidth(float width) {
        mainDraw.setCandleWidth(width);
        invalidate();
    }

    public void setSelectorBackgroundColor(int color) {
        mainDraw.setSelectorBackgroundColor(color);
        invalidate();
    }

    public void setShowVolChart(boolean show) {
        showVolChart = show;
        invalidate();
    }

    /** Lays the chart out again after its settings changed. */
    public void applyChartSettings() {
        requestLayout();
        invalidate();
    }

    // ------------------------------------------------------------------ data

    /** Reads the adapter again (count and indicators) and redraws. */
    public void invalidateChart() {
        itemCount = adapter == null ? 0 : adapter.getCount();
        calculate(adapter == null ? null : adapter.getItems());
        invalidate();
    }

    public void refreshChart() {
        invalidateChart();
    }

    /** New data replaced the old: paging may start again and no bar stays selected. */
    public void resetData() {
        loadMoreEnd = false;
        isLongPress = false;
        selectedIndex = 0;
        invalidateChart();
    }

    public void reset() {
        resetData();
    }

    public void scrollToLatest() {
        setScrollX(0);
    }

    /** Draws the bars in from the left over half a second. */
    public void startAnimation() {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(500);
        animator.addUpdateListener(a -> {
            animationFraction = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    // ------------------------------------------------------------------ loading and paging

    public void setRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void showLoading() {
        loading = true;
        refreshing = true;
        invalidate();
    }

    public void startRefresh() {
        refreshing = true;
        invalidate();
    }

    public void refreshComplete() {
        loading = false;
        refreshing = false;
        invalidateChart();
    }

    /** No older bars are left: scrolling to the start asks for none. */
    public void setLoadMoreEnd() {
        loadMoreEnd = true;
    }

    /** A new series was loaded: scrolling to the start may ask for older bars again. */
    public void resetLoadMoreEnd() {
        loadMoreEnd = false;
    }

    /** Whether scrolling to the start asks the listener for older bars at all. */
    public void setEnAbleRefresh(boolean enable) {
        refreshEnabled = enable;
    }

    @Override
    protected void onLeftSide() {
        if (!refreshEnabled || refreshing || loadMoreEnd || refreshListener == null) {
            return;
        }
        refreshing = true;
        refreshListener.onLoadMore(this);
    }

    /** A tap on the last-price label pointing right goes back to the newest bar. */
    @Override
    protected void onTap(float x, float y) {
        if (x >= mainDraw.getSelectorLeft() && x <= mainDraw.getSelectorRight()
                && y >= mainDraw.getSelectorTop() && y <= mainDraw.getSelectorBottom()) {
            scrollToLatest();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (loading) {
            float r = dp2px(12f);
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), loadingAngle, 270f, false, loadingPaint);
            loadingAngle = (loadingAngle + 12f) % 360f;
            postInvalidateOnAnimation();
        }
    }
}
