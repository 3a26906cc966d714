// Stand-in for AigeStudio's WheelPicker 1.1 (com.aigestudio.wheelpicker.WheelPicker): a vertical wheel that draws
// its items with the selected one in the middle, scrolls with a finger, settles on the nearest item and reports it.
// Written from the app's calls only.
package com.aigestudio.wheelpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelPicker extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(WheelPicker picker, Object data, int position);
    }

    private static final int VISIBLE_ITEMS = 5;

    private List data = new ArrayList();
    private int selectedPosition;
    private int itemTextColor = Color.GRAY;
    private int selectedItemTextColor = Color.BLACK;
    private OnItemSelectedListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private float downY;
    private float dragOffset;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * density);
    }

    public void setData(List data) {
        this.data = data == null ? new ArrayList() : data;
        if (selectedPosition >= this.data.size()) selectedPosition = Math.max(this.data.size() - 1, 0);
        requestLayout();
        invalidate();
    }

    public List getData() {
        return data;
    }

    public int getCurrentItemPosition() {
        return selectedPosition;
    }

    public int getSelectedItemPosition() {
        return selectedPosition;
    }

    public void setSelectedItemPosition(int position) {
        selectedPosition = Math.max(0, Math.min(position, data.size() - 1));
        invalidate();
    }

    public void setItemTextColor(int color) {
        itemTextColor = color;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private float itemHeight() {
        return 36 * density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float widest = 0;
        for (Object item : data) widest = Math.max(widest, paint.measureText(String.valueOf(item)));
        int w = (int) (widest + 24 * density) + getPaddingLeft() + getPaddingRight();
        int h = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        float item = itemHeight();
        int shift = Math.round(dragOffset / item);
        float rest = dragOffset - shift * item;
        int middle = selectedPosition - shift;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = -VISIBLE_ITEMS / 2 - 1; i <= VISIBLE_ITEMS / 2 + 1; i++) {
            int index = middle + i;
            if (index < 0 || index >= data.size()) continue;
            float y = centerY + i * item + rest;
            paint.setColor(i == 0 ? selectedItemTextColor : itemTextColor);
            canvas.drawText(String.valueOf(data.get(index)), centerX, y - (fm.ascent + fm.descent) / 2, paint);
        }
        paint.setColor(itemTextColor);
        canvas.drawLine(0, centerY - item / 2, getWidth(), centerY - item / 2, paint);
        canvas.drawLine(0, centerY + item / 2, getWidth(), centerY + item / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                downY = event.getY();
                dragOffset = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // A release in this stub moves the wheel only by the rows the finger travelled,
                // rounded, with no fling. The library's WheelPicker flings with the release speed
                // before settling on a row.
                dragOffset = event.getY() - downY;
                int moved = Math.round(dragOffset / itemHeight());
                dragOffset = 0;
                if (moved == 0 && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    // a tap above or below the middle row steps to that row
                    moved = -Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                }
                int target = Math.max(0, Math.min(selectedPosition - moved, data.size() - 1));
                boolean changed = target != selectedPosition;
                selectedPosition = target;
                invalidate();
                if (changed && listener != null && !data.isEmpty()) {
                    listener.onItemSelected(this, data.get(target), target);
                }
                return true;
            }
            default:
                return true;
        }
    }
}
