/*
 * Holds typed, final references to the views of a popup layout: two ConstraintLayouts, four image
 * icons, a banner ImageView, two RelativeLayouts and four text views. A subclass finds the views
 * and passes them to the constructor. The constructor hands the binding component, root and local
 * field count to ViewDataBinding and then stores each view, and the fields are never reassigned
 * afterwards.
 */
package com.app.xt.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PopupPublishAdvertisingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutFirst;
    @NonNull
    public final ConstraintLayout layoutSecond;
    @NonNull
    public final AppCompatImageView iconFirst;
    @NonNull
    public final AppCompatImageView iconSecond;
    @NonNull
    public final AppCompatImageView iconThird;
    @NonNull
    public final AppCompatImageView iconFourth;
    @NonNull
    public final ImageView imageBanner;
    @NonNull
    public final RelativeLayout layoutFirstRelative;
    @NonNull
    public final RelativeLayout layoutSecondRelative;
    @NonNull
    public final AppCompatTextView textFirst;
    @NonNull
    public final AppCompatTextView textSecond;
    @NonNull
    public final AppCompatTextView textThird;
    @NonNull
    public final TextView textFourth;
    /**
     * Parameters come in the same order as the fields. The four AppCompatImageView arguments share
     * a type, so swapping two of them still compiles but stores each view under the other's name.
     */
    public PopupPublishAdvertisingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, AppCompatImageView iconFirst
        , AppCompatImageView iconSecond, AppCompatImageView iconThird, AppCompatImageView iconFourth
        , ImageView imageBanner, RelativeLayout layoutFirstRelative, RelativeLayout layoutSecondRelative
        , AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatTextView textThird
        , TextView textFourth
    ) {
        // The superclass is set up first. The @NonNull fields are then assigned exactly as given,
        // with no check here.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.imageBanner = imageBanner;
        this.layoutFirstRelative = layoutFirstRelative;
        this.layoutSecondRelative = layoutSecondRelative;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
    }
}
