// Stand-in for ihsg's PatternLocker 2.x (com.github.ihsg.patternlocker.PatternLockerView): a 3 x 3 grid of cells the
// user joins with a finger. It draws the cells and the line through the passed ones, reports the start, each
// change and the finished pattern (cell indexes 0-8), shows it in the error colour when told so, and clears it
// a moment after the finger lifts. Written from the app's calls only.
package com.github.ihsg.patternlocker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the nine cells in onSizeChanged, each centred in its part of a three-by-three split of
 * the padded area, with a radius of a quarter of the smaller part side. A touch down first clears
 * any earlier pattern; each down or move then marks every unhit cell whose circle holds the
 * finger, passing the listener a copy of the hit list per cell. Lifting or cancelling with a hit
 * posts the clear runnable for 1000 ms, and clearHitState removes it, so a new touch cancels a
 * pending clear. onDraw strokes the path first, so the cells draw over it.
 */
public class PatternLockerView extends View {
    private final List<CellBean> cells = new ArrayList<>();
    private final List<Integer> hitIndexList = new ArrayList<>();
    private INormalCellView normalCellView;
    private IHitCellView hitCellView;
    private OnPatternChangeListener listener;
    private final DefaultStyleDecorator decorator;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean isError;
    private float fingerX = -1, fingerY = -1;
    private final Runnable clear = this::clearHitState;

    public PatternLockerView(Context context) {
        this(context, null);
    }

    public PatternLockerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        decorator = new DefaultStyleDecorator(Color.rgb(0x96, 0x9C, 0xB0), Color.WHITE,
                Color.rgb(0x23, 0x8F, 0xDD), Color.rgb(0xDF, 0x20, 0x40), 1.5f * density);
        normalCellView = new DefaultLockerNormalCellView(decorator);
        final Paint hitPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hitCellView = (canvas, cell, error) -> {
            hitPaint.setColor(error ? decorator.errorColor : decorator.hitColor);
            canvas.drawCircle(cell.x, cell.y, cell.radius / 3f, hitPaint);
        };
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(decorator.lineWidth);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public INormalCellView getNormalCellView() {
        return normalCellView;
    }

    public void setNormalCellView(INormalCellView view) {
        normalCellView = view;
        invalidate();
    }

    public IHitCellView getHitCellView() {
        return hitCellView;
    }

    public void setHitCellView(IHitCellView view) {
        hitCellView = view;
        invalidate();
    }

    public void setOnPatternChangedListener(OnPatternChangeListener listener) {
        this.listener = listener;
    }

    /** Shows the drawn pattern as wrong (true) or right (false). */
    public void updateStatus(boolean isError) {
        this.isError = isError;
        invalidate();
    }

    public void clearHitState() {
        removeCallbacks(clear);
        boolean had = !hitIndexList.isEmpty();
        hitIndexList.clear();
        for (CellBean cell : cells) cell.isHit = false;
        isError = false;
        invalidate();
        if (had && listener != null) listener.onClear(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = Math.min(resolveSize(Integer.MAX_VALUE >> 2, widthMeasureSpec), resolveSize(Integer.MAX_VALUE >> 2, heightMeasureSpec));
        if (size >= Integer.MAX_VALUE >> 2) size = (int) (280 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        cells.clear();
        float cellW = (w - getPaddingLeft() - getPaddingRight()) / 3f;
        float cellH = (h - getPaddingTop() - getPaddingBottom()) / 3f;
        float radius = Math.min(cellW, cellH) / 4f;
        for (int i = 0; i < 9; i++) {
            cells.add(new CellBean(i, getPaddingLeft() + cellW * (i % 3 + 0.5f), getPaddingTop() + cellH * (i / 3 + 0.5f), radius));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!hitIndexList.isEmpty()) {
            Path path = new Path();
            for (int i = 0; i < hitIndexList.size(); i++) {
                CellBean cell = cells.get(hitIndexList.get(i));
                if (i == 0) path.moveTo(cell.x, cell.y);
                else path.lineTo(cell.x, cell.y);
            }
            if (fingerX >= 0) path.lineTo(fingerX, fingerY);
            linePaint.setColor(isError ? decorator.errorColor : decorator.hitColor);
            canvas.drawPath(path, linePaint);
        }
        for (CellBean cell : cells) {
            if (cell.isHit && hitCellView != null) hitCellView.draw(canvas, cell, isError);
            else if (normalCellView != null) normalCellView.draw(canvas, cell);
        }
    }

    private void hit(float x, float y) {
        for (CellBean cell : cells) {
            if (!cell.isHit && cell.of(x, y)) {
                cell.isHit = true;
                hitIndexList.add(cell.id);
                if (listener != null) listener.onChange(this, new ArrayList<>(hitIndexList));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearHitState();
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null) listener.onStart(this);
                fingerX = event.getX();
                fingerY = event.getY();
                hit(fingerX, fingerY);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                fingerX = event.getX();
                fingerY = event.getY();
                hit(fingerX, fingerY);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                fingerX = -1;
                fingerY = -1;
                invalidate();
                if (!hitIndexList.isEmpty()) {
                    if (listener != null) listener.onComplete(this, new ArrayList<>(hitIndexList));
                    postDelayed(clear, 1000);
                }
                return true;
            default:
                return true;
        }
    }
}
