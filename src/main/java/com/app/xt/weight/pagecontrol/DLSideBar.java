/*
 * A vertical letter index bar that draws its letters across the top two thirds of its height and
 * reports the letter under the finger. Letters, colors, sizes and backgrounds come from
 * attributes, with resource defaults, and a DLTextDialog is built from the dialog values. Touch
 * and drawing use the same span and letter count, so each hit slot matches a drawn slot. While a
 * finger moves, each change to a valid index calls the listener, shows the letter in the dialog
 * and redraws. Releasing or cancelling clears the selection and background.
 */
package com.app.xt.weight.pagecontrol;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.app.xt.R;

public class DLSideBar extends View {
    public Context context;

    /**
     * Taken from the attribute array, or from the resource default when that array is missing or
     * empty.
     */
    public CharSequence[] letters;
    public int normalColor;
    public int selectedColor;
    public float textSize;
    public Drawable touchBackground;

    public int dialogTextColor;
    public float dialogTextSize;
    public Drawable dialogBackground;
    public int dialogWidth;
    public int dialogHeight;

    /**
     * -1 means no letter is selected. It is set back to -1 on release or cancel.
     */
    public int currentIndex = -1;
    /**
     * The paints are reused for every frame and reset at the start of each onDraw.
     */
    public Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DLSideBar.OnLetterChangedListener letterChangedListener;
    public DLTextDialog textDialog;

    public DLSideBar(Context context) {
        super(context);
        this.context = context;
        // With null attrs, obtainStyledAttributes returns no values, so every default below
        // applies.
        initAttributes(null);
    }

    public DLSideBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public DLSideBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initAttributes(attrs);
    }

    public final void initAttributes(@Nullable AttributeSet attrs) {
        // 默认值
        Resources resource = getResources();
        CharSequence[] letters = resource.getTextArray(2130903059);
        int defaultNormalTextColor = ContextCompat.getColor(getContext(), 2131099817);
        int defaultSelectedTextColor = ContextCompat.getColor(getContext(), 2131099818);
        float defaultTextSize = resource.getDimension(2131165323);
        Drawable defaultTouchBackground = ContextCompat.getDrawable(getContext(), 2131231078);

        int defaultDialogTextColor = ContextCompat.getColor(getContext(), 2131099814);
        float defaultDialogTextSize = resource.getDimension(2131165318);
        Drawable defaultDialogBackground = ContextCompat.getDrawable(getContext(), 2131231076);
        int defaultDialogWidth = resource.getDimensionPixelSize(2131165317);
        int defaultDialogHeight = resource.getDimensionPixelSize(2131165316);

        // 自定义属性
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DLSideBar);

        this.letters = a.getTextArray(6);
        if (this.letters == null || this.letters.length <= 0){
            this.letters = letters;
        }
        this.normalColor = a.getColor(7, defaultNormalTextColor);
        this.selectedColor = a.getColor(8, defaultSelectedTextColor);
        this.textSize = a.getDimension(9, defaultTextSize);

        this.touchBackground = a.getDrawable(5);
        if (this.touchBackground == null) {
            this.touchBackground = defaultTouchBackground;
        }
        this.dialogTextColor = a.getColor(3, defaultDialogTextColor);
        this.dialogTextSize = a.getDimension(4, defaultDialogTextSize);
        this.dialogBackground = a.getDrawable(0);
        if (this.dialogBackground == null) {
            this.dialogBackground = defaultDialogBackground;
        }
        this.dialogWidth = a.getDimensionPixelSize(2,
                defaultDialogWidth);
        this.dialogHeight = a.getDimensionPixelSize(1,
                defaultDialogHeight);

        a.recycle();

        // The dialog is built once from the resolved values, so later changes to these fields do
        // not reach it.
        textDialog = new DLTextDialog(context, dialogWidth, dialogHeight, dialogTextColor,
                dialogTextSize, dialogBackground);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The action is not masked. Every action except ACTION_UP and ACTION_CANCEL is
        // treated as a touch in progress.
        int action = event.getAction();
        final float y = event.getY();
        //已经选中的下标
        final int oldChoose = currentIndex;
        final DLSideBar.OnLetterChangedListener listener = letterChangedListener;
        // The y position is scaled over the top two thirds of the height. With a height of 900 the
        // span is 600, and with 27 letters y=100 gives 4.5, truncated to index 4. A y of 610 gives
        // 27, which is out of range and ignored, while y=-10 gives -0.45, which truncates to 0.
        final int newChoose = (int) (y / (getHeight() * 2 / 3) * letters.length);

        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The background becomes fully transparent while the bar is not touched.
                setBackground(new ColorDrawable(0x00000000));
                currentIndex = -1;
                invalidate();
                if (textDialog != null) {
                    textDialog.dismiss();
                }
                break;

            default:
                setBackground(touchBackground);
                // Callbacks fire only when the index changes, so moving within one letter's slot
                // does not repeat them.
                if (oldChoose != newChoose) {
                    // An out-of-range index keeps the previous selection and notifies no one.
                    if (newChoose >= 0 && newChoose < letters.length) {
                        if (listener != null) {
                            listener.onLetterChanged(letters[newChoose].toString());
                        }
                        if (textDialog != null) {
                            textDialog.showText(letters[newChoose].toString());
                        }
                        currentIndex = newChoose;
                        invalidate();
                    }
                }
                break;
        }
        // Every event is consumed, so the bar keeps receiving the rest of the gesture.
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    // 绘制
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Uses the same two-thirds span as the touch mapping.
        int height = getHeight() * 2 / 3;
        int width = getWidth();
        // The integer division rounds each slot down. For example, 600 / 27 gives slots of 22 px,
        // so the letters use only the top 594 px.
        int singleHeight = height / letters.length; // 单个字母的高度
        normalPaint.setColor(normalColor);
        normalPaint.setTextSize(textSize);
        normalPaint.setTypeface(Typeface.DEFAULT);

        selectedPaint.setColor(selectedColor);
        selectedPaint.setTextSize(textSize);
        selectedPaint.setTypeface(Typeface.DEFAULT);
        selectedPaint.setFakeBoldText(true);

        for (int i = 0; i < letters.length; i++) {
            String letter = letters[i].toString();
            if (i == currentIndex) {
                // The letter is centred horizontally by subtracting half its measured width. Its
                // baseline sits at the bottom of slot i.
                canvas.drawText(letter, width / 2f - selectedPaint.measureText(letter) / 2f,
                        singleHeight * i + singleHeight, selectedPaint);
            } else {
                canvas.drawText(letter, width / 2f - normalPaint.measureText(letter) / 2f,
                        singleHeight * i + singleHeight, normalPaint);
            }
        }
    }

    /**
     * Only one listener is kept, and setting a new one replaces the old.
     */
    public void setOnTouchingLetterChangedListener(DLSideBar.OnLetterChangedListener listener
    ) {
        this.letterChangedListener = listener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
