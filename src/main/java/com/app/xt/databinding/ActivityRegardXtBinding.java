/*
 * Holds the typed references for a layout with a title text, three images, five linear sections
 * and an included app bar binding, plus a bindable header title that subclasses store and bind.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRegardXtBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final CommonAppBarBinding commonAppBar;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout layoutFirst;
    @NonNull
    public final LinearLayout layoutSecond;
    @NonNull
    public final LinearLayout layoutThird;
    @NonNull
    public final LinearLayout layoutFourth;
    @NonNull
    public final LinearLayout layoutFifth;
    @NonNull
    public final TextView titleText;
    /**
     * Bindable field that subclass setters write before marking the binding dirty.
     */
    @Bindable
    public String mHeadTitle;

    /**
     * Parameters run in alphabetical order while the fields are assigned by name. Since the three
     * ImageViews and the five LinearLayouts share types, swapping two of them compiles but binds
     * the wrong view, so callers must follow this exact order.
     */
    public ActivityRegardXtBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonAppBarBinding commonAppBar, ImageView imageLeft, ImageView imageRight
        , ImageView imageTop, LinearLayout layoutFifth, LinearLayout layoutFirst
        , LinearLayout layoutFourth, LinearLayout layoutSecond, LinearLayout layoutThird
        , TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageTop = imageTop;
        this.commonAppBar = commonAppBar;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
        this.layoutFifth = layoutFifth;
        this.titleText = titleText;
    }
}
