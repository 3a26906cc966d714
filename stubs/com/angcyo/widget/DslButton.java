// Stand-in for angcyo's DslButton (com.angcyo.widget.DslButton): a text button whose fill and text colours the app
// sets in code and applies with updateDrawable(). Written from the app's calls only.
package com.angcyo.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class DslButton extends AppCompatTextView {
    private int buttonSolidColor;
    private int buttonTextColor;

    public DslButton(Context context) {
        this(context, null);
    }

    public DslButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fill colour of the button; 0 keeps the background the layout gave. */
    public int getButtonSolidColor() {
        return buttonSolidColor;
    }

    public void setButtonSolidColor(int color) {
        buttonSolidColor = color;
    }

    /** Text colour; 0 keeps the layout's. */
    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public void setButtonTextColor(int color) {
        buttonTextColor = color;
    }

    /** Applies the colours set above. */
    public void updateDrawable() {
        if (buttonSolidColor != 0) {
            GradientDrawable fill = new GradientDrawable();
            fill.setColor(buttonSolidColor);
            fill.setCornerRadius(4 * getResources().getDisplayMetrics().density);
            setBackground(fill);
        }
        if (buttonTextColor != 0) setTextColor(buttonTextColor);
    }
}
