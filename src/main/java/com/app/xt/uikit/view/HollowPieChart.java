package com.app.xt.uikit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.app.xt.uikit.R;

import app.ui.extensions.ViewExtensionsKtKt;

import java.math.RoundingMode;
import java.util.List;
import java.util.Locale;

/**
 * Custom Pie Chart
 */
public class HollowPieChart extends View {

    public List<PieDataEntity> dataList;
    public float[] sweepAngles;

    /**
     * Height of content
     */
    public int contentHeight;

    /**
     * Width of content
     */
    public int contentWidth;

    public float radius;
    public float total = 0.0f;

    // Arc size of Pie
    public RectF arcBounds;
    public RectF highlightBounds;

    /**
     * Index's
     */
    public int selectedIndex = -1;
    public int previousIndex = -1;
    public boolean highlighted = false;

    // Paint
    public Paint arcPaint;
    public Paint secondaryPaint;
    public Paint titlePaint;
    public Paint percentPaint;

    // Pie chart item click event
    public OnItemPieClickListener listener;

    @SuppressWarnings("unused")
    public HollowPieChart(Context context) {
        this(context, null);
    }

    @SuppressWarnings("unused")
    public HollowPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressWarnings("unused")
    public HollowPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    /**
     * Draw pie chart
     *
     * @param cv Canvas
     */
    public final void drawPie(Canvas cv) {
        ViewExtensionsKtKt.dpToPxInt(getContext(), 10);

        // Traverse all data of the entire pie chart
        float currentStartAngle = 0;

        for (int k = 0; k < dataList.size(); k++) {
            // Each sector is 1 degree short of its share to leave a gap, and the next start adds
            // the degree back. Example: value 25 of total 100 gives a 89 degree sweep, and the
            // next sector starts at 90.
            float currentSweepAngle = (dataList.get(k).getValue() / total * 360) - 1;

            // Draw circle
            arcPaint.setColor(Color.parseColor(dataList.get(k).getColor()));

            // if selected index then highlight
            if (selectedIndex == k) {
                // The enlarged bounds are used only while the selected sector is also the last
                // tapped one and its highlight is on.
                if(previousIndex == selectedIndex && highlighted) {
                    cv.drawArc(
                            highlightBounds,
                            currentStartAngle, // Starting position for drawing the color
                            currentSweepAngle, // Sweep angle for drawing the color region
                            false,
                            arcPaint
                    );
                } else {
                    cv.drawArc(arcBounds, currentStartAngle, currentSweepAngle, false, arcPaint);
                }
            } else {
                // Drawing the color region
                cv.drawArc(arcBounds, currentStartAngle, currentSweepAngle, false, arcPaint);
            }

            // Sweeps are recorded only while drawing, so findIndexAt sees the angles of the last
            // draw. The array must have one slot per entry, which setDataList ensures.
            sweepAngles[k] = currentSweepAngle;
            currentStartAngle += (currentSweepAngle + 1);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (dataList == null) {
            return;
        }

        // Move offset position, set centered to display correct position
        canvas.translate(contentWidth / 2, contentHeight / 2);

        // Drawing text
        if(selectedIndex != -1) {
            String text = ViewExtensionsKtKt.formatDecimal(String.valueOf(dataList.get(selectedIndex).getValue() / total * 100), 2, RoundingMode.DOWN, false);
            String textName = dataList.get(selectedIndex).getName().toUpperCase(Locale.ROOT);
            canvas.drawText(textName, 0.0f - titlePaint.measureText(textName) / 2, 0.0f, titlePaint);
            String textPrecent = text + "%";
            percentPaint.setColor(Color.parseColor(dataList.get(selectedIndex).getColor()));
            float textSize = (titlePaint.getFontMetrics().descent - titlePaint.getFontMetrics().ascent);
            // The percent line sits below the title by the title's text height plus 20 px.
            canvas.drawText(textPrecent, 0.0f - percentPaint.measureText(textPrecent) / 2, 20 + textSize, percentPaint);
        }

        // Initialize paint and draw pie chart
        drawPie(canvas);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);

        // Get view width and reduce padding
        contentWidth = width - getPaddingLeft() - getPaddingRight();

        // Get the height of the view, then reduce the blank
        contentHeight = height - getPaddingTop() - getPaddingBottom();

        // Use the smaller value for the radius length
        final float contentRadius = Math.min(contentWidth, contentHeight) / 2;

        // Radio size 0.6 // Radius length 0.5
        radius = (float) (contentRadius * 0.6);

        // Set the size of the arc
        arcBounds.left = -radius;
        arcBounds.top = -radius;
        arcBounds.right = radius;
        arcBounds.bottom = radius;

        // Size of the arc
        highlightBounds.left = -radius - 16;
        highlightBounds.top = -radius - 16;
        highlightBounds.right = radius + 16;
        highlightBounds.bottom = radius + 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 以图表中心为坐标原点，获得点击时的x,y坐标（注意有可能有负数）
            float x = event.getX() - (contentWidth / 2);
            float y = event.getY() - (contentHeight / 2);

            float previousAngle = (float) Math.toDegrees(Math.atan2(y, x));
            // atan2 returns -180..180. Points above the center have y < 0 (screen y grows
            // downward) and get 360 added, so the angle runs 0..360 clockwise from 3 o'clock, the
            // frame drawArc uses.
            previousAngle = ((x < 0 && y < 0) || (x > 0 && y < 0)) ? (previousAngle + 360) : previousAngle;
            float touchRadius = (float) Math.sqrt(x * x + y * y);
            float allowance = 32;
            // Only touches in a ring count: farther than half the radius minus 32 px and closer
            // than the radius plus 32 px from the center.
            if (touchRadius < radius + allowance && touchRadius > radius * .5 - allowance) {// the out of bounds magic
                if (sweepAngles != null) {
                    selectedIndex = findIndexAt(previousAngle);
                }

                // Tapping the already selected sector toggles its highlight. Tapping a different
                // sector selects it and turns the highlight on.
                if(previousIndex == selectedIndex) {
                    highlighted = !highlighted;
                } else {
                    highlighted = true;
                    previousIndex = selectedIndex;
                }

                invalidate();

                if (listener != null) {
                    listener.onPieItemClick(selectedIndex);
                }
            }
        }

        return super.onTouchEvent(event);
    }

    /**
     * sum sweepangles to get global position
     *
     * @param previousAngle global angle[0-360]
     * @return sector index
     */
    public final int findIndexAt(float previousAngle) {
        int result = 0;
        float sum = 0;
        for (int i = 0; i < sweepAngles.length; i++) {
            sum += sweepAngles[i] + 1;
            if (previousAngle <= sum) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Initialize the pie chart's paint
     */
    public final void initPaints() {
        arcBounds = new RectF();
        highlightBounds = new RectF();

        // Set Pie style
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setStrokeWidth(ViewExtensionsKtKt.dpToPxInt(getContext(), 40));
        arcPaint.setStyle(Paint.Style.STROKE);

        // Set line style
        secondaryPaint = new Paint();
        secondaryPaint.setAntiAlias(true);
        secondaryPaint.setStyle(Paint.Style.FILL);
        secondaryPaint.setStrokeWidth(2);
        secondaryPaint.setColor(ContextCompat.getColor(getContext(), R.color.textSecondaryColor));

        // Set text style
        titlePaint = new Paint();
        titlePaint.setAntiAlias(true);
        titlePaint.setStyle(Paint.Style.FILL);
        Typeface typeFace = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        titlePaint.setTypeface(typeFace);
        titlePaint.setColor(ContextCompat.getColor(getContext(), R.color.textPrimaryColor));
        titlePaint.setTextSize(36.0f);

        percentPaint = new Paint();
        percentPaint.setAntiAlias(true);
        percentPaint.setStyle(Paint.Style.FILL);
        percentPaint.setTypeface(typeFace);
        percentPaint.setTextSize(48.0f);
    }

    /**
     * Select first item in graph
     */
    public void selectFirstItem() {
        this.selectedIndex = 0;
        this.highlighted = true;
        this.previousIndex = selectedIndex;
        invalidate();

        if (listener != null) {
            listener.onPieItemClick(selectedIndex);
        }
    }

    /**
     * init pie chart data
     *
     * @param list
     */
    public void setDataList(List<PieDataEntity> list) {
        this.dataList = list;

        // The total of all data is summed to calculate its proportion
        total = 0.0f;

        for (PieDataEntity data : dataList) {
            total += data.getValue();
        }

        sweepAngles = new float[dataList.size()];
        selectedIndex = -1;
        previousIndex = -1;
        highlighted = false;

        invalidate();
    }

    /**
     * Add item click event
     */
    public void setOnItemPieClickListener(OnItemPieClickListener listener) {
        this.listener = listener;
    }

    /**
     * Pie chart item click event
     */
    public interface OnItemPieClickListener {
        /**
         * Click event
         *
         * @param position
         */
        void onPieItemClick(int position);
    }
}
