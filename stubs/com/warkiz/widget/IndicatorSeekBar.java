// Stand-in for warkiz's IndicatorSeekBar 2.1 (com.warkiz.widget.IndicatorSeekBar): a seek bar between min and max
// that draws its track, its progress, a thumb and the progress as text above the thumb, follows a finger and
// reports each change (from the user or from code) to its listener. Written from the app's calls only.
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The progress text above the thumb is drawn straight on the track's canvas, with no bubble, tick
 * marks or attribute reading, unlike the library, whose indicator is a bubble shown above the bar
 * and whose look can be set from layout attributes.
 */
public class IndicatorSeekBar extends View {
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private int decimalScale = 1;
    private String indicatorTextFormat = "${PROGRESS}";
    private int thumbTextColor = Color.DKGRAY;
    private OnSeekChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = Math.min(min, max);
        setProgress(progress);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = Math.max(max, min);
        setProgress(progress);
    }

    /** The progress rounded to a whole number. */
    public int getProgress() {
        return Math.round(progress);
    }

    /** The progress rounded to the decimal scale. */
    public float getProgressFloat() {
        return new BigDecimal(Float.toString(progress)).setScale(decimalScale, RoundingMode.HALF_UP).floatValue();
    }

    public void setProgress(float value) {
        updateProgress(value, false);
    }

    public void setDecimalScale(int scale) {
        decimalScale = Math.max(scale, 0);
        invalidate();
    }

    /** The text drawn above the thumb; ${PROGRESS} stands for the progress. */
    public void setIndicatorTextFormat(String format) {
        indicatorTextFormat = format;
        invalidate();
    }

    public void setThumbTextColor(int color) {
        thumbTextColor = color;
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    private void updateProgress(float value, boolean fromUser) {
        float clamped = Math.max(min, Math.min(max, value));
        boolean changed = clamped != progress;
        progress = clamped;
        invalidate();
        if (listener != null && (changed || !fromUser)) {
            SeekParams params = new SeekParams(this);
            params.progress = getProgress();
            params.progressFloat = getProgressFloat();
            params.fromUser = fromUser;
            listener.onSeeking(params);
        }
    }

    private String indicatorText() {
        String value = decimalScale == 0 || progress == Math.round(progress)
                ? String.valueOf(getProgress()) : String.valueOf(getProgressFloat());
        return indicatorTextFormat.replace("${PROGRESS}", value);
    }

    private float thumbRadius() {
        return 7 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int wanted = (int) (40 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec), resolveSize(wanted, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius();
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = trackLeft(), right = trackRight();
        float y = getHeight() - getPaddingBottom() - thumbRadius() - density;
        float fraction = max > min ? (progress - min) / (max - min) : 0f;
        float x = left + (right - left) * fraction;
        paint.setStrokeWidth(2 * density);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, right, y, paint);
        paint.setColor(isEnabled() ? Color.rgb(0x23, 0x8F, 0xDD) : Color.GRAY);
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, thumbRadius(), paint);
        paint.setColor(thumbTextColor);
        paint.setTextSize(11 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(indicatorText(), x, y - thumbRadius() - 4 * density, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float left = trackLeft(), right = trackRight();
        float fraction = right > left ? (event.getX() - left) / (right - left) : 0f;
        float value = min + (max - min) * Math.max(0f, Math.min(1f, fraction));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStartTrackingTouch(this);
                updateProgress(value, true);
                return true;
            case MotionEvent.ACTION_MOVE:
                updateProgress(value, true);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                updateProgress(value, true);
                if (listener != null) listener.onStopTrackingTouch(this);
                return true;
            default:
                return true;
        }
    }
}
