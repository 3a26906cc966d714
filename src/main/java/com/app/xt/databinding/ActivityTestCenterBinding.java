/*
 * Holds typed references to an included app bar binding, a LinearLayout row, four buttons and an
 * ImageView, plus a bindable headTitle. A subclass constructor casts the mapped views into the
 * parameters, and this constructor stores each one in its final field.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTestCenterBinding extends ViewDataBinding {
    @NonNull
    public final CommonAppBarBinding appBar;
    @NonNull
    public final Button firstButton;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final Button thirdButton;
    @NonNull
    public final Button fourthButton;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout buttonRow;
    @Bindable
    public String headTitle;
    /**
     * The parameters follow the subclass's slot order, from bindings[2] to bindings[8].
     */
    public ActivityTestCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding appBar, LinearLayout buttonRow, Button firstButton
        , Button secondButton, Button thirdButton, Button fourthButton, ImageView iconView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.buttonRow = buttonRow;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.iconView = iconView;
    }
}
