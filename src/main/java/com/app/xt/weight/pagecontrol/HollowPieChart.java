/*
 * Draws a ring of colored arcs, one per data entry, each sized by its share of the summed values
 * and followed by a 1-degree gap, and lets a tap on the ring select an entry. setDataList sums the
 * values, sizes the angles array and clears the selection. drawArcs fills angles with each sweep
 * as it draws, and onTouchEvent reads them through getIndexAt to turn a tap angle into an index.
 * onSizeChanged sets the radius and rectangles that drawing and hit testing rely on. While an
 * index is selected, its uppercased name and rounded percentage are drawn in the center.
 */
package com.app.xt.weight.pagecontrol;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.contract.format.DecimalFormatter;
import app.format.ImageUtils;
import com.app.xt.R;
import com.app.xt.data.PieDataEntity;

import java.util.List;
import java.util.Locale;

public class HollowPieChart extends View {
    public Paint arcPaint;// 扇形画笔
    public Paint centerPaint;// 圆心画笔
    public Paint textPaint;
    public RectF outerRect;//盛放扇形的矩形
    public RectF highlightRect;  //盛放高亮扇形的矩形
    public List<PieDataEntity> dataList;
    /**
     * selectedIndex of -1 means nothing is selected; lastSelectedIndex and selected together
     * decide whether a repeated tap turns the highlight on or off.
     */
    public int selectedIndex = -1, lastSelectedIndex = -1, width, height;
    public float radius, total;
    public boolean selected = false;
    public OnItemPieClickListener listener;
    /**
     * Holds each slice's sweep without its gap and is filled only in drawArcs, so a tap before the
     * first draw after setDataList sees all-zero sweeps.
     */
    public float[] angles;

    public HollowPieChart(Context context) {
        this(context, null);
    }

    public HollowPieChart(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HollowPieChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    public final void initPaints() {
        outerRect = new RectF();
        highlightRect = new RectF();

        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        // The stroke is centered on the arc's path, so the ring spans 20dp on each side of the
        // radius.
        arcPaint.setStrokeWidth(ImageUtils.dp2pxWithContext(getContext(), 40.0F));
        arcPaint.setStyle(Paint.Style.STROKE);

        centerPaint = new Paint();
        centerPaint.setAntiAlias(true);
        centerPaint.setStyle(Paint.Style.FILL);
        centerPaint.setStrokeWidth(2);
        centerPaint.setColor(ContextCompat.getColor(getContext(), R.color.transparent));


        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        Typeface font = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);
        textPaint.setTypeface(font);
        textPaint.setColor(ContextCompat.getColor(getContext(), R.color.white_color));
        textPaint.setTextSize(36);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (dataList == null) return;
        canvas.translate(width / 2, height / 2);//将坐标原点移到视图中心
        if (selectedIndex != -1) {
            // Share is value over total times 100, rounded to two places; for example, 25 of 200
            // gives 12.5, shown as "12.5%".
            double value = DecimalFormatter.INSTANCE.roundDouble(dataList.get(selectedIndex).getValue() / total * 100.0F, 2);
            String text = dataList.get(selectedIndex).getName().toUpperCase(Locale.ROOT);
            String share = value + "%";
            canvas.drawText(text, 0 - textPaint.measureText(text) / 2, 0, textPaint);//最后为base线的y坐标。
            // The second line's baseline sits one font spacing below the name's baseline at y 0.
            canvas.drawText(share, 0 - textPaint.measureText(share) / 2, textPaint.getFontSpacing(), textPaint);
        }
        drawArcs(canvas);
    }

    public final void drawArcs(Canvas canvas) {
        ImageUtils.dp2pxWithContext(getContext(), 10.0F);
        float lastAngle = 0;
        for (int i = 0; i < dataList.size(); i++) {
            // 每个扇形之间留出1度的间隙
            float valueAngle = ((dataList.get(i).getValue() / total) * 360f) - 1;
            arcPaint.setColor(dataList.get(i).getColor());
            if (selectedIndex == i) {
                // The larger rectangle is used only when the same slice was tapped again and its
                // toggle is on.
                if (lastSelectedIndex == selectedIndex && selected)
                    canvas.drawArc(highlightRect, lastAngle, valueAngle, false, arcPaint);
                else
                    canvas.drawArc(outerRect, lastAngle, valueAngle, false, arcPaint);
            } else
                canvas.drawArc(outerRect, lastAngle, valueAngle, false, arcPaint);
            angles[i] = valueAngle;
            lastAngle = lastAngle + valueAngle + 1.0F;
        }

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        width = w - getPaddingLeft() - getPaddingRight();
        height = h - getPaddingTop() - getPaddingBottom();

        // Half the smaller side uses integer division before scaling; a 500 by 400 area gives 200
        // times 0.6, a radius of 120.
        radius = (float) (Math.min(width, height) / 2 * 0.6);//饼状图半径
        outerRect.left = -radius;
        outerRect.top = -radius;
        outerRect.right = radius;
        outerRect.bottom = radius;

        // 16 px larger on every side so the highlighted arc stands out from the ring.
        highlightRect.left = -radius - 16;
        highlightRect.top = -radius - 16;
        highlightRect.right = radius + 16;
        highlightRect.bottom = radius + 16;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX() - (width / 2);
            float y = event.getY() - (height / 2);
            // atan2 returns -180 to 180 with y pointing down; adding 360 when y is negative maps
            // the angle onto drawArc's clockwise degrees, so x 10, y -10 gives -45, then 315.
            float angle = (float) Math.toDegrees(Math.atan2(y, x));
            if ((x < 0 && y < 0) || (x > 0 && y < 0)) {
                angle = 360 + angle;
            }
            float radius = (float) Math.sqrt((y * y) + (x * x));
            // Only taps between half the radius minus 32 px and the radius plus 32 px from the
            // center count.
            if (radius < 32 + this.radius && radius > this.radius * 0.5 - 32) {
                if (angles != null) selectedIndex = getIndexAt(angle);
                // Tapping the same slice again flips the highlight; a different slice is
                // highlighted and becomes the last one.
                if (lastSelectedIndex == selectedIndex) selected = !selected;
                else {
                    selected = true;
                    lastSelectedIndex = selectedIndex;
                }
                invalidate();
                // The listener is told the index even when the tap turned the highlight off.
                if (listener != null) listener.onItemClick(selectedIndex);
            }
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns the first slice whose running sweep, gaps included, reaches the angle, or 0 if none
     * does. For example, sweeps 89, 179, 89 and angle 100 give index 1.
     */
    public final int getIndexAt(float angle) {
        int index = 0;
        float startAngle = 0;
        for (int i = 0; i < angles.length; i++) {
            startAngle += angles[i] + 1.0F;
            if (angle <= startAngle) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 设置要绘制的数据
     */
    public void setDataList(List<PieDataEntity> dataList) {
        this.dataList = dataList;
        total = 0;
        for (PieDataEntity entity : dataList) total += entity.getValue();
        // Selection is reset so an old index cannot point past the end of the new list.
        angles = new float[this.dataList.size()];
        selectedIndex = -1;
        lastSelectedIndex = -1;
        selected = false;
        invalidate();
    }

    public void setOnItemPieClickListener(OnItemPieClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemPieClickListener {
        void onItemClick(int selectedIndex);
    }
}
